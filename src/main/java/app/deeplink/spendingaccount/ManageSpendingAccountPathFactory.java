/*
 * Dagger factory that hands out a new ManageSpendingAccountPathProvider on every get() call.
 */
package app.deeplink.spendingaccount;

import dagger.internal.Factory;

public final class ManageSpendingAccountPathFactory implements Factory {

    /**
     * Lazily holds a single factory instance, created when the holder class first loads.
     */
    public static final class PathHolder {
        public static final ManageSpendingAccountPathFactory INSTANCE = new ManageSpendingAccountPathFactory();
    }

    @Override
    public final Object get() {
        return new ManageSpendingAccountPathProvider();
    }
}
