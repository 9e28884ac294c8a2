/*
 * No-argument action that asks DialogHost.Defaults to show the savings envelope tab on the stored
 * SavingsHomePageV2, then returns Unit.
 */
package app.checkout.ui;

import com.eldarix.savings.v2.implementation.home.ui.SavingsHomePageV2;
import app.chatbot.exit.DialogHost;
import app.chatbot3.EnvelopeTab;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class OpenSavingsTab implements Function0 {
    public final SavingsHomePageV2 page;

    public OpenSavingsTab(SavingsHomePageV2 savingsHomePageV2) {
        this.page = savingsHomePageV2;
    }

    @Override
    public final Object invoke() {
        DialogHost.Defaults.show(this.page, EnvelopeTab.SAVINGS_TAB);
        return Unit.INSTANCE;
    }
}
