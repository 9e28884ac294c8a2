/*
 * Gives callers the repay deeplink path without tying them to one implementation.
 */
package app.repay;

import com.eldarix.savings.v2.implementation.repay.path.RepayWithAmaDeeplinkPath;

import org.jetbrains.annotations.NotNull;

public interface RepayDeeplinkSource {
    @NotNull
    RepayWithAmaDeeplinkPath getPath();
}
