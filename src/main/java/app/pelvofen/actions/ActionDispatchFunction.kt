/*
 * Callback that, when invoked, reports a dismissed recovery prompt built from the held title and
 * body to the event handler.
 */
package app.pelvofen.actions

import app.card.HomeEvent
import events.UiEventHandler

internal class ActionDispatchFunction(eventHandler: UiEventHandler<HomeEvent>, title: String?, body: String?) : Function0<Unit> {
    private val eventHandler: UiEventHandler<HomeEvent> = eventHandler
    private val title: String? = title
    private val body: String? = body

    override fun invoke() {
        // Throws NullPointerException if title is null; body may be null.
        val prompt = this.title!!
        this.eventHandler.handle(HomeEvent.Prompt.RecoveryPromptDismissed(prompt, this.body, null, true))
    }
}
