/*
 * Models an operation's outcome as one of four states: Success carrying data, Error carrying an
 * exception, or the payload-free Empty and Loading.
 */
package com.salesforce.android.smi.common.api

public sealed class Result<out T> {
    public data class Success<T>(public val data: T) : Result<T>() {
        override fun toString(): String = "Success(data=$data)"
    }

    public data class Error(public val exception: Exception) : Result<Nothing>() {
        override fun toString(): String = "Error(exception=$exception)"
    }

    /**
     * Typed as Result<Nothing>, so through the out variance these singletons fit any Result<T>.
     */
    public object Empty : Result<Nothing>()

    public object Loading : Result<Nothing>()

    override fun toString(): String = when (this) {
        is Success<*> -> "Success[data=${data}]"
        is Error -> "Error[exception=${exception}]"
        Empty -> "Empty"
        Loading -> "Loading"
    }
}
