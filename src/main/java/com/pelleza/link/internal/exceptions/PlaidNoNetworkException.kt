package com.pelleza.link.internal.exceptions

/** Link can't run without a network connection; it exits with this as the error's cause. */
internal object PlaidNoNetworkException : Throwable("No network connection")
