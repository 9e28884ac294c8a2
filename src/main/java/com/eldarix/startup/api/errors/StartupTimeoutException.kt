package com.eldarix.startup.api.errors

/**
 * This is a wrapper exception for when the startup call timeouts.
 *
 * It stores the original exception as its cause.
 */
internal class StartupTimeoutException(
    override val message: String?,
    override val cause: Throwable?,
) : Exception()
