/*
 * Picks which log session directories to attach to a thin-client log upload and splits them into
 * one list to upload and one to exclude. getAdditionalLogFiles asks the host, through the
 * project's diagnostics model, for its fingerprints. It then reads each session directory's
 * sessions JSON and uploads the sessions that share a fingerprint with the host, using
 * hasMatchingFp for the comparison. The directory-name pattern, the entry labels and the error
 * message come from decryptString, which reads strings that unpackStrings builds once when the
 * companion object is initialized.
 */
package com.jetbrains.thinclient.diagnostics

import com.intellij.ide.logsUploader.LogProvider
import com.intellij.openapi.application.PathManager
import com.intellij.openapi.progress.runBlockingCancellable
import com.intellij.openapi.project.Project
import com.jetbrains.codeWithMe.model.codeWithMeDiagnosticsModel
import com.jetbrains.rd.platform.codeWithMe.fingerprint.Fingerprint
import com.jetbrains.rd.platform.codeWithMe.fingerprint.FingerprintJsonManager
import com.jetbrains.thinclient.session.ProjectModelLookup
import kotlin.io.path.name
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.withTimeoutOrNull
import java.nio.file.Path

class ThinClientLogProvider : LogProvider {
    override fun getAdditionalLogFiles(project: Project?): List<LogsEntry> {
        // Only the low 32 bits of the long constant are kept. Each decryptString call in this
        // method passes this key, and it is mixed into both the slot index and the byte keys.
        val key = 109819837148251L.toInt()
        val logDirNameRegex = Regex(decryptString(-1818334110 - 4595, 1818334110 + 8147, key))
        val logDir = PathManager.getLogDir()
        // A log dir whose name matches the pattern is this IDE's own log dir; its parent holds all of them
        val (ideLogsPath, allLogsPath) =
            if (logDirNameRegex.matches(logDir.name)) logDir to logDir.parent else null to logDir
        try {
            // getFingerprints is given GET_FINGERPRINTS_TIMEOUT seconds; on timeout the result is null
            val fingerprintsData = project?.let {
                // runBlockingCancellable blocks the calling thread until the request finishes or
                // the timeout ends. With no project, no request is sent and fingerprintsData stays
                // null.
                runBlockingCancellable {
                    withTimeoutOrNull(GET_FINGERPRINTS_TIMEOUT.seconds) {
                        val codeWithMeDiagnosticsModel = ProjectModelLookup.modelFor(project).codeWithMeDiagnosticsModel
                        codeWithMeDiagnosticsModel.getFingerprints.startSuspending(Unit)
                    }
                }
            }
            val hostFingerprints = fingerprintsData?.fingerprints
            val logsToUpload = mutableListOf<Path>()
            val logsToExclude = mutableListOf<Path>()
            // listFiles returns null when the path can't be listed as a directory. In that case
            // the whole log path goes back as a single entry and no sessions are sorted.
            val logSessionsDirs = allLogsPath.toFile().listFiles()
            if (logSessionsDirs == null) {
                return listOf(LogsEntry("", listOf(allLogsPath)))
            }

            for (logSession in logSessionsDirs) {
                var logFile = logSession
                if (logFile.isDirectory) {
                    val name = logFile.name
                    // Plain files and directories whose names don't match the pattern are skipped,
                    // so they appear in neither list.
                    if (!logDirNameRegex.matches(name)) continue
                    logFile = logSession.resolve(FingerprintJsonManager.SESSIONS_JSON)
                } else continue
                // A session with no sessions JSON gets an empty fingerprint list, so it can be
                // uploaded only under the own-dir rule below.
                val fingerprints = if (logFile.exists()) {
                    FingerprintJsonManager().getFingerprints(logFile.toPath(), false)
                } else { emptyList() }
                // Example: if the session holds fingerprints [a, b] and the host sends [b], the
                // session is uploaded. If the host sends [], there is no match, and because that
                // list is not null the own-dir rule is skipped, so the session is excluded.
                if (hasMatchingFp(fingerprints, hostFingerprints)) {
                    logsToUpload.add(logSession.toPath())
                }
                // Without host fingerprints, only this IDE's own log dir is uploaded
                else if (hostFingerprints == null && logSession.name == ideLogsPath?.name) {
                    logsToUpload.add(logSession.toPath())
                } else logsToExclude.add(logSession.toPath())
            }

            val matchingSessionLogsEntry = LogsEntry(decryptString(-1818334110 - 4597, 1818334110 + 18525, key), logsToUpload)
            val excludedFileLogsSet = LogsEntry(decryptString(-1818334110 - 4598, 1818334110 - 1136, key), logsToExclude)
            // The upload entry comes first and the exclude entry second, each under a label
            // decoded from the packed strings.
            return listOf(matchingSessionLogsEntry, excludedFileLogsSet)
        } catch (e: Exception) {
            LOG.error(decryptString(-1818334110 - 4599, -1818334110 - 11424, key), e)
            return emptyList()
        }
    }

    private fun hasMatchingFp(clientFingerprints: List<Fingerprint>?, hostFingerprints: List<String>?): Boolean {
        // A null or empty host list counts as no match, whatever the client holds.
        if (hostFingerprints.isNullOrEmpty()) return false
        return clientFingerprints?.any { hostFingerprints.contains(it.fingerprint) } ?: false
    }

