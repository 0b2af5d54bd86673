// Stand-in for the host IDE platform.
package com.intellij.ide

import java.util.concurrent.CompletableFuture

class CommandLineProcessorResult(val future: CompletableFuture<CliResult>)

object CommandLineProcessor {
  @JvmStatic
  fun processExternalCommandLine(args: List<String>, currentDirectory: String?): CommandLineProcessorResult =
    CommandLineProcessorResult(CompletableFuture.completedFuture(CliResult.OK))
}
