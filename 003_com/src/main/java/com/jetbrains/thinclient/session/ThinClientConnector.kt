/*
 * Opens a licensed session over a client connection, runs the caller's action inside it, and keeps
 * the session alive until the coroutine is cancelled. runWithConnection uses the session info to
 * decide whether any session is needed. establishSession resolves the product platform, builds
 * plugin descriptors and gets a RemoteService, then opens the core session in a lifetime bracket
 * whose release step runs when the lifetime terminates. The core session receives a callback that
 * reads a URL from the connection certificate and builds one of two handle types, wired to
 * callbacks that query the host through the protocol model.
 */
package com.jetbrains.thinclient.session

import com.intellij.ide.C.C.w
import com.intellij.ide.license.LicensingTask
import com.intellij.ide.license.RemoteService
import com.intellij.ide.license.StringTable
import com.intellij.ide.license2.PluginInfo
import com.intellij.ide.pluginloading.ItemKey
import com.intellij.openapi.application.PathManager
import com.intellij.openapi.diagnostic.Logger
import com.intellij.openapi.extensions.PluginId
import com.intellij.openapi.progress.runBlockingCancellable
import com.intellij.openapi.project.Project
import com.intellij.openapi.project.ProjectManager
import com.intellij.openapi.util.Key
import com.intellij.openapi.util.removeUserData
import com.intellij.platform.split.connection.o.E
import com.intellij.platform.split.connection.o.H
import com.intellij.platform.split.connection.o.S
import com.intellij.ui.LicensingFacade
import com.intellij.util.Producer
import com.intellij.util.application
import com.jetbrains.codeWithMe.model.ArgPacker
import com.jetbrains.codeWithMe.model.codeWithMeUnattendedHostControlModel
import com.jetbrains.rd.framework.IProtocol
import com.jetbrains.rd.util.lifetime.LifetimeDefinition
import com.jetbrains.thinclient.session.certificate.CertificateExtensions
import com.jetbrains.thinclient.session.error.UnknownProductException
import com.jetbrains.thinclient.ui.DisconnectHelper
import java.lang.reflect.InvocationTargetException
import java.util.concurrent.CompletableFuture
import java.util.function.Function
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext

object ThinClientConnector {
    /**
     * Only debug messages are logged, each behind isDebugEnabled, so decryptString runs for log
     * text only when debug logging is on.
     */
    private val LOG: Logger = Logger.getInstance(ThinClientConnector::class.java)
    /**
     * Returns Nothing because both branches end in awaitCancellation, so this call only leaves by
     * cancellation or an exception. When sessionInfo.o() is false, the action runs in a plain
     * coroutineScope with no platform lookup, plugin loading or session bracket.
     */
    suspend fun runWithConnection(
        connection: ClientConnection,
        action: suspend CoroutineScope.() -> Unit,
    ): Nothing = if (connection.sessionInfo.o()) {
        establishSession(connection, action)
    }
    else coroutineScope {
        action()
        awaitCancellation()
    }

