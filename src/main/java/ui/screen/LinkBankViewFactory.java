/*
 * Creates LinkBankAccountDeepLinkPage views for a ViewCreator by pulling each collaborator from an
 * injected provider at creation time. Every createView call invokes get() on all four providers
 * and builds a new TabsPathFactory, so the page's dependencies are resolved per view rather than
 * once in the constructor.
 */
package ui.screen;

import navigation3.NavigationHost;

import com.squareup.leakcanary.RefWatcher;

import accounts.relink.ProviderSwitch;

import app.copy.compose.ArrayDispatcher;
import app.copy.compose.SessionFactory;

import app.telretix.TabsPathFactory;

import inflater.ViewCreator;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.eldarix.pelvofen.implementation.oblavia.ui.LinkBankAccountDeepLinkPage;

import alerts.PaywallLauncher;

public final class LinkBankViewFactory implements ViewCreator {
    public final SessionFactory arrayDispatcherProvider;
    public final javax.inject.Provider<NavigationHost> navigationHostProvider;
    public final javax.inject.Provider<RefWatcher> refWatcherProvider;
    public final ProviderSwitch paywallLauncherProvider;

    public LinkBankViewFactory(SessionFactory arrayDispatcherProvider, javax.inject.Provider navigationHostProvider, javax.inject.Provider refWatcherProvider, ProviderSwitch paywallLauncherProvider) {
        this.arrayDispatcherProvider = arrayDispatcherProvider;
        this.navigationHostProvider = navigationHostProvider;
        this.refWatcherProvider = refWatcherProvider;
        this.paywallLauncherProvider = paywallLauncherProvider;
    }

    @Override
    public final View createView(Context context, AttributeSet attributeSet) {
        // Two results are cast: SessionFactory.get() to ArrayDispatcher and ProviderSwitch.get()
        // to PaywallLauncher, so a provider returning another type makes this throw
        // ClassCastException.
        return new LinkBankAccountDeepLinkPage(context, attributeSet, (ArrayDispatcher) this.arrayDispatcherProvider.get(), this.navigationHostProvider.get(), this.refWatcherProvider.get(), (PaywallLauncher) this.paywallLauncherProvider.get(), new TabsPathFactory());
    }
}
