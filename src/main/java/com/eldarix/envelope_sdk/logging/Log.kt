package com.eldarix.envelope_sdk.logging

import android.util.Log as AndroidLog
import com.eldarix.envelope_sdk.communication.EnvelopeEventHandler

/**
 * Log is a logging facility that only logs messages on debuggable builds. It also properly handles
 * log level.
 */
internal object Log {
    /**
     * init must set this before any logging call, or reading it throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var buildType: BuildType
    /**
     * When this is null, messages that pass the filters are discarded.
     */
    private var eventHandler: EnvelopeEventHandler? = null

    /**
     * Forwards a message to the event handler if the build is debuggable and the priority is at
     * least [BuildType.logLevel].
     */
    private fun log(
        priority: Int,
        message: String,
    ) {
        // With the default DEBUG threshold, debug, warn and error messages all pass on Debug, and
        // Release drops all of them.
        if (!buildType.isDebuggable || priority < buildType.logLevel) return
        eventHandler?.didReceiveLogEvent(priority, message)
    }

    /**
     * Log a message at [AndroidLog.DEBUG] level if the build is debuggable.
     */
    fun debug(message: String) {
        log(AndroidLog.DEBUG, message)
    }

    /**
     * Log a message at [AndroidLog.ERROR] level if the build is debuggable.
     */
    fun error(message: String) {
        log(AndroidLog.ERROR, message)
    }

    /**
     * Set the build type and event handler for the logger.
     */
    fun init(
        buildType: BuildType,
        eventHandler: EnvelopeEventHandler?,
    ) {
        Log.buildType = buildType
        Log.eventHandler = eventHandler
    }

    /**
     * Log a message at [AndroidLog.WARN] level if the build is debuggable.
     */
    fun warn(message: String) {
        log(AndroidLog.WARN, message)
    }
}
