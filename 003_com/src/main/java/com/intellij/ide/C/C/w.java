package com.intellij.ide.C.C;

import com.intellij.ide.license.LicensingTask;
import com.intellij.ide.pluginloading.ItemKey;
import com.intellij.openapi.project.Project;
import com.intellij.ui.LicensingFacade;
import java.io.File;
import java.util.Collection;
import java.util.concurrent.Future;
import java.util.function.BiConsumer;

public class w extends LicensingTask {
  public w(ItemKey source, int settings, int release, String name, int build, Collection entries, String key,
           Future projectFuture, BiConsumer<? super Project, Boolean> projectCloseHandler,
           BiConsumer<? super Project, ? super LicensingFacade> licensingHandler, long nonce, File licenseFile) {
    super((byte)(nonce >>> 56), source, settings, name, entries, key, projectFuture, projectCloseHandler, licensingHandler,
          licenseFile, nonce << 8 >>> 8);
  }
}
