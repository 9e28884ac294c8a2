/*
 * Creates FlowFrameLayout views during inflation and hands each one a NavigationHost taken from
 * the injected Dagger provider.
 */
package app.backstack;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.eldarix.navigation.core.FlowFrameLayout;

import inflater.ViewCreator;
import dagger.internal.Provider;
import navigation3.NavigationHost;

public final class FlowFrameLayoutFactory implements ViewCreator {
    public final Provider<NavigationHost> navigatorProvider;

    public FlowFrameLayoutFactory(Provider<NavigationHost> navigatorProvider) {
        this.navigatorProvider = navigatorProvider;
    }

    @Override
    public final View createView(Context context, AttributeSet attributeSet) {
        // The provider is read on every call rather than in the constructor, so the host is
        // resolved only when a view is actually built.
        FlowFrameLayout flowFrameLayout = new FlowFrameLayout(context, attributeSet, this.navigatorProvider.get());
        return flowFrameLayout;
    }
}
