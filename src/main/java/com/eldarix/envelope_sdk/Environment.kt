package com.eldarix.envelope_sdk

import android.util.Log

/**
 * Defines the environment in which we will log.
 */
sealed interface Environment {
  val isDebuggable: Boolean

  /**
   * Default log level; neither Debug nor Release overrides it, so both log at DEBUG.
   */
  val logLevel: Int get() = Log.DEBUG
}
