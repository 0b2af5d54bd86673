/*
 * Prepares and starts the host in unattended remote-development mode. premain decides whether the
 * new UI must be forced for the session and switches the manager into unattended mode; start then
 * applies initial settings, saves that UI choice, parses the port and host name from the command
 * line, records restart arguments and starts the mode inside a telemetry span, printing the
 * resulting link. All literal texts come from a string table built when the object initializes and
 * decoded slot by slot on first use, with results cached. The needsToStoreNewUiInStart flag
 * carries premain's decision into start, so the UI choice is saved only if premain ran first.
 */
package com.jetbrains.rdserver.unattendedHost

import com.intellij.openapi.application.EDT
import com.intellij.openapi.application.ModalityState
import com.intellij.openapi.application.PathManager
import com.intellij.openapi.application.asContextElement
import com.intellij.openapi.diagnostic.Logger
import com.intellij.platform.diagnostic.telemetry.TelemetryManager
import com.intellij.remoteDev.tracing.RDCT
import com.intellij.ui.ExperimentalUI
import com.intellij.ui.IconManager
import com.intellij.ui.NewUiValue
import com.intellij.util.Restarter
import com.intellij.util.application
import com.jetbrains.codeWithMe.model.ArgPacker
import com.jetbrains.rdserver.ports.NumberedPort
import com.jetbrains.rdserver.ports.Port
import com.jetbrains.rdserver.unattendedHost.connection.UnattendedModeManagerImpl
import io.opentelemetry.api.trace.StatusCode
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.apache.commons.cli.CommandLine
import org.apache.commons.cli.CommandLineParser
import org.apache.commons.cli.DefaultParser
import org.apache.commons.cli.Option
import org.apache.commons.cli.Options
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.net.InetAddress
import java.util.concurrent.CancellationException
import kotlin.io.path.exists

object UnattendedStarterUtil {

    /**
     * Holds 32 encoded entries filled in order from slot 0; decryptString maps its arguments to an
     * index into this array.
     */
    private val encryptedStrings: Array<String?> = unpackStringTable()

    /**
     * Cache with the same 32 slots as encryptedStrings; a null slot means that entry has not been
     * decoded yet.
     */
    private val decryptedStrings: Array<String?> = arrayOfNulls(32)

    private val logger: Logger =
        Logger.getInstance(UnattendedStarterUtil::class.java)

    /**
     * Set only by premain, and only when the chosen UI value differs from the current one; start
     * reads it to decide whether to persist the choice.
     */
    private var needsToStoreNewUiInStart: Boolean = false

    internal fun premain() {
        // Only the low 32 bits (key.toInt()) reach decryptString, and every decode in this method
        // uses that same value.
        val key = 21929747188900L
        // the setting is read through a reflectively resolved call
        val propertyArgs = ArgPacker.packArgs(decryptString(355855050 - 29837, -355855050 + 42438, key.toInt()))
        // The method is looked up at runtime from a numeric id and this key, then invoked with a
        // null receiver, which works only for a static method.
        val propertyGetter: Method = ArgPacker.resolveMethod(-8196345900276414682L, key)
        val propertyValue = try {
            propertyGetter.invoke(null, *propertyArgs) as String?
        }
        catch (e: InvocationTargetException) {
            // Rethrows the exception raised inside the invoked method instead of its reflective
            // wrapper, so callers see the real failure.
            throw e.targetException
        }

        // A null result means no explicit value was obtained, which sends control to the
        // config-file check below.
        var newUiValueToSet: Boolean? = UnattendedModeManagerImpl.toBooleanWithNumerics(propertyValue)

        if (newUiValueToSet != null) {
            logger.info(
                decryptString(355855050 - 29838, 355855050 - 33877, key.toInt()) + newUiValueToSet +
                decryptString(355855050 - 29835, -355855050 + 59402, key.toInt())
            )
        }
        else {
            // If we don't have a calculated result or forced value
            val newUiUserConfigFile = PathManager.getConfigDir().resolve(decryptString(355855050 - 29836, -355855050 + 59055, key.toInt()))
            // With no explicit value, a missing file in the config directory forces the new UI on;
            // if the file exists the value stays null and nothing is overridden.
            if (!newUiUserConfigFile.exists()) {
                logger.info(decryptString(355855050 - 29842, 355855050 - 59194, key.toInt()))
                newUiValueToSet = true
            }
        }

        // Overrides only on a real change: a value of true while isNewUI() is already true does
        // nothing and leaves the store flag false.
        if (newUiValueToSet != null && newUiValueToSet != ExperimentalUI.isNewUI()) {
            NewUiValue.overrideNewUiForOneRemDevSession(newUiValueToSet)
            needsToStoreNewUiInStart = true
        }

        // Runs on every path, whatever the UI decision was.
        UnattendedModeManagerImpl.getInstance().setUnattendedMode(true)
    }

