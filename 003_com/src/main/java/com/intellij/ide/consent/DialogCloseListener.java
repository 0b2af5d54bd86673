package com.intellij.ide.consent;

import com.intellij.openapi.ui.DialogWrapper;
import java.awt.event.WindowAdapter;

public class DialogCloseListener extends WindowAdapter {
  public DialogCloseListener(DialogWrapper dialog) {
  }
}
