package com.intellij.platform.split.connection.impl.statistics.entity

class EntityStatistics
