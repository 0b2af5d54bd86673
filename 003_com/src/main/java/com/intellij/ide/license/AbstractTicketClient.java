package com.intellij.ide.license;

public abstract class AbstractTicketClient implements LicenseCommand<Object> {
}
