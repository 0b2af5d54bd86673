/*
 * Collects diagnostic logs on a remote-development backend and hands them to a client session as
 * one zip. getLogsFromBackend asks for consent unless the session is the owner. It then calls
 * collectLogsBackend, which fetches each remote client's logs concurrently through
 * getLogsFromClient and merges them into a temporary zip with archiveUserLogs. The zip is sent
 * through the session's FileTransmissionService, and deleteTempDirectory runs on it once the
 * send's response completes. Log texts, bundle keys and file-name parts are read from encoded
 * tables that are deciphered on first use and cached.
 */
package com.jetbrains.rdserver.diagnostics

import com.intellij.CommonBundle
import com.intellij.codeWithMe.ClientId
import com.intellij.codeWithMe.asContextElement
import com.intellij.ide.IdeBundle
import com.intellij.idea.AppMode
import com.intellij.openapi.application.EDT
import com.intellij.openapi.application.PathManager
import com.intellij.openapi.application.writeIntentReadAction
import com.intellij.openapi.client.ClientAppSession
import com.intellij.openapi.client.ClientKind
import com.intellij.openapi.client.ClientSessionsManager
import com.intellij.openapi.client.currentSession
import com.intellij.openapi.diagnostic.Logger
import com.intellij.openapi.project.Project
import com.intellij.openapi.ui.Messages
import com.intellij.openapi.util.io.FileUtil
import com.intellij.platform.ide.progress.withBackgroundProgress
import com.intellij.platform.util.coroutines.mapConcurrent
import com.intellij.platform.util.progress.indeterminateStep
import com.intellij.platform.util.progress.reportProgress
import com.intellij.remoteDev.util.addAllFromZip
import com.intellij.util.application
import com.intellij.util.io.Compressor
import com.intellij.util.text.UniqueNameGenerator
import com.jetbrains.codeWithMe.model.CodeWithMeDiagnosticsModel.FingerprintsData
import com.jetbrains.codeWithMe.model.LogFileData
import com.jetbrains.rd.ide.model.FileTransmissionRequest
import com.jetbrains.rd.ide.model.RdProjectId
import com.jetbrains.rd.platform.codeWithMe.PlatformSplitBundle
import com.jetbrains.rd.platform.codeWithMe.diagnostics.FileTransmissionService
import com.jetbrains.rd.platform.codeWithMe.diagnostics.LogTransmissionException
import com.jetbrains.rd.platform.codeWithMe.diagnostics.deleteTempDirectory
import com.jetbrains.rd.platform.codeWithMe.fingerprint.FingerprintJsonManager
import com.jetbrains.rd.platform.toProject
import com.jetbrains.rdserver.SplitBackendBundle
import java.io.File
import java.util.Date
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext

/**
 * Messages are logged under the BackendDiagnosticsHost category, not under this file's own.
 */
private val logger = Logger.getInstance(BackendDiagnosticsHost::class.java)

/**
 * Returns null if the user declines or if collecting or sending throws. Otherwise it returns the
 * request's name and random UUID so the receiver can match the transfer. It does not wait for the
 * transfer to finish.
 */
suspend fun getLogsFromBackend(projectId: RdProjectId?, session: ClientAppSession): LogFileData? {
  // The Long is truncated to Int, and backendString combines it with each call's selector and mix
  // to pick and decipher one table entry.
  val seed = 94616069375054L.toInt()
  logger.info(backendString(2060158260 - 24798, -2060158260 - -9780, seed))

  val clientDescription = session.name
  val cancelled = !askForLogCollection(projectId, session, clientDescription)
  if (cancelled) return null

  val logData = try {
    // A null or unresolved project makes withProgress run without a background progress indicator.
    val project = projectId?.toProject()
    collectLogsBackend(project, collectClientLogs = true)
  }
  catch (e: Throwable) {
    logger.warn(backendString(2060158260 - 24799, 2060158260 - 17955, seed), e)
    return null
  }

  return try {
    // The service lookup runs on the EDT, and everything after it runs back on the caller's
    // dispatcher.
    val transmissionHost = withContext(Dispatchers.EDT) { session.getService(FileTransmissionService::class.java) }
    val request = FileTransmissionRequest(backendString(2060158260 - 24797, -2060158260 - -26158, seed), UUID.randomUUID())
    val response = transmissionHost.sendFileAsync(logData, request)
    // The cleanup runs whether the send succeeds or fails, so the temporary zip is not kept after
    // a failed transfer.
    response.handleAsync { _, _ ->
      deleteTempDirectory(logData.toPath())
    }
    LogFileData(request.name, request.uuid)
  }
  catch (e: Throwable) {
    logger.warn(backendString(2060158260 - 24799, 2060158260 - 17955, seed), e)
    null
  }
}