    private suspend fun establishSession(
        connection: ClientConnection,
        action: suspend CoroutineScope.() -> Unit,
    ): Nothing {
        val sessionInfo = connection.sessionInfo
        val productInfo = connection.productInfo
        // The same seed goes to every resolveMethod and resolveField call in this method and is
        // XORed into the packed arguments.
        val seed = 48782821167045L

        // Resolves the platform descriptor of the product reported by the backend
        val platformArgs = ArgPacker.packArgs(productInfo.O(), seed xor 0x628685d02188L)
        val platform = try {
            ArgPacker.resolveMethod(830753858681943219L, seed).invoke(null, *platformArgs) as ItemKey?
        } catch (e: InvocationTargetException) {
            throw e.targetException
        }

        // A null result means the backend product has no known platform, and the session is never
        // opened.
        if (platform == null) {
            throw UnknownProductException(productInfo)
        }

        val protocol = connection.protocol

        val plugins = loadBackendPlugins(protocol, productInfo)

        val flsArgs = ArgPacker.packArgs(seed xor 0x37602e96520L)
        val flsApi = try {
            ArgPacker.resolveMethod(864294845400833751L, seed).invoke(null, *flsArgs) as RemoteService
        } catch (e: InvocationTargetException) {
            throw e.targetException
        }

        // The id is read once, before the bracket, so releaseSession gets the same value that was
        // current when the session opened.
        val sessionId = connection.sessionInfo.E()

        @Suppress("UNCHECKED_CAST")
        val flsTokenKey = ArgPacker.resolveField(864262329492918724L, seed).get(null) as Key<String>

        val lifetime = LifetimeDefinition()
        try {
            // bracketOrThrow runs createCoreSession now and registers releaseSession to run when
            // the lifetime terminates; if opening throws, the exception propagates and the finally
            // block still terminates the lifetime.
            lifetime.lifetime.bracketOrThrow(
                { createCoreSession(flsTokenKey, connection, flsApi, sessionInfo, protocol, productInfo, platform, plugins) },
                { releaseSession(flsApi, sessionId, flsTokenKey) },
            )
            // The inner withContext puts the caller's own context back after the switch to
            // Dispatchers.IO, so the action runs with the caller's dispatcher and job.
            val callerContext = coroutineContext
            withContext(Dispatchers.IO) {
                withContext(callerContext) { action() }
            }
            // The session stays open while this suspends; cancellation or a failure in the action
            // reaches the finally block, which terminates the lifetime and triggers
            // releaseSession.
            awaitCancellation()
        } finally {
            lifetime.terminate()
        }
    }

    /**
     * Maps each plugin that the backend product reports to a PluginInfo built by a reflected
     * factory, so an empty plugin list gives an empty result. Fields of the reported plugin fill
     * the arguments, and the last argument is a Producer that asks the host whether the plugin is
     * enabled each time it is evaluated.
     */
    private fun loadBackendPlugins(
        protocol: IProtocol,
        productInfo: E
    ): List<PluginInfo> {
        val seed = 129013602480846L
        val plugins = productInfo.plugins.map { plugin ->
            if (LOG.isDebugEnabled()) LOG.debug(decryptString(-1374838967, 1374837655, 1374843598) + plugin.o())
            // The PluginId is created once per plugin and shared by the factory arguments and the
            // Producer closure.
            val id = PluginId.getId(plugin.D())
            val args = arrayOf<Any?>(
                plugin.o(),
                id,
                plugin.H(),
                plugin.o(),
                plugin.H(),
                plugin.o(),
                Producer<Boolean> { isPluginEnabledRemotely(protocol, id) },
            )
            try {
                ArgPacker.resolveMethod(8542432574963699039L, seed).invoke(null, *args) as PluginInfo
            } catch (e: InvocationTargetException) {
                throw e.targetException
            }
        }
        if (LOG.isDebugEnabled()) LOG.debug(decryptString(-1374838968, -1374822885, 1374843598) + plugins.size)
        return plugins
    }

    /**
     * Stores the session id in application user data under flsTokenKey before the reflected call
     * on flsApi, so the key is set while that call runs; releaseSession removes it later. The
     * Function passed along builds the certificate-based session from the string it is given.
     */
    private fun createCoreSession(flsTokenKey: Key<String>, connection: ClientConnection, flsApi: RemoteService, sessionInfo: S, protocol: IProtocol, productInfo: E, platform: ItemKey, plugins: List<PluginInfo>): StringTable {
        val seed = 84644498858562L
        val factoryKey = seed xor 0x63e639fc858bL
        if (LOG.isDebugEnabled()) LOG.debug(decryptString(716607427, -716619957, -716611006))
        application.putUserData(flsTokenKey, connection.sessionInfo.E())
        val sessionId = sessionInfo.E()
        val args = ArgPacker.packArgs(
            sessionId,
            Function<String, StringTable> { id -> createCertificateSession(protocol, productInfo, platform, plugins, connection, id) },
            (factoryKey ushr 56).toInt().toByte(),
            factoryKey shl 8 ushr 8,
        )
        return try {
            ArgPacker.resolveMethod(7350034452527315850L, seed).invoke(flsApi, *args) as StringTable
        } catch (e: InvocationTargetException) {
            throw e.targetException
        }
    }

