// Stand-in for the host IDE platform.
package com.intellij.openapi.editor.actionSystem;

public final class DocCommandGroupId {
}
