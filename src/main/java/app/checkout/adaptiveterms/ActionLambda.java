/*
 * Wraps one of two deferred actions behind Kotlin's Function0, chosen by an integer variant: run a
 * captured Function0, or send a loan-banner click event to a captured UiEventHandler.
 */
package app.checkout.adaptiveterms;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.card.HomeEvent;
import events.UiEventHandler;

public final class ActionLambda implements Function0 {
    public final int variant;
    public final Object target;

	public ActionLambda(Object target, int variant) {
        this.variant = variant;
        this.target = target;
    }

    @Override // Function0
	public final Object invoke() {
        // Variants 0 and 1 take the same path; every other value, negatives included, takes the
        // default branch. The target's type must match the variant, or the cast throws
        // ClassCastException.
        switch (variant) {
            case 0: {
                Function0 it = (Function0) target;
                it.invoke();
                return Unit.INSTANCE;
            }

            case 1: {
                Function0 it = (Function0) target;
                it.invoke();
                return Unit.INSTANCE;
            }

            default: {
                HomeEvent.LoanBannerCTAClick event = HomeEvent.LoanBannerCTAClick.INSTANCE;
                ((UiEventHandler) target).handle(event);
                return Unit.INSTANCE;
            }
        }
    }
}
