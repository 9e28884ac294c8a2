/*
 * Zero-argument callback that wraps the incentive of a visible animation state in a TapAction2 and
 * sends it to the page's event handler, returning Unit. The incentive is read when invoke runs,
 * not at construction.
 */
package app.home;

import activation.AnimationState;
import com.eldarix.superapp.implementation.ui.IAHomeV2Page;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class HomeEventDispatch implements Function0 {
    public final IAHomeV2Page page;
    public final AnimationState.Visible eventData;

    public HomeEventDispatch(IAHomeV2Page iAHomeV2Page, AnimationState.Visible visible) {
        this.page = iAHomeV2Page;
        this.eventData = visible;
    }

    @Override
    public final Object invoke() {
        IAHomeV2Page iAHomeV2Page = this.page;
        iAHomeV2Page.getEvents().handle(new TapAction2(this.eventData.getIncentive()));
        return Unit.INSTANCE;
    }
}
