/*
 * Builds a Bundle serializer from every Bundle constant, with Bundle.Unknown as the default.
 */
package com.jetbrains.codeWithMe.distribution

class BundleSerializer : EnumWithDefaultSerializer<Bundle>(Bundle.entries.toTypedArray(), Bundle.Unknown)
