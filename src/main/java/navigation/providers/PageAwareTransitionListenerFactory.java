/*
 * Dagger factory with no inputs; get() returns a new PageAwareTransitionListener on each call, and
 * Holder supplies a single shared factory.
 */
package navigation.providers;

public final class PageAwareTransitionListenerFactory implements dagger.internal.Factory {
    @Override
    public final Object get() {
        return new PageAwareTransitionListener();
    }

    public static final class Holder {
        public static final PageAwareTransitionListenerFactory INSTANCE = new PageAwareTransitionListenerFactory();
    }
}