    companion object {
        /**
         * The value is in seconds and is converted where the timeout is applied.
         */
        const val GET_FINGERPRINTS_TIMEOUT = 10

        /**
         * The low byte of a packed string's first char indexes this table, and the value read is
         * subtracted from both byte keys in decryptString.
         */
        private val KEY_TABLE = intArrayOf(
            57, 220, 29, 204, 72, 82, 110, 44, 88, 213,
            215, 104, 120, 170, 133, 50, 22, 247, 211, 20,
            127, 102, 230, 64, 74, 106, 100, 157, 95, 12,
            126, 69, 40, 237, 177, 6, 183, 156, 35, 251,
            56, 105, 36, 182, 241, 92, 248, 23, 98, 231,
            219, 14, 115, 10, 250, 55, 39, 58, 159, 19,
            129, 31, 232, 146, 240, 73, 4, 0, 198, 65,
            99, 25, 61, 90, 210, 174, 113, 136, 201, 143,
            155, 123, 149, 43, 5, 41, 165, 236, 249, 181,
            84, 21, 203, 197, 97, 80, 81, 119, 42, 59,
            85, 161, 218, 233, 145, 107, 252, 48, 167, 175,
            208, 244, 47, 196, 206, 134, 178, 53, 93, 7,
            192, 108, 8, 242, 172, 60, 191, 224, 86, 152,
            45, 111, 94, 125, 67, 217, 186, 122, 38, 199,
            87, 71, 212, 209, 234, 243, 148, 153, 193, 226,
            132, 17, 222, 109, 91, 171, 54, 135, 169, 173,
            229, 190, 30, 139, 144, 1, 137, 200, 194, 225,
            147, 13, 33, 141, 238, 9, 162, 158, 140, 138,
            11, 187, 34, 63, 103, 68, 239, 188, 214, 253,
            75, 16, 150, 66, 83, 76, 254, 46, 163, 151,
            51, 49, 124, 77, 131, 52, 78, 28, 245, 114,
            24, 26, 15, 207, 202, 189, 168, 96, 2, 128,
            184, 154, 79, 166, 70, 89, 37, 142, 227, 118,
            176, 18, 235, 246, 205, 221, 117, 180, 228, 216,
            185, 195, 112, 121, 130, 179, 27, 32, 255, 3,
            160, 62, 116, 164, 223, 101
        )

        /**
         * Built once at companion initialization. decryptedStrings caches the decoded form, with
         * one slot per packed string, five in all.
         */
        private val encryptedStrings: Array<String?> = unpackStrings()
        private val decryptedStrings = arrayOfNulls<String>(5)

        // Two packed blocks of length-prefixed chunks, each chunk XORed with its block key
        private fun unpackStrings(): Array<String?> {
            val strings = arrayOfNulls<String>(5)
            // Char j of a chunk is XORed with blockKey xor chunkMasks[j % 7], so the mask repeats
            // every 7 chars and restarts at each chunk.
            val chunkMasks = intArrayOf(36, 74, 66, 108, 75, 88, 85)
            var count = 0
            fun unpack(data: String, blockKey: Int, firstLength: Int) {
                var length = firstLength
                var start = 0
                while (true) {
                    val chars = data.substring(start, start + length).toCharArray()
                    for (j in chars.indices) {
                        chars[j] = (chars[j].code xor (blockKey xor chunkMasks[j % 7])).toChar()
                    }
                    // count runs across both unpack calls, so the first block's strings take the
                    // lowest slots.
                    strings[count++] = String(chars).intern()
                    start += length
                    if (start >= data.length) return
                    // After each chunk, the code of the next char gives the next chunk's length,
                    // and that char is skipped. For example, a 3-char chunk at 0 puts the length
                    // at index 3 and the next chunk at 4.
                    length = data[start].code
                    start++
                }
            }
            unpack("", 77, '5'.code)
            unpack("", 9, 5)
            return strings
        }

        // Decodes and caches one of the packed strings
        private fun decryptString(index: Int, seed: Int, key: Int): String {
            // The low 16 bits must land in 0..4, because both arrays hold five entries.
            val slot = (index xor key xor 0xffffb634.toInt()) and 0xffff
            if (decryptedStrings[slot] == null) {
                val chars = encryptedStrings[slot]!!.toCharArray()
                val offset = KEY_TABLE[chars[0].code and 0xff]
                val mixed = seed xor key
                // The even key comes from the low byte of seed xor key, and the odd key from the
                // next byte, each minus offset and wrapped into 0..255. For example, 10 minus 30
                // gives -20, which wraps to 236.
                var evenKey = (mixed and 0xff) - offset
                if (evenKey < 0) evenKey += 256
                var oddKey = ((mixed and 0xffff) ushr 8) - offset
                if (oddKey < 0) oddKey += 256
                for (j in chars.indices) {
                    if (j % 2 == 0) {
                        chars[j] = (chars[j].code xor evenKey).toChar()
                        // The key is rotated right by 3 within 8 bits (1 becomes 32) and XORed
                        // with the decoded char, so each key depends on the earlier decoded chars
                        // at the same parity.
                        evenKey = (((evenKey ushr 3) or (evenKey shl 5)) xor chars[j].code) and 0xff
                    } else {
                        chars[j] = (chars[j].code xor oddKey).toChar()
                        oddKey = (((oddKey ushr 3) or (oddKey shl 5)) xor chars[j].code) and 0xff
                    }
                }
                // Once stored, a slot is not decoded again on later calls.
                decryptedStrings[slot] = String(chars).intern()
            }
            return decryptedStrings[slot]!!
        }
    }
}
