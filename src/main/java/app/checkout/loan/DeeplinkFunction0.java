/*
 * Deferred lookup chosen by id: 0 returns the presenter of a MerchantDeeplinkRedirectPage target,
 * and every other id returns the deeplink resolver from a CentralApplication's component. The
 * target's runtime type must match its id, or the cast throws ClassCastException.
 */
package app.checkout.loan;

import com.eldarix.card.implementation.compose.pages.MerchantDeeplinkRedirectPage;
import com.eldarix.central.CentralApplication;

import kotlin.jvm.functions.Function0;

public final class DeeplinkFunction0 implements Function0 {
    public final int id;
    public final Object target;

    public DeeplinkFunction0(Object target, int id) {
        this.id = id;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        CentralApplication centralApplication;
        int id = this.id;
        Object target = this.target;
        switch (id) {
            case 0:
                return ((MerchantDeeplinkRedirectPage) target).getPresenter$central();
            default:
                centralApplication = (CentralApplication) target;
                return centralApplication.getApplicationComponent().getDeeplinkResolver();
        }
    }
}
