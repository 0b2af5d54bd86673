// Stand-in for the host IDE platform.
package com.intellij.ide;

public interface CopyProvider {
}
