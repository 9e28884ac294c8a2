package app.screen.actions;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import inflater.ViewCreator;
import app.copy.compose.ArrayDispatcher;
import app.copy.compose.SessionFactory;
import app.di2.Provider2;
import com.squareup.leakcanary.RefWatcher;

import com.eldarix.painteddoor.implementation.PaintedDoorDetailPage;

import navigation3.NavigationHost;

/**
 * Inflation hook for PaintedDoorDetailPage. The providers are queried on each createView call, not
 * once at construction.
 */
public final class PaintedDoorDetailPageFactory implements ViewCreator {
    public final SessionFactory pageConfig;
    public final Provider2<NavigationHost> trackerProvider;
    public final Provider2<RefWatcher> styleProvider;

    public PaintedDoorDetailPageFactory(SessionFactory pageConfig, Provider2<NavigationHost> trackerProvider, Provider2<RefWatcher> styleProvider) {
        this.pageConfig = pageConfig;
        this.trackerProvider = trackerProvider;
        this.styleProvider = styleProvider;
    }

    @Override
    public final View createView(Context context, AttributeSet attributeSet) {
        // Each page gets a fresh NoOpPageListener. The cast requires pageConfig.get() to be an
        // ArrayDispatcher, or it throws ClassCastException.
        return new PaintedDoorDetailPage(context, attributeSet, (ArrayDispatcher) this.pageConfig.get(), new NoOpPageListener(), this.trackerProvider.get(), this.styleProvider.get());
    }
}
