// Stand-in for the host IDE platform.
package com.intellij.openapi.options.newEditor;

import com.intellij.openapi.options.Configurable;
import com.intellij.util.messages.Topic;

public interface ExternalUpdateRequest {
  Topic<ExternalUpdateRequest> TOPIC = Topic.create("ExternalUpdateRequest", ExternalUpdateRequest.class);

  void requestUpdate(Configurable configurable);
}
