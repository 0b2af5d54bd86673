package com.jetbrains.account.api;

final class PooledValue {
}
