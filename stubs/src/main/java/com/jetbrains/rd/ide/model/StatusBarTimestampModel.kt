// Stand-in for the host IDE platform.
package com.jetbrains.rd.ide.model

data class StatusBarTimestampModel(val fileEditorId: RdFileEditorId?)
