/*
 * Zero-argument callback dispatching on kind: 0 sends CardDisclosureClick to an intro view model,
 * 1 calls a one-argument function with 0, and any other kind sends RequestPlanDialogCloseClicked
 * to a UiEventHandler.
 */
package app.onboarding.compose;

import app.loans.events.CardDetailEvent;

import com.eldarix.pelvofen.implementation.onboarding.ui.OnboardingIntroViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import events.UiEventHandler;

public final class SwitchLambda implements Function0 {
    public final int kind;
    public final Object target;

    public SwitchLambda(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object invoke() {
        // Each kind casts target to a different type, so a target that does not match its kind
        // throws ClassCastException.
        switch (kind) {
            case 0:
                OnboardingIntroViewModel.OnboardingIntroEvent.CardDisclosureClick event =
                        OnboardingIntroViewModel.OnboardingIntroEvent.CardDisclosureClick.INSTANCE;
                ((OnboardingIntroViewModel) target).sendEvent(event);
                return Unit.INSTANCE;

            case 1:
                ((Function1) target).invoke(0);
                return Unit.INSTANCE;

            default:
                CardDetailEvent.RequestPlanDialogCloseClicked event2 =
                        CardDetailEvent.RequestPlanDialogCloseClicked.INSTANCE;
                ((UiEventHandler) target).handleEvent(event2);
                return Unit.INSTANCE;
        }
    }
}
