package com.eldarix.envelope_sdk.logging

/**
 * Debug is a build type that represents a debug build, in which logging is enabled.
 */
internal object Debug : BuildType {
    /**
     * Lets Log forward messages at or above logLevel.
     */
    override val isDebuggable = true
}
