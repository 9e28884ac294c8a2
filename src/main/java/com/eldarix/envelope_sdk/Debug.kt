/*
 * The debuggable Environment; its logLevel stays at the interface's Log.DEBUG default.
 */
package com.eldarix.envelope_sdk

object Debug : Environment {

  override val isDebuggable: Boolean = true
}
