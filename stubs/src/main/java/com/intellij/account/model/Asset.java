// Stand-in for the host IDE platform.
package com.intellij.account.model;

public interface Asset {
}
