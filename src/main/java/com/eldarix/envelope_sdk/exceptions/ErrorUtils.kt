package com.eldarix.envelope_sdk.exceptions

import com.eldarix.envelope_sdk.ExperienceType
import com.eldarix.envelope_sdk.analytics.Analytics

/**
 * Tracks a failed mount event to analytics if the mount has not already occurred.
 *
 * @param message The error message to include in the analytics event.
 * @param experience The type of Envelope experience.
 * @param hasMounted Indicates whether the Envelope has already mounted successfully.
 *                   If false, the analytics event is tracked.
 */
fun trackFailedMount(message: String, experience: ExperienceType, hasMounted: Boolean) {
    // A failure after the Envelope has already mounted does not count as a failed mount, so
    // nothing is tracked then.
    if (!hasMounted) {
        Analytics.trackAnalyticsEvent(
            "experience_failed_mount",
            experience,
            mapOf("error_message" to message),
        )
    }
}
