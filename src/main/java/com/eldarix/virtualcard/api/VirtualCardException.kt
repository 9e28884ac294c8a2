package com.eldarix.virtualcard.api

/**
 * Message and cause come from these properties; the superclass is built with neither.
 */
class VirtualCardException(
    override val message: String? = null,
    override val cause: Throwable? = null,
) : RuntimeException()
