package com.jetbrains.thinclient.link

sealed interface LinkCommand
