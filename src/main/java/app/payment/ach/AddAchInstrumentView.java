/*
 * Builds the add-bank-account (ACH) page view on demand for the view inflater. Most collaborators
 * are held as providers and resolved only when createView runs, so each call gets whatever those
 * providers return at that moment; the two presenter factories are held directly. createView
 * fetches every dependency, casts the untyped ones, and hands them with the context and attributes
 * to the AddAchInstrumentPage constructor.
 */
package app.payment.ach;

import analytics.CombinedAnalyticsTracker;

import inflater.ViewCreator;

import app.ach.ui.AddAchPresenter;
import app.ach.ui.AddAchPresenterFactory;
import app.network.core.ErrorToastHandler;
import app.bottomsheet.DialogCallbacks;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.eldarix.payment.implementation.addach.v2.AddAchInstrumentPage;
import com.eldarix.payment.implementation.addcard.v2.AddCardInstrumentPresenter;

import navigation3.NavigationHost;

public final class AddAchInstrumentView implements ViewCreator {
    public final javax.inject.Provider<NavigationHost> navigationHostProvider;
    public final javax.inject.Provider<DialogCallbacks> dialogCallbacksProvider;
    public final AddAchPresenterFactory presenterFactory;
    public final javax.inject.Provider<ErrorToastHandler> errorToastHandlerProvider;
    public final AddCardInstrumentPresenter.PresenterFactory addCardPresenterFactory;
    /**
     * Typed as a raw Dagger provider, so its result must be cast to CombinedAnalyticsTracker in
     * createView.
     */
    public final dagger.internal.Provider analyticsTrackerProvider;
    public final javax.inject.Provider<com.squareup.leakcanary.RefWatcher> refWatcherProvider;

    public AddAchInstrumentView(javax.inject.Provider navigationHostProvider, javax.inject.Provider dialogCallbacksProvider, AddAchPresenterFactory presenterFactory, javax.inject.Provider errorToastHandlerProvider, AddCardInstrumentPresenter.PresenterFactory addCardPresenterFactory, dagger.internal.Provider analyticsTrackerProvider, javax.inject.Provider refWatcherProvider) {
        this.navigationHostProvider = navigationHostProvider;
        this.dialogCallbacksProvider = dialogCallbacksProvider;
        this.presenterFactory = presenterFactory;
        this.errorToastHandlerProvider = errorToastHandlerProvider;
        this.addCardPresenterFactory = addCardPresenterFactory;
        this.analyticsTrackerProvider = analyticsTrackerProvider;
        this.refWatcherProvider = refWatcherProvider;
    }

    @Override // ViewCreator
    public final View createView(Context context, AttributeSet attributeSet) {
        // Each get() runs on every createView call, and none of the results are kept in this
        // object.
        NavigationHost navigationHost = navigationHostProvider.get();
        DialogCallbacks dialogCallbacks = dialogCallbacksProvider.get();
        // presenterFactory is read through get() and cast, so it must yield an AddAchPresenter or
        // this throws ClassCastException.
        AddAchPresenter presenter = (AddAchPresenter) presenterFactory.get();
        ErrorToastHandler errorToastHandler = errorToastHandlerProvider.get();
        CombinedAnalyticsTracker analyticsTracker = (CombinedAnalyticsTracker) analyticsTrackerProvider.get();
        com.squareup.leakcanary.RefWatcher refWatcher = refWatcherProvider.get();
        AddCardInstrumentPresenter.PresenterFactory addCardPresenterFactory = this.addCardPresenterFactory;
        // Argument order follows the page constructor, not the field order: the error toast
        // handler and dialog callbacks come before the presenter and navigation host.
        return new AddAchInstrumentPage(context, attributeSet, errorToastHandler, dialogCallbacks, presenter, navigationHost, addCardPresenterFactory, analyticsTracker, refWatcher);
    }
}
