// Stand-in for the host IDE platform.
package com.intellij.remoteDev.util

import com.intellij.util.io.Compressor
import java.nio.file.Path
import java.util.zip.ZipFile

fun Compressor.Zip.addAllFromZip(zip: Path, prefix: String) {
  ZipFile(zip.toFile()).use { source ->
    for (entry in source.entries()) {
      if (!entry.isDirectory) source.getInputStream(entry).use { addFile("$prefix/${entry.name}", it) }
    }
  }
}
