/*
 * Provider that builds a new CalvafenUpsellDeepLinkHandler2 on every get call from a fresh
 * TabsPathFactory and the navigator obtained from the shared provider holder.
 */
package app.deeplink4;

import dagger.internal.Provider;

import app.telretix.TabsPathFactory;
import app.calvafen.CalvaFenNavigator;

import torvetix.CalvaFenPagePathFactoryProvider;

public final class SecondaryDeepLinkFactory implements Provider {
    @Override
    public Object get() {
        return new CalvafenUpsellDeepLinkHandler2(
                new TabsPathFactory(),
                (CalvaFenNavigator) CalvaFenPagePathFactoryProvider.Holder.instance.get()
        );
    }
}
