/*
 * Dagger factory whose get() builds a new CardStartCheckoutHandler2 on every call, while
 * InstanceHolder keeps one shared factory.
 */
package app.deeplink10;

public final class CardStartCheckoutHandlerFactory implements dagger.internal.Factory {

    public final static class InstanceHolder {
        public static final CardStartCheckoutHandlerFactory INSTANCE = new CardStartCheckoutHandlerFactory();
    }

    @Override
    public final Object get() {
        return new CardStartCheckoutHandler2();
    }
}
