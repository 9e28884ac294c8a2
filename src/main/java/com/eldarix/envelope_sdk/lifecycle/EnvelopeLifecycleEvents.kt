package com.eldarix.envelope_sdk.lifecycle

import com.eldarix.envelope_sdk.HapticFeedbackEvent
import com.eldarix.envelope_sdk.views.EnvelopeView

/**
 * Defines the lifecycle events that can be emitted by the Envelope SDK.
 *
 * Implement this interface to handle various stages of Envelope lifecycle.
 * All methods have default empty implementations to allow partial overrides.
 */
interface EnvelopeLifecycleEvents {
    /** Called when the Envelope has mounted. */
    fun didMount() {}

    /**
     * Called when the Envelope has loaded.
     */
    fun didLoad() {}

    /**
     * Triggered to request haptic feedback.
     *
     * @param event The [HapticFeedbackEvent] containing details about the feedback to provide.
     */
    fun onHapticFeedback(event: HapticFeedbackEvent) {}

    /**
     * Called when the Envelope should close.
     *
     * @param closeType An optional [EnvelopeView.CloseType] specifying the reason for closure.
     */
    fun shouldClose(closeType: EnvelopeView.CloseType = EnvelopeView.CloseType.DEFAULT) {}
}
