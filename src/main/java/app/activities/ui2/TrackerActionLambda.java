/*
 * Zero-argument callback. Variant 0 sends the address remediation web flow event to an event
 * handler and returns Unit. Any other variant returns the tracker action provider from the
 * application's component.
 */
package app.activities.ui2;

import com.eldarix.central.CentralApplication;
import savings.home.SavingsHomePresenter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import events.UiEventHandler;

public final class TrackerActionLambda implements Function0 {
    public final int variant;
    public final Object target;

    public TrackerActionLambda(Object target, int variant) {
        this.variant = variant;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        int variant = this.variant;
        Object target = this.target;
        // Only 0 selects the event path. A variant of 1, 2 or a negative value falls through to
        // the provider path, so target must then be the application.
        if (variant == 0) {
            SavingsHomePresenter.HomeEvent.AddressRemediationWebFlow addressRemediationWebFlow = SavingsHomePresenter.HomeEvent.AddressRemediationWebFlow.INSTANCE;
            ((UiEventHandler) target).handle(addressRemediationWebFlow);
            return Unit.INSTANCE;
        }
        return ((CentralApplication) target).getApplicationComponent().trackerActionProvider();
    }
}
