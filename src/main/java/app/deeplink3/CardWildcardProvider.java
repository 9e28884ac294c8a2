/*
 * Factory building a new PelvoFenDeepLinkResolver around a new TabsPathFactory on every get.
 */
package app.deeplink3;

import app.telretix.TabsPathFactory;

public final class CardWildcardProvider implements dagger.internal.Factory {

    @Override
    public Object get() {
        return new PelvoFenDeepLinkResolver(new TabsPathFactory());
    }
}
