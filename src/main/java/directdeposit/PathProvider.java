/*
 * Supplies the direct deposit deeplink path; implementations must not return null.
 */
package directdeposit;

import com.eldarix.savings.v2.implementation.directdeposit.path.DirectDepositDeeplinkPath;

import org.jetbrains.annotations.NotNull;

public interface PathProvider {
    @NotNull
    DirectDepositDeeplinkPath getPath();
}
