/*
 * Groups three callbacks, chosen by the variant number given at construction. Variant 0 reports
 * that the campaign error page was seen. Variant 1 runs a wrapped callback. Any other variant
 * builds a presenter for the add card page.
 */
package app.dispatch;

import com.eldarix.pelvofen.implementation.calvafen.ui.CalvaFenCampaignPresenter;
import com.eldarix.pelvofen.implementation.calvafen.ui.CalvaFenCampaignPage;
import com.eldarix.payment.implementation.addcard.v2.AddCardInstrumentPage;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PageActionCallback implements Function0 {
    public final int variant;
    public final Object callback;

    public PageActionCallback(Object callback, int variant) {
        this.variant = variant;
        this.callback = callback;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int variant = this.variant;
        Object callback = this.callback;
        switch (variant) {
            case 0:
                ((CalvaFenCampaignPage) callback).getEvents().onEvent(CalvaFenCampaignPresenter.CalvaFenCampaignEvent.OnErrorPageSeen.INSTANCE);
                return Unit.INSTANCE;
            case 1:
                ((Function0) callback).invoke();
                return Unit.INSTANCE;
            default:
                // The presenter is created from the return path held inside the page's path, not
                // from the path itself, and that presenter is returned.
                return ((AddCardInstrumentPage) callback).getPresenterFactory$central().create(((AddCardInstrumentPage) callback).getPath$central().getReturnPath());
        }
    }
}
