/*
 * The non-debuggable Environment; logLevel is not overridden, so it stays Log.DEBUG.
 */
package com.eldarix.envelope_sdk

object Release : Environment {

  override val isDebuggable: Boolean = false
}
