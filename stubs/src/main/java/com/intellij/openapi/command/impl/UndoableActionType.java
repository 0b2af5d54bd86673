// Stand-in for the host IDE platform.
package com.intellij.openapi.command.impl;

public enum UndoableActionType { START_MARK, FINISH_MARK, EDITOR_TEXT_CHANGE, GLOBAL, NON_UNDOABLE, OTHER }
