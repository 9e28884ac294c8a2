/*
 * Dagger factory with no inputs; get() returns a fresh BottomInsetMarginListener, and Holder keeps
 * one shared factory instance.
 */
package navigation.providers;

public final class BottomInsetMarginListenerFactory implements dagger.internal.Factory {
    @Override
    public final Object get() {
        return new BottomInsetMarginListener();
    }

    public static final class Holder {
        public static final BottomInsetMarginListenerFactory INSTANCE = new BottomInsetMarginListenerFactory();
    }
}
