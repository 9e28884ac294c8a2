/*
 * Exception with no message or cause, constructed with or without an Int.
 */
package com.eldarix.network.util

class NotWhatWasExpectedException() : Exception() {
  constructor(value: Int) : this()
}
