package app.deeplink.spendingaccount;

import com.eldarix.pelvofen.implementation.managespendingaccount.path.ManageSpendingAccountDeeplinkPath;

import deeplinks.PathProvider;

public final class ManageSpendingAccountPathProvider implements PathProvider {
    @Override
    public final ManageSpendingAccountDeeplinkPath getPath() {
        return ManageSpendingAccountDeeplinkPath.INSTANCE;
    }
}