    /**
     * The extension identifier comes from a reflected no-argument call on the object returned by
     * H.H.o(). The certificate extension read with that identifier supplies the URL passed on to
     * createSessionHandle.
     */
    private fun createCertificateSession(protocol: IProtocol, productInfo: E, platform: ItemKey, plugins: List<PluginInfo>, connection: ClientConnection, flsUrl: String): StringTable {
        val seed = 13222110338560L
        val certificate = connection.certificate
        val identifier = H.H.o()
        val args = ArgPacker.emptyArgs()
        val oid = try {
            ArgPacker.resolveMethod(-7330977183047088264L, seed).invoke(identifier, *args) as String
        } catch (e: InvocationTargetException) {
            throw e.targetException
        }
        val connectionFlsUrl = CertificateExtensions.readExtension(certificate, oid)
        return createSessionHandle(protocol, productInfo, platform, plugins, connectionFlsUrl)
    }

    /**
     * Builds the session handle and binds protocol into two callbacks, one to force a disconnect
     * and one to push licensing data to the host. The project future is already completed with the
     * default project, so consumers do not wait on it.
     */
    private fun createSessionHandle(protocol: IProtocol, productInfo: E, platform: ItemKey, plugins: List<PluginInfo>, flsUrl: String): StringTable {
        val seed = 24224067931382L
        // pluginKey and sessionKey are later split into a high byte and a 56-bit remainder, in the
        // same way as in createCoreSession.
        val pluginKey = seed xor 0x1eb98617b2eL
        val sessionKey = seed xor 0xa1d98080141L
        val forceDisconnect = { project: Project, isPartialAuth: Boolean -> forceDisconnectIfRequested(protocol, project, isPartialAuth) }
        val updateFacade = { project: Project, licensingFacade: LicensingFacade -> updateLicensingFacade(protocol, project, licensingFacade) }
        val pluginsLogDir = PathManager.getOriginalConfigDir().toFile()
        val projectFuture = CompletableFuture.completedFuture(ProjectManager.getInstance().defaultProject)

        // Products that ship the matching plugin get the plugin-aware session
        if (productInfo.hasPlugins && productInfo.plugins.find { plugin ->
                val name = plugin.H()
                val owner = ArgPacker.resolveField(-3984510919590753201L, seed).get(null)
                val args = ArgPacker.packArgs((pluginKey ushr 56).toInt().toByte(), pluginKey shl 8 ushr 8)
                val expected = try {
                    ArgPacker.resolveMethod(-3638222099471608947L, seed).invoke(owner, *args) as String
                } catch (e: InvocationTargetException) {
                    throw e.targetException
                }
                name == expected
            } != null
        ) {
            // A matching plugin selects LicensingTask, with the high byte of sessionKey as its
            // first argument and the low 56 bits as its last.
            return LicensingTask(
                (sessionKey ushr 56).toInt().toByte(),
                platform,
                productInfo.o(),
                productInfo.D(),
                plugins,
                flsUrl,
                projectFuture,
                forceDisconnect,
                updateFacade,
                pluginsLogDir,
                sessionKey shl 8 ushr 8,
            )
        }

        // Used when hasPlugins is false or no plugin name matched.
        return w(
            platform,
            productInfo.o(),
            productInfo.o(),
            productInfo.D(),
            productInfo.o(),
            plugins,
            flsUrl,
            projectFuture,
            forceDisconnect,
            updateFacade,
            seed xor 0x6216d7dcb06aL,
            pluginsLogDir,
        )
    }

    /**
     * Blocks the calling thread until the host answers the sync call; runBlockingCancellable lets
     * cancellation of the calling job end the wait.
     */
    private fun isPluginEnabledRemotely(protocol: IProtocol, pluginId: PluginId): Boolean = runBlockingCancellable {
        protocol.codeWithMeUnattendedHostControlModel.isPluginEnabled.sync(pluginId.idString)
    }

    private fun forceDisconnectIfRequested(protocol: IProtocol, project: Project, isPartialAction: Boolean) {
        // The host is asked only when the flag is set; otherwise the client disconnects right away
        val keepConnection = isPartialAction && runBlockingCancellable {
            protocol.codeWithMeUnattendedHostControlModel.isLicenseAccepted.sync(Unit)
        }

        // A false flag, or a host that does not confirm acceptance, leads straight to
        // DisconnectHelper.forceDisconnect.
        if (!keepConnection) {
            DisconnectHelper.forceDisconnect()
        }
    }

