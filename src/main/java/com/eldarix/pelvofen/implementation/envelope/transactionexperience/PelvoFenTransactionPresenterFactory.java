/*
 * Turns a transaction token into a PelvoFenTransactionPresenter. create reads four values from the
 * shared PageDependencies and casts the three that come from untyped or differently typed
 * providers. It then builds four path and navigator helpers with new on every call and passes
 * these eight values, after the token, to the presenter constructor.
 */
package com.eldarix.pelvofen.implementation.envelope.transactionexperience;

import analytics.CombinedAnalyticsTracker;

import com.eldarix.envelope_sdk.Envelope;

import app.pelvofen.limits2.LimitsDetailsNavigator;

import loans.paths.LoanPathFactory;

import app.telretix.TabsPathFactory;

import app.unload.vcn.VcnUnloadPathFactory;

import app.core.WebViewDelegate;

public final class PelvoFenTransactionPresenterFactory implements PelvoFenTransactionPresenter.PresenterFactory {
    public final PageDependencies dependencies;

    public PelvoFenTransactionPresenterFactory(PageDependencies dependencies) {
        this.dependencies = dependencies;
    }

    /**
     * The transactionToken is not checked; null or empty values reach the presenter as given.
     */
    @Override
    public final PelvoFenTransactionPresenter create(String transactionToken) {
        PageDependencies pageDependencies = dependencies;
        CombinedAnalyticsTracker combinedAnalyticsTracker = (CombinedAnalyticsTracker) pageDependencies.analyticsTrackerProvider.get();
        // The envelope provider's result is cast, so a value that is not an Envelope throws
        // ClassCastException here, before any helper is created.
        Envelope envelope = (Envelope) pageDependencies.envelopeProvider.get();
        // The cast fails with ClassCastException at call time if it holds another type.
        PelvoFenTransactionExperience.ExperienceFactory experienceFactory = (PelvoFenTransactionExperience.ExperienceFactory) pageDependencies.experienceFactoryProvider.get();
        WebViewDelegate webViewDelegate = pageDependencies.webViewDelegateProvider.get();
        // These four helpers are created directly instead of being injected, so each presenter
        // owns its own instances and they cannot be replaced through PageDependencies.
        LoanPathFactory loanPathFactory = new app.loans.ui3.LoanPathFactoryImpl();
        TabsPathFactory tabsPathFactory = new TabsPathFactory();
        LimitsDetailsNavigator limitsDetailsNavigator = new LimitsDetailsNavigator();
        VcnUnloadPathFactory vcnUnloadPathFactory = new VcnUnloadPathFactory();
        return new PelvoFenTransactionPresenter(transactionToken, combinedAnalyticsTracker, envelope, experienceFactory, webViewDelegate, loanPathFactory, tabsPathFactory, limitsDetailsNavigator, vcnUnloadPathFactory);
    }
}
