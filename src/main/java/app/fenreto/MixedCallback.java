/*
 * A single Function0 whose behavior is picked by kind. Kind 0 invokes the target as a Function0,
 * kind 1 records a tutorial-canceled event with the merchant_ari on a BrowserPage target, and any
 * other value returns whatever AbstractLongTimeSource.a gives for the target.
 */
package app.fenreto;

import analytics.events5.AnalyticsEvent2;

import com.eldarix.browser.implementation.BrowserPage;

import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KProperty;
import kotlin.time.AbstractLongTimeSource;

public final class MixedCallback implements Function0 {
    public final int kind;
    public final Object target;

    public MixedCallback(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        Object target = this.target;
        // target is cast to the type that the kind expects, so pairing a kind with the wrong
        // target throws ClassCastException on invoke.
        switch (this.kind) {
            case 0:
                {
                    ((Function0) target).invoke();
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    AnalyticsEvent2 event = AnalyticsEvent2.BROWSER_AUTOMAGICAL_TUTORIAL_CANCELED;
                    BrowserPage page = (BrowserPage) target;
                    page.trackEvent(event, MapsKt.mapOf(TuplesKt.to("merchant_ari", page.getBrowserPath().getBrowserInfo().getMerchantAri())));
                    return Unit.INSTANCE;
                }
            default:
                return AbstractLongTimeSource.a((AbstractLongTimeSource) target);
        }
    }
}
