/*
 * Wraps another application starter so that the unattended host's own setup runs first, then hands
 * control to the starter the arguments select. Each entry point drops the first argument and
 * strips RemoteDev options via UnattendedStarterUtil before forwarding. premain and start both
 * call the matching UnattendedStarterUtil step before delegating. start also runs a subclass hook,
 * then runs the delegate in the coroutine context it needs. External command lines get the same
 * cleaning and go to CommandLineProcessor.
 */
package com.jetbrains.rdserver.unattendedHost

import com.intellij.ide.CliResult
import com.intellij.ide.CommandLineProcessor
import com.intellij.idea.IdeStarter
import com.intellij.openapi.application.ApplicationStarter
import com.intellij.openapi.application.EDT
import com.intellij.openapi.application.ModalityState
import com.intellij.openapi.application.ModernApplicationStarter
import com.intellij.openapi.application.asContextElement
import com.jetbrains.rdserver.ports.Port
import com.jetbrains.rdserver.ports.PortDefaults
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.future.await
import kotlinx.coroutines.withContext

open class UnattendedHostUniversalStarter : ModernApplicationStarter() {
    /**
     * Subclass hook called in start after UnattendedStarterUtil.start and before the delegate is
     * chosen; it receives the cleaned arguments and does nothing by default.
     */
    open suspend fun beforeDelegatingInStart(args: List<String>) {}

    /**
     * Removes first item from the list and cleans it from RemoteDev specific options
     */
    private fun getCleanedArguments(args: List<String>): List<String> =
        UnattendedStarterUtil.stripRemoteDevArguments(args.drop(1)).toList()

    /**
     * For cleaned arguments ["x", ...] this looks up a starter named "x". It falls back to
     * IdeStarter when the list is empty or nothing matches. The delegate still receives the whole
     * list, "x" included.
     */
    private fun getDelegateStarter(args: List<String>): ApplicationStarter =
        (args.getOrNull(0)?.let { ApplicationStarter.findStarter(it) }) ?: IdeStarter()

    /**
     * Port handed to UnattendedStarterUtil.start; subclasses may override it.
     */
    open val defaultPort: Port = PortDefaults.PORT

    override val isHeadless: Boolean = false

    override fun premain(args: List<String>) {
        UnattendedStarterUtil.premain()

        val argsCleaned2 = getCleanedArguments(args)
        getDelegateStarter(argsCleaned2).premain(argsCleaned2)
    }

    override suspend fun start(args: List<String>) {
        // This step gets the arguments minus the first item, but with RemoteDev options still
        // present.
        UnattendedStarterUtil.start(defaultPort, args.drop(1))

        val argsCleaned2 = getCleanedArguments(args)
        beforeDelegatingInStart(argsCleaned2)

        val starter = getDelegateStarter(argsCleaned2)
        if (starter is ModernApplicationStarter) starter.start(argsCleaned2) else {
            // Starters without a suspending start run main in the context their requiredModality
            // asks for: the current context for NOT_IN_EDT, EDT with any modality for
            // ANY_MODALITY, plain EDT otherwise.
            val context = when (starter.requiredModality) {
                ApplicationStarter.NOT_IN_EDT -> EmptyCoroutineContext
                ApplicationStarter.ANY_MODALITY -> Dispatchers.EDT + ModalityState.any().asContextElement()
                else -> Dispatchers.EDT
            }
            withContext(context) {
                starter.main(argsCleaned2)
            }
        }
    }

    override fun canProcessExternalCommandLine(): Boolean = true

    override suspend fun processExternalCommandLine(args: List<String>, currentDirectory: String?): CliResult {
        val argsCleaned2 = getCleanedArguments(args)
        // Suspends until the future from CommandLineProcessor completes and returns its CliResult.
        return CommandLineProcessor.processExternalCommandLine(argsCleaned2, currentDirectory).future.await()
    }
}
