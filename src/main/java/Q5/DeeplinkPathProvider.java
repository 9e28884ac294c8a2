/*
 * Contract for objects that return a CashFlowAccountSelectionDeeplinkPath, which
 * AccountSelectionDeeplink implements.
 */
package Q5;

import com.eldarix.cashflow.implementation.cashflow.path.CashFlowAccountSelectionDeeplinkPath;

import org.jetbrains.annotations.NotNull;

public interface DeeplinkPathProvider {

    /** Get [CashFlowAccountSelectionDeeplinkPath] for this deeplink */
    @NotNull
    CashFlowAccountSelectionDeeplinkPath getPath();
}
