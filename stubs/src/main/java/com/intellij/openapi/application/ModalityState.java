// Stand-in for the host IDE platform.
package com.intellij.openapi.application;

public final class ModalityState {
  private static final ModalityState ANY = new ModalityState();
  private static final ModalityState NON_MODAL = new ModalityState();

  public static ModalityState any() {
    return ANY;
  }

  public static ModalityState nonModal() {
    return NON_MODAL;
  }

  public static ModalityState defaultModalityState() {
    return NON_MODAL;
  }

  public static ModalityState current() {
    return NON_MODAL;
  }

  public boolean accepts(ModalityState requestedModality) {
    return true;
  }
}
