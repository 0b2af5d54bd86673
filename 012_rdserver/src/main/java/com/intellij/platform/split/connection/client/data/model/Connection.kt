package com.intellij.platform.split.connection.client.data.model

interface Connection
