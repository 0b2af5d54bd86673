/*
 * Runs a one-time lobby setup when a project opens, provided Code With Me is available. It reads
 * three values through reflectively resolved methods: an auto-delete number, a session key and a
 * file path. An auto-delete number configures the lobby session on LobbyClient. A file path
 * instead makes it wait for the lobby server configuration to finish loading and, for a public
 * configuration, ask LobbyClient for the server URI and write it into that file. Every log and
 * error text comes from decodeString, which decodes entries of encodedStrings on first use and
 * caches them in decodedStrings, and any failure is logged rather than rethrown.
 */
package com.intellij.cwm.lobby.startup

import com.intellij.codeWithMe.ClientId
import com.intellij.cwm.license.LobbyClient
import com.intellij.cwm.plugin.common.CodeWithMeAvailabilityService
import com.intellij.cwm.plugin.options.CodeWithMeSystemSettings
import com.intellij.cwm.plugin.options.LobbyServerConfiguration
import com.intellij.openapi.application.ApplicationManager
import com.intellij.openapi.diagnostic.Logger
import com.intellij.openapi.project.Project
import com.intellij.openapi.startup.ProjectActivity
import com.intellij.refactoring.rename.inplace.InplaceRefactoring
import com.jetbrains.codeWithMe.model.ArgPacker
import com.jetbrains.rd.platform.util.IdeaRdLoggerFactor
import com.jetbrains.rd.util.ILoggerFactory
import com.jetbrains.rd.util.Statics
import kotlinx.coroutines.flow.first
import kotlin.io.path.exists
import kotlin.io.path.writeText
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.net.URI
import java.net.URL
import java.nio.file.Files
import java.nio.file.Path
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Project activity whose work is guarded by a flag in the companion, so it runs for the first
 * opened project only while this class stays loaded.
 */
