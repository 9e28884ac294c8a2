package com.eldarix.virtualcard.api

/**
 * Message and cause come from these properties; the superclass is built with neither. The code
 * tells where it was raised (1 for a failed stream, 2 for a handled failure result).
 */
class VirtualCardException(
    val code: Int,
    override val message: String? = null,
    override val cause: Throwable? = null,
) : RuntimeException()
