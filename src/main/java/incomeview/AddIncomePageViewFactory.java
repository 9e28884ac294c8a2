/*
 * ViewCreator that builds an AddIncomePage for a given Context and AttributeSet, resolving its
 * collaborators from injected sources on each createView call and passing along a fixed
 * AddIncomeViewModelFactory. incomeProvider supplies a NavigationHost, stepProvider a RefWatcher,
 * contextProvider a LocaleProvider, schedulerProvider an ArrayDispatcher, pageStateProvider
 * DialogCallbacks, and resourceProvider a CombinedAnalyticsTracker.
 */
package incomeview;

import analytics.CombinedAnalyticsTracker;

import app.bottomsheet.DialogCallbacks;

import app.copy.compose.ArrayDispatcher;
import app.copy.compose.SessionFactory;

import app.income.addincome.AddIncomeViewModel;

import app.input2.LocaleProvider;

import navigation3.NavigationHost;

import inflater.ViewCreator;

import dagger.internal.Provider;

import com.squareup.leakcanary.RefWatcher;


import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.eldarix.pelvofen.implementation.income.ui.AddIncomePage;

public final class AddIncomePageViewFactory implements ViewCreator {
    public final Provider<DialogCallbacks> pageStateProvider;
    public final SessionFactory schedulerProvider;
    public final Provider<NavigationHost> incomeProvider;
    public final AddIncomeViewModel.AddIncomeViewModelFactory viewModelFactory;
    public final Provider contextProvider;
    public final Provider<RefWatcher> stepProvider;
    public final Provider resourceProvider;

    @Override
    public final View createView(Context context, AttributeSet attributeSet)
    {
        // Every source is resolved again on each call, so each page gets whatever the provider
        // returns at that moment. Results are cast, and a value of the wrong type throws
        // ClassCastException.
        Object object = incomeProvider.get();

        NavigationHost nav = (NavigationHost)object;
        object = stepProvider.get();

        RefWatcher stateListener = (RefWatcher)object;
        object = contextProvider.get();

        LocaleProvider locale = (LocaleProvider)object;
        // schedulerProvider is a SessionFactory rather than a Provider, and its get() result is
        // cast to ArrayDispatcher.
        object = schedulerProvider.get();

        ArrayDispatcher dispatcher = (ArrayDispatcher)object;
        object = pageStateProvider.get();

        DialogCallbacks callbacks = (DialogCallbacks)object;
        object = resourceProvider.get();

        return new AddIncomePage(context, nav, attributeSet, viewModelFactory, stateListener, locale, dispatcher, callbacks, (CombinedAnalyticsTracker)object);
    }

    /**
     * The parameter order differs from the field order. viewModelFactory and schedulerProvider are
     * stored as given, and the rest are resolved later in createView.
     */
    public AddIncomePageViewFactory(
      Provider incomeProvider,
      AddIncomeViewModel.AddIncomeViewModelFactory viewModelFactory,
      Provider stepProvider,
      Provider contextProvider,
      SessionFactory schedulerProvider,
      Provider pageStateProvider,
      Provider resourceProvider
    ) {
        this.incomeProvider = incomeProvider;
        this.viewModelFactory = viewModelFactory;
        this.stepProvider = stepProvider;
        this.contextProvider = contextProvider;
        this.schedulerProvider = schedulerProvider;
        this.pageStateProvider = pageStateProvider;
        this.resourceProvider = resourceProvider;
    }
}
