/*
 * A no-argument callback whose action depends on kind: 0 sends the Canada merchant-details go-back
 * event to a UiEventHandler, 1 calls a Function1 with true, and any other kind runs the browser
 * page's overflow-shown hook.
 */
package app.merchant.ui2;

import com.eldarix.browser.implementation.ca.BrowserCanadaPage;
import com.eldarix.feed.merchantDetails.ca.MerchantDetailsCanadaPresenter.MerchantDetailsCanadaUiEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import events.UiEventHandler;

public final class ActionCallback implements Function0 {
    public final int kind;
    /**
     * Untyped because its real type depends on kind; a mismatched pairing fails with
     * ClassCastException inside invoke.
     */
    public final Object target;

    public ActionCallback(Object obj, int kind) {
        this.kind = kind;
        this.target = obj;
    }

    @Override // Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                UiEventHandler uiEventHandler = (UiEventHandler) this.target;
                MerchantDetailsCanadaUiEvent.GoBackEvent goBackEvent = MerchantDetailsCanadaUiEvent.GoBackEvent.INSTANCE;
                uiEventHandler.handle(goBackEvent);
                return Unit.INSTANCE;
            case 1:
                Boolean boolTrue = Boolean.TRUE;
                ((Function1) this.target).invoke(boolTrue);
                return Unit.INSTANCE;
            default:
                return BrowserCanadaPage.onOverflowShown((BrowserCanadaPage) this.target);
        }
    }
}
