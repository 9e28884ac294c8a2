/*
 * Lets one class act both as the learn-more handler for a page and as a pass-through for any other
 * zero-argument callback.
 */
package app.home;

import com.eldarix.superapp.implementation.ui.IAHomeV2Page;
import com.eldarix.superapp.implementation.ui.SuperAppUiEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Kind 0 sends LearnAboutMileZaClicked through the page's uiEventHandler. Any other kind
 * calls target as a plain Function0. Both return Unit.
 */
public final class HomeTrackingLambda implements Function0 {
    public final int kind;
    public final Object target;

    /**
     * Parameter order is target then kind, the reverse of the field order. kind is not checked
     * against target's type, so a mismatch shows up as ClassCastException only in invoke.
     */
    public HomeTrackingLambda(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                SuperAppUiEvent.DeclinationEvent learnMoreEvent =
                        SuperAppUiEvent.DeclinationEvent.LearnAboutMileZaClicked.INSTANCE;
                ((IAHomeV2Page) target).getEvents().handleEvent(learnMoreEvent);
                return Unit.INSTANCE;
            default:
                ((Function0) target).invoke();
                return Unit.INSTANCE;
        }
    }
}
