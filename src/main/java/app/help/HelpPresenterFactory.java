/*
 * Each get() builds a new ScreenFaqRegistry; InstanceHolder.INSTANCE holds the one shared factory.
 */
package app.help;

public final class HelpPresenterFactory implements dagger.internal.Provider {
    @Override
    public final Object get() {
        return new ScreenFaqRegistry();
    }

    public static final class InstanceHolder {
        public static final HelpPresenterFactory INSTANCE = new HelpPresenterFactory();
    }
}
