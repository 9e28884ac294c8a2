/*
 * Holds the analytics event keys as compile-time constants on a companion object, so they are read
 * from the class without an instance. A key passed to Analytics.trackAnalyticsEvent reaches the
 * host's didReceiveAnalyticsEvent unchanged as its event argument.
 */
package com.eldarix.envelope_sdk.analytics

/**
 * Analytics event keys tracked from the sdk.
 */
internal class AnalyticsEvent {
    companion object {
        const val EXPERIENCE_INITIATED = "experience_initiated"
        const val EXPERIENCE_LOADED = "experience_loaded"
        const val EXPERIENCE_MOUNTED = "experience_mounted"
        const val EXPERIENCE_FAILED_MOUNT = "experience_failed_mount"

        const val BACK_FROM_ROOT_ANIMATION_MISMATCH = "back_from_root_animation_mismatch"
        /**
         * The constant names and their string values differ here, so hosts receive the value text,
         * not the constant name.
         */
        const val COOKIE_HEADER_LOADING_SUCCESS = "cookie_and_header_loading_success"
        const val COOKIE_HEADER_LOADING_ERROR = "cookie_and_header_loading_error"
        const val ERROR_FILE_DOWNLOAD = "file_download_error"
    }
}
