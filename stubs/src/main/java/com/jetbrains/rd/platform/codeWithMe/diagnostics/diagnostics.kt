// Stand-in for the host IDE platform.
package com.jetbrains.rd.platform.codeWithMe.diagnostics

import java.nio.file.Files
import java.nio.file.Path

fun deleteTempDirectory(path: Path) {
  if (!Files.exists(path)) return
  Files.walk(path).sorted(Comparator.reverseOrder()).forEach { Files.deleteIfExists(it) }
}