    /**
     * Gets a JSON string from the facade with a reflected no-argument call and sets it on the
     * host's licensingFacadeJson property, replacing the previous value.
     */
    private fun updateLicensingFacade(protocol: IProtocol, project: Project, facade: LicensingFacade) {
        val seed = 49375598264132L
        val licensingFacadeJson = protocol.codeWithMeUnattendedHostControlModel.licensingFacadeJson
        val args = ArgPacker.emptyArgs()
        val json = try {
            ArgPacker.resolveMethod(-4969812045169706221L, seed).invoke(facade, *args) as String
        } catch (e: InvocationTargetException) {
            throw e.targetException
        }
        licensingFacadeJson.set(json)
    }

    private fun releaseSession(
        flsApi: RemoteService,
        sessionId: String,
        flsTokenKey: Key<String>
    ) {
        // The seed XORed with the constant is packed ahead of the session id for the reflected
        // call on flsApi.
        val seed = 78930507661892L
        val args = ArgPacker.packArgs(seed xor 0x18e9c8d4fa09L, sessionId)
        try {
            ArgPacker.resolveMethod(434370590237614853L, seed).invoke(flsApi, *args)
        } catch (e: InvocationTargetException) {
            throw e.targetException
        }
        // Removal comes after the reflected call, so if that call throws, the token stays in
        // application user data.
        application.removeUserData(flsTokenKey)
    }

    // Decodes an entry of the string table on first use and caches it
    private fun decryptString(hash: Int, seed1: Int, seed2: Int): String {
        val index = (hash xor seed2 xor 0xffffed85.toInt()) and 0xFFFF

        DECODED_STRINGS[index]?.let { return it }

        val cs = ENCODED_STRINGS[index]!!.toCharArray()

        val decodeKeyByte: Int =
            SUBSTITUTION.getOrElse(cs[0].code and 0xFF) { 0x5B }

        val key0 = ((seed1 xor seed2) and 0xFF) - decodeKeyByte
        var keyA =
            if (key0 >= 0) key0 else key0 + 256

        val key1 = ((((seed1 xor seed2) and 0xFFFF) ushr 8)) - decodeKeyByte
        var keyB =
            if (key1 >= 0) key1 else key1 + 256

        // Even positions use keyA and odd positions use keyB. After each char, its key becomes the
        // key rotated by five bits, XORed with the decoded char and masked to 8 bits, so every
        // char depends on the chars decoded before it at the same parity.
        for (i in cs.indices) {
            if (i % 2 == 0) {
                cs[i] = (cs[i].code xor keyA).toChar()
                val rotated = (keyA shl 5) or (keyA ushr 3)
                keyA = ((rotated xor cs[i].code) and 0xFF)
            } else {
                cs[i] = (cs[i].code xor keyB).toChar()
                val rotated = (keyB shl 5) or (keyB ushr 3)
                keyB = ((rotated xor cs[i].code) and 0xFF)
            }
        }

        // The result is interned and stored, so later calls with the same index return it without
        // decoding again.
        DECODED_STRINGS[index] = String(cs).intern()
        return DECODED_STRINGS[index]!!
    }

    // Splits two length-prefixed blocks into the string table; each block uses its own XOR key
    private fun unpackStrings(): Array<String?> {
        val table = arrayOfNulls<String>(12)
        var count = 0
        var block = ""
        var length = '/'.code
        var key = 7
        var pos = -1
        var lastBlock = false
        while (true) {
            pos++
            val chars = block.substring(pos, pos + length).toCharArray()
            for (i in chars.indices) {
                val mask = when (i % 7) {
                    0 -> 14
                    1 -> 99
                    2 -> 81
                    3 -> 89
                    4 -> 122
                    5 -> 115
                    else -> 76
                }
                chars[i] = (chars[i].code xor (key xor mask)).toChar()
            }
            // Entries fill the 12-slot table in order; count is not checked against the table
            // size.
            table[count++] = String(chars).intern()
            pos += length
            if (pos < block.length) {
                length = block[pos].code
                continue
            }
            if (lastBlock) {
                return table
            }
            block = ""
            length = 11
            key = 70
            pos = -1
            lastBlock = true
        }
    }

