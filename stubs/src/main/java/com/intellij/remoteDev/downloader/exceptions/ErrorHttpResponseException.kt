// Stand-in for the host IDE platform.
package com.intellij.remoteDev.downloader.exceptions

class ErrorHttpResponseException(val responseCode: Int, val presentableMessage: String) : Exception(presentableMessage)
