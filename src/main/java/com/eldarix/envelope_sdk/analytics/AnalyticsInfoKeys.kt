package com.eldarix.envelope_sdk.analytics

/**
 * Analytics event info keys tracked from the sdk.
 */
internal class AnalyticsInfoKeys {
    companion object {
        /**
         * Analytics adds this key to every event, overriding the same key in caller data.
         */
        const val experience = "experience"
        const val mountLatency = "mount_latency_ms"
        const val loadLatency = "load_latency_ms"
        const val errorMessage = "error_message"
    }
}
