/*
 * Exception subclass with no message, cause or fields of its own.
 */
package com.eldarix.mobile.analytics.tracking.errors

class EventValidationException : Exception()
