// Stand-in for the host IDE platform.
package com.intellij.openapi.editor.markup;

public class TextAttributes {
}
