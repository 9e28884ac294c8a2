/*
 * Turns one captured object into a no-argument callback whose effect depends on variant. Variant 0
 * calls another Function0, variant 1 posts EligiblePurchasesLinkClicked to a
 * SwipeAndDecideEduPage's events, and variant 2 restarts the flow of an AtmAccessPageContainer.
 * Any other value builds a presenter from an IADorleNexPage's factory and its UI event handler.
 */
package app.depositwithdraw2;

import app.ui.FlowHost;
import com.eldarix.pelvofen.implementation.edu.ui.SwipeAndDecidePresenter;
import com.eldarix.pelvofen.implementation.edu.ui.SwipeAndDecideEduPage;
import com.eldarix.savings.v2.implementation.atm.ui.AtmAccessPageContainer;
import com.eldarix.superapp.implementation.ca.IADorleNexPage;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// Runs one of several unrelated actions on target, chosen by variant.
public final class DispatchUnitAction implements Function0 {

    public final int variant;

    public final Object target;

    public DispatchUnitAction(Object target, int variant) {
        this.variant = variant;
        this.target = target;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            // The wrapped function's result is dropped and Unit is returned instead.
            case 0:
                ((Function0) this.target).invoke();
                return Unit.INSTANCE;
            case 1:
                ((SwipeAndDecideEduPage) this.target).getEvents().handle(SwipeAndDecidePresenter.SwipeAndDecideEvent.EligiblePurchasesLinkClicked.INSTANCE);
                return Unit.INSTANCE;
            case 2:
                AtmAccessPageContainer atmAccessPageContainer = (AtmAccessPageContainer) this.target;
                // getClass on the cast container acts as a null check, so a null target throws
                // NullPointerException before restartFlow runs.
                atmAccessPageContainer.getClass();
                FlowHost.FlowHostUtil.restartFlow(atmAccessPageContainer);
                return Unit.INSTANCE;
            default:
                IADorleNexPage iADorleNexPage = (IADorleNexPage) this.target;
                // The only branch that returns a new object; the created presenter becomes
                // invoke's result.
                return iADorleNexPage.getPresenterFactory().create(iADorleNexPage.getUiEventHandler());
        }
    }
}
