/*
 * Builds BlockingPage views for an inflater hook. createView receives a context and attributes and
 * adds the current values of three injected providers.
 */
package navigation3;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import app.web.nav.WebPathProvider;

import com.eldarix.navigation.BlockingPage;

import com.squareup.leakcanary.RefWatcher;
import inflater.ViewCreator;

public final class BlockingPageFactory implements ViewCreator {

    public final javax.inject.Provider<WebPathProvider> analyticsProvider;

    public final javax.inject.Provider<NavigationHost> pageProvider;

    public final javax.inject.Provider<RefWatcher> viewModelProvider;

    public BlockingPageFactory(javax.inject.Provider<NavigationHost> pageProvider, javax.inject.Provider<RefWatcher> viewModelProvider, javax.inject.Provider<WebPathProvider> analyticsProvider) {
        this.pageProvider = pageProvider;
        this.viewModelProvider = viewModelProvider;
        this.analyticsProvider = analyticsProvider;
    }

    @Override // inflater.ViewCreator
    public final View createView(Context context, AttributeSet attrs) {
        // Each provider's get runs on every createView, so each view receives whatever that
        // provider yields at that moment. The values are passed in the constructor's order: host,
        // RefWatcher, WebPathProvider.
        return new BlockingPage(context, attrs, this.pageProvider.get(), this.viewModelProvider.get(), this.analyticsProvider.get());
    }
}
