/*
 * Dagger factory whose get() returns a new FlowViewTransition on each call; Holder holds one
 * shared instance.
 */
package navigation.providers;

public final class ScreenProvider implements dagger.internal.Factory {
    @Override
    public final Object get() {
        return new FlowViewTransition();
    }

    public static final class Holder {
        public static final ScreenProvider INSTANCE = new ScreenProvider();
    }
}
