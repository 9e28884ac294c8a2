/*
 * Supplies a new MerchantDetailsHandler on each get call, while the nested holder keeps one shared
 * factory instance.
 */
package app.deeplink;

import dagger.internal.Provider;

public final class MerchantDetailsFactory implements Provider {

    public static final class MerchantDetailsHolder {
        public static final MerchantDetailsFactory instance = new MerchantDetailsFactory();
    }

    @Override
    public final Object get() {
        return new MerchantDetailsHandler();
    }
}
