package com.jetbrains.account.api;

public interface PropertyFilter {
  boolean accept(PropertyInfo property);
}
