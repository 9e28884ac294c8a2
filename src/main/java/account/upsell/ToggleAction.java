/*
 * One-argument callback that ignores its argument, inverts a boolean held in a Compose
 * MutableState, and dispatches DisclosureAccepted through the UiEventHandler when the new value is
 * true.
 */
package account.upsell;

import app.taa.upsell.TaaUpsellViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import events.UiEventHandler;

import androidx.compose.runtime.MutableState;

public final class ToggleAction implements Function1 {
	public final UiEventHandler dispatcher;

	public final MutableState toggleState;

	public ToggleAction(UiEventHandler result, MutableState source) {
		this.dispatcher = result;
		this.toggleState = source;
	}

	// Flips the toggle and reports the acceptance once it is switched on.
	@Override
	public final java.lang.Object invoke(java.lang.Object p0) {
		MutableState state = this.toggleState;
		// The state must already hold a non-null Boolean; a null or any other type throws here.
		state.setValue(!(Boolean) state.getValue());
		// Re-reading after setValue means false becomes true and sends one event, while true
		// becomes false and sends nothing.
		if ((Boolean) state.getValue()) {
			TaaUpsellViewModel.Event.DisclosureAccepted event = TaaUpsellViewModel.Event.DisclosureAccepted.INSTANCE;
			this.dispatcher.dispatch(event);
		}
		return Unit.INSTANCE;
	}
}
