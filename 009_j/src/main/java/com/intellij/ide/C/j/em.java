package com.intellij.ide.C.j;

public interface em {
    long a(long value);

    void b(long seed);

    void a(em next);

    boolean b(em other);

    int[] b();
}