    private fun setupInitialConfiguration() {
        val key = 10041342230480L
        logger.info(decryptString(291368610 - 59731, 291368610 - 37636, key.toInt()))
        // The first of up to three settings is applied only when all projects are to be trusted;
        // the other two are always applied.
        if (UnattendedModeManagerImpl.shouldTrustAllProjects) {
            val trustArgs = ArgPacker.packArgs(
                decryptString(291368610 - 59732, -291368610 + 45594, key.toInt()),
                decryptString(291368610 - 59745, 291368610 - 40136, key.toInt()),
            )
            // Each setting resolves the same method id again and calls it statically with a pair
            // of decoded string arguments.
            val trustSetter: Method = ArgPacker.resolveMethod(-390853817332694810L, key)
            try {
                trustSetter.invoke(null, *trustArgs)
            }
            catch (e: InvocationTargetException) {
                throw e.targetException
            }
        }
        val firstArgs = ArgPacker.packArgs(
            decryptString(291368610 - 59746, -291368610 + 39935, key.toInt()),
            decryptString(291368610 - 59743, 291368610 - 52183, key.toInt()),
        )
        val firstSetter: Method = ArgPacker.resolveMethod(-390853817332694810L, key)
        try {
            firstSetter.invoke(null, *firstArgs)
        }
        catch (e: InvocationTargetException) {
            throw e.targetException
        }
        val secondArgs = ArgPacker.packArgs(
            decryptString(291368610 - 59744, -291368610 + 56829, key.toInt()),
            decryptString(291368610 - 59741, 291368610 - 60374, key.toInt()),
        )
        val secondSetter: Method = ArgPacker.resolveMethod(-390853817332694810L, key)
        try {
            secondSetter.invoke(null, *secondArgs)
        }
        catch (e: InvocationTargetException) {
            throw e.targetException
        }
    }

    internal fun stripRemoteDevArguments(args: List<String>): Array<String> {
        val parser: CommandLineParser = DefaultParser()
        val options = buildCommonRemoteModeCliOptions()
        // Passing true (stopAtNonOption) makes parsing stop at the first token it does not
        // recognize instead of failing, so cmd.args holds everything except the known options and
        // their values.
        val cmd: CommandLine = parser.parse(options, args.toTypedArray(), true)
        val filteredArgs = cmd.args
        return filteredArgs
    }

