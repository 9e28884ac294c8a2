/*
 * Error that updateIfAvailable emits when the update flow does not start.
 */
package com.eldarix.monolith.util

class UpdateUnavailable : Exception()
