/*
 * Wraps any throwable as its cause; internal, so usable only inside this module.
 */
package com.eldarix.envelope.utils

internal class RetriableException(exception: Throwable) : Exception(exception)