/**
 * Returns true straight away for the owner session. Other sessions get a modal OK/Cancel warning,
 * and only OK counts as consent, so closing the dialog means no.
 */
private suspend fun askForLogCollection(
  projectId: RdProjectId?,
  session: ClientAppSession,
  clientDescription: String
): Boolean {
  if (session.isOwner) {
    return true
  }

  // The local client id makes the dialog belong to the host's own client rather than to the
  // requesting one.
  return withContext(Dispatchers.EDT + ClientId.localId.asContextElement()) {
    writeIntentReadAction {
      val seed = 104218485780625L.toInt()
      val project = projectId?.toProject()

      // The message is filled with the requesting client's name and the host's log directory.
      val collectLogsConfirmMessage = SplitBackendBundle.message(AskForLogCollectionStrings.decode(-1104395820 + 55467, 1104264750 + 56643, seed),
                                                                 clientDescription, PathManager.getLogPath())
      val decision = Messages.showOkCancelDialog(
        project,
        collectLogsConfirmMessage,
        PlatformSplitBundle.message(AskForLogCollectionStrings.decode(-1104395820 + 55465, 1104395820 - 62081, seed)),
        SplitBackendBundle.message(AskForLogCollectionStrings.decode(-1104395820 + 55462, 1104395820 - 55835, seed)),
        CommonBundle.getCancelButtonText(),
        Messages.getWarningIcon()
      )
      val userDecision = decision == Messages.OK
      userDecision
    }
  }
}

/**
 * Client logs are gathered under cancellable progress, and the zip is written under
 * non-cancellable progress on the IO dispatcher. With collectClientLogs false the list is empty,
 * so the zip holds no client logs. The temporary file is also marked for deletion on JVM exit.
 */
suspend fun collectLogsBackend(project: Project?, collectClientLogs: Boolean): File {
  val seed = 79374999073549L.toInt()
  val userLogs = if (collectClientLogs) {
    withProgress(project, IdeBundle.message(backendString(291499680 + 9317, 291499680 + 30119, seed)), cancellable = true) {
      collectClientLogs()
    }
  }
  else {
    emptyList()
  }
  val prefixZipFile =
    if (AppMode.isRemoteDevHost())
      backendString(291499680 + 9319, -291499680 - 16755, seed)
    else
      backendString(291499680 + 9318, -291499680 - 34252, seed)
  val dateTime = java.text.SimpleDateFormat(backendString(291499680 + 9313, -291499680 - 27991, seed)).format(Date())
  // The file name is built from the prefix, a separator piece and the formatted timestamp, so
  // archives from different moments get different names.
  val zippedLogsFile = FileUtil.createTempFile(prefixZipFile + backendString(291499680 + 9312, -291499680 - 5693, seed) + dateTime,
                                               backendString(291499680 + 9315, -291499680 - 8175, seed), true)
  withProgress(project, IdeBundle.message(backendString(291499680 + 9325, 291499680 + 26179, seed)), cancellable = false) {
    withContext(Dispatchers.IO) {
      // use closes the compressor, which finishes the zip even if archiveUserLogs throws.
      Compressor.Zip(zippedLogsFile).use { compressor ->
        archiveUserLogs(userLogs, UniqueNameGenerator(), compressor)
      }
    }
  }
  return zippedLogsFile
}

private suspend fun <T> withProgress(
  project: Project?,
  title: String,
  cancellable: Boolean,
  action: suspend CoroutineScope.() -> T
): T = when (project) {
  // Without a project, the title and cancellable flag are ignored and the action simply runs in a
  // child scope.
  null -> coroutineScope(action)
  else -> withBackgroundProgress(project, title, cancellable, action)
}

