/*
 * Dagger factory that returns a new ShopLayoutIdProvider on every get. InstanceHolder keeps one
 * shared factory.
 */
package app.feed.shop;

public final class ShopLayoutIdProviderFactory implements dagger.internal.Factory {
    @Override
    public final Object get() {
        return new ShopLayoutIdProvider();
    }

    public static final class InstanceHolder {
        public static final ShopLayoutIdProviderFactory instance = new ShopLayoutIdProviderFactory();
    }
}
