/*
 * Provider returning a new SavingsTabPageLayoutId on each get(); SingletonHolder.INSTANCE is the
 * one shared factory, created when that nested class initializes.
 */
package app.resources.savings;

import dagger.internal.Provider;

public final class SavingsTabPageLayoutIdFactory implements Provider {

    public static final class SingletonHolder {
        public static final SavingsTabPageLayoutIdFactory INSTANCE = new SavingsTabPageLayoutIdFactory();
    }

    @Override
    public Object get() {
        return new SavingsTabPageLayoutId();
    }
}
