/*
 * ViewCreator that builds a NavBar during inflation from the given Context and AttributeSet.
 */
package app.navbar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.eldarix.navigation.ui.widget.NavBar;

import inflater.ViewCreator;
import dagger.internal.Provider;

import app.copy.render.CopyRenderer;
import navigation3.NavigationHost;

public final class NavBarFactory implements ViewCreator {
    public final Provider<CopyRenderer> themeProvider;
    public final Provider<NavigationHost> styleProvider;

    public NavBarFactory(Provider<CopyRenderer> providerRef, Provider<NavigationHost> stateHolderProvider) {
        this.themeProvider = providerRef;
        this.styleProvider = stateHolderProvider;
    }

    @Override
    public final View createView(Context context, AttributeSet attrs) {
        // The CopyRenderer and NavigationHost are fetched from their providers on every call, so
        // whether views share instances depends on how those providers are bound.
        return new NavBar(context, attrs, this.themeProvider.get(), this.styleProvider.get());
    }
}
