/*
 * Builds a PaintedDoorConfirmationPage on each createView call, passing the context and attributes
 * through and taking a dispatcher, a navigation host and a RefWatcher from the stored suppliers.
 */
package app.screen.actions;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import inflater.ViewCreator;
import app.copy.compose.ArrayDispatcher;
import app.copy.compose.SessionFactory;
import dagger.internal.Provider;
import com.squareup.leakcanary.RefWatcher;

import com.eldarix.painteddoor.implementation.PaintedDoorConfirmationPage;

import navigation3.NavigationHost;

public final class PaintedDoorConfirmationPageFactory implements ViewCreator {
    public final SessionFactory pageConfig;
    public final Provider<NavigationHost> trackerProvider;
    public final Provider<RefWatcher> styleProvider;

    public PaintedDoorConfirmationPageFactory(SessionFactory pageConfig, Provider<NavigationHost> trackerProvider, Provider<RefWatcher> styleProvider) {
        this.pageConfig = pageConfig;
        this.trackerProvider = trackerProvider;
        this.styleProvider = styleProvider;
    }

    @Override
    public final View createView(Context context, AttributeSet attributeSet) {
        // Each page gets a new PaintedDoorConfirmationPresenter. pageConfig.get() must return an
        // ArrayDispatcher, or the cast throws ClassCastException.
        return new PaintedDoorConfirmationPage(context, attributeSet, (ArrayDispatcher) this.pageConfig.get(), new PaintedDoorConfirmationPresenter(), this.trackerProvider.get(), this.styleProvider.get());
    }
}
