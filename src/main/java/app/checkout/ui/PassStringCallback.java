/*
 * No-argument callback that reads the banner's tracking event and passes it to a String consumer.
 */
package app.checkout.ui;

import app.account.metadata.SavingUpsellBanner;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class PassStringCallback implements Function0 {
    public final Function1<String, Unit> onValue;
    public final SavingUpsellBanner state;

    public PassStringCallback(Function1<? super String, Unit> function1, SavingUpsellBanner savingUpsellBanner) {
        // An unchecked cast narrows the wildcard type; only Strings are ever passed through it.
        this.onValue = (Function1<String, Unit>) function1;
        this.state = savingUpsellBanner;
    }

    @Override
    public final Object invoke() {
        // getTrackingEvent is called on each invoke rather than once at construction.
        String str = this.state.getTrackingEvent();
        this.onValue.invoke(str);
        return Unit.INSTANCE;
    }
}
