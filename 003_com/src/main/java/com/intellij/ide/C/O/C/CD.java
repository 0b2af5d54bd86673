package com.intellij.ide.C.O.C;

import com.intellij.ide.remote.SessionUser;

public interface CD extends SessionUser {
}
