package com.pelleza.link.internal.exceptions

/**
 * Indicates an unsupported plaid SDK version.
 */
internal class PlaidUnsupportedSdkVersionException(message: String) : IllegalArgumentException(message)
