// Stand-in for the host IDE platform.
package com.intellij.util.messages;

import com.intellij.openapi.Disposable;
import com.intellij.openapi.util.Disposer;
import java.lang.reflect.Proxy;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class MessageBus {
  public static final MessageBus APPLICATION_BUS = new MessageBus();

  private final Map<Topic<?>, List<Object>> subscribers = new ConcurrentHashMap<>();

  public MessageBusConnection connect() {
    return new MessageBusConnection(this);
  }

  public MessageBusConnection simpleConnect() {
    return new MessageBusConnection(this);
  }

  public MessageBusConnection connect(Disposable parentDisposable) {
    MessageBusConnection connection = new MessageBusConnection(this);
    Disposer.register(parentDisposable, connection);
    return connection;
  }

  <L> void subscribe(Topic<L> topic, L handler) {
    subscribers.computeIfAbsent(topic, t -> new CopyOnWriteArrayList<>()).add(handler);
  }

  void unsubscribe(Topic<?> topic, Object handler) {
    subscribers.get(topic).remove(handler);
  }

  @SuppressWarnings("unchecked")
  public <L> L syncPublisher(Topic<L> topic) {
    Class<L> listenerClass = topic.getListenerClass();
    return (L)Proxy.newProxyInstance(listenerClass.getClassLoader(), new Class<?>[]{listenerClass}, (proxy, method, args) -> {
      if (method.getDeclaringClass() == Object.class) return method.invoke(this, args);
      for (Object handler : subscribers.getOrDefault(topic, List.of())) method.invoke(handler, args);
      return null;
    });
  }
}
