/*
 * Adapts a UiEventHandler into a no-argument Kotlin function whose event is fixed by classId at
 * construction, so two different button actions can share one class.
 */
package app.composables;

import app.card.HomeEvent;

import com.eldarix.guarantee.implementation.compose.pages.GuaranteeSuccessPresenter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import events.UiEventHandler;

/**
 * Sends exactly one event to callback per invocation and always returns Unit.
 */
public final class ActionIndexCallback implements Function0 {
    public final UiEventHandler callback;
    public final int classId;

    public ActionIndexCallback(UiEventHandler uiEventHandler, int classId) {
        this.classId = classId;
        this.callback = uiEventHandler;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // classId 0 sends the guarantee-success primary button event; every other value, for
        // example 1 or -3, falls to the default branch and sends the cancel-loan-plan event
        // instead.
        switch (this.classId) {
            case 0:
                this.callback.handleEvent(GuaranteeSuccessPresenter.GuaranteeSuccessEvent.PrimaryButtonClickedEvent.INSTANCE);
                return Unit.INSTANCE;
            default:
                this.callback.handleEvent(HomeEvent.CancelLoanPlanButtonClicked.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
