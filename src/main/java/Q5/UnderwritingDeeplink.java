/*
 * Supplies the underwriting deeplink path by always returning the shared
 * IntroToCashFlowUnderwritingPath singleton.
 */
package Q5;


import com.eldarix.cashflow.implementation.cashflow.path.IntroToCashFlowUnderwritingPath;

import org.jetbrains.annotations.NotNull;

public final class UnderwritingDeeplink implements UnderwritingPathProvider {

    @NotNull
    @Override
    public final IntroToCashFlowUnderwritingPath getPath() {
        return IntroToCashFlowUnderwritingPath.INSTANCE;
    }
}
