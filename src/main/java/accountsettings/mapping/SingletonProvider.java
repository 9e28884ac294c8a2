/*
 * A Dagger Factory whose get builds a new AccountSettingsLimitsMapper on every call, while Holder
 * keeps one shared factory instance.
 */
package accountsettings.mapping;

import dagger.internal.Factory;

public final class SingletonProvider implements Factory {
    @Override
    public final Object get() {
        return new AccountSettingsLimitsMapper();
    }

    public static final class Holder {
        public static final SingletonProvider instance = new SingletonProvider();
    }
}
