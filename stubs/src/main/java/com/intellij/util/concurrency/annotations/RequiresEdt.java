// Stand-in for the host IDE platform.
package com.intellij.util.concurrency.annotations;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.CLASS)
public @interface RequiresEdt {
}
