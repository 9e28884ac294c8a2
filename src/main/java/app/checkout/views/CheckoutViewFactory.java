/*
 * View creator that builds an AffirmCopyLayout from the given context and attributes. It hands the
 * layout a copy renderer pulled from the provider.
 */
package app.checkout.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import app.copy.render.CopyRenderer;

import com.eldarix.checkout.implementation.view.AffirmCopyLayout;

import inflater.ViewCreator;

public final class CheckoutViewFactory implements ViewCreator {
    public final javax.inject.Provider<CopyRenderer> presenterProvider;

    public CheckoutViewFactory(javax.inject.Provider<CopyRenderer> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    @Override
    public View createView(Context context, AttributeSet attrs) {
        // The provider is queried once per created view, not once per factory.
        return new AffirmCopyLayout(context, attrs, presenterProvider.get());
    }
}
