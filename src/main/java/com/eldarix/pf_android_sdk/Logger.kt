/*
 * Provides a log call that discards every message, whatever its tag or verbosity.
 */
package com.eldarix.pf_android_sdk

import android.util.Log

class Logger {
  companion object {
    fun log(tag: String?, msg: String, verbosity: Int = Log.VERBOSE) {
      // No-op.
    }
  }
}
