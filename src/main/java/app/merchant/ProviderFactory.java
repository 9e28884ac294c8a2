/*
 * A Dagger factory, shared through a holder singleton, that returns a new MerchantPathFactory on
 * every get.
 */
package app.merchant;

public final class ProviderFactory implements dagger.internal.Factory {

    public static final class ProviderHolder {
        public static final ProviderFactory INSTANCE = new ProviderFactory();
    }

    @Override
    public final Object get() {
        return new MerchantPathFactory();
    }
}
