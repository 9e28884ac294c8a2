package com.eldarix.envelope_sdk.logging

import android.util.Log as AndroidLog

/**
 * BuildType is an interface that defines the properties of a build type. In our case, it is either
 * Debug or Release.
 */
interface BuildType {
    val isDebuggable: Boolean
    /**
     * This is the default threshold, so Log drops anything below DEBUG, such as VERBOSE.
     */
    val logLevel: Int get() = AndroidLog.DEBUG
}
