/*
 * Supplier that, on each invoke, asks the container for its presenter factory and history relay
 * and returns what the factory creates from that relay; nothing is cached between calls.
 */
package app.limits.ui;

import com.eldarix.savings.v2.implementation.limits.ui.AccountLimitsPageContainer;

import kotlin.jvm.functions.Function0;

public final class LimitsPageModelSupplier implements Function0 {
    public final AccountLimitsPageContainer container;

    public LimitsPageModelSupplier(AccountLimitsPageContainer accountLimitsPageContainer) {
        this.container = accountLimitsPageContainer;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        AccountLimitsPageContainer accountLimitsPageContainer = this.container;
        return accountLimitsPageContainer.getPresenterFactory().create(accountLimitsPageContainer.getHistoryRelay());
    }
}
