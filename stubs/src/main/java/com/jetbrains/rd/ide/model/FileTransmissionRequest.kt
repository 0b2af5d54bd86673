// Stand-in for the host IDE platform.
package com.jetbrains.rd.ide.model

class FileTransmissionRequest(val fileName: String, val content: ByteArray) {
  constructor(name: String, uuid: java.util.UUID) : this(name, ByteArray(0)) {
    this.uuid = uuid
  }

  val name: String
    get() = fileName

  var uuid: java.util.UUID? = null
    private set
}
