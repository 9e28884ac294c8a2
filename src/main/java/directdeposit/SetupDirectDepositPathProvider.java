/*
 * Returns the single SetupDirectDepositPath instance. Unlike DirectDepositPathProvider, it
 * implements no interface.
 */
package directdeposit;

import com.eldarix.savings.v2.implementation.directdeposit.path.SetupDirectDepositPath;

import org.jetbrains.annotations.NotNull;

public final class SetupDirectDepositPathProvider {
    @NotNull
    public final SetupDirectDepositPath getSetupPath() {
        return SetupDirectDepositPath.INSTANCE;
    }
}
