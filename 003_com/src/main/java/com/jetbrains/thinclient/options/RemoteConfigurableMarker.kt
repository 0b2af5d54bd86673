package com.jetbrains.thinclient.options

interface RemoteConfigurableMarker