/**
 * Each triple holds an optional zip of logs, a description and an optional error text. The
 * description is sanitized and made unique by the shared generator, so two sessions with the same
 * name still get separate folders inside the archive.
 */
internal fun archiveUserLogs(
  userLogs: List<Triple<File?, String, String?>>,
  prefixGenerator: UniqueNameGenerator,
  compressor: Compressor.Zip
) {
  val seed = 64407545770888L.toInt()
  for ((logsZip, logDescription, errorReport) in userLogs) {
    val prefix = prefixGenerator.generateUniqueName(FileUtil.sanitizeFileName(logDescription))
    if (logsZip != null) {
      // The source zip is copied in under the prefix and then deleted, so each input archive is
      // consumed.
      compressor.addAllFromZip(logsZip.toPath(), prefix)
      deleteTempDirectory(logsZip.toPath())
    }
    if (errorReport != null) {
      // The error text is not added to the archive; it is only written to the log together with
      // the description.
      logger.error(backendString(-216134430 - 47444, 216134430 + 38711, seed) + logDescription +
                   backendString(-216134430 - 47443, -216134430 - 62703, seed) + errorReport)
    }
  }
}

/**
 * Gathers logs from the remote sessions in every project of the current session, one concurrent
 * task per app session. The error slot is always null here, so archiveUserLogs never logs errors
 * for these entries.
 */
private suspend fun collectClientLogs(): List<Triple<File, String, String?>> {
  val currSession = application.currentSession
  // When the current session is a remote client, its own sessions are not asked for logs
  val ourSelfsClientId = if (currSession.isRemote) currSession.clientId else null
  // A client present in several projects shows up once per project here; for example, one client
  // in two projects yields two project sessions.
  val allParticipantsProjectSessions = currSession.getProjectSessions().flatMap { projectSession ->
    ClientSessionsManager.getProjectSessions(projectSession.project, ClientKind.REMOTE)
  }

  // Filtering on client id comes before the mapping, and distinct then collapses the example above
  // to a single app session.
  val sessions = allParticipantsProjectSessions.filter { it.clientId != ourSelfsClientId }
    .map { it.appSession }.distinct()
  // The progress is split into one equal step per session, and each step completes when that
  // client's file arrives.
  return reportProgress(sessions.size) { reporter ->
    sessions.mapConcurrent { appSession ->
      reporter.itemStep {
        Triple(getLogsFromClient(appSession), appSession.name, null)
      }
    }
  }.toList()
}

/**
 * Asks the client's diagnostics host to start a transfer. A null answer becomes a
 * LogTransmissionException, which propagates to the caller. The received file is produced by
 * transmitLogs under an indeterminate progress step.
 */
internal suspend fun getLogsFromClient(session: ClientAppSession): File {
  val seed = 116928613740891L.toInt()
  val diagnosticsHost = BackendDiagnosticsHost.getInstance(session)
  val logDescription = session.name
  val transmissionSession = diagnosticsHost.getLog()
                            ?: throw LogTransmissionException(backendString(1870893180 + 16586, -1870893180 - 21608, seed))
  return indeterminateStep(IdeBundle.message(backendString(1870893180 + 16585, -1870893180 - 15552, seed))) {
    transmitLogs(transmissionSession, logDescription, session)
  }
}

/**
 * Reads fingerprints from the project fingerprint file, passing true as the second argument, and
 * keeps only the fingerprint value of each item.
 */
fun getFingerprints(): FingerprintsData {
  val fingerprintJsonManager = FingerprintJsonManager()

  val items = fingerprintJsonManager.getFingerprints(
    fingerprintJsonManager.projectFingerprintFilePath,
    true)
  return FingerprintsData(items.map { it.fingerprint })
}

// Encoded string table of this file; each blob holds length-prefixed segments
private val encryptedStrings = loadStrings(24, "", '"', 65, "", ' ', 84, intArrayOf(36, 64, 81, 4, 94, 81, 30))
/**
 * This cache runs parallel to encryptedStrings, so every derived index must be below 24.
 */
private val decipheredStrings = arrayOfNulls<String>(24)
/**
 * The table has 256 entries, indexed by the low byte of an entry's first character, and gives the
 * shift subtracted from both keys.
 */
