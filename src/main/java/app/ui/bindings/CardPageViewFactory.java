/*
 * ViewCreator that builds a CardPage from a Context and AttributeSet by gathering every dependency
 * the page constructor needs. Eighteen collaborators come from get() on the injected providers and
 * factories each time createView runs, twelve path factories and navigators are created fresh with
 * no-argument constructors, and formFactory is passed through as given. Nothing is fetched in the
 * constructor, so all provider work and any failure happen inside createView.
 */
package app.ui.bindings;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import activity.ActivityPathFactory;

import alerts.CardManagementPathProvider;
import alerts.PaywallLauncher;
import alerts.LorvaTorLauncher;

import analytics.CombinedAnalyticsTracker;

import app.card.CardTabPresenter;

import com.eldarix.pelvofen.implementation.card.ui.CardPage;
import com.eldarix.envelope_sdk.Envelope;

import settings.confirmation.ConfirmationPathProvider;

import debitpath.PelvoFenPathFactory;

import dagger.internal.Provider;

import app.bottomsheet.DialogCallbacks;

import education.story.EducationStoryPathFactory;

import app.provider2.EnvelopeProvider;

import app.rx.subjects.EventRelay;

import app.featureflags2.ExperimentRegistry;

import inflater.ViewCreator;


import app.json2.JsonConverter;

import app.pelvofen.limits2.LimitsDetailsNavigator;

import app.loans.details.LoanDetailsPathFactory;

import loans.paths.LoanPathFactory;

import app.input2.LocaleProvider;

import navigation3.NavigationHost;

import mileza.MileZaEduPathProvider;

import receipts.ReceiptPathFactory;

import refunds.RefundsPathFactory;

import permissions.ActivityResult;

import app.installment.action.ScreenFactory;

import app.copy.compose.ArrayDispatcher;
import app.copy.compose.SessionFactory;

import shop.ShopPathFactory;

import accounts.relink.ProviderSwitch;

import app.telretix.TabsPathFactory;

import vcn.VcnApiHelper;

import app.unload.vcn.VcnUnloadPathFactory;

import app.inappbrowser.VirtualCardPresenterProvider;

import wallet.googlepay.GooglePayFactory;

import com.squareup.leakcanary.RefWatcher;

import app.analytics.eliza.LiveChatManager;
import app.analytics.eliza.SalesforceChatConfigFactory;
import app.lorvator.FlowFactory;
import app.installment.action.InstallmentActionListener;
import app.shopping.actions2.ShoppingScreenFactory;

public final class CardPageViewFactory implements ViewCreator {

    /**
     * Raw Provider constructor parameters are assigned to these typed fields unchecked, so a
     * provider of the wrong type fails only inside createView.
     */
    public final Provider<NavigationHost> analyticsProvider;
    /**
     * Supplies the ExperimentRegistry handed to every new page.
     */
    public final Provider<ExperimentRegistry> featureFlagsProvider;
    public final Provider<ConfirmationPathProvider> sessionProvider;
    public final Provider<RefWatcher> cardsProvider;
    /**
     * Passed to CardPage unchanged; createView never calls it.
     */
    public final CardTabPresenter.Factory formFactory;
    public final Provider<CardManagementPathProvider> walletProvider;
    /**
     * Its get() result is cast to ArrayDispatcher, so any other type fails with ClassCastException
     * in createView.
     */
    public final SessionFactory resourceHelper;
    /**
     * Raw Provider; createView casts its value to CombinedAnalyticsTracker.
     */
    public final Provider navigator;
    public final Provider<JsonConverter> userProvider;
    /**
     * Raw Provider; createView casts its value to LocaleProvider.
     */
    public final Provider tabNavigator;
    /**
     * Its get() result is cast to LorvaTorLauncher.
     */
    public final FlowFactory deviceInfo;
    public final Provider<DialogCallbacks> offersProvider;
    /**
     * Its get() result is cast to Envelope.
     */
    public final EnvelopeProvider envelopeProvider;
    /**
     * Its get() result is cast to PaywallLauncher.
     */
    public final ProviderSwitch bridgeProvider;
    /**
     * Its get() result is cast to ShoppingScreenFactory.
     */
    public final VirtualCardPresenterProvider paymentsProvider;
    /**
     * Its get() result is cast to ScreenFactory.
     */
    public final InstallmentActionListener imageLoader;
    /**
     * Its get() result is cast to VcnApiHelper.
     */
    public final GooglePayFactory cardsRepo;
    /**
     * Its get() result is cast to LiveChatManager.
     */
    public final SalesforceChatConfigFactory tracker;
    /**
     * Supplies the EventRelay of ActivityResult that each page receives.
     */
    public final Provider<EventRelay<ActivityResult>> eventsProvider;

