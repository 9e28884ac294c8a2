/*
 * Provider returning a new SavingsHomePageLayoutId on each get(); SingletonHolder.INSTANCE is the
 * one shared factory, built when that nested class initializes.
 */
package app.resources.savings;

import dagger.internal.Provider;

public final class SavingsHomePageLayoutIdFactory implements Provider {

    public static final class SingletonHolder {
        public static final SavingsHomePageLayoutIdFactory INSTANCE = new SavingsHomePageLayoutIdFactory();
    }

    @Override
    public Object get() {
        return new SavingsHomePageLayoutId();
    }
}
