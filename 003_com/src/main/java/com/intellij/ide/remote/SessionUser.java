package com.intellij.ide.remote;

import com.intellij.ide.bootstrap.ComponentFactory;

import java.util.function.BiFunction;
import java.util.function.Consumer;
import java.util.function.Function;

public interface SessionUser {
  ComponentFactory lookupOwner(byte keyByte, long key);

  ProxyResult subscribe(SessionFlags flag, Consumer listener, byte keyByte, long key);

  ProxyResult subscribePair(SessionFlags flagA, SessionFlags flagB, Consumer handler, long key);

  void dispatch(SessionFlags flag, byte keyByte, long key, Object value);

  Object getValue(SessionFlags flag, long key);

  ProxyResult bindTransform(SessionFlags output, long key, SessionFlags input, Function mapping);

  ProxyResult bindCombined(SessionFlags output, SessionFlags first, long key, SessionFlags second, BiFunction combiner);
}
