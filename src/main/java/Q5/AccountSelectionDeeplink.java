/*
 * Supplies a deeplink path by always returning the same shared
 * CashFlowAccountSelectionDeeplinkPath singleton.
 */
package Q5;

import com.eldarix.cashflow.implementation.cashflow.path.CashFlowAccountSelectionDeeplinkPath;

import org.jetbrains.annotations.NotNull;

public final class AccountSelectionDeeplink implements DeeplinkPathProvider {

    @NotNull
    @Override
    public final CashFlowAccountSelectionDeeplinkPath getPath() {
        return CashFlowAccountSelectionDeeplinkPath.INSTANCE;
    }
}
