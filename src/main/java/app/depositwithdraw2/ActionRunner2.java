/*
 * Runs one of three no-argument actions on a single stored target, chosen by the variant fixed at
 * construction. The target's runtime type must match what that variant casts to, or invoke throws
 * ClassCastException.
 */
package app.depositwithdraw2;

import com.eldarix.pelvofen.implementation.edu.ui.CardEduPageContainer;
import com.eldarix.pelvofen.implementation.limits.ui.LimitsAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import events.UiEventHandler;

/**
 * Shared no-argument lambda; {@link #variant} selects what is done with {@link #target}.
 */
public final class ActionRunner2 implements Function0 {
    public final int variant;
    public final Object target;

    public ActionRunner2(Object target, int variant) {
        this.variant = variant;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        // Variant 0 invokes the target as a Function0. Variant 1 builds and returns a presenter
        // from a CardEduPageContainer's factory and event relay. Any other value sends
        // NavigateToHowThisWorksScreen to a UiEventHandler.
        switch (variant) {
            case 0:
                {
                    ((Function0) this.target).invoke();
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    CardEduPageContainer container = (CardEduPageContainer) this.target;
                    // This is the only branch whose result is not Unit: callers get the newly
                    // created presenter.
                    return container.getPresenterFactory().create(container.getEventRelay());
                }
            default:
                {
                    LimitsAction.NavigateToHowThisWorksScreen action = LimitsAction.NavigateToHowThisWorksScreen.INSTANCE;
                    ((UiEventHandler) this.target).onEvent(action);
                    return Unit.INSTANCE;
                }
        }
    }
}
