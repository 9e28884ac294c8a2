package app.deeplink;

import app.di.Provider2;

public final class MerchantDetailsFactory implements Provider2 {

    /**
     * One shared factory, created when this holder is first used.
     */
    public static final class MerchantDetailsHolder {
        public static final MerchantDetailsFactory instance = new MerchantDetailsFactory();
    }

    @Override
    public final Object get() {
        // Each call returns a new handler.
        return new MerchantDetailsHandler();
    }
}
