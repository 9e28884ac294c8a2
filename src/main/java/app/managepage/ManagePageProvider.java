/*
 * A Dagger factory whose get builds a new ManagePageTitle on every call, while the nested holder's
 * INSTANCE gives one shared factory.
 */
package app.managepage;

public final class ManagePageProvider implements dagger.internal.Factory {

    // Singleton holder.
    public static final class ManagePageProviderHolder {
        public static final ManagePageProvider INSTANCE = new ManagePageProvider();
    }

    @Override
    public final Object get() {
        return new ManagePageTitle();
    }
}
