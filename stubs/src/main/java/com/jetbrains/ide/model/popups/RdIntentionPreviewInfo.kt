// Stand-in for the host IDE platform.
package com.jetbrains.ide.model.popups

abstract class RdIntentionPreviewInfo
