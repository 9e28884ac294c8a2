/*
 * Zero-argument Kotlin callback that sends the NavigateBack event through the stored
 * UiEventHandler each time it is invoked; it carries no other state.
 */
package account.upsell;

import app.taa.upsell.TaaUpsellViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import events.UiEventHandler;

public final class DispatchDefaultAction implements Function0 {
	public final UiEventHandler dispatcher;

	public DispatchDefaultAction(UiEventHandler dispatcher) {
		this.dispatcher = dispatcher;
	}

	@Override
	public final java.lang.Object invoke() {
		// NavigateBack is a singleton, so every call dispatches the same instance.
		TaaUpsellViewModel.Event.NavigateBack p0 = TaaUpsellViewModel.Event.NavigateBack.INSTANCE;
		this.dispatcher.dispatch(p0);
		return Unit.INSTANCE;
	}
}
