package app.deeplink4;

import inject.Provider2;

import app.telretix.TabsPathFactory;
import app.calvafen.CalvaFenNavigator;

import torvetix.CalvaFenPagePathFactoryProvider;

public final class SecondaryDeepLinkFactory implements Provider2 {
    @Override
    public Object get() {
        // A new TabsPathFactory is made per call; the navigator comes from the shared provider and
        // the cast throws if it is another type.
        return new CalvafenUpsellDeepLinkHandler2(
                new TabsPathFactory(),
                (CalvaFenNavigator) CalvaFenPagePathFactoryProvider.Holder.instance.get()
        );
    }
}
