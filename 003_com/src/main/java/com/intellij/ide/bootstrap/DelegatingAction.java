/*
 * An action that can be used during indexing, since it extends DumbAwareAction, whose title is
 * looked up in IdeBundle under a key rebuilt from a character array at class load. When performed,
 * it reads an object from a field of this action and invokes a method on it. The field and the
 * method are both resolved through ArgPacker by fixed keys, and the call's arguments are packed
 * from a derived key.
 */
package com.intellij.ide.bootstrap;

import com.intellij.ide.IdeBundle;
import com.intellij.ide.remote.ActionTarget;
import com.intellij.openapi.actionSystem.AnActionEvent;
import com.intellij.openapi.project.DumbAwareAction;
import com.jetbrains.codeWithMe.model.ArgPacker;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

class DelegatingAction extends DumbAwareAction {
  /**
   * Set once by the constructor and never reassigned.
   */
  private final ActionTarget target;

  private static final String messageKey;
  static {
    char[] chars = "".toCharArray();
    int length = chars.length;
    // decodes the text in place; the first character is always decoded
    for (int index = 0; index == 0 && length <= 1 || index < length; index++) {
      int mask;
      switch (index % 7) {
        case 0:
          mask = 46;
          break;
        case 1:
          mask = 26;
          break;
        case 2:
          mask = 50;
          break;
        case 3:
          mask = 84;
          break;
        case 4:
          mask = 43;
          break;
        case 5:
          mask = 121;
          break;
        default:
          mask = 18;
          break;
      }
      // Each character is XOR-ed with 5 ^ mask; at index 0 that is 5 ^ 46 = 43.
      chars[index] = (char)(chars[index] ^ (5 ^ mask));
    }
    messageKey = new String(chars).intern();
  }


  DelegatingAction(byte flagsHigh, long flags, ActionTarget target) {
    super(IdeBundle.message(messageKey));
    this.target = target;
  }

  @Override
  public void actionPerformed(AnActionEvent e) {
    try {
      long flags = 50584149359712L;
      // The packed arguments use the constant XOR-ed with a second constant, while the field and
      // method lookups use the constant itself.
      long keys = flags ^ 0x1e910c912f05L;
      Object actionTarget = ArgPacker.resolveField(-472806471452618941L, flags).get(this);
      Object[] args = ArgPacker.packArgs(keys);
      Method method = ArgPacker.resolveMethod(-521641568542423903L, flags);
      try {
        method.invoke(actionTarget, args);
      } catch (InvocationTargetException ex) {
        // Unwraps the reflective wrapper so that the invoked method's own exception, not
        // InvocationTargetException, reaches rethrow.
        throw ex.getTargetException();
      }
    } catch (Throwable undeclared) {
      throw rethrow(undeclared);
    }
  }

  // Rethrows any throwable without declaring it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
