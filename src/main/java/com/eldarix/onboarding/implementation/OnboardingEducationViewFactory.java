/*
 * Builds an OnboardingEducationPage on each createView call. It resolves dialog callbacks, an
 * analytics tracker, a leak watcher, an image loader and a navigation host, and passes them with
 * the presenter factory. Field names do not match their contents: stringsProvider yields the
 * tracker, analyticsProvider the RefWatcher, trackerProvider the image loader and
 * presenterProvider the NavigationHost.
 */
package com.eldarix.onboarding.implementation;

import analytics.CombinedAnalyticsTracker;

import app.bottomsheet.DialogCallbacks;
import app.cards.state.ImageLoaderProvider;
import coil.ImageLoader;

import navigation3.NavigationHost;

import com.squareup.leakcanary.RefWatcher;

import dagger.internal.Provider;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import inflater.ViewCreator;


public final class OnboardingEducationViewFactory implements ViewCreator {
    public final Provider<DialogCallbacks> configProvider;
    public final Provider stringsProvider;
    public final OnboardingEducationPresenter.OnboardingEducationPresenterFactory navigatorFactory;
    public final Provider<RefWatcher> analyticsProvider;
    public final ImageLoaderProvider trackerProvider;
    public final Provider<NavigationHost> presenterProvider;

    /**
     * Raw Provider arguments are stored unchecked, so type errors appear only at get().
     */
    public OnboardingEducationViewFactory(Provider configProvider, Provider stringsProvider, OnboardingEducationPresenter.OnboardingEducationPresenterFactory onboardingEducationPresenterFactory, Provider analyticsProvider, ImageLoaderProvider imageLoaderProvider, Provider presenterProvider) {
        this.configProvider = configProvider;
        this.stringsProvider = stringsProvider;
        this.navigatorFactory = onboardingEducationPresenterFactory;
        this.analyticsProvider = analyticsProvider;
        this.trackerProvider = imageLoaderProvider;
        this.presenterProvider = presenterProvider;
    }

    @Override
    // inflater.ViewCreator
    public final View createView(Context context, AttributeSet attributeSet) {
        DialogCallbacks dialogCallbacks = this.configProvider.get();
        // The result is cast to CombinedAnalyticsTracker, and any other bound type throws
        // ClassCastException here.
        CombinedAnalyticsTracker combinedAnalyticsTracker = (CombinedAnalyticsTracker) this.stringsProvider.get();
        RefWatcher refWatcher = this.analyticsProvider.get();
        // The ImageLoaderProvider result is cast to coil's ImageLoader before it is passed on.
        ImageLoader imageLoader = (ImageLoader) this.trackerProvider.get();
        NavigationHost navigationHost = this.presenterProvider.get();
        OnboardingEducationPresenter.OnboardingEducationPresenterFactory onboardingEducationPresenterFactory = this.navigatorFactory;
        // The presenter factory goes in fifth, ahead of the RefWatcher, so the argument order
        // differs from the fetch order; no presenter is created here.
        return new OnboardingEducationPage(context, attributeSet, dialogCallbacks, combinedAnalyticsTracker, onboardingEducationPresenterFactory, refWatcher, imageLoader, navigationHost);
    }
}
