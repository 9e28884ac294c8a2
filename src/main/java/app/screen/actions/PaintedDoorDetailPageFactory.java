/*
 * Builds a PaintedDoorDetailPage on each createView call, passing the context and attributes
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

import com.eldarix.painteddoor.implementation.PaintedDoorDetailPage;

import navigation3.NavigationHost;

public final class PaintedDoorDetailPageFactory implements ViewCreator {
    public final SessionFactory pageConfig;
    public final Provider<NavigationHost> trackerProvider;
    public final Provider<RefWatcher> styleProvider;

    /**
     * The three suppliers are stored as given and read only inside createView, so each page sees
     * the values they return at the moment it is created.
     */
    public PaintedDoorDetailPageFactory(SessionFactory pageConfig, Provider<NavigationHost> trackerProvider, Provider<RefWatcher> styleProvider) {
        this.pageConfig = pageConfig;
        this.trackerProvider = trackerProvider;
        this.styleProvider = styleProvider;
    }

    @Override
    public final View createView(Context context, AttributeSet attributeSet) {
        // Each page gets a fresh PaintedDoorDetailPresenter. The cast requires pageConfig.get() to be an
        // ArrayDispatcher, or it throws ClassCastException.
        return new PaintedDoorDetailPage(context, attributeSet, (ArrayDispatcher) this.pageConfig.get(), new painteddoor.PaintedDoorDetailPresenter(), this.trackerProvider.get(), this.styleProvider.get());
    }
}
