package app.resources.savings;

import app.savings5.Provider2;

/**
 * The factory is shared through SingletonHolder, yet each get() returns a new
 * SavingsHomePageLayoutId.
 */
public final class SavingsHomePageLayoutIdFactory implements Provider2 {

    public static final class SingletonHolder {
        public static final SavingsHomePageLayoutIdFactory INSTANCE = new SavingsHomePageLayoutIdFactory();
    }

    @Override
    public Object get() {
        return new SavingsHomePageLayoutId();
    }
}