@Suppress("UnstableApiUsage")
class LobbyStartupActivity : ProjectActivity {
    override suspend fun execute(project: Project) {
        // The long is truncated to Int and the same key is passed to every decodeString call in
        // execute, so changing it changes both the table slot and the seeds each call uses.
        val key = 116916301309448L.toInt()
        try {
            if (!CodeWithMeAvailabilityService.isAvailable) return
            // getAndSet lets only the first caller through; the flag is never reset, so a failed
            // first run is not retried for later projects.
            if (started.getAndSet(true)) return
            // Registers IdeaRdLoggerFactor as the current ILoggerFactory through Statics before
            // any lobby work starts.
            Statics.of(ILoggerFactory::class).push(IdeaRdLoggerFactor)
            InplaceRefactoring.setShowBalloonInHeadlessMode(true)
            // All three reflective calls resolve a method from the same two constants and differ
            // only in the packed, decoded argument.
            val autoDeleteArgs = ArgPacker.packArgs(decodeString(-1298379420 - 25553, -1298379420 - 30198, key))
            val method2: Method = ArgPacker.resolveMethod(
                -6358698744186411996L,
                116916301309448L
            )
            val callResult: String? = try {
                method2.invoke(
                    null, *autoDeleteArgs
                ) as String?
            } catch (targetException: InvocationTargetException) {
                // Unwrapping the reflection wrapper makes the outer catch log the real cause and
                // message instead of InvocationTargetException.
                throw targetException.targetException
            }
            // A null or non-numeric result leaves autoDelete null and skips session configuration;
            // for example "30" gives 30 while "abc" gives null.
            val autoDelete: Int? = callResult?.toIntOrNull()
            val sessionKeyArgs = ArgPacker.packArgs(decodeString(-1298379420 - 25554, 1298379420 + 32537, key))
            val method3: Method = ArgPacker.resolveMethod(
                -6358698744186411996L,
                116916301309448L
            )
            // The session key may be null; it is used only when autoDelete is set, and then a
            // decoded fallback replaces null.
            val lobbySessionKey: String? = try {
                method3.invoke(
                    null, *sessionKeyArgs
                ) as String?
            } catch (targetException: InvocationTargetException) {
                throw targetException.targetException
            }
            val fileArgs = ArgPacker.packArgs(decodeString(-1298379420 - 25555, 1298379420 + 38552, key))
            val method4: Method = ArgPacker.resolveMethod(
                -6358698744186411996L,
                116916301309448L
            )
            val filePath: String? = try {
                method4.invoke(
                    null, *fileArgs
                ) as String?
            } catch (targetException: InvocationTargetException) {
                throw targetException.targetException
            }
            // A relative path is resolved against the process working directory, so the later log
            // lines and writes use the absolute form.
            val file: Path? = filePath?.let { Path.of(it).toAbsolutePath() }
            // the auto-delete value and the config file are not accepted together
            if (autoDelete != null && file != null) {
                throw IllegalStateException(
                    decodeString(-1298379420 - 25556, 1298379420 + 28174, key)
                )
            }
            // Because the check above rejects having both values, a set autoDelete always means
            // file is null, and execution returns right after configureSession.
            if (autoDelete != null) {
                LOG.info(
                    decodeString(-1298379420 - 25549, 1298379420 + 21949, key) + autoDelete +
                        decodeString(-1298379420 - 25550, -1298379420 - 21347, key) + lobbySessionKey
                )
                LobbyClient.getInstance(project).configureSession(
                    lobbySessionKey ?: decodeString(-1298379420 - 25551, -1298379420 - 41591, key),
                    autoDelete
                )
            }
            // With no file path there is nothing left to write, so the configuration lookup below
            // is never reached.
            if (file == null) return
            LOG.info(
                decodeString(-1298379420 - 25552, 1298379420 + 26743, key) + file
            )
            if (file.exists()) {
                LOG.info("$file" + decodeString(-1298379420 - 25545, -1298379420 - 49599, key))
                // The temporary file is created in the same directory as the target, with an empty
                // prefix and a decoded suffix.
                val tempFile = Files.createTempFile(
                    file.parent,
                    "",
                    decodeString(-1298379420 - 25546, 1298379420 + 35591, key)
                )
                val tempAbsFile = tempFile.toAbsolutePath()
                Files.move(
                    file,
                    tempAbsFile
                )
                LOG.info(
                    decodeString(-1298379420 - 25541, 1298379420 + 50006, key) + file +
                        decodeString(-1298379420 - 25542, -1298379420 - 49225, key) + tempAbsFile
                )
                Files.delete(tempAbsFile)
                LOG.info(
                    decodeString(-1298379420 - 25543, -1298379420 - 22040, key) + tempAbsFile
                )
            }
            val cls = CodeWithMeSystemSettings::class.java
            // A missing service raises an error whose text includes the class name, its class
            // loader and the current client id, which is null outside a client context.
            val obj = ApplicationManager.getApplication().getService(cls)
                ?: throw RuntimeException(
                    decodeString(-1298379420 - 25544, 1298379420 + 40148, key) + cls.name +
                        decodeString(-1298379420 - 25569, -1298379420 - 43345, key) + cls.classLoader +
                        decodeString(-1298379420 - 25570, 1298379420 + 27520, key) + ClientId.currentOrNull + ')'
                )
            // first suspends until currentConfig emits a value that is not Loading, so this filter
            // never lets the Loading branch below be taken.
            val configuration = obj.currentConfig.first { it !is LobbyServerConfiguration.Loading }
            // Disabled and Enterprise throw, and the outer catch logs them; only the Public branch
            // writes the file.
            when (configuration) {
                LobbyServerConfiguration.Disabled -> {
                    throw IllegalStateException(
                        decodeString(-1298379420 - 25571, 1298379420 + 38933, key)
                    )
                }

                is LobbyServerConfiguration.Enterprise -> {
                    throw IllegalStateException(
                        decodeString(-1298379420 - 25572, -1298379420 - 22282, key)
                    )
                }

                is LobbyServerConfiguration.Public -> {
                    // An editable URL equal to the default is replaced in the properties component
                    // by a decoded URL, but lobbyUrl below still reads the same configuration
                    // snapshot and so logs the old value.
                    if (configuration.url.isEditable && (configuration.url.serverURL == CodeWithMeSystemSettings.DEFAULT_LOBBY_URL)) {
                        LOG.error(decodeString(-1298379420 - 25565, -1298379420 - 47854, key))
                        val obj = ApplicationManager.getApplication().getService(cls)
                            ?: throw RuntimeException(
                                decodeString(-1298379420 - 25566, -1298379420 - 32790, key) + cls.name +
                                    decodeString(-1298379420 - 25567, 1298379420 + 41054, key) + cls.classLoader +
                                    decodeString(-1298379420 - 25568, -1298379420 - 45685, key) + ClientId.currentOrNull + ')'
                            )
                        obj.setLobbyUrlToPropertiesComponent(
                            URL(
                                decodeString(-1298379420 - 25561, -1298379420 - 24500, key)
                            )
                        )
                    }

                    val lobbyUrl = configuration.url.serverURL
                    LOG.info(decodeString(-1298379420 - 25563, -1298379420 - 44353, key) + lobbyUrl)
                    // Blocks for at most one minute; a timeout or failure goes to the outer catch
                    // and the file is not written, and a result that is not a URI throws
                    // ClassCastException.
                    val lobbyServer = LobbyClient.getInstance(project).requestServerUri().toCompletableFuture()
                        .get(
                            1,
                            TimeUnit.MINUTES
                        ) as URI
                    LOG.info(
                        decodeString(-1298379420 - 25564, -1298379420 - 40701, key) + lobbyServer +
                            decodeString(-1298379420 - 25557, -1298379420 - 36201, key) + file
                    )
                    val substring = lobbyServer.toString()
                    // writeText creates or truncates the file and writes the URI's string form
                    // using UTF-8 by default.
                    file.writeText(substring)
                    LOG.info(
                        decodeString(-1298379420 - 25559, -1298379420 - 52217, key) + lobbyServer +
                            decodeString(-1298379420 - 25560, -1298379420 - 41412, key) + file
                    )
                }

                LobbyServerConfiguration.Loading -> {
                    throw IllegalStateException(
                        decodeString(-1298379420 - 25562, -1298379420 - 23497, key)
                    )
                }
            }

        } catch (t: Throwable) {
            // The logger is looked up for the runtime class, and a null message is concatenated as
            // the text null.
            Logger.getInstance(javaClass).error(
                decodeString(-1298379420 - 25521, 1298379420 + 47574, key) + t.message,
                t
            )
        }
    }

