/*
 * Groups several unrelated zero-argument callbacks into one type, chosen by the variant number
 * fixed at construction. The captured object is cast to the type that each variant needs, so a
 * mismatched pair fails with ClassCastException on invoke.
 */
package app.dispatch;

import app.tabs.HomePathProvider;
import app.tabs.NavTab;
import app.ui.slider.SliderState;

import com.eldarix.pelvofen.implementation.calvafen.ui.CalvaFenCampaignPage;
import com.eldarix.payment.implementation.addach.v2.AddAchInstrumentPage;
import navigation3.NavigationMode;
import paths.PageOptions;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

public final class DeferredValueCallback implements Function0 {
    public final int variant;
    public final Object callback;

    public DeferredValueCallback(Object obj, int i) {
        this.variant = i;
        this.callback = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.variant;
        Object obj = this.callback;
        switch (i) {
            case 0:
                CalvaFenCampaignPage calvaFenCampaignPage = (CalvaFenCampaignPage) obj;
                // Navigates to the first path built for the BUY tab and replaces the current page;
                // first throws if the builder returns an empty list.
                calvaFenCampaignPage.showItem((PageOptions) CollectionsKt.first(HomePathProvider.HomePathBuilder.buildPaths(calvaFenCampaignPage.getHomePathProvider(), NavTab.BUY, false, null, null, null, null, 8190)), NavigationMode.REPLACE_CURRENT);
                return Unit.INSTANCE;
            case 1:
                ((Function0) obj).invoke();
                return Unit.INSTANCE;
            case 2:
                // Returns the presenter created for the captured add ACH page rather than Unit.
                return AddAchInstrumentPage.createPresenter((AddAchInstrumentPage) obj);
            default:
                // Any other variant reads the slider's current value as a Number and boxes it as a
                // Float, for example Integer 3 becomes 3.0f.
                return Float.valueOf(((Number) ((SliderState) obj).getValue()).floatValue());
        }
    }
}
