/*
 * Function1 callback that sets up a SavingsHomePageV2 view from a SavingsTabPageV2. It copies the
 * tab page's tabPosition into setInsetTop and hands over the tab page's delegate, then always
 * returns Unit.INSTANCE.
 */
package app.resources.savings;

import android.view.View;

import com.eldarix.savings.v2.implementation.SavingsTabPageV2;
import com.eldarix.savings.v2.implementation.home.ui.SavingsHomePageV2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SavingsPageInitializer implements Function1<View, Unit> {
    public final SavingsTabPageV2 page;

    public SavingsPageInitializer(SavingsTabPageV2 savingsTabPageV2) {
        this.page = savingsTabPageV2;
    }

    @Override
    public final Unit invoke(View h) {
        // A null, or a View of any other type, is skipped without error.
        SavingsHomePageV2 it = null;
        if (h instanceof SavingsHomePageV2) {
            it = (SavingsHomePageV2) h;
        }
        SavingsHomePageV2 it2 = it;
        if (it2 != null) {
            // tabPosition and getDelegate() are read at invocation time, so each call picks up the
            // tab page's current values.
            it2.setInsetTop(this.page.tabPosition);
            it2.setDelegate(this.page.getDelegate());
        }
        return Unit.INSTANCE;
    }
}
