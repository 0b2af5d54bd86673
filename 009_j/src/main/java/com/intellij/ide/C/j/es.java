package com.intellij.ide.C.j;

public class es {
    static void a(boolean positive) {
    }

    static em a(em head, em next) {
        head.a(next);
        return head;
    }

    void c() {
    }

    void d() {
    }
}
