/*
 * Wraps a stored action object as a no-argument function that always returns Unit.INSTANCE. The
 * kind value picks how the action object is cast and run, so it must match the action's real type.
 */
package app.onboarding.compose;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import events.UiEventHandler;
import com.eldarix.savings.v2.implementation.onboarding.ui.IntroToMoneyValuePropPresenter;

public final class ActionRunnable implements Function0 {
    /**
     * Kinds 0 and 1 take the same path. Any other value takes the default branch.
     */
    public final int kind;
    public final Object action;

    public ActionRunnable(Object action, int kind) {
        this.kind = kind;
        this.action = action;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // A mismatch between kind and the action's type shows up only when invoke runs, as a
        // ClassCastException.
        switch (this.kind) {
            case 0:
                ((Function0) this.action).invoke();
                return Unit.INSTANCE;
            case 1:
                ((Function0) this.action).invoke();
                return Unit.INSTANCE;
            // Every kind other than 0 and 1 ends up here. For example, kind 2 with a
            // UiEventHandler action sends it the CloseClick event.
            default:
                IntroToMoneyValuePropPresenter.UiEvent.CloseClick closeClick = IntroToMoneyValuePropPresenter.UiEvent.CloseClick.INSTANCE;
                ((UiEventHandler) this.action).handle(closeClick);
                return Unit.INSTANCE;
        }
    }
}
