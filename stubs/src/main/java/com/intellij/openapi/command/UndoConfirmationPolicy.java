// Stand-in for the host IDE platform.
package com.intellij.openapi.command;

public enum UndoConfirmationPolicy { DEFAULT, REQUEST_CONFIRMATION, DO_NOT_REQUEST_CONFIRMATION }
