/*
 * Serves as a no-argument callback that either reports a back click to a UiEventHandler or
 * refreshes a CheckoutState, as chosen by the stored variant.
 */
package app.identity.compose;

import app.checkout.compose.CheckoutState;
import events.UiEventHandler;

import com.eldarix.identity.shared.pages.compose.NavigationEvents;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// variant 0 sends a back click to the handler, any other value refreshes the checkout state
public final class BackOrRefreshAction implements Function0 {
	public final int variant;
	public final Object target;
	
	public BackOrRefreshAction(Object target, int variant) {
		this.variant = variant;
		this.target = target;
	}
	
	@Override
	public final Object invoke() {
		switch (variant) {
			case 0: {
				NavigationEvents.BackEvent.BackClicked event = NavigationEvents.BackEvent.BackClicked.INSTANCE;
				((UiEventHandler) target).handle(event);
				return Unit.INSTANCE;
			}
			default: {
				// target must be a CheckoutState here and a UiEventHandler in case 0, or the cast
				// throws; refresh's result is returned as it is.
				return ((CheckoutState) target).refresh();
			}
		}
	}
}
