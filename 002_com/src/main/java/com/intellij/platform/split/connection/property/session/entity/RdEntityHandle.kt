package com.intellij.platform.split.connection.property.session.entity

interface RdEntityHandle
