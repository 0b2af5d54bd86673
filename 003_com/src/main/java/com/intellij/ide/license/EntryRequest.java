package com.intellij.ide.license;

import com.intellij.ide.bootstrap.AccountService;
import java.util.List;

public class EntryRequest {
  public EntryRequest(AccountService accountService, long key, EntryKind entryKind, List list) {
  }

  public EntryRequest(long key, AccountService accountService) {
  }
}