    internal suspend fun start(
        defaultPort: Port,
        args: List<String>,
        overrideOptionSet: Options? = null,
    ) {
        val key = 131939977912907L
        if (application.isHeadlessEnvironment) {
            // In a headless environment the icon manager is activated with null before any setting
            // is applied.
            IconManager.activate(null)
        }
        setupInitialConfiguration()
        CustomInstallPathHelper.checkPath()
        if (needsToStoreNewUiInStart) {
            // The write runs on the EDT with ModalityState.any(), so an open modal dialog cannot
            // hold it back.
            withContext(Dispatchers.EDT + ModalityState.any().asContextElement()) {
                NewUiValue.write()
            }
        }

        val parser: CommandLineParser = DefaultParser()
        val options = overrideOptionSet ?: buildCommonRemoteModeCliOptions()
        // Unknown tokens are tolerated only with the default option set; with an override set, an
        // unrecognized option makes parse throw.
        val cmd: CommandLine = parser.parse(options, args.toTypedArray(), overrideOptionSet == null)

        // A non-numeric value makes toInt() throw; with no value the caller's default port is
        // used.
        val port = cmd.getOptionValue('p')?.toInt()?.let { NumberedPort(it) } ?: defaultPort

        val hostNetworkName = cmd.getOptionValue('l')
        // The name is resolved once here; without the option host stays null and null is passed to
        // initUnattendedMode.
        val host = hostNetworkName?.let { InetAddress.getByName(it) }

        // Restart arguments always start with one fixed entry; host and port pairs are added only
        // when given, so both options give five entries and neither gives one.
        val mainAppArgsBuilder = mutableListOf(decryptString(1417390980 + 27966, 1417390980 + 36761, key.toInt()))
        if (hostNetworkName != null) {
            mainAppArgsBuilder.addAll(
                listOf(decryptString(1417390980 + 27967, -1417390980 - 22557, key.toInt()), hostNetworkName)
            )
        }
        // Reads the raw port text again so the restart gets exactly what was typed, not the parsed
        // number.
        val hostPortArg = cmd.getOptionValue('p')
        if (hostPortArg != null) {
            mainAppArgsBuilder.addAll(
                listOf(decryptString(1417390980 + 27964, -1417390980 - 34941, key.toInt()), hostPortArg)
            )
        }
        Restarter.setMainAppArgs(mainAppArgsBuilder)

        val span = TelemetryManager
            .getTracer(RDCT)
            .spanBuilder(decryptString(1417390980 + 27965, -1417390980 - 46739, key.toInt()))
            .startSpan()
        try {
            span.makeCurrent().use {
                UnattendedModeManagerImpl.getInstance().initUnattendedMode(host, port)
                // The non-null assertion throws if no link is available, and the Throwable branch
                // below then marks the span as an error.
                val directLink = UnattendedModeManagerImpl.getInstance().remoteDevDirectLink()!!
                val directLinkFullQualified = decryptString(1417390980 + 27968, 1417390980 + 22040, key.toInt()) + directLink
                // The link is printed to standard output with a prefix and also logged.
                println(directLinkFullQualified)
                logger.info(decryptString(1417390980 + 27969, -1417390980 - 42930, key.toInt()) + directLink)
            }
        }
        catch (e: CancellationException) {
            // Cancellation is rethrown without setting the error status, so a cancelled coroutine
            // is not recorded as a failure.
            throw e
        }
        catch (e: Throwable) {
            span.setStatus(StatusCode.ERROR)
            throw e
        }
        finally {
            // Ends the span on every path: success, cancellation or error.
            span.end()
        }
    }

    /**
     * Builds two options, each with an empty short name, one argument, and long name, description
     * and argument name decoded from the table.
     */
    internal fun buildCommonRemoteModeCliOptions(): Options {
        val key = 92483884879535L
        val options = Options()
        options.addOption(
            Option.builder("")
                .longOpt(decryptString(-354151140 + 57107, 354151140 - 35523, key.toInt()))
                .desc(decryptString(-354151140 + 57104, 354151140 - 31009, key.toInt()))
                .hasArg()
                .argName(decryptString(-354151140 + 57105, -354151140 + 44137, key.toInt()))
                .build()
        )
        options.addOption(
            Option.builder("")
                .longOpt(decryptString(-354151140 + 57102, -354151140 + 29908, key.toInt()))
                .desc(decryptString(-354151140 + 57103, -354151140 + 44114, key.toInt()))
                .hasArg()
                .argName(decryptString(-354151140 + 57100, 354151140 - 32137, key.toInt()))
                .build()
        )

        return options
    }

    // Builds the encoded string table from two packed segments; each entry is preceded by its length
    private fun unpackStringTable(): Array<String?> {
        val table = arrayOfNulls<String>(32)
        var count = 0
        var packed = ""
        var packedLength = packed.length
        // Only the first entry's length is set here; each later length is read from the character
        // just before that entry.
        var entryLength = 25
        var position = -1
        var segmentKey = 119
        var lastSegment = false
        while (true) {
            // Starting at -1 makes the first increment point at index 0; later, position rests on
            // a length character and the increment skips past it.
            position++
            val chars = packed.substring(position, position + entryLength).toCharArray()
            var index = 0
            do {
                // The mask repeats every 7 characters and is XORed with the segment key; for index
                // 8, 8 % 7 = 1 gives mask 7, and 119 xor 7 = 112 is applied to that character.
                val mask = when (index % 7) {
                    0 -> 93
                    1 -> 7
                    2 -> 21
                    3 -> 5
                    4 -> 113
                    5 -> 107
                    else -> 32
                }
                chars[index] = (chars[index].code xor (segmentKey xor mask)).toChar()
                index++
            } while (index < chars.size)
            table[count++] = String(chars).intern()
            position += entryLength
            // More characters left in the segment means another entry follows, and its length is
            // the character at position.
            if (position < packedLength) {
                entryLength = packed[position].code
                continue
            }
            // The second pass ends the loop; the first pass falls through to switch segments.
            if (lastSegment) {
                break
            }
            // The second segment restarts the walk with its own first length (4) and key (124);
            // later entries still fill the next free slots.
            packed = ""
            packedLength = packed.length
            entryLength = 4
            position = -1
            segmentKey = 124
            lastSegment = true
        }
        return table
    }

