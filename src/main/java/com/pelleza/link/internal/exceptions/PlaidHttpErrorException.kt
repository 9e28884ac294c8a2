package com.pelleza.link.internal.exceptions

/**
 * Indicates an invalid response from plaid server.
 */
internal class PlaidHttpErrorException(message: String) : Throwable(message)
