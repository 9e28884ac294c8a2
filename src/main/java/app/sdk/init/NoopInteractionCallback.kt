/*
 * Callback for interaction events that ignores every event it receives.
 */
package app.sdk.init

import events.AtomicInteractionEvent

class NoopInteractionCallback : ((AtomicInteractionEvent) -> Unit) {
    override operator fun invoke(@Suppress("UNUSED_PARAMETER") event: AtomicInteractionEvent) {
        // Do nothing
    }
}
