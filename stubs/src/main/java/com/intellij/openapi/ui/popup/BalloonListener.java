// Stand-in for the host IDE platform.
package com.intellij.openapi.ui.popup;

import com.intellij.util.messages.Topic;

public interface BalloonListener {
  Topic<BalloonListener> TOPIC = new Topic<>("balloon shown", BalloonListener.class);

  void balloonShown(Balloon balloon);
}
