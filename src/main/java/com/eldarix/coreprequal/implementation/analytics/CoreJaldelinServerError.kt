/*
 * Defines a Throwable subclass built from one message string.
 */
package com.eldarix.coreprequal.implementation.analytics

class CoreJaldelinServerError(message: String) : Throwable(message)
