/*
 * Immutable, serializable record of a named connection, with two required URIs, bundles and
 * modules, plus optional proxy, label, version and artifact.
 */
package com.jetbrains.codeWithMe.distribution

import java.net.URI
import kotlinx.serialization.Serializable

/**
 * URI has no built-in serializer, so both URI fields use UriSerializer; properties with defaults
 * may be missing from decoded input.
 */
@Serializable
data class ConnectionStates(
    val name: String,
    val description: String? = null,
    @Serializable(with = UriSerializer::class) val uri: URI,
    @Serializable(with = UriSerializer::class) val secondUri: URI,
    val proxy: Proxy? = null,
    val bundles: Set<Bundle>,
    val label: String? = null,
    val modules: List<Module>,
    val version: Int? = null,
    val artifact: Artifact? = null
)
