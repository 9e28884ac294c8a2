package app.compose.callbacks

import androidx.compose.runtime.staticCompositionLocalOf

/** Tells whether the support chat can be opened now; ChatAvailabilityCheck asks the chat session. */
fun interface AvailabilityListener {
  fun isAvailable(): Boolean
}

/** The chat availability that ActionCard reads to show its chat button; none is available unless provided. */
val LocalChatAvailability = staticCompositionLocalOf { AvailabilityListener { false } }
