/*
 * Creates a MelmeRenDetailsPageContainer on each createView call. It passes the stored
 * PresenterFactory as-is, along with values read at that moment from five providers. The
 * constructor only stores references, so each view gets values from get calls made for it.
 */
package com.eldarix.savings.v2.implementation.scheduled.transfers.details;

import app.bottomsheet.DialogCallbacks;

import dagger.internal.Provider;

import app.copy.compose.ArrayDispatcher;


import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import navigation3.NavigationHost;

import com.squareup.leakcanary.RefWatcher;

import analytics.CombinedAnalyticsTracker;

import inflater.ViewCreator;

public final class MelmeRenDetailsViewFactory implements ViewCreator {
    /**
     * Untyped provider whose value becomes the page's NavigationHost argument. Its type is checked
     * only by the cast in createView.
     */
    public final Provider bankProvider;
    /**
     * Handed to the page unchanged; this class never calls it.
     */
    public final MelmeRenDetailsViewModel.PresenterFactory listenerFactory;
    public final Provider servicesProvider;
    public final Provider<RefWatcher> sessionProvider;
    public final Provider statementsProvider;
    public final Provider userProvider;

    /**
     * Parameters come in a different order from the page constructor's arguments. Each is stored
     * by name, so only createView fixes which value goes to which page slot.
     */
    public MelmeRenDetailsViewFactory(Provider bankProvider, Provider servicesProvider, Provider userProvider, Provider<RefWatcher> sessionProvider, MelmeRenDetailsViewModel.PresenterFactory listenerFactory, Provider statementsProvider) {
        this.bankProvider = bankProvider;
        this.servicesProvider = servicesProvider;
        this.userProvider = userProvider;
        this.sessionProvider = sessionProvider;
        this.listenerFactory = listenerFactory;
        this.statementsProvider = statementsProvider;
    }

    @Override
    public final View createView(Context ctx, AttributeSet attrs) {
        // Four provider values are cast to NavigationHost, DialogCallbacks,
        // CombinedAnalyticsTracker and ArrayDispatcher. A value of another type throws
        // ClassCastException here, when the view is created, not when the factory is constructed.
        return new MelmeRenDetailsPageContainer(ctx, attrs, (NavigationHost) this.bankProvider.get(), (DialogCallbacks) this.servicesProvider.get(), (CombinedAnalyticsTracker) this.userProvider.get(), this.sessionProvider.get(), this.listenerFactory, (ArrayDispatcher) this.statementsProvider.get());
    }
}
