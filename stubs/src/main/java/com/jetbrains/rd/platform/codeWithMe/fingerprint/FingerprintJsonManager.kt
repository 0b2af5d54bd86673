// Stand-in for the host IDE platform.
package com.jetbrains.rd.platform.codeWithMe.fingerprint

import java.nio.file.Files
import java.nio.file.Path

class FingerprintJsonManager {
  val projectFingerprintFilePath: Path
    get() = com.intellij.openapi.application.PathManager.getConfigDir().resolve(SESSIONS_JSON)

  fun getFingerprints(path: Path, removeOutdated: Boolean): List<Fingerprint> =
    if (Files.exists(path)) Files.readAllLines(path).filter { it.isNotBlank() }.map { Fingerprint(it.trim()) } else emptyList()

  fun addFingerprint(path: Path, fingerprint: Fingerprint) {
    if (getFingerprints(path, false).contains(fingerprint)) return
    Files.createDirectories(path.parent)
    Files.writeString(path, fingerprint.fingerprint + "\n", java.nio.file.StandardOpenOption.CREATE, java.nio.file.StandardOpenOption.APPEND)
  }

  companion object {
    const val SESSIONS_JSON: String = "sessions.json"
  }
}