    /**
     * Holds the decoding tables, the string caches, the shared start flag and the logger used by
     * every instance.
     */
    companion object {
        /**
         * Truncated to Int and used as the key for the three string fields decoded at class
         * initialisation.
         */
        private const val INIT_SEED = 93219861126954L

        /**
         * Indexed by the low 8 bits of a string's first character, so any character code selects
         * one of the 256 entries as the subkey.
         */
        private val KEY_TABLE: IntArray = intArrayOf(
            30,  54,  177, 140, 131, 190, 224, 192, 213, 229, 95,  0,   230, 165, 216, 151,
            28,  226, 109, 173, 70,  174, 77,  36,  243, 21,  201, 29,  223, 166, 149, 117,
            248, 64,  102, 35,  81,  11,  120, 207, 182, 43,  66,  114, 222, 143, 228, 23,
            38,  147, 86,  167, 255, 178, 220, 82,  169, 34,  13,  93,  39,  63,  79,  191,
            214, 124, 15,  103, 235, 4,   203, 153, 234, 119, 132, 71,  171, 56,  231, 139,
            176, 127, 187, 110, 180, 205, 58,  241, 5,   236, 218, 136, 242, 142, 164, 85,
            101, 32,  158, 99,  246, 189, 232, 61,  134, 159, 68,  14,  108, 42,  194, 172,
            233, 137, 52,  195, 45,  65,  55,  179, 225, 94,  3,   18,  107, 16,  199, 157,
            125, 161, 115, 83,  12,  135, 237, 44,  250, 74,  84,  175, 80,  31,  1,   221,
            26,  247, 112, 25,  72,  141, 20,  67,  245, 104, 41,  239, 49,  150, 123, 162,
            212, 69,  253, 254, 227, 144, 89,  163, 10,  60,  251, 186, 130, 152, 92,  156,
            204, 106, 97,  240, 46,  59,  252, 197, 90,  198, 181, 238, 62,  146, 8,   9,
            206, 57,  148, 155, 33,  193, 88,  118, 91,  111, 209, 98,  53,  96,  116, 76,
            196, 129, 211, 138, 87,  170, 202, 249, 75,  160, 100, 27,  208, 24,  2,   188,
            40,  51,  183, 105, 7,   133, 168, 244, 126, 6,   50,  128, 17,  122, 154, 19,
            210, 145, 22,  48,  185, 215, 113, 47,  37,  121, 184, 217, 73,  78,  219, 200
        )

        // per-position masks applied to each packed chunk
        private val CHUNK_MASKS: IntArray = intArrayOf(64, 37, 17, 81, 49, 110, 79)

        /**
         * Read only by computeCode; with its initial value of 79, computeCode returns 0.
         */
        @JvmStatic
        var state: Int = 79

        /**
         * Has 38 slots filled by two unpacking passes, the second starting at the slot index
         * returned by the first.
         */
        private val encodedStrings: Array<String?> = arrayOfNulls<String>(38).also { table ->
            val unpacked = unpackStrings("", 43, 56, table, 0)
            unpackStrings("", 28, 13, table, unpacked)
        }

        /**
         * Cache parallel to encodedStrings; a slot stays null until decodeString first requests
         * that index.
         */
        private val decodedStrings = arrayOfNulls<String>(38)

        // splits a packed blob into length-prefixed chunks and unmasks each of them
        private fun unpackStrings(blob: String, firstLength: Int, key: Int, into: Array<String?>, start: Int): Int {
            // Each chunk's characters are XORed with key xor CHUNK_MASKS[k % 7], so the masks
            // repeat every seven characters; for key 13 and k 0, 13 xor 64 gives 77, and k 7 uses
            // 77 again.
            var count = start
            var chunkLength = firstLength
            var position = 0
            while (true) {
                val chars = blob.substring(position, position + chunkLength).toCharArray()
                var k = 0
                do {
                    chars[k] = (chars[k].code xor (key xor CHUNK_MASKS[k % 7])).toChar()
                    k++
                } while (k < chars.size)
                // Interning lets equal decoded chunks share one instance.
                into[count++] = String(chars).intern()
                position += chunkLength
                if (position >= blob.length) return count
                // After each chunk, the next blob character gives the following chunk's length,
                // and the return value is the next free slot in into.
                chunkLength = blob[position].code
                position++
            }
        }

        // auto-generated code to decode string constants preventing other tools from reading them
        private fun decodeString(invariant: Int, mix: Int, key: Int): String {
            // The slot index is invariant xor key xor 0x4f9b masked to 16 bits, so a value such as
            // 0x10005 keeps only 5; callers must land in 0..37 or the array access throws.
            var modifiedInvariant = invariant.xor(key)
            modifiedInvariant = modifiedInvariant.xor(0x4f9b)
            modifiedInvariant = modifiedInvariant.and(65535)
            if (decodedStrings[modifiedInvariant] == null) {
                val chars = encodedStrings[modifiedInvariant]!!.toCharArray()
                // The first character selects the subkey that shifts both seeds.
                val subKey = KEY_TABLE[chars[0].code and 255]
                val mixed = mix.xor(key)
                // Seeds come from the low and high bytes of mix xor key, minus the subkey and
                // wrapped into 0..255; for example 10 minus 30 gives -20, which becomes 236.
                var variableA = mixed.and(255)
                variableA = variableA.minus(subKey)
                if (variableA < 0) {
                    variableA += 256
                }
                var variableB = mixed.and(65535).ushr(8)
                variableB = variableB.minus(subKey)
                if (variableB < 0) {
                    variableB += 256
                }
                var k = 0
                while (k < chars.size) {
                    // Even positions use seed A and odd positions seed B, so each decoded
                    // character depends on all earlier characters of the same parity.
                    if (k % 2 == 0) {
                        chars[k] = chars[k].code.xor(variableA).toChar()
                        // The seed is rotated right by 3 within 8 bits and XORed with the decoded
                        // character; for example seed 0x01 rotates to 0x20 before the XOR.
                        variableA = (variableA.ushr(3) or variableA.shl(5)).xor(chars[k].code).and(255)
                    } else {
                        chars[k] = chars[k].code.xor(variableB).toChar()
                        variableB = (variableB.ushr(3) or variableB.shl(5)).xor(chars[k].code).and(255)
                    }
                    k++
                }
                decodedStrings[modifiedInvariant] = (chars.concatToString()).intern()
            }
            return decodedStrings[modifiedInvariant]!!
        }

        /**
         * Decoded during companion initialisation, so these declarations must stay below the
         * tables and caches they read, or decodeString would see them uninitialised.
         */
        @JvmField
        val nameKey: String = decodeString(1890914450, 1890930118, INIT_SEED.toInt())

        @JvmField
        val valueKey: String = decodeString(1890914453, -1890936788, INIT_SEED.toInt())

        private val tagKey: String = decodeString(1890914452, 1890916496, INIT_SEED.toInt())

        private val LOG: Logger = Logger.getInstance(LobbyStartupActivity::class.java)

        /**
         * Shared by every project and instance, which is what limits execute to one effective run.
         */
        private val started = AtomicBoolean(false)

        /**
         * Returns 75 only when state is 0 and 0 for any other value.
         */
        @JvmStatic
        fun computeCode(): Int {
            return (if (state == 0) 75 else 0)
        }
    }
}