    /**
     * Built once when the object initializes. decryptString reads it only when called, which is
     * after initialization has finished.
     */
    private val ENCODED_STRINGS = unpackStrings()

    /**
     * Same size as ENCODED_STRINGS, so each decoded string sits at the index of its encoded form.
     */
    private val DECODED_STRINGS = arrayOfNulls<String>(12)

    /**
     * decryptString indexes this table with the low byte of each string's first encoded char; it
     * holds fewer than 256 entries, so the highest index falls back to the default value.
     */
    private val SUBSTITUTION = intArrayOf(
        0x16, 0x00, 0x4D, 0x95, 0x01, 0x26, 0xE6, 0x1A, 0x20, 0x2B, 0x3D, 0x71, 0xE3, 0xA6, 0x03, 0x15,
        0xB6, 0x81, 0xCC, 0x0C, 0x1E, 0x45, 0x72, 0x38, 0x5E, 0x7F, 0x8B, 0x17, 0x65, 0x3C, 0x5C, 0x09,
        0xE9, 0xB1, 0xDD, 0xB8, 0x11, 0x3E, 0x53, 0x46, 0x44, 0xAD, 0x3B, 0xED, 0xCF, 0x9D, 0xC8, 0x75,
        0x36, 0xE1, 0x55, 0xEC, 0x9B, 0x62, 0x33, 0x08, 0xD7, 0xFC, 0xB2, 0x8D, 0xB0, 0x96, 0x49, 0xD8,
        0x04, 0x8F, 0xA7, 0x82, 0x84, 0xF1, 0xC2, 0x06, 0x31, 0x23, 0x24, 0x4F, 0x2D, 0x0E, 0x6B, 0x29,
        0xDC, 0xA2, 0x70, 0xE4, 0x9A, 0xBB, 0xEA, 0x4B, 0x27, 0xFF, 0xFB, 0x5F, 0x9E, 0x98, 0x0B, 0xCB,
        0x8E, 0x07, 0x02, 0xD4, 0xA1, 0x90, 0xBD, 0x69, 0x52, 0x97, 0x12, 0x6E, 0xFD, 0x39, 0x7A, 0xCE,
        0x34, 0xBE, 0xDF, 0xBA, 0xC6, 0x92, 0x60, 0x80, 0xFE, 0x19, 0xD2, 0x2A, 0x1B, 0x54, 0x0D, 0xAB,
        0x4A, 0xD1, 0xD3, 0x30, 0x3F, 0x21, 0x68, 0xC9, 0xB4, 0x35, 0xC0, 0x0F, 0x1D, 0xBC, 0xF7, 0xCA,
        0xB7, 0xEE, 0xA5, 0xF9, 0xF0, 0xE2, 0xBF, 0x91, 0x76, 0xAC, 0x9F, 0xE5, 0xB5, 0xC7, 0xF4, 0x7D,
        0x94, 0x47, 0x61, 0xDE, 0x99, 0x79, 0x7C, 0x5A, 0x86, 0x89, 0x48, 0x43, 0x32, 0xF6, 0xF5, 0x4E,
        0x18, 0xD0, 0xE0, 0x2C, 0x10, 0x28, 0x42, 0x93, 0x51, 0x66, 0x6D, 0x41, 0xF8, 0x40, 0x22, 0x6C,
        0x7E, 0x6F, 0x88, 0x14, 0x0A, 0x59, 0xC3, 0x56, 0x8A, 0x1F, 0xAE, 0x87, 0x1C, 0xE8, 0x78, 0xA9,
        0x8C, 0xDA, 0x67, 0xCD, 0xEB, 0x77, 0x57, 0xF2, 0xB3, 0xA4, 0x74, 0x50, 0x9C, 0x85, 0xAF, 0xD6,
        0x2F, 0xE7, 0xC4, 0xAA, 0x2E, 0x13, 0xF3, 0xB9, 0x83, 0xEF, 0xD9, 0xC1, 0xA3, 0x4C, 0x6A, 0x64,
        0x58, 0x37, 0x05, 0xFA, 0xDB, 0xA0, 0xA8, 0x7B, 0xD5, 0x25, 0x73, 0x5D, 0xC5, 0x63, 0x3A,
    )

}
