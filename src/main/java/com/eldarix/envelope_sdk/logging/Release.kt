package com.eldarix.envelope_sdk.logging

/**
 * Release is a build type that represents a release build, in which logging is disabled.
 */
internal object Release : BuildType {
    /**
     * Makes Log drop every message whatever its priority.
     */
    override val isDebuggable = false
}
