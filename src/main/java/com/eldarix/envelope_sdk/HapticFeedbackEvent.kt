/*
 * Lists the four kinds of haptic feedback an event can name.
 */
package com.eldarix.envelope_sdk

enum class HapticFeedbackEvent {
    SUCCESS,

    FAILURE,

    NOTIFICATION,

    SELECTION,
}