private val stringSubstitution = intArrayOf(
  205, 77, 83, 214, 227, 86, 179, 57, 1, 98, 81, 82, 250, 169, 243, 184,
  162, 213, 188, 130, 103, 109, 55, 91, 51, 118, 52, 212, 79, 128, 237, 231,
  144, 113, 2, 3, 204, 49, 167, 85, 29, 207, 198, 117, 224, 31, 119, 99,
  84, 116, 76, 47, 88, 187, 218, 235, 125, 160, 168, 24, 254, 157, 39, 175,
  72, 176, 15, 100, 13, 239, 97, 41, 69, 64, 142, 200, 189, 27, 141, 180,
  201, 186, 145, 223, 43, 122, 170, 32, 172, 233, 30, 18, 203, 48, 80, 225,
  173, 75, 178, 67, 17, 73, 241, 137, 199, 19, 166, 21, 232, 16, 222, 177,
  210, 95, 106, 107, 150, 92, 62, 181, 240, 215, 71, 102, 90, 197, 45, 22,
  36, 164, 126, 220, 156, 136, 12, 195, 101, 154, 132, 40, 191, 42, 211, 33,
  185, 159, 110, 194, 221, 193, 248, 46, 53, 104, 148, 183, 152, 61, 155, 216,
  208, 196, 217, 14, 60, 219, 108, 26, 174, 153, 10, 246, 54, 96, 161, 229,
  78, 120, 255, 234, 8, 226, 111, 59, 230, 129, 163, 134, 112, 0, 114, 44,
  66, 149, 249, 38, 124, 209, 70, 244, 131, 245, 247, 25, 146, 147, 236, 190,
  28, 58, 89, 158, 65, 34, 35, 140, 165, 133, 5, 143, 94, 202, 87, 9,
  11, 192, 105, 123, 4, 171, 56, 151, 63, 139, 121, 7, 68, 242, 93, 182,
  20, 228, 135, 238, 115, 138, 74, 253, 37, 50, 251, 6, 127, 206, 252, 23
)

/**
 * This file's fixed mask is XORed with selector and seed to form the index, and mix with seed
 * forms the two starting keys.
 */
private fun backendString(selector: Int, mix: Int, seed: Int): String =
  decipherString(encryptedStrings, decipheredStrings, stringSubstitution, 0xffffa008.toInt(), selector, mix, seed)

// Encoded strings of the log collection dialog
private object AskForLogCollectionStrings {
  // Five entries with their own XOR key table, decoded by the same scheme as the file-level table.
  private val encrypted = loadStrings(5, "", '/', 45, "", '\u0018', 114, intArrayOf(28, 86, 87, 3, 94, 72, 81))
  private val deciphered = arrayOfNulls<String>(5)
  private val substitution = intArrayOf(
    143, 136, 247, 24, 181, 202, 218, 129, 201, 125, 14, 180, 130, 6, 199, 62,
    29, 171, 112, 205, 174, 141, 200, 152, 31, 160, 249, 120, 63, 115, 12, 148,
    83, 243, 59, 93, 191, 95, 82, 135, 92, 8, 230, 42, 89, 33, 107, 233,
    27, 187, 69, 146, 113, 106, 179, 176, 206, 2, 34, 60, 220, 211, 10, 134,
    177, 189, 90, 162, 25, 65, 126, 118, 197, 116, 66, 45, 39, 17, 198, 235,
    102, 216, 151, 122, 121, 175, 16, 88, 80, 232, 159, 99, 108, 210, 46, 145,
    1, 5, 194, 248, 30, 238, 178, 138, 226, 252, 157, 71, 224, 150, 110, 228,
    55, 240, 86, 0, 236, 245, 196, 97, 170, 195, 185, 165, 41, 78, 204, 172,
    4, 85, 241, 70, 132, 101, 158, 251, 38, 26, 54, 128, 214, 217, 166, 154,
    212, 57, 79, 23, 94, 49, 203, 183, 153, 229, 219, 50, 75, 182, 9, 47,
    227, 119, 192, 253, 142, 100, 76, 58, 221, 81, 7, 96, 51, 156, 155, 239,
    44, 13, 36, 242, 237, 144, 61, 91, 72, 40, 244, 48, 167, 193, 127, 43,
    123, 11, 207, 109, 19, 223, 73, 35, 234, 188, 186, 231, 21, 56, 173, 37,
    64, 254, 28, 190, 104, 161, 168, 117, 67, 255, 163, 103, 68, 77, 213, 87,
    98, 250, 149, 3, 111, 32, 225, 20, 246, 184, 222, 18, 215, 137, 74, 133,
    53, 131, 147, 22, 84, 114, 105, 52, 164, 140, 208, 124, 139, 209, 15, 169
  )

