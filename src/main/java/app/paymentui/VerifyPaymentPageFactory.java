package app.paymentui;

import analytics.CombinedAnalyticsTracker;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import app.capture.ScreenshotCapture;

import app.di2.ConstantsStringProvider;

import app.json2.JsonConverter;

import app.money.MoneyFormatter2;

import app.telretix.SwitchProvider;

import app.tabs.IaPathProvider;

import app.bottomsheet.DialogCallbacks;

import settings.confirmation.ConfirmationPathProvider;

import payment.PaymentPathFactory;

import com.eldarix.payment.implementation.loans.LoanPaymentVerifier;

import com.eldarix.payment.implementation.loans.VerifyPaymentPage;

import datetime.Clock;

import inflater.ViewCreator;

import app.savings5.DependencyProvider;

import navigation3.NavigationHost;

import navigator.PageNavigator;

import inject.Provider2;

import com.squareup.leakcanary.RefWatcher;

import java.util.Locale;

/**
 * Builds a VerifyPaymentPage. Several field names do not describe the types they hold, so wire by
 * type, not by name.
 */
public final class VerifyPaymentPageFactory implements ViewCreator {
    public final Provider2<MoneyFormatter2> configProvider;
    public final DependencyProvider contextProvider;
    public final Provider2<Clock> userProvider;
    public final Provider2<ConfirmationPathProvider> errorProvider;
    /**
     * LoanPaymentVerifierFactory.get() builds a new LoanPaymentVerifier on every call, so each
     * page gets its own verifier.
     */
    public final LoanPaymentVerifierFactory viewModelProvider;
    public final Provider2<JsonConverter> sessionProvider;
    public final SwitchProvider dependencies;
    public final ConstantsStringProvider loanIdProvider;
    public final Provider2<NavigationHost> navigationHostProvider;
    public final Provider2<Locale> localeHolder;
    public final Provider2<PageNavigator> navigatorProvider;
    public final Provider2<RefWatcher> trackerProvider;
    public final Provider2<PaymentPathFactory> featureProvider;
    public final Provider2<DialogCallbacks> paymentProvider;

    /**
     * The constructor order differs from the field order, so match arguments by type when changing
     * it.
     */
    public VerifyPaymentPageFactory(Provider2<NavigationHost> navigationHostProvider, Provider2<MoneyFormatter2> configProvider, DependencyProvider dependencyProvider, Provider2<JsonConverter> sessionProvider, Provider2<Clock> userProvider, Provider2<Locale> localeHolder, ConstantsStringProvider loanIdProvider, Provider2<DialogCallbacks> paymentProvider, LoanPaymentVerifierFactory viewModelProvider, Provider2<RefWatcher> trackerProvider, Provider2<PageNavigator> navigatorProvider, Provider2<ConfirmationPathProvider> errorProvider, Provider2<PaymentPathFactory> featureProvider, SwitchProvider dependencies) {
        this.navigationHostProvider = navigationHostProvider;
        this.configProvider = configProvider;
        this.contextProvider = dependencyProvider;
        this.sessionProvider = sessionProvider;
        this.userProvider = userProvider;
        this.localeHolder = localeHolder;
        this.loanIdProvider = loanIdProvider;
        this.paymentProvider = paymentProvider;
        this.viewModelProvider = viewModelProvider;
        this.trackerProvider = trackerProvider;
        this.navigatorProvider = navigatorProvider;
        this.errorProvider = errorProvider;
        this.featureProvider = featureProvider;
        this.dependencies = dependencies;
    }

    /**
     * Every provider is read for each view. Four results are cast, to CombinedAnalyticsTracker,
     * String, LoanPaymentVerifier and IaPathProvider. A wrongly wired provider throws
     * ClassCastException here, not at injection.
     */
    @Override
    public final View createView(Context context, AttributeSet attributeSet) {
        DependencyProvider dependencyProvider = this.contextProvider;
        // Arguments must follow the VerifyPaymentPage constructor order. ScreenshotCapture is
        // created fresh per page rather than injected.
        return new VerifyPaymentPage(context, attributeSet, this.navigationHostProvider.get(), this.configProvider.get(), (CombinedAnalyticsTracker) dependencyProvider.get(), this.sessionProvider.get(), this.userProvider.get(), this.localeHolder.get(), (String) this.loanIdProvider.get(), this.paymentProvider.get(), (LoanPaymentVerifier) this.viewModelProvider.get(), this.trackerProvider.get(), this.navigatorProvider.get(), this.errorProvider.get(), this.featureProvider.get(), (IaPathProvider) this.dependencies.get(), new ScreenshotCapture());
    }
}
