package app.deeplink.spendingaccount;

import provision.InstanceFactory;

public final class ManageSpendingAccountPathFactory implements InstanceFactory {

    public static final class PathHolder {
        public static final ManageSpendingAccountPathFactory INSTANCE = new ManageSpendingAccountPathFactory();
    }

    @Override
    public final Object get() {
        return new ManageSpendingAccountPathProvider();
    }
}
