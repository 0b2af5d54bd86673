package com.intellij.platform.split.connection.shutdown

interface SplitFrame
