/*
 * Semantics block that gives a node a fixed test tag, so UI tests can find the bubble surface.
 */
package app.chat.ui

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.testTag

internal val MessageBubbleTestTag: SemanticsPropertyReceiver.() -> Unit = {
    testTag = "MESSAGE_BUBBLE_SURFACE_TEST_TAG"
}
