package com.jetbrains.rdserver.actions

class ActionTimestampKey<T : ActionTimestamp<M>, M>(val name: String)
