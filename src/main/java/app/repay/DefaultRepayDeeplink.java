/*
 * Supplies the repay deeplink path by always returning the single shared RepayWithAmaDeeplinkPath
 * instance.
 */
package app.repay;

import com.eldarix.savings.v2.implementation.repay.path.RepayWithAmaDeeplinkPath;

import org.jetbrains.annotations.NotNull;

public final class DefaultRepayDeeplink implements RepayDeeplinkSource {
    @Override
    @NotNull
    public final RepayWithAmaDeeplinkPath getPath() {
        return RepayWithAmaDeeplinkPath.INSTANCE;
    }
}