    // Decodes an entry of the string table on first use and caches it
    private fun decryptString(slotCode: Int, keyCode: Int, methodKey: Int): String {
        // The slot comes from the slot code XOR the method key XOR a fixed constant, masked to 16
        // bits; only results below 32 index the arrays.
        val slot = (slotCode xor methodKey xor 0xfffffa99.toInt()) and 0xffff
        if (decryptedStrings[slot] == null) {
            val chars = encryptedStrings[slot]!!.toCharArray()
            // The low byte of the entry's first character selects one of the 256 seeds, so every
            // byte value from 0 to 255 has one.
            val seed = stringSeeds[chars[0].code and 0xff]
            val keyBits = keyCode xor methodKey
            // Low key byte minus the seed, wrapped into 0..255: a low byte of 10 and a seed of 166
            // give -156, then 100.
            var evenMask = (keyBits and 0xff) - seed
            if (evenMask < 0) {
                evenMask += 256
            }
            // The odd-position mask starts from the second byte of the key bits, wrapped the same
            // way.
            var oddMask = ((keyBits and 0xffff) ushr 8) - seed
            if (oddMask < 0) {
                oddMask += 256
            }
            for (index in chars.indices) {
                // Even and odd positions use separate rolling masks; after each character its mask
                // is rotated right by 3 within 8 bits and XORed with the decoded character, so
                // mask 1 becomes 32 before that XOR, and each output depends on all earlier
                // characters of the same parity.
                if (index % 2 == 0) {
                    chars[index] = (chars[index].code xor evenMask).toChar()
                    evenMask = (((evenMask ushr 3) or (evenMask shl 5)) xor chars[index].code) and 0xff
                }
                else {
                    chars[index] = (chars[index].code xor oddMask).toChar()
                    oddMask = (((oddMask ushr 3) or (oddMask shl 5)) xor chars[index].code) and 0xff
                }
            }
            // The decoded text is interned and cached, so later calls for this slot skip decoding.
            decryptedStrings[slot] = String(chars).intern()
        }
        return decryptedStrings[slot]!!
    }

    /**
     * Read only by decryptString; its 256 entries cover every possible low byte of an entry's
     * first character.
     */
    private val stringSeeds = intArrayOf(
        166, 26, 180, 62, 130, 190, 224, 1, 200, 154, 228, 72, 17, 117, 158, 151,
        220, 245, 4, 104, 162, 109, 98, 31, 108, 136, 223, 51, 152, 215, 255, 90,
        34, 21, 167, 61, 159, 96, 47, 156, 16, 38, 205, 135, 103, 70, 91, 50,
        210, 197, 219, 101, 187, 6, 42, 89, 203, 139, 118, 27, 238, 45, 164, 102,
        247, 20, 32, 113, 35, 97, 218, 99, 87, 28, 29, 204, 122, 40, 116, 213,
        254, 85, 71, 185, 126, 48, 173, 234, 30, 128, 43, 227, 246, 226, 110, 206,
        8, 78, 216, 67, 188, 82, 65, 77, 41, 168, 10, 160, 24, 74, 196, 189,
        60, 107, 55, 147, 169, 208, 137, 54, 56, 242, 115, 25, 14, 244, 201, 81,
        68, 140, 111, 59, 100, 120, 186, 7, 124, 13, 15, 165, 178, 211, 237, 232,
        146, 49, 145, 236, 202, 138, 163, 177, 183, 36, 93, 19, 174, 239, 57, 73,
        222, 125, 194, 195, 133, 37, 106, 11, 148, 192, 22, 134, 249, 76, 198, 131,
        64, 207, 240, 52, 172, 252, 121, 23, 132, 161, 69, 94, 149, 83, 88, 66,
        112, 86, 144, 58, 214, 119, 63, 248, 95, 170, 105, 2, 3, 212, 5, 46,
        231, 80, 84, 0, 199, 114, 53, 181, 179, 230, 75, 217, 251, 79, 155, 175,
        193, 44, 157, 221, 171, 123, 176, 250, 142, 191, 241, 253, 150, 18, 229, 235,
        39, 225, 9, 153, 129, 209, 141, 12, 233, 33, 127, 182, 92, 184, 143, 243,
    )
}
