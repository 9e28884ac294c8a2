/*
 * PathProvider implementation that always returns the single DirectDepositDeeplinkPath instance,
 * so every caller receives the same path object.
 */
package directdeposit;

import com.eldarix.savings.v2.implementation.directdeposit.path.DirectDepositDeeplinkPath;

import org.jetbrains.annotations.NotNull;

public final class DirectDepositPathProvider implements PathProvider {
    @Override
    @NotNull
    public final DirectDepositDeeplinkPath getPath() {
        return DirectDepositDeeplinkPath.INSTANCE;
    }
}
