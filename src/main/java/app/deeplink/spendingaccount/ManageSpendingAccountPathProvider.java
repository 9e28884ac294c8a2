/*
 * Provides the manage spending account deep link path by returning its static INSTANCE.
 */
package app.deeplink.spendingaccount;

import com.eldarix.pelvofen.implementation.managespendingaccount.path.ManageSpendingAccountDeeplinkPath;

public final class ManageSpendingAccountPathProvider implements alerts.ManageSpendingAccountPathProvider {
    @Override
    public final ManageSpendingAccountDeeplinkPath getPath() {
        // Each call reads the same static field, so callers share one path object.
        return ManageSpendingAccountDeeplinkPath.INSTANCE;
    }
}
