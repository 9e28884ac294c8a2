/*
 * Extension helpers for Result: map chains a step onto a Success and passes other states through,
 * and data reads the payload.
 */
@file:JvmName("ResultKt")

package com.salesforce.android.smi.common.api

/**
 * block runs only on Success, and its Result is returned as is; Error, Empty and Loading are
 * rebuilt unchanged.
 */
public fun <T, R> Result<T>.map(block: (T) -> Result<R>): Result<R> {
    return when (this) {
        is Result.Error -> Result.Error(exception)
        is Result.Empty -> Result.Empty
        is Result.Success -> block(data)
        is Result.Loading -> Result.Loading
    }
}

/**
 * Any state other than Success yields null.
 */
public val <T> Result<T>.data: T? get() = if (this is Result.Success) data else null

/** [data] in call form, as Java-style callers read it. */
@JvmName("dataOf")
public fun <T> Result<T>.getData(): T? = data