  // Uses its own mask and caches, so its indices are separate from backendString's.
  fun decode(selector: Int, mix: Int, seed: Int): String =
    decipherString(encrypted, deciphered, substitution, 0xffffeaef.toInt(), selector, mix, seed)
}

// Splits both blobs into their segments and undoes the per-segment XOR
private fun loadStrings(
  count: Int,
  firstBlob: String,
  firstLength: Char,
  firstKey: Int,
  secondBlob: String,
  secondLength: Char,
  secondKey: Int,
  xorTable: IntArray
): Array<String?> {
  // next runs across both blobs, so the second blob's entries are stored after the first blob's.
  val strings = arrayOfNulls<String>(count)
  var next = 0
  for ((blob, initialLength, key) in listOf(Triple(firstBlob, firstLength, firstKey), Triple(secondBlob, secondLength, secondKey))) {
    // Only the first segment takes its length from the parameter. Each later segment's length is
    // the character just before it.
    var length = initialLength.code
    var position = 0
    while (true) {
      val chars = blob.substring(position, position + length).toCharArray()
      var i = 0
      do {
        // Each character is XORed with the blob key combined with a seven-entry table, and the
        // table position restarts at each segment.
        chars[i] = (chars[i].code xor (key xor xorTable[i % 7])).toChar()
        i++
      }
      while (i < chars.size)
      strings[next++] = String(chars).intern()
      position += length
      // Stops when the end of the blob is reached after a segment, so a blob has no trailing
      // length character.
      if (position >= blob.length) break
      // For example, after a segment of length 3 starting at 0, position is 3. The length is read
      // from blob[3], and the next segment starts at 4.
      length = blob[position].code
      position++
    }
  }
  return strings
}

// Deciphers one table entry on first use and caches it
private fun decipherString(
  encrypted: Array<String?>,
  cache: Array<String?>,
  substitution: IntArray,
  mask: Int,
  selector: Int,
  mix: Int,
  seed: Int
): String {
  // Only the low 16 bits are kept, and that value indexes both the encrypted table and the cache.
  val index = (selector xor seed xor mask) and 0xffff
  if (cache[index] == null) {
    val chars = encrypted[index]!!.toCharArray()
    // The shift comes from the first character as it is stored, before any deciphering.
    val shift = substitution[chars[0].code and 0xff]
    val combined = mix xor seed
    // The low byte of the combined value, minus the shift, is wrapped into 0..255. For example, 10
    // minus 30 gives -20, which becomes 236.
    var evenKey = (combined and 0xff) - shift
    if (evenKey < 0) {
      evenKey += 256
    }
    // The odd-position key is built the same way from the second byte.
    var oddKey = ((combined and 0xffff) ushr 8) - shift
    if (oddKey < 0) {
      oddKey += 256
    }
    for (i in chars.indices) {
      if (i % 2 == 0) {
        chars[i] = (chars[i].code xor evenKey).toChar()
        // After each character, its key is rotated right by 3 within 8 bits and XORed with the
        // deciphered character, so each output depends on all earlier characters of the same
        // parity.
        evenKey = (((evenKey ushr 3) or (evenKey shl 5)) xor chars[i].code) and 0xff
      }
      else {
        chars[i] = (chars[i].code xor oddKey).toChar()
        oddKey = (((oddKey ushr 3) or (oddKey shl 5)) xor chars[i].code) and 0xff
      }
    }
    // Later calls with the same index return the cached interned string without deciphering again.
    cache[index] = String(chars).intern()
  }
  return cache[index]!!
}
