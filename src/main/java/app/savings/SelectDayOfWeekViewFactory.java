package app.savings;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import app.savings.instruments.SavingsPathFactory;

import com.eldarix.savings.implementation.SavingsSelectDayOfWeekPage;

import inflater.ViewCreator;

import navigation3.NavigationHost;

import app.savings5.ProviderRef;

import com.squareup.leakcanary.RefWatcher;

public final class SelectDayOfWeekViewFactory implements ViewCreator {
    public final ProviderRef presenterProvider;
    public final inject.Provider2<RefWatcher> analyticsProvider;
    public final ProviderRef stateProvider;

    /**
     * stateProvider comes before analyticsProvider here, unlike the field order.
     */
    public SelectDayOfWeekViewFactory(ProviderRef presenterProvider, ProviderRef stateProvider, inject.Provider2 analyticsProvider) {
        this.presenterProvider = presenterProvider;
        this.analyticsProvider = analyticsProvider;
        this.stateProvider = stateProvider;
    }

    @Override
    public final View createView(Context context, AttributeSet attrs) {
        // Builds a new page per inflation. The untyped providers must yield a NavigationHost and a
        // SavingsPathFactory, or the casts throw.
        return new SavingsSelectDayOfWeekPage(context, attrs, (NavigationHost) presenterProvider.get(), analyticsProvider.get(), (SavingsPathFactory) stateProvider.get());
    }
}
