/*
 * Dagger factory that builds a new UniversalSearchActionHandler on every get, handing it the
 * PlaceholderProvider shared instance cast to UniversalSearchRouter.
 */
package app.provider;

import app.feed.merchant.UniversalSearchRouter;
import search2.PlaceholderProvider;

public final class ItemProvider implements dagger.internal.Factory {
    @Override
    public final Object get() {
        Object objGet = PlaceholderProvider.InstanceHolder.INSTANCE.get();
        return new UniversalSearchActionHandler((UniversalSearchRouter) objGet);
    }
}