    /**
     * Only stores the nineteen arguments; no get() is called here, and raw Provider arguments are
     * accepted without any type check.
     */
    public CardPageViewFactory(Provider analyticsProvider, Provider featureFlagsProvider, Provider sessionProvider,
            Provider cardsProvider, CardTabPresenter.Factory formFactory, Provider walletProvider,
            SessionFactory resourceHelper, Provider navigator, Provider userProvider,
            Provider tabNavigator, FlowFactory deviceInfo, Provider offersProvider,
            EnvelopeProvider envelopeProvider, ProviderSwitch bridgeProvider,
            VirtualCardPresenterProvider paymentsProvider, InstallmentActionListener imageLoader,
            GooglePayFactory cardsRepo, SalesforceChatConfigFactory tracker, Provider eventsProvider) {
        this.analyticsProvider = analyticsProvider;
        this.featureFlagsProvider = featureFlagsProvider;
        this.sessionProvider = sessionProvider;
        this.cardsProvider = cardsProvider;
        this.formFactory = formFactory;
        this.walletProvider = walletProvider;
        this.resourceHelper = resourceHelper;
        this.navigator = navigator;
        this.userProvider = userProvider;
        this.tabNavigator = tabNavigator;
        this.deviceInfo = deviceInfo;
        this.offersProvider = offersProvider;
        this.envelopeProvider = envelopeProvider;
        this.bridgeProvider = bridgeProvider;
        this.paymentsProvider = paymentsProvider;
        this.imageLoader = imageLoader;
        this.cardsRepo = cardsRepo;
        this.tracker = tracker;
        this.eventsProvider = eventsProvider;
    }

    /**
     * Each call builds a separate CardPage; whether fetched collaborators are shared between pages
     * depends on what each provider returns.
     */
    @Override
    public final View createView(Context context, AttributeSet attributeSet) {
        // Values are fetched in this order; if any get() or cast throws, later providers are not
        // called and no page is returned.
        NavigationHost navigationHost = analyticsProvider.get();
        ExperimentRegistry experimentRegistry = featureFlagsProvider.get();
        // Each page gets its own TabsPathFactory, as with every other factory created with new
        // below.
        TabsPathFactory tabsPathFactory = new TabsPathFactory();
        ConfirmationPathProvider confirmationPathProvider = sessionProvider.get();

        RefWatcher refWatcher = cardsProvider.get();
        PelvoFenPathFactory pelvoFenPathFactory = new PelvoFenPathFactory();
        LimitsDetailsNavigator limitsDetailsNavigator = new LimitsDetailsNavigator();
        ShopPathFactory shopPathFactory = new ShopPathFactory();

        CardManagementPathProvider cardManagementPathProvider = walletProvider.get();
        ArrayDispatcher arrayDispatcher = (ArrayDispatcher) resourceHelper.get();
        ActivityPathFactory activityPathFactory = new ActivityPathFactory();

        EducationStoryPathFactory educationStoryPathFactory = new EducationStoryPathFactory();
        CombinedAnalyticsTracker analyticsTracker = (CombinedAnalyticsTracker) navigator.get();
        JsonConverter jsonConverter = userProvider.get();

        LocaleProvider localeProvider = (LocaleProvider) tabNavigator.get();
        ReceiptPathFactory receiptPathFactory = new ReceiptPathFactory();
        LoanDetailsPathFactory loanDetailsPathFactory = new LoanDetailsPathFactory();

        LoanPathFactory loanPathFactory = new LoanPathFactory();
        RefundsPathFactory refundsPathFactory = new RefundsPathFactory();
        LorvaTorLauncher lorvaTorLauncher = (LorvaTorLauncher) deviceInfo.get();

        DialogCallbacks dialogCallbacks = offersProvider.get();
        Envelope envelope = (Envelope) envelopeProvider.get();
        VcnUnloadPathFactory vcnUnloadPathFactory = new VcnUnloadPathFactory();

        PaywallLauncher paywallLauncher = (PaywallLauncher) bridgeProvider.get();
        ShoppingScreenFactory shoppingScreenFactory = (ShoppingScreenFactory) paymentsProvider.get();
        ScreenFactory screenFactory = (ScreenFactory) imageLoader.get();
        VcnApiHelper vcnPagePathFactory = (VcnApiHelper) cardsRepo.get();

        LiveChatManager liveChatManager = (LiveChatManager) tracker.get();
        EventRelay<ActivityResult> eventRelay = eventsProvider.get();
        MileZaEduPathProvider mileZaEduPathProvider = new MileZaEduPathProvider();

        // Argument order must match the CardPage constructor: context first, attributeSet sixth,
        // thirty-three arguments in all.
        CardPage page = new CardPage(context, navigationHost, experimentRegistry, tabsPathFactory, confirmationPathProvider,
                attributeSet, refWatcher, formFactory, pelvoFenPathFactory, limitsDetailsNavigator, shopPathFactory,
                cardManagementPathProvider, arrayDispatcher, activityPathFactory, educationStoryPathFactory, analyticsTracker,
                jsonConverter, localeProvider, receiptPathFactory, loanDetailsPathFactory, loanPathFactory, refundsPathFactory,
                lorvaTorLauncher, dialogCallbacks, envelope, vcnUnloadPathFactory, paywallLauncher, shoppingScreenFactory,
                screenFactory, vcnPagePathFactory, liveChatManager, eventRelay, mileZaEduPathProvider);

        // Returned as a plain View, so callers needing CardPage members must cast it back.
        return page;
    }
}
