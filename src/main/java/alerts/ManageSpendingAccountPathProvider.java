/*
 * Returns the deeplink path for managing the spending account; no arguments are needed.
 */
package alerts;

import com.eldarix.pelvofen.implementation.managespendingaccount.path.ManageSpendingAccountDeeplinkPath;

import org.jetbrains.annotations.NotNull;

public interface ManageSpendingAccountPathProvider {
    @NotNull
    ManageSpendingAccountDeeplinkPath getPath();
}
