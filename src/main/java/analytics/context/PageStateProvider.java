/*
 * Returns a new PageState with both pages null on every get(). PageStateHolder exposes a single
 * shared provider.
 */
package analytics.context;

public final class PageStateProvider implements dagger.internal.Factory {

    @Override
    public final Object get() {
        return new PageState();
    }

    public static final class PageStateHolder {
        public static final PageStateProvider INSTANCE = new PageStateProvider();
    }
}
