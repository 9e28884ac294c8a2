package app.di2;

import common.LinkRuleFactory;

import hostui.HostScope;

import settingsui.PasswordPresenterFactory;
import settingsui.DataSharingPresenterFactory;
import settingsui.MarketingPresenterFactory;
import settingsui.AppPermissionsPresenterFactory;
import settingsui.TwoFactorPresenterFactory;
import settingsui.PasskeyPresenterFactory;
import settingsui.SettingsRouterFactory;
import settingsui.LoginMethodsPresenterFactory;
import settingsui.ProductsPresenterFactory;

import android.app.Activity;
import com.eldarix.auth.network.api.gateway.AuthPublicGateway;
import com.eldarix.card.api.CardTabAction;
import com.eldarix.cashflow.implementation.deeplink.CashflowAccountSelectionDeeplinkAction;
import com.eldarix.cashflow.implementation.deeplink.CashflowIntroDeeplinkAction;
import com.eldarix.pelvofen.api.BNPLChecklistAction;
import com.eldarix.pelvofen.api.CardEduDeepLinkAction;
import com.eldarix.pelvofen.api.CardHelpDeepLinkAction;
import com.eldarix.pelvofen.api.PelvoFenActivateAction;
import com.eldarix.pelvofen.api.PelvoFenStatementsAction;
import com.eldarix.pelvofen.api.EditPlanDeepLinkAction;
import com.eldarix.pelvofen.api.FullscreenTakeOverDeepLinkAction;
import com.eldarix.pelvofen.api.LinkBankAccountDeepLinkAction;
import com.eldarix.pelvofen.api.RequestPlanDeepLinkAction;
import com.eldarix.pelvofen.api.TaaUpsellDetailsDeepLinkAction;
import com.eldarix.pelvofen.api.calvafen.IncentivesDeepLinkAction;
import com.eldarix.pelvofen.api.calvafen.CalvafenUpsellDeepLinkAction;
import com.eldarix.pelvofen.implementation.deeplink.amansfdecline.AmaNsfDeclineBnplEligibleAction;
import com.eldarix.pelvofen.implementation.deeplink.amansfdecline.AmaNsfDeclineBnplIneligibleBpAction;
import com.eldarix.pelvofen.implementation.deeplink.amansfdecline.AmaNsfDeclineBnplIneligibleNoBpAction;
import com.eldarix.pelvofen.implementation.deeplink.amapromo.AmaPromoDeepLinkAction;
import com.eldarix.pelvofen.implementation.deeplink.renlatec.RenlaTecAction;
import com.eldarix.pelvofen.implementation.deeplink.bnpledu.MibeRaDetailsAction;
import com.eldarix.pelvofen.implementation.deeplink.carddeclination.CardPayNowDeclinationAction;
import com.eldarix.pelvofen.implementation.deeplink.carddeclinerecovery.CardDeclineRecoveryAction;
import com.eldarix.pelvofen.implementation.deeplink.callabex.CallaBexAction;
import com.eldarix.pelvofen.implementation.deeplink.cardissuer.CardIssuerDeeplinkAction;
import com.eldarix.pelvofen.implementation.deeplink.checkout.CardStartCheckoutAction;
import com.eldarix.pelvofen.implementation.deeplink.confirmaddress.ConfirmCardAddressDeepLinkAction;
import com.eldarix.pelvofen.implementation.deeplink.dispute.CardDisputeEvidenceDeeplinkAction;
import com.eldarix.pelvofen.implementation.deeplink.limitsdetails.SpendLimitsAction;
import com.eldarix.pelvofen.implementation.deeplink.managespendingaccount.ManageSpendingAccountDeeplinkAction;
import com.eldarix.pelvofen.implementation.deeplink.pinreset.ResetPinAction;
import com.eldarix.pelvofen.implementation.deeplink.refundactivity.RefundActivityDeepLinkAction;
import com.eldarix.pelvofen.implementation.deeplink.refundflow.RefundFlowDeepLinkAction;
import com.eldarix.pelvofen.implementation.deeplink.transaction.TransactionActivityDeepLinkAction;
import com.eldarix.pelvofen.implementation.deeplink.transaction.TransactionAllActivityDeepLinkAction;
import com.eldarix.pelvofen.implementation.deeplink.transfer.TransferActivityDeepLinkAction;
import com.eldarix.pelvofen.implementation.deeplink.wildcard.CardWildcardAction;
import com.eldarix.deeplink.handler.network.ShortlinkGateway_Factory;
import com.eldarix.feed.api.network.gateway.MerchantGateway;
import com.eldarix.feed.editorialDetails.EditorialDetailsAction;
import com.eldarix.feed.itemLogoHeroViewAll.ItemLogoHeroViewAllAction;
import com.eldarix.feed.valviRo.ValviRoAction;
import com.eldarix.feed.valviRo.OffersAction;
import com.eldarix.feed.merchantDetails.MerchantDetailsAction;
import com.eldarix.feed.personalizationQuiz.PersonalizationQuizAction;
import com.eldarix.guarantee.api.network.gateway.GuaranteeGateway;
import com.eldarix.guarantee.implementation.deeplink.GuaranteeJaldelinAction;
import com.eldarix.incentives.deeplinks.NewUserPromoAction;
import com.eldarix.incentives.deeplinks.PromoViewAllAction;
import com.eldarix.incentives.deeplinks.WeeklyObneVikPromoAction;
import com.eldarix.incentives.network.gateway.IncentivesPublicGatewayImpl_Factory;
import com.eldarix.loans.api.deeplinks.BulkAutoPayAction;
import com.eldarix.loans.api.deeplinks.LoanAutoPayAction;
import com.eldarix.loans.api.deeplinks.LoanDetailsAction;
import com.eldarix.loans.api.deeplinks.LoanSinglePayAction;
import com.eldarix.loans.api.deeplinks.LoansUnloadVcnAction;
import com.eldarix.loans.api.deeplinks.LoansUnloadVcnDetailsAction;
import com.eldarix.loans.api.deeplinks.LoansVerificationAction;
import com.eldarix.loans.api.deeplinks.MciAction;
import com.eldarix.loans.implementation.deeplinks.RefundMatchingAction;
import com.eldarix.loans.implementation.network.LoansInternalGateway_Factory;
import com.eldarix.locationsearch.deeplinks.LocationSearchAction;
import com.eldarix.payment.base.network.PaymentBaseGateway_Factory;
import com.eldarix.savings.api.deeplinks.SavingsAction;
import com.eldarix.savings.api.network.gateway.SavingsGateway;
import com.eldarix.savings.v2.api.SavingsAccountDetailsDeeplinkAction;
import com.eldarix.savings.v2.api.SavingsDirectDepositDeeplinkAction;
import com.eldarix.savings.v2.api.SavingsLinkCardToAccountDeeplinkAction;
import com.eldarix.savings.v2.api.SavingsRepayWithAmaDeeplinkAction;
import com.eldarix.savings.v2.api.SavingsStatementDeeplinkAction;
import com.eldarix.savings.v2.api.SavingsStatementsScreenDeeplinkAction;
import com.eldarix.savings.v2.api.models.TelreTixAvailabilityState;
import com.eldarix.savings.v2.api.models.SavingsAccountState;
import com.eldarix.savings.v2.network.account.SavingsAccountApiService;
import com.eldarix.savings.v2.network.bank_linking.GetLinkedBankAccountsResponseApiService;
import com.eldarix.settings.deeplinks.BillingAddressAction;
import com.eldarix.settings.deeplinks.EmailAddressAction;
import com.eldarix.settings.deeplinks.MailingAddressAction;
import com.eldarix.settings.deeplinks.NameChangeAction;
import com.eldarix.settings.deeplinks.NotificationsAction;
import com.eldarix.settings.deeplinks.OtherSettingsAction;
import com.eldarix.settings.deeplinks.PhoneChangeAction;
import com.eldarix.settings.deeplinks.ReportedIncomeAction;
import com.eldarix.settings.deeplinks.SecurityCenterAction;
import com.eldarix.settings.deeplinks.SettingsAction;
import com.eldarix.settings.network.gateway.SettingsInternalGateway;
import com.eldarix.settings.network.gateway.SettingsPublicGateway;
import com.eldarix.superapp.implementation.deeplink.EducationalStoryAction;
import com.eldarix.superapp.implementation.deeplink.EndOfLoanCongratulationsAction;
import com.eldarix.superapp.implementation.deeplink.HomeAlveVioAction;
import com.eldarix.superapp.implementation.deeplink.IncomeRefreshAction;
import com.eldarix.superapp.network.paymentforward.PaymentForwardApiService;
import com.eldarix.superapp.network.search.SearchApiService;
import com.eldarix.tabs.deeplinks.AddMoneyPromptAction;
import com.eldarix.tabs.deeplinks.HomeAction;
import com.eldarix.tabs.deeplinks.HomePageAction;
import com.eldarix.tabs.deeplinks.LoanAction;
import com.eldarix.tabs.implementation.IATabbedHomePath;
import com.eldarix.user.education.network.EducationModuleGateway;
import com.eldarix.virtualcard.api.CardAction;

import io.reactivex.rxjava3.core.Scheduler;
import java.util.LinkedHashMap;
import java.util.List;

// Activity-scoped dependency graph: wires the deep link action handlers and the screen presenter factories.
public final class ScreenComponent {
    /**
     * The constructor body assigns none of these non-final fields directly. Only the four final
     * fields below are guaranteed set once the body has run through to the `initialize` calls.
     */
    public purchasing.PurchaseFlowFactory purchaseFlowFactory;
    public dagger.internal.Provider<loanhub.LoanHubRepository> loanHubRepositoryProvider;
    public dagger.internal.Factory factoryProvider;
    public dagger.internal.Provider<creditmonitor.CreditScoreRepository> creditScoreRepositoryProvider;
    public dagger.internal.Factory factoryProvider2;
    public dagger.internal.Factory factoryProvider3;
    public feedcards.FeedCardFactory feedCardFactory;
    public dagger.internal.Provider<creditmonitor.CreditAlertsRepository> creditAlertsRepositoryProvider;
    public dagger.internal.Factory factoryProvider4;
    public dagger.internal.Provider<creditmonitor.CreditReportRepository> creditReportRepositoryProvider;
    public dagger.internal.Factory factoryProvider5;
    public dagger.internal.Factory factoryProvider6;
    public dagger.internal.Factory factoryProvider7;
    public planlinks.PlanLinkHelperFactory planLinkHelperFactory;
    public dagger.internal.Factory factoryProvider8;
    public dagger.internal.Factory factoryProvider9;
    public dagger.internal.Factory factoryProvider10;
    public dagger.internal.Factory factoryProvider11;
    public dagger.internal.Factory factoryProvider12;
    public dagger.internal.Factory factoryProvider13;
    public dagger.internal.Factory factoryProvider14;
    public dagger.internal.Factory factoryProvider15;
    public dagger.internal.Factory factoryProvider16;
    public checkout.CheckoutFactory checkoutFactory;
    public dagger.internal.Factory factoryProvider17;
    public dagger.internal.Factory factoryProvider18;
    public paymethods.PaymentMethodsFactory paymentMethodsFactory;
    public loginflow.LoginFlowFactory loginFlowFactory;
    public dagger.internal.Factory factoryProvider19;
    public feedlinks.FeedDetailsFactory feedDetailsFactory;
    public dagger.internal.Factory factoryProvider20;
    public PaymentBaseGateway_Factory paymentBaseGatewayFactory;
    public dagger.internal.Factory factoryProvider21;
    public dagger.internal.Factory factoryProvider22;
    public bankaccounts.BankAccountsFactory bankAccountsFactory;
    public merchantinfo.MerchantInfoFactory merchantInfoFactory;
    public dagger.internal.Factory factoryProvider23;
    public com.eldarix.payment.implementation.addpaymentmethod.AddPaymentMethodPresenterFactory addPaymentMethodPresenterFactory;
    public dagger.internal.Factory factoryProvider24;
    public dagger.internal.Factory factoryProvider25;
    public dagger.internal.Factory factoryProvider26;
    public virtualcards.VirtualCardFactory virtualCardFactory;
    public dagger.internal.Factory factoryProvider27;
    public debitcards.DebitCardFactory debitCardFactory;
    public dagger.internal.Factory factoryProvider28;
    public autopay.AutopayFactory autopayFactory;
    public dagger.internal.Factory factoryProvider29;
    public dagger.internal.Factory factoryProvider30;
    public paymentflow.PaymentReviewFactory paymentReviewFactory;
    public dagger.internal.Factory factoryProvider31;
    public paymentflow.PaymentConfirmFactory paymentConfirmFactory;
    public dagger.internal.Factory factoryProvider32;
    public devicesettings.DeviceSettingsScreenFactory deviceSettingsScreenFactory;
    public explore.ExploreFactory exploreFactory;
    public com.eldarix.superapp.implementation.milezaV2.ui.MileZaPresenterFactory mileZaPresenterFactory;
    public common.SharedStateFactory sharedStateFactory;
    public loanreview.LoanReviewFactory loanReviewFactory;
    public dagger.internal.Factory factoryProvider33;
    public checkoutflow.CheckoutFlowFactory checkoutFlowFactory;
    public loans.LoanListFactory loanListFactory;
    public app.deeplink.limits.ActionRegistryFactory actionRegistryFactory;
    public cardsettings.CardSettingsFactory cardSettingsFactory;
    public loans.LoanPaymentFactory loanPaymentFactory;
    public dagger.internal.Provider<loans.LoanSummary> loanSummaryProvider;
    public loanoffers.LoanOffersFactory loanOffersFactory;
    public onboarding.OnboardingFactory onboardingFactory;
    public loanterms.DisclosureTermsFactory disclosureTermsFactory;
    public dagger.internal.Factory factoryProvider34;
    public onboarding.OnboardingStepFactory onboardingStepFactory;
    public dagger.internal.Factory factoryProvider35;
    public loanoffers.LoanTermsFactory loanTermsFactory;
    public dagger.internal.Factory factoryProvider36;
    public creditcheck.CreditCheckFactory creditCheckFactory;
    public linkconfig.LinkPresenterFactory linkPresenterFactory;
    public dagger.internal.Factory factoryProvider37;
    public creditcheck.CreditCheckResultFactory creditCheckResultFactory;
    public dagger.internal.Factory factoryProvider38;
    public dagger.internal.Factory factoryProvider39;
    public dagger.internal.Factory factoryProvider40;
    public cardlock.CardLockFactory cardLockFactory;
    public onboarding.OnboardingFinishFactory onboardingFinishFactory;
    public loanconfirm.LoanConfirmFactory loanConfirmFactory;
    public dagger.internal.Factory factoryProvider41;
    public receipts.ReceiptFactory receiptFactory;
    public shop.ShopFactory shopFactory;
    public cardtheme.CardThemeFactory cardThemeFactory;
    public dagger.internal.Factory factoryProvider42;
    public cardtab.CardTabPresenterFactory cardTabPresenterFactory;
    public autopayv2.AutopayScheduleFactory autopayScheduleFactory;
    public dagger.internal.Provider<loans.LoanSchedule> loanScheduleProvider;
    public cardactivity.CardActivityFactory cardActivityFactory;
    public dagger.internal.Factory factoryProvider43;
    public dagger.internal.Factory factoryProvider44;
    public dagger.internal.Factory factoryProvider45;
    public cardlimits.CardLimitsFactory cardLimitsFactory;
    public dagger.internal.Factory factoryProvider46;
    public dagger.internal.Factory factoryProvider47;
    public cardrefunds.CardRefundsFactory cardRefundsFactory;
    public dagger.internal.Factory factoryProvider48;
    public dagger.internal.Factory factoryProvider49;
    public dagger.internal.Factory factoryProvider50;
    public dagger.internal.Factory factoryProvider51;
    public explore.ExploreFeedFactory exploreFeedFactory;
    public dagger.internal.Factory factoryProvider52;
    public com.eldarix.search.implementation.universalsearch.ca.UniversalSearchPresenterFactory universalSearchPresenterFactory;
    public dagger.internal.Factory factoryProvider53;
    public dagger.internal.Factory factoryProvider54;
    public dagger.internal.Factory factoryProvider55;
    public cardpin.CardPinFactory cardPinFactory;
    public dagger.internal.Factory factoryProvider56;
    public dagger.internal.Factory factoryProvider57;
    public dagger.internal.Factory factoryProvider58;
    public dagger.internal.Factory factoryProvider59;
    public carddetails.CardDetailsFactory cardDetailsFactory;
    public com.eldarix.savings.v2.implementation.directdeposit.ui.DirectDepositPresenterFactory directDepositPresenterFactory;
    public dagger.internal.Factory factoryProvider60;
    public dagger.internal.Factory factoryProvider61;
    public dagger.internal.Factory factoryProvider62;
    public identitydocs.DocumentCaptureFactory documentCaptureFactory;
    public com.eldarix.identity.shared.pages.compose.IdentityPageFactory identityPageFactory;
    public dagger.internal.Factory factoryProvider63;
    public identity.IdentityReviewFactory identityReviewFactory;
    public dagger.internal.Factory factoryProvider64;
    public melbevan.MelbeVanFactory melbeVanFactory;
    public purchaseplan.PurchasePlanFactory purchasePlanFactory;
    public dagger.internal.Provider<paymentsettings.PaymentSettings> paymentSettingsProvider;
    public dagger.internal.Factory factoryProvider65;
    public dagger.internal.Factory factoryProvider66;
    public dagger.internal.Factory factoryProvider67;
    public dagger.internal.Factory factoryProvider68;
    /**
     * These four are final and assigned in the constructor before anything reads them.
     * `activityProvider` is the one activity source shared by the link handlers, the web launcher,
     * the bank link launcher and the startup flow.
     */
    public final AppComponent appComponent;
    public final intents.ExternalLauncherFactory externalLauncherFactory;
    public final dagger.internal.Provider<Activity> activityProvider;
    public final intents.ScreenLinkHandlerFactory screenLinkHandlerFactory;

    public ScreenComponent(AppComponent app, ActivityModule activityModule, linkmodule.LinkModule linkModule, HostScope hostScope,
            buildinfo.BuildInfo buildInfo, purchasemodule.PurchaseModule purchaseModule, identitymodule.IdentityModule identityModule,
            walletmodule.WalletModule walletModule) {
        // Further down, `cardsApp`, `loansApp`, `homeApp`, `splashApp`, `settingsApp` and
        // `savingsApp` are all aliases of this same object. Likewise, every `contextN` local is a
        // fresh read of `app.contextProvider`. The numbered names only separate the blocks, not
        // the values.
        appComponent = app;
        dagger.internal.Provider context = app.contextProvider;
        externalLauncherFactory = new intents.ExternalLauncherFactory(context);
        activityProvider = dagger.internal.DoubleCheck.provider(new ActivityModuleActivityFactory(activityModule));
        // `screenContainerProvider` is needed by `ScreenLinkHandlerFactory` immediately, and later
        // by `StartupFlowFactory` and `ActivityModuleScreenTransitionsFactory`. It must therefore
        // be assigned before any of them.
        screenContainerProvider = dagger.internal.DoubleCheck.provider(new ActivityModuleScreenContainerFactory(activityModule));
        screenLinkHandlerFactory = new intents.ScreenLinkHandlerFactory(screenContainerProvider, activityProvider);
        dagger.internal.Provider context2 = app.contextProvider;
        contextLinkHandlerFactory = new intents.ContextLinkHandlerFactory(context2, 0);
        // Three link handlers go into list `a` here. The screen, context and default handlers are
        // added in that order.
        dagger.internal.SetFactory.Builder handlerSetBuilder = dagger.internal.SetFactory.builder(3, 0);
        List handlers = handlerSetBuilder.a;
        handlers.add(screenLinkHandlerFactory);
        // `contextLinkHandlerFactory` is one instance placed in both this set and the result
        // handler set below. The two sets therefore share it rather than each holding its own
        // copy.
        handlers.add(contextLinkHandlerFactory);
        handlers.add(intents.DefaultLinkHandlerFactory.InstanceHolder.INSTANCE);
        dagger.internal.SetFactory handlerSet = handlerSetBuilder.build();
        linkHandlersFactory = new intents.LinkHandlerSetFactory(handlerSet);
        activityLinkHandlerFactory = new intents.ActivityLinkHandlerFactory(activityProvider);
        // The result set holds three handlers: the context handler, the activity handler and the
        // fallback. `activityLinkHandlerFactory` appears only here, not in the link handler set
        // above.
        dagger.internal.SetFactory.Builder resultSetBuilder = dagger.internal.SetFactory.builder(3, 0);
        List resultHandlers = resultSetBuilder.a;
        resultHandlers.add(contextLinkHandlerFactory);
        resultHandlers.add(activityLinkHandlerFactory);
        resultHandlers.add(intents.FallbackLinkHandlerFactory.InstanceHolder.INSTANCE);
        dagger.internal.SetFactory resultSet = resultSetBuilder.build();
        intents.ResultHandlersFactory resultHandlersFactory = new intents.ResultHandlersFactory(resultSet, 0);
        // The navigator needs the external launcher, the link handler set and the result handler
        // set. All three must exist first. `navigatorProvider` is later passed to the backup
        // protection handler, the startup flow and the web flow.
        navigation.NavigatorFactory navigatorFactory = new navigation.NavigatorFactory(externalLauncherFactory, linkHandlersFactory, resultHandlersFactory);
        navigatorProvider = dagger.internal.DoubleCheck.provider(new navigation.NavigatorProviderFactory(navigatorFactory));
        // This is created with no arguments and handed to `DeepLinkHandlerFactory` before it is
        // connected to the router. The connection happens just after `tabRouterProvider` is built.
        // Moving that connection earlier is not possible, because the tab router depends on the
        // deep link handler that depends on this object.
        screenRouterProvider = new dagger.internal.DelegateFactory<>();
        dagger.internal.Provider account = app.accountProvider;
        // `flowNavigatorFactory` is built once from the account provider and reused across the
        // graph. It goes to link history, routes, auth, card link targets, card startup, toasts,
        // income, profile and products. Building another one would split that sharing.
        flowNavigatorFactory = new ActivityModuleFlowNavigatorFactory(activityModule, account);
        dagger.internal.Provider<linkhistory.LinkHistoryStore> linkHistoryStore = app.linkHistoryStoreProvider;
        linkconfig.LinkConfigFactory linkConfig = app.linkConfigFactory;
        dagger.internal.Provider<Scheduler> ioScheduler = app.ioSchedulerProvider;
        dagger.internal.Provider context3 = app.contextProvider;
        // Link history is shared by the deep link handler and by the link history startup task, so
        // both see one provider object.
        linkHistoryProvider = dagger.internal.DoubleCheck.provider(new deeplinkhandling.LinkHistoryFactory(linkHistoryStore, linkConfig, flowNavigatorFactory, ioScheduler, context3));
        ShortlinkGateway_Factory shortlinkGatewayFactory = ShortlinkGateway_Factory.create(app.shortlinkServiceProvider);
        // `routeFactory` is shared by the shortlink resolver and the rule matcher. It is a
        // separate instance from `app.authRoutingFactory`, even though both have the
        // `IndexedRouteFactory` type.
        routeFactory = new routing.IndexedRouteFactory(flowNavigatorFactory, 0);
        shortlinkResolverFactory = new shortlink.ShortlinkResolverFactory(shortlinkGatewayFactory, routeFactory);
        // Fourteen rule set providers go into list `b`, and the single `linkRule` goes into list
        // `a`. Here the two numbers passed match those two counts. The single rule is added midway
        // through the list `b` additions, but it lands in a different list.
        dagger.internal.SetFactory.Builder ruleSetBuilder = dagger.internal.SetFactory.builder(1, 14);
        linkrules.LinkRuleSetFactory firstRuleSet = app.linkRuleSetProvider;
        List ruleSets = ruleSetBuilder.b;
        ruleSets.add(firstRuleSet);
        ruleSets.add(app.linkRuleSetProvider2);
        ruleSets.add(app.linkRuleSetProvider3);
        ruleSets.add(app.linkRuleSetProvider4);
        ruleSets.add(app.linkRuleSetProvider5);
        ruleSets.add(app.linkRuleSetProvider6);
        LinkRuleFactory linkRule = app.linkRuleProvider;
        ruleSetBuilder.a.add(linkRule);
        ruleSets.add(app.linkRuleSetProvider7);
        ruleSets.add(app.linkRuleSetProvider8);
        ruleSets.add(app.linkRuleSetProvider9);
        ruleSets.add(app.linkRuleSetProvider10);
        ruleSets.add(app.linkRuleSetProvider11);
        ruleSets.add(app.linkRuleSetProvider12);
        ruleSets.add(app.linkRuleSetProvider13);
        ruleSets.add(app.linkRuleSetProvider14);
        dagger.internal.SetFactory ruleSet = ruleSetBuilder.build();
        // The matcher combines the full rule set with the shared `routeFactory`. Its wrapper
        // `linkMatcherFactory` then feeds both the parser factory and the module resolver.
        linkresolver.LinkRuleMatcherFactory ruleMatcherFactory = new linkresolver.LinkRuleMatcherFactory(ruleSet, routeFactory);
        shortlink.LinkMatcherFactory linkMatcherFactory = new shortlink.LinkMatcherFactory(ruleMatcherFactory);
        dagger.internal.Provider<linkparsing.LinkParser> linkParser = app.linkParserProvider;
        dagger.internal.Provider<Scheduler> ioScheduler2 = app.ioSchedulerProvider;
        dagger.internal.Provider context4 = app.contextProvider;
        shortlink.LinkParserFactory linkParserFactory = new shortlink.LinkParserFactory(linkParser, linkMatcherFactory, ioScheduler2, context4);
        // The resolver needs the shortlink resolver, the link matcher and the link parser, so all
        // three are built above. `linkResolverProvider` is later paired with the action handler
        // map in `LinkDispatcherFactory`.
        linkResolverProvider = dagger.internal.DoubleCheck.provider(new linkmodule.LinkModuleResolverFactory(linkModule, shortlinkResolverFactory, linkMatcherFactory, linkParserFactory));
        SettingsRouterFactory settingsRouter = app.settingsRouterFactory;
        // One settings router serves all ten settings handlers. `IndexedLinkHandlerFactory` is
        // built here with the router and 0, and again below with the card issuer source and 2. The
        // trailing int is not the same across these factories, so each call must keep its own
        // value.
        phoneChangeHandlerFactory = new settingslinks.IndexedLinkHandlerFactory(settingsRouter, 0);
        nameChangeHandlerFactory = new actionfactories.NameChangeHandlerFactory(settingsRouter, 1);
        reportedIncomeHandlerFactory = new profilelinks.ReportedIncomeHandlerFactory(settingsRouter, 1);
        settingsHandlerFactory = new settingslinks.SettingsHandlerFactory(settingsRouter);
        otherSettingsHandlerFactory = new actionfactories.OtherSettingsHandlerFactory(settingsRouter, 1);
        notificationsHandlerFactory = new actionfactories.NotificationsHandlerFactory(settingsRouter, 1);
        mailingAddressHandlerFactory = new actionfactories.MailingAddressHandlerFactory(settingsRouter, 1);
        emailAddressHandlerFactory = new actionfactories.EmailAddressHandlerFactory(settingsRouter, 1);
        billingAddressHandlerFactory = new profilelinks.BillingAddressHandlerFactory(settingsRouter, 1);
        securityCenterHandlerFactory = new settingslinks.SecurityCenterHandlerFactory(settingsRouter);
        savingslinks.SavingsLinkFactory savingsLinks = app.savingsLinkFactory;
        // `savingsLinks` is shared by the savings handler, the savings v2 handler and the AMA
        // promo handler.
        savingsHandlerFactory = new savings.SavingsHandlerFactory(savingsLinks, 0);
        dagger.internal.Provider<savingsflags.SavingsFlags> savingsFlags = app.savingsFlagsProvider;
        savingsV2HandlerFactory = new savingslinks.SavingsV2HandlerFactory(savingsFlags, savingsLinks);
        dagger.internal.Provider<GuaranteeGateway> guaranteeGateway = app.guaranteeGatewayProvider;
        dagger.internal.Provider<offers.OfferRepository> offerRepository = app.offerRepositoryProvider;
        identity.IdentityStateFactory identityState = app.identityStateFactory;
        profiledata.ProfileDataFactory profileData = app.profileDataFactory;
        dagger.internal.Provider<datetime.Clock> clockSource = app.clockProvider;
        dagger.internal.Provider<analytics.Tracker> tracker = app.trackerProvider;
        dagger.internal.Provider<Scheduler> ioScheduler3 = app.ioSchedulerProvider;
        dagger.internal.Provider account2 = app.accountProvider;
        dagger.internal.Provider<analytics.Tracker> tracker2;
        // `tracker2` is assigned inside the argument list. That makes the guarantee jaldelin
        // handler reuse the same tracker provider that this guarantee status factory receives.
        guaranteeStatusFactory = new guaranteestatus.GuaranteeStatusFactory(guaranteeGateway, offerRepository, identityState, profileData, clockSource, tracker2 = tracker, ioScheduler3, account2);
        // `guaranteeStatusFactory` must exist before several other factories. These are the item
        // logo hero handler, the plan link helper, the weekly deal drop and card handlers, the
        // educational story handler and the tabbed home repository.
        itemLogoHeroViewAllHandlerFactory = new feedlinks.ItemLogoHeroViewAllHandlerFactory(guaranteeStatusFactory, 0);
        dagger.internal.Provider<errors.ErrorHandler> errorHandler = app.errorHandlerProvider;
        guaranteeJaldelinHandlerFactory = new guaranteelinks.GuaranteeJaldelinHandlerFactory(tracker2, errorHandler);
        debitlinks.ActivationFactory activation = app.activationFactory;
        dagger.internal.Provider<cardaccount.CardAccountRepository> cardAccountRepository = app.cardAccountRepositoryProvider;
        // This reuses `ioScheduler3`, read in the guarantee block, rather than a fresh read. It is
        // still the same `app.ioSchedulerProvider`.
        pelvoFenActivateHandlerFactory = new activatelink.ActivateHandlerFactory(activation, cardAccountRepository, ioScheduler3);
        amaPromoHandlerFactory = new amapromo.AmaPromoHandlerFactory(savingsLinks);
        cardapi.CardGatewayFactory cardGateway = app.cardGatewayFactory;
        cardprefs.CardPreferencesFactory cardPreferences = app.cardPreferencesFactory;
        // This handler takes `navigatorProvider`, so the navigator wiring above has to come first.
        renlaTecHandlerFactory = new renlatec.RenlaTecHandlerFactory(cardGateway, cardPreferences, navigatorProvider);
        amaNsfDeclineHandlerFactory = new nsfdecline.NsfDeclineHandlerFactory();
        manageSpendingAccountHandlerFactory = new spendingaccount.SpendingAccountHandlerFactory();
        cardissuer.CardIssuerFactory cardIssuer = app.cardIssuerFactory;
        cardIssuerHandlerFactory = new settingslinks.IndexedLinkHandlerFactory(cardIssuer, 2);
        cardDisputeEvidenceHandlerFactory = new disputeevidence.DisputeEvidenceHandlerFactory();
        debitlinks.StatementsFactory statementsFactory = app.statementsFactory;
        pelvoFenStatementsHandlerFactory = new cardstatements.StatementsHandlerFactory(statementsFactory);
        cardDeclineRecoveryHandlerFactory = new declinerecovery.DeclineRecoveryHandlerFactory();
        cardPayNowDeclinationHandlerFactory = new paynowdeclination.PayNowDeclinationHandlerFactory();
        settingslinks.IndexedLinkHandlerFactory callaBexLinks = app.callaBexLinkHandlerFactory;
        dagger.internal.Provider<analytics.Tracker> tracker3 = app.trackerProvider;
        dagger.internal.Provider<incentivedata.IncentivesRepository> incentivesRepository = app.incentivesRepositoryProvider;
        cardrewards.RewardsFactory rewards = app.rewardsFactory;
        dagger.internal.Provider<state.ObservableValue<Boolean>> incentiveFlag = app.incentiveFlagProvider;
        callaBexHandlerFactory = new app.callabex.deeplink.CallaBexHandlerFactory(callaBexLinks, tracker3, incentivesRepository, rewards, incentiveFlag);
        spendLimitsHandlerFactory = new spendlimits.SpendLimitsHandlerFactory();
        // The following card handlers read everything through `cardsApp`, which is the same
        // `AppComponent` as `app`.
        AppComponent cardsApp = appComponent;
        debitlinks.PinResetFactory pinReset = cardsApp.pinResetFactory;
        resetPinHandlerFactory = new pinreset.ResetPinHandlerFactory(pinReset, 0);
        dagger.internal.Provider<dialogs.DialogManager> dialogManager = cardsApp.dialogManagerProvider;
        dagger.internal.Provider account3 = cardsApp.accountProvider;
        dagger.internal.Provider context5 = cardsApp.contextProvider;
        urls.UrlFactory urlFactory = cardsApp.urlFactory;
        // The refund activity handler and the transfer activity handler receive the same account,
        // context, URL factory and dialog manager, in the same order.
        refundActivityHandlerFactory = new refundactivity.RefundActivityHandlerFactory(account3, context5, urlFactory, dialogManager);
        refundFlowHandlerFactory = new refundflow.RefundFlowHandlerFactory();
        transactionActivityHandlerFactory = new transactions.TransactionActivityHandlerFactory();
        transferActivityHandlerFactory = new transfers.TransferActivityHandlerFactory(account3, context5, urlFactory, dialogManager);
        incentivesHandlerFactory = new calvafen.IncentivesHandlerFactory();
        fullscreenTakeOverHandlerFactory = new takeover.TakeOverHandlerFactory();
        taaUpsellDetailsHandlerFactory = new taaupsell.TaaUpsellHandlerFactory();
        dagger.internal.Provider<state.ObservableValue<cardstatus.CardStatus>> cardStatus = cardsApp.cardStatusProvider;
        dagger.internal.Provider<state.ObservableValue<Boolean>> cardFlag = cardsApp.cardFlagProvider;
        // `cardStateFactory` must be built before the plan link helper, the card help handler, the
        // virtual card handler and the card tab handler, which all take it.
        cardStateFactory = new app.card.onboarding.CardStateFactory(cardStatus, cardFlag);
        // This helper is a local instance shared only by the edit plan and request plan handlers.
        // The `planLinkHelperFactory` field is not assigned from it.
        planlinks.PlanLinkHelperFactory planLinkHelper = new planlinks.PlanLinkHelperFactory(0, cardStateFactory, guaranteeStatusFactory);
        editPlanHandlerFactory = new planlinks.EditPlanHandlerFactory(planLinkHelper);
        requestPlanHandlerFactory = new planlinks.RequestPlanHandlerFactory(planLinkHelper);
        // The session manager comes before everything that takes it. That means the auth flow, the
        // session observer, the session scope, the savings session and the deposit presenter.
        sessionManagerProvider = dagger.internal.DoubleCheck.provider(new session.SessionManagerFactory(account3));
        dagger.internal.Provider<webpages.WebPageLauncher> webPageLauncher = cardsApp.webPageLauncherProvider;
        dagger.internal.Provider<AuthPublicGateway> authPublicGateway = cardsApp.authPublicGatewayProvider;
        dagger.internal.Provider context6 = cardsApp.contextProvider;
        AuthLoginStepFactory authLoginStep = cardsApp.authLoginStepFactory;
        AuthVerifyStepFactory authVerifyStep = cardsApp.authVerifyStepFactory;
        AuthPinStepFactory authPinStep = cardsApp.authPinStepFactory;
        AuthPasswordStepFactory authPasswordStep = cardsApp.authPasswordStepFactory;
        routing.IndexedRouteFactory authRouting = cardsApp.authRoutingFactory;
        AuthRecoveryStepFactory authRecoveryStep = cardsApp.authRecoveryStepFactory;
        AuthSignupStepFactory authSignupStep = cardsApp.authSignupStepFactory;
        dagger.internal.Provider<authstate.AuthStateStore> authStateStore = cardsApp.authStateStoreProvider;
        // This single `authFlowFactory` is reused by the card help handler, the two-factor,
        // passkey and login methods presenters, and the savings funding presenter. It takes
        // `sessionManagerProvider` and `flowNavigatorFactory`, which must already be set.
        authFlowFactory = new authflow.AuthFlowFactory(webPageLauncher, authPublicGateway, context6, authLoginStep, authVerifyStep, authPinStep, authPasswordStep, authRouting, authRecoveryStep, authSignupStep, flowNavigatorFactory, authStateStore, sessionManagerProvider);
        cardsession.CardSessionFactory cardSession = cardsApp.cardSessionFactory;
        dagger.internal.Provider<state.ObservableValue<cardstatus.CardStatus>> cardStatus2 = cardsApp.cardStatusProvider;
        cardHelpHandlerFactory = new planlinks.CardHelpHandlerFactory(authFlowFactory, cardStateFactory, cardSession, cardStatus2);
        cardapi.CardEducationFactory cardEducation = cardsApp.cardEducationFactory;
        cardEduHandlerFactory = new cardedu.CardEduHandlerFactory(cardEducation);
        checklist.ChecklistFactory checklistSource = cardsApp.checklistFactory;
        bnplChecklistHandlerFactory = new ChecklistHandlerFactory(checklistSource, 1);
        calvafenUpsellHandlerFactory = new calvafen.CalvafenUpsellHandlerFactory();
        linkBankAccountHandlerFactory = new linkbank.LinkBankAccountHandlerFactory();
        cardsession.CardSessionFactory cardSession2 = cardsApp.cardSessionFactory;
        confirmCardAddressHandlerFactory = new confirmaddress.ConfirmAddressHandlerFactory(cardSession2);
        transactionAllActivityHandlerFactory = new transactions.AllActivityHandlerFactory();
        cardWildcardHandlerFactory = new wildcard.WildcardHandlerFactory();
        ActivityModuleFlowNavigatorFactory navigator = flowNavigatorFactory;
        dagger.internal.Provider<experiments.ExperimentRepository> experimentRepository = cardsApp.experimentRepositoryProvider;
        dagger.internal.Provider<moneyflags.MoneyAvailability> moneyAvailability = cardsApp.moneyAvailabilityProvider;
        dagger.internal.Provider<cardconfig.CardConfig> cardConfig = cardsApp.cardConfigProvider;
        dagger.internal.Provider<deviceinfo.DeviceInfo> deviceInfo = cardsApp.deviceInfoProvider;
        // `flowNavigatorFactory` fills eight of the twelve positional arguments: the first six,
        // the tenth and the last. Inserting a parameter shifts every argument after it.
        cardLinkTargetsFactory = new linkfactories.CardLinkTargetsFactory(navigator, navigator, navigator, navigator, navigator, navigator, experimentRepository, moneyAvailability, cardConfig, navigator, deviceInfo, navigator);
        dagger.internal.Provider<errors.ErrorHandler> errorHandler2 = cardsApp.errorHandlerProvider;
        cardStartCheckoutHandlerFactory = new cardcheckout.StartCheckoutHandlerFactory(errorHandler2, cardLinkTargetsFactory);
        dagger.internal.Provider<bnpl.BnplRepository> bnplRepository = cardsApp.bnplRepositoryProvider;
        common.StreamBindingFactory bnplStream = cardsApp.bnplStreamFactory;
        // The int comes first in this constructor, unlike the other indexed factories here, which
        // take it last.
        mibeRaDetailsHandlerFactory = new bnpledu.MibeRaHandlerFactory(1, bnplStream, bnplRepository);
        // The loan, promo and home handlers below read through `loansApp`, which is again the same
        // `AppComponent`.
        AppComponent loansApp = appComponent;
        dagger.internal.Provider<incentivedata.IncentivesRepository> incentivesRepository2 = loansApp.incentivesRepositoryProvider;
        dagger.internal.Provider<userdata.UserRepository> userRepository = loansApp.userRepositoryProvider;
        newUserPromoHandlerFactory = new promos.NewUserPromoHandlerFactory(incentivesRepository2, userRepository);
        IncentivesPublicGatewayImpl_Factory incentivesGatewayFactory = loansApp.incentivesPublicGatewayFactory;
        dagger.internal.Provider<analytics.Tracker> tracker4 = loansApp.trackerProvider;
        promoViewAllHandlerFactory = new promos.PromoViewAllHandlerFactory(incentivesRepository2, incentivesGatewayFactory, tracker4);
        // `guaranteeStatus` is just the field under a local name. The weekly deal drop, card and
        // educational story handlers all get the one shared instance.
        guaranteestatus.GuaranteeStatusFactory guaranteeStatus = guaranteeStatusFactory;
        weeklyObneVikPromoHandlerFactory = new promos.WeeklyObneVikHandlerFactory(incentivesRepository2, guaranteeStatus);
        dagger.internal.Provider<Scheduler> ioScheduler4 = loansApp.ioSchedulerProvider;
        identity.IdentityStateFactory identityState2 = loansApp.identityStateFactory;
        melbevan.VerificationFactory verification = loansApp.verificationFactory;
        dagger.internal.Provider account4 = loansApp.accountProvider;
        // The virtual card handler depends on both `guaranteeStatus` and `cardStateFactory`, so it
        // has to follow both.
        cardHandlerFactory = new virtualcard.CardHandlerFactory(ioScheduler4, identityState2, guaranteeStatus, verification, account4, cardStateFactory, flowNavigatorFactory);
        dagger.internal.Provider<loans.LoanRepository> loanRepository = loansApp.loanRepositoryProvider;
        dagger.internal.Provider<payments.PaymentRepository> paymentRepository = loansApp.paymentRepositoryProvider;
        LoansInternalGateway_Factory loansGatewayFactory = loansApp.loansInternalGatewayFactory;
        mciHandlerFactory = new loanlinks.MciHandlerFactory(loansGatewayFactory, loanRepository, paymentRepository);
        this.loanDetailsHandlerFactory = new loanlinks.LoanDetailsHandlerFactory();
        loansVerificationHandlerFactory = new loanlinks.VerificationHandlerFactory();
        bulkAutoPayHandlerFactory = new loanlinks.BulkAutoPayHandlerFactory();
        loansUnloadVcnHandlerFactory = new loanlinks.UnloadVcnHandlerFactory(0);
        refundMatchingHandlerFactory = new loanlinks.RefundMatchingHandlerFactory();
        dagger.internal.Provider<EducationModuleGateway> educationGateway = loansApp.educationModuleGatewayProvider;
        educationalStoryHandlerFactory = new homelinks.EducationalStoryHandlerFactory(educationGateway, guaranteeStatus);
        dagger.internal.Provider<profiledata.UserProfileStore> userProfileStore = loansApp.userProfileStoreProvider;
        endOfLoanCongratulationsHandlerFactory = new homelinks.CongratulationsHandlerFactory(userProfileStore);
        dagger.internal.Provider<paymentforward.PaymentForwardRepository> paymentForwardRepository = loansApp.paymentForwardRepositoryProvider;
        // The payment forward store provider is shared by the home key moment handler and the
        // payment forward use case in the tabbed home block.
        paymentForwardStoreProvider = dagger.internal.DoubleCheck.provider(new actionfactories.PaymentForwardStoreFactory(paymentForwardRepository, 0));
        // `IndexedTaskFactory` is also built for the card startup task, with a different trailing
        // int. The two calls are not interchangeable.
        homeAlveVioHandlerFactory = new common.IndexedTaskFactory(paymentForwardStoreProvider, 1);
        incomeRefreshHandlerFactory = new homelinks.IncomeRefreshHandlerFactory();
        cardTabHandlerFactory = new cardtab.CardTabHandlerFactory(cardStateFactory);
        cashflowIntroHandlerFactory = new cashflow.CashflowIntroHandlerFactory();
        cashflowAccountSelectionHandlerFactory = new cashflow.AccountSelectionHandlerFactory();
        dagger.internal.Provider<location.LocationRepository> locationRepository = loansApp.locationRepositoryProvider;
        dagger.internal.Provider<errors.ErrorHandler> errorHandler3 = loansApp.errorHandlerProvider;
        locationSearchHandlerFactory = new locationlinks.LocationSearchHandlerFactory(locationRepository, errorHandler3);
        int mapFactoryValue = dagger.internal.MapFactory.b;
        // The 83 matches the number of registrations that follow. Every action class is listed
        // once as a key, while several keys share one handler factory. Adding or removing an
        // action here changes that count.
        dagger.internal.MapFactory.Builder actionHandlers = new dagger.internal.MapFactory.Builder<>(83);
        actionHandlers.a(PhoneChangeAction.class, phoneChangeHandlerFactory);
        actionHandlers.a(NameChangeAction.class, nameChangeHandlerFactory);
        actionHandlers.a(ReportedIncomeAction.class, reportedIncomeHandlerFactory);
        actionHandlers.a(SettingsAction.class, settingsHandlerFactory);
        actionHandlers.a(OtherSettingsAction.class, otherSettingsHandlerFactory);
        actionHandlers.a(NotificationsAction.class, notificationsHandlerFactory);
        actionHandlers.a(MailingAddressAction.class, mailingAddressHandlerFactory);
        actionHandlers.a(EmailAddressAction.class, emailAddressHandlerFactory);
        actionHandlers.a(BillingAddressAction.class, billingAddressHandlerFactory);
        actionHandlers.a(SecurityCenterAction.class, securityCenterHandlerFactory);
        actionHandlers.a(SavingsAction.class, savingsHandlerFactory);
        // Six savings v2 action classes share `savingsV2HandlerFactory`. A new savings v2 action
        // needs its own entry here even though the handler is the same.
        actionHandlers.a(SavingsAccountDetailsDeeplinkAction.class, savingsV2HandlerFactory);
        actionHandlers.a(SavingsDirectDepositDeeplinkAction.class, savingsV2HandlerFactory);
        actionHandlers.a(SavingsRepayWithAmaDeeplinkAction.class, savingsV2HandlerFactory);
        actionHandlers.a(SavingsStatementsScreenDeeplinkAction.class, savingsV2HandlerFactory);
        actionHandlers.a(SavingsStatementDeeplinkAction.class, savingsV2HandlerFactory);
        actionHandlers.a(SavingsLinkCardToAccountDeeplinkAction.class, savingsV2HandlerFactory);
        actionHandlers.a(ItemLogoHeroViewAllAction.class, itemLogoHeroViewAllHandlerFactory);
        // These handlers come from `AppComponent` rather than being built in this constructor.
        // `ValviRoAction` and `OffersAction` share one of them.
        actionHandlers.a(ValviRoAction.class, loansApp.valviRoHandlerFactory);
        actionHandlers.a(OffersAction.class, loansApp.valviRoHandlerFactory);
        actionHandlers.a(EditorialDetailsAction.class, loansApp.editorialDetailsHandlerFactory);
        actionHandlers.a(PersonalizationQuizAction.class, loansApp.personalizationQuizHandlerFactory);
        actionHandlers.a(MerchantDetailsAction.class, loansApp.merchantDetailsHandlerFactory);
        actionHandlers.a(GuaranteeJaldelinAction.class, guaranteeJaldelinHandlerFactory);
        actionHandlers.a(PelvoFenActivateAction.class, pelvoFenActivateHandlerFactory);
        actionHandlers.a(AmaPromoDeepLinkAction.class, amaPromoHandlerFactory);
        actionHandlers.a(RenlaTecAction.class, renlaTecHandlerFactory);
        // The three AMA NSF decline actions share one handler but are registered apart from each
        // other. A search by handler finds all three.
        actionHandlers.a(AmaNsfDeclineBnplEligibleAction.class, amaNsfDeclineHandlerFactory);
        actionHandlers.a(ManageSpendingAccountDeeplinkAction.class, manageSpendingAccountHandlerFactory);
        actionHandlers.a(CardIssuerDeeplinkAction.class, cardIssuerHandlerFactory);
        actionHandlers.a(CardDisputeEvidenceDeeplinkAction.class, cardDisputeEvidenceHandlerFactory);
        actionHandlers.a(AmaNsfDeclineBnplIneligibleBpAction.class, amaNsfDeclineHandlerFactory);
        actionHandlers.a(AmaNsfDeclineBnplIneligibleNoBpAction.class, amaNsfDeclineHandlerFactory);
        actionHandlers.a(PelvoFenStatementsAction.class, pelvoFenStatementsHandlerFactory);
        actionHandlers.a(CardDeclineRecoveryAction.class, cardDeclineRecoveryHandlerFactory);
        actionHandlers.a(CardPayNowDeclinationAction.class, cardPayNowDeclinationHandlerFactory);
        actionHandlers.a(CallaBexAction.class, callaBexHandlerFactory);
        actionHandlers.a(SpendLimitsAction.class, spendLimitsHandlerFactory);
        actionHandlers.a(ResetPinAction.class, resetPinHandlerFactory);
        actionHandlers.a(RefundActivityDeepLinkAction.class, refundActivityHandlerFactory);
        actionHandlers.a(RefundFlowDeepLinkAction.class, refundFlowHandlerFactory);
        actionHandlers.a(TransactionActivityDeepLinkAction.class, transactionActivityHandlerFactory);
        actionHandlers.a(TransferActivityDeepLinkAction.class, transferActivityHandlerFactory);
        actionHandlers.a(IncentivesDeepLinkAction.class, incentivesHandlerFactory);
        actionHandlers.a(FullscreenTakeOverDeepLinkAction.class, fullscreenTakeOverHandlerFactory);
        actionHandlers.a(TaaUpsellDetailsDeepLinkAction.class, taaUpsellDetailsHandlerFactory);
        actionHandlers.a(EditPlanDeepLinkAction.class, editPlanHandlerFactory);
        actionHandlers.a(RequestPlanDeepLinkAction.class, requestPlanHandlerFactory);
        actionHandlers.a(CardHelpDeepLinkAction.class, cardHelpHandlerFactory);
        actionHandlers.a(CardEduDeepLinkAction.class, cardEduHandlerFactory);
        actionHandlers.a(BNPLChecklistAction.class, bnplChecklistHandlerFactory);
        actionHandlers.a(CalvafenUpsellDeepLinkAction.class, calvafenUpsellHandlerFactory);
        actionHandlers.a(LinkBankAccountDeepLinkAction.class, linkBankAccountHandlerFactory);
        actionHandlers.a(ConfirmCardAddressDeepLinkAction.class, confirmCardAddressHandlerFactory);
        actionHandlers.a(TransactionAllActivityDeepLinkAction.class, transactionAllActivityHandlerFactory);
        actionHandlers.a(CardWildcardAction.class, cardWildcardHandlerFactory);
        actionHandlers.a(CardStartCheckoutAction.class, cardStartCheckoutHandlerFactory);
        actionHandlers.a(MibeRaDetailsAction.class, mibeRaDetailsHandlerFactory);
        actionHandlers.a(NewUserPromoAction.class, newUserPromoHandlerFactory);
        actionHandlers.a(PromoViewAllAction.class, promoViewAllHandlerFactory);
        actionHandlers.a(WeeklyObneVikPromoAction.class, weeklyObneVikPromoHandlerFactory);
        actionHandlers.a(CardAction.class, cardHandlerFactory);
        actionHandlers.a(MciAction.class, mciHandlerFactory);
        // `loanDetailsHandlerFactory` serves four actions: loan details, auto pay, single pay and
        // unload VCN details. `LoansUnloadVcnAction` is the exception and uses
        // `loansUnloadVcnHandlerFactory` instead.
        actionHandlers.a(LoanDetailsAction.class, this.loanDetailsHandlerFactory);
        actionHandlers.a(LoanAutoPayAction.class, this.loanDetailsHandlerFactory);
        actionHandlers.a(LoanSinglePayAction.class, this.loanDetailsHandlerFactory);
        actionHandlers.a(LoansVerificationAction.class, loansVerificationHandlerFactory);
        actionHandlers.a(BulkAutoPayAction.class, bulkAutoPayHandlerFactory);
        actionHandlers.a(LoansUnloadVcnAction.class, loansUnloadVcnHandlerFactory);
        actionHandlers.a(LoansUnloadVcnDetailsAction.class, this.loanDetailsHandlerFactory);
        actionHandlers.a(RefundMatchingAction.class, refundMatchingHandlerFactory);
        actionHandlers.a(EducationalStoryAction.class, educationalStoryHandlerFactory);
        actionHandlers.a(EndOfLoanCongratulationsAction.class, endOfLoanCongratulationsHandlerFactory);
        actionHandlers.a(HomeAlveVioAction.class, homeAlveVioHandlerFactory);
        actionHandlers.a(IncomeRefreshAction.class, incomeRefreshHandlerFactory);
        actionHandlers.a(CardTabAction.class, cardTabHandlerFactory);
        actionHandlers.a(CashflowIntroDeeplinkAction.class, cashflowIntroHandlerFactory);
        actionHandlers.a(CashflowAccountSelectionDeeplinkAction.class, cashflowAccountSelectionHandlerFactory);
        actionHandlers.a(LocationSearchAction.class, locationSearchHandlerFactory);
        actionHandlers.a(HomeAction.class, loansApp.homeHandlerFactory);
        actionHandlers.a(LoanAction.class, loansApp.loanHandlerFactory);
        actionHandlers.a(HomePageAction.class, loansApp.homePageHandlerFactory);
        actionHandlers.a(AddMoneyPromptAction.class, loansApp.addMoneyPromptHandlerFactory);
        // The map is built only after the last registration. `LinkDispatcherFactory` then receives
        // it together with `linkResolverProvider`.
        dagger.internal.MapFactory actionHandlerMap = new dagger.internal.MapFactory<>(actionHandlers.a);
        linkDispatcherProvider = dagger.internal.DoubleCheck.provider(new navigation.LinkDispatcherFactory(actionHandlerMap, linkResolverProvider));
        dagger.internal.Provider<Scheduler> ioScheduler5 = loansApp.ioSchedulerProvider;
        // The deep link handler and the home link router share this dispatch factory, so both
        // dispatch through the same action handler map.
        linkDispatchFactory = new linkresolver.LinkDispatchFactory(linkDispatcherProvider, ioScheduler5);
        dagger.internal.Provider context7 = loansApp.contextProvider;
        linkAnalyticsFactory = new deeplinkhandling.LinkAnalyticsFactory(context7);
        dagger.internal.Provider<datetime.Clock> clockSource2 = loansApp.clockProvider;
        linkTimerProvider = dagger.internal.DoubleCheck.provider(new linkclock.LinkTimerFactory(clockSource2));
        linkfactories.LinkSourceFactory linkSource = loansApp.linkSourceFactory;
        dagger.internal.Provider context8 = loansApp.contextProvider;
        dagger.internal.Provider<featureflags.FeatureFlags> featureFlags = loansApp.featureFlagsProvider;
        dagger.internal.Provider<userdata.UserRepository> userRepository2 = loansApp.userRepositoryProvider;
        dagger.internal.Provider account5 = loansApp.accountProvider;
        ActivityModuleFlowNavigatorFactory navigator2 = flowNavigatorFactory;
        // This takes `screenRouterProvider` while it is still unconnected, and
        // `flowNavigatorFactory` twice in adjacent positions. The deep link handler is later
        // wrapped for home startup and passed to the tab router.
        deepLinkHandlerProvider = dagger.internal.DoubleCheck.provider(new deeplinkhandling.DeepLinkHandlerFactory(screenRouterProvider, linkSource, linkHistoryProvider, context8, featureFlags, userRepository2, linkDispatchFactory, account5, linkAnalyticsFactory, navigator2, navigator2, linkTimerProvider));
        // The home startup factory receives the deep link handler through this binding, not the
        // provider directly.
        deepLinkHandlerBindingFactory = new common.IndexedBindingFactory(deepLinkHandlerProvider, 2);
        AppComponent homeApp = appComponent;
        dagger.internal.Provider<analytics.Tracker> tracker5 = homeApp.trackerProvider;
        dagger.internal.Provider<featureflags.FeatureFlags> featureFlags2 = homeApp.featureFlagsProvider;
        dagger.internal.Provider<userdata.UserPreferences> userPreferences = homeApp.userPreferencesProvider;
        devicesettings.DeviceSettingsFactory deviceSettings = homeApp.deviceSettingsFactory;
        dagger.internal.Provider<pushnotifications.PushTokenStore> pushTokenStore = homeApp.pushTokenStoreProvider;
        dagger.internal.Provider context9 = homeApp.contextProvider;
        dagger.internal.Provider<datetime.Clock> clockSource3 = homeApp.clockProvider;
        homeStartupFactory = new home.HomeStartupFactory(tracker5, featureFlags2, userPreferences, deviceSettings, pushTokenStore, context9, clockSource3, deepLinkHandlerBindingFactory);
        searchconfig.SearchConfigFactory searchConfig = homeApp.searchConfigFactory;
        searchEntryFactory = new search.SearchEntryFactory(searchConfig);
        dagger.internal.Provider<PaymentForwardApiService> paymentForwardApi = homeApp.paymentForwardApiServiceProvider;
        paymentforward.PaymentForwardUseCaseFactory paymentForwardUseCase = new paymentforward.PaymentForwardUseCaseFactory(paymentForwardApi, paymentForwardStoreProvider);
        dagger.internal.Provider<SearchApiService> searchApi = homeApp.searchApiServiceProvider;
        searchservice.SearchServiceFactory searchService = new searchservice.SearchServiceFactory(searchApi);
        dagger.internal.Provider<payments.PaymentRepository> paymentRepository2 = homeApp.paymentRepositoryProvider;
        dagger.internal.Provider<errors.ErrorHandler> errorHandler4 = homeApp.errorHandlerProvider;
        dagger.internal.Provider<Scheduler> ioScheduler6 = homeApp.ioSchedulerProvider;
        dagger.internal.Provider<experiments.ExperimentFlags> experimentFlags = homeApp.experimentFlagsProvider;
        dagger.internal.Provider<navstate.NavigationTracker> navigationTracker = homeApp.navigationTrackerProvider;
        dagger.internal.Provider<MerchantGateway> merchantGateway = homeApp.merchantGatewayProvider;
        dagger.internal.Provider<cardstate.CardOnboardingState> cardOnboardingState = homeApp.cardOnboardingStateProvider;
        dagger.internal.Provider<cardstate.CardUsageState> cardUsageState = homeApp.cardUsageStateProvider;
        // The tabbed home repository reuses `context9` and `searchEntryFactory` from the home
        // startup block, together with the shared payment forward store.
        tabbedHomeRepositoryProvider = dagger.internal.DoubleCheck.provider(new tabbedhome.TabbedHomeRepositoryFactory(guaranteeStatusFactory, paymentRepository2, errorHandler4, searchEntryFactory, ioScheduler6, experimentFlags, navigationTracker, merchantGateway, context9, paymentForwardUseCase, cardOnboardingState, cardUsageState, searchService));
        dagger.internal.Provider<Scheduler> ioScheduler7 = homeApp.ioSchedulerProvider;
        dagger.internal.Provider context10 = homeApp.contextProvider;
        tabbedHomeStateProvider = dagger.internal.DoubleCheck.provider(new tabbedhome.TabbedHomeStateFactory(ioScheduler7, tabbedHomeRepositoryProvider, context10));
        dagger.internal.Provider<errors.ErrorHandler> errorHandler5 = homeApp.errorHandlerProvider;
        tabbedHomePresenterProvider = dagger.internal.DoubleCheck.provider(new tabbedhome.TabbedHomePresenterFactory(tabbedHomeStateProvider, errorHandler5));
        tabbedHomePathHandlerFactory = new tabpaths.TabbedHomePathFactory(tabbedHomePresenterProvider);
        int mapFactoryValue2 = dagger.internal.MapFactory.b;
        // This map has one entry, keyed by `IATabbedHomePath`. The initial capacity of 2 is enough
        // for it without a resize.
        LinkedHashMap map = new LinkedHashMap<>(2);
        tabpaths.TabbedHomePathFactory tabbedHomePath = tabbedHomePathHandlerFactory;
        dagger.internal.Preconditions.checkNotNull(tabbedHomePath, "provider");
        map.put(IATabbedHomePath.class, tabbedHomePath);
        dagger.internal.MapFactory pathMap = new dagger.internal.MapFactory<>(map);
        dagger.internal.Provider<analytics.Tracker> tracker6 = homeApp.trackerProvider;
        pathRendererProvider = dagger.internal.DoubleCheck.provider(new home.PathRendererFactory(pathMap, tracker6));
        dagger.internal.Provider<SavingsAccountApiService> savingsAccountApi = homeApp.savingsAccountApiServiceProvider;
        dagger.internal.Provider<errors.ErrorHandler> errorHandler6 = homeApp.errorHandlerProvider;
        dagger.internal.Provider<state.ObservableValue<SavingsAccountState>> savingsAccountState = homeApp.savingsAccountStateProvider;
        dagger.internal.Provider<state.ObservableValue<TelreTixAvailabilityState>> telreTixAvailability = homeApp.telreTixAvailabilityProvider;
        dagger.internal.Provider context11 = homeApp.contextProvider;
        dagger.internal.Provider<Scheduler> ioScheduler8 = homeApp.ioSchedulerProvider;
        dagger.internal.Provider<analytics.Tracker> tracker7 = homeApp.trackerProvider;
        telreTixStateFactory = new telretix.TelreTixStateFactory(context11, savingsAccountApi, errorHandler6, savingsAccountState, telreTixAvailability, ioScheduler8, tracker7);
        // The money tab startup task takes `telreTixStateFactory` itself. The money home presenter
        // instead gets `telreTixStateProvider`, which is built from the same factory object
        // further down.
        telreTixStartupTaskFactory = new moneytabstartup.TelreTixStartupTaskFactory(telreTixStateFactory, 0);
        // This task wraps the same `linkHistoryProvider` that the deep link handler uses.
        linkHistoryStartupTaskFactory = new common.IndexedStartupTaskFactory(linkHistoryProvider, 1);
        dagger.internal.Provider<cardstate.CardProgramState> cardProgramState = homeApp.cardProgramStateProvider;
        dagger.internal.Provider<state.ObservableValue<cardstatus.CardStatus>> cardStatus3 = homeApp.cardStatusProvider;
        dagger.internal.Provider<state.ObservableValue<Boolean>> cardFlag2 = homeApp.cardFlagProvider;
        dagger.internal.Provider<cardstate.CardRewardsState> cardRewardsState = homeApp.cardRewardsStateProvider;
        dagger.internal.Provider<navstate.NavigationTracker> navigationTracker2 = homeApp.navigationTrackerProvider;
        dagger.internal.Provider context12 = homeApp.contextProvider;
        // The card startup manager feeds both the card startup task and `cardStartupStateFactory`,
        // and the latter goes into the home link router.
        cardStartupManagerProvider = dagger.internal.DoubleCheck.provider(new cardstartup.CardStartupManagerFactory(cardProgramState, cardStatus3, cardFlag2, cardRewardsState, navigationTracker2, flowNavigatorFactory, context12));
        cardStartupTaskFactory = new common.IndexedTaskFactory(cardStartupManagerProvider, 0);
        // All three startup tasks go into list `b`: money tab, link history and card startup. That
        // matches the 3 passed here.
        dagger.internal.SetFactory.Builder startupTaskSetBuilder = dagger.internal.SetFactory.builder(0, 3);
        List startupTasks = startupTaskSetBuilder.b;
        startupTasks.add(telreTixStartupTaskFactory);
        startupTasks.add(linkHistoryStartupTaskFactory);
        startupTasks.add(cardStartupTaskFactory);
        dagger.internal.SetFactory startupTaskSet = startupTaskSetBuilder.build();
        dagger.internal.Provider<analytics.Tracker> tracker8 = homeApp.trackerProvider;
        startupTaskRunnerProvider = dagger.internal.DoubleCheck.provider(new home.StartupTaskRunnerFactory(startupTaskSet, tracker8));
        // The section factory must exist before the coordinator, which takes both it and the same
        // task runner provider.
        this.startupSectionFactory = new HomeSectionFactory(startupTaskRunnerProvider, 1);
        this.startupCoordinatorFactory = new StartupCoordinatorFactory(this.startupSectionFactory, startupTaskRunnerProvider);
        this.cardStartupStateFactory = new common.CardStartupStateFactory(cardStartupManagerProvider);
        dagger.internal.Provider context13 = homeApp.contextProvider;
        dagger.internal.Provider<Scheduler> ioScheduler9 = homeApp.ioSchedulerProvider;
        dagger.internal.Provider<Scheduler> mainScheduler = homeApp.mainSchedulerProvider;
        homefeed.HomeFeedFactory homeFeed = homeApp.homeFeedFactory;
        dagger.internal.Provider<userdata.UserRepository> userRepository3 = homeApp.userRepositoryProvider;
        dagger.internal.Provider<analytics.Tracker> tracker9 = homeApp.trackerProvider;
        dagger.internal.Provider<featureflags.FeatureFlags> featureFlags3 = homeApp.featureFlagsProvider;
        // The home link router needs `linkDispatchFactory` and `cardStartupStateFactory`, so it
        // follows both.
        this.homeLinkRouterFactory = new home.HomeLinkRouterFactory(context13, ioScheduler9, mainScheduler, homeFeed, userRepository3, linkDispatchFactory, tracker9, this.cardStartupStateFactory, featureFlags3);
        dagger.internal.Provider<hometabs.TabsRepository> tabsRepository = homeApp.tabsRepositoryProvider;
        dagger.internal.Provider<analytics.Tracker> tracker10 = homeApp.trackerProvider;
        dagger.internal.Provider context14 = homeApp.contextProvider;
        dagger.internal.Provider<Scheduler> ioScheduler10 = homeApp.ioSchedulerProvider;
        dagger.internal.Provider<errors.ErrorReporter> errorReporter = homeApp.errorReporterProvider;
        // The tab router is the last piece of the home graph. It needs the home startup, path
        // renderer, deep link handler, startup coordinator and home link router. Only after this
        // can the screen router be attached.
        tabRouterProvider = dagger.internal.DoubleCheck.provider(new hometabs.TabRouterFactory(tabsRepository, homeStartupFactory, pathRendererProvider, deepLinkHandlerProvider, this.startupCoordinatorFactory, tracker10, this.homeLinkRouterFactory, context14, ioScheduler10, errorReporter));
        // This closes a dependency cycle. `deepLinkHandlerProvider` was built with
        // `screenRouterProvider`, and `tabRouterProvider` was built with
        // `deepLinkHandlerProvider`. So the router can only be attached to `screenRouterProvider`
        // here, after both exist. `StartupFlowFactory` and `SplashPresenterFactory`, built below,
        // receive the same `screenRouterProvider` object.
        dagger.internal.DelegateFactory.setDelegate(screenRouterProvider, dagger.internal.DoubleCheck.provider(new ActivityModuleScreenRouterFactory(activityModule, tabRouterProvider)));
        dagger.internal.Provider<splashdata.StartupRepository> startupRepository = homeApp.startupRepositoryProvider;
        dagger.internal.Provider<Scheduler> ioScheduler11 = homeApp.ioSchedulerProvider;
        dagger.internal.Provider<Scheduler> mainScheduler2 = homeApp.mainSchedulerProvider;
        dagger.internal.Provider<featureflags.FeatureFlags> featureFlags4 = homeApp.featureFlagsProvider;
        dagger.internal.Provider context15 = homeApp.contextProvider;
        // The startup flow receives `screenRouterProvider` after it has been connected. It also
        // gets `navigatorProvider`, `activityProvider` and `screenContainerProvider`.
        startupFlowProvider = dagger.internal.DoubleCheck.provider(new startupflow.StartupFlowFactory(startupRepository, ioScheduler11, mainScheduler2, screenRouterProvider, featureFlags4, navigatorProvider, activityProvider, context15, screenContainerProvider));
        screenTransitionsProvider = dagger.internal.DoubleCheck.provider(new ActivityModuleScreenTransitionsFactory(activityModule, screenContainerProvider));
        AppComponent splashApp = appComponent;
        dagger.internal.Provider<state.EventStream<promptevents.PromptEvent>> promptEvents = splashApp.promptEventsProvider;
        // The prompt queue, the prompt presenter and the prompt coordinator each read
        // `promptEventsProvider` separately. It is the same provider every time.
        promptQueueProvider = dagger.internal.DoubleCheck.provider(new common.IndexedPromptFactory(promptEvents, 1));
        dagger.internal.Provider<state.EventStream<promptevents.PromptEvent>> promptEvents2 = splashApp.promptEventsProvider;
        this.promptPresenterProvider = dagger.internal.DoubleCheck.provider(new common.StreamBindingFactory(activityProvider, promptEvents2, 1));
        dagger.internal.Provider<state.EventStream<promptevents.PromptEvent>> promptEvents3 = splashApp.promptEventsProvider;
        dagger.internal.Provider<Scheduler> mainScheduler3 = splashApp.mainSchedulerProvider;
        this.promptCoordinatorFactory = new prompts.PromptCoordinatorFactory(this.promptPresenterProvider, promptEvents3, mainScheduler3);
        dagger.internal.Provider<Activity> activity = activityProvider;
        // This binding wraps the same `activityProvider` that is also passed on its own to the web
        // launcher factory.
        common.IndexedBindingFactory activityBinding = new common.IndexedBindingFactory(activity, 1);
        dagger.internal.Provider<webpages.WebPageLauncher> webPageLauncher2 = splashApp.webPageLauncherProvider;
        dagger.internal.Provider context16 = splashApp.contextProvider;
        webflow.WebFlowFactory webFlow = new webflow.WebFlowFactory(context16, navigatorProvider, webPageLauncher2);
        // The overlay manager takes `webLauncherProvider`, so this has to be built first.
        this.webLauncherProvider = dagger.internal.DoubleCheck.provider(new ActivityModuleWebLauncherFactory(activityModule, activity, activityBinding, webFlow));
        // `buildInfo` is wrapped here for the overlay manager and is also passed on to
        // `initialize5`.
        buildInfoProvider = dagger.internal.DoubleCheck.provider(new appinfo.BuildInfoFactory(buildInfo));
        toasts.ToastTaskFactory toastTask = new toasts.ToastTaskFactory(flowNavigatorFactory);
        toastTaskBindingFactory = new common.IndexedStartupTaskFactory(toastTask, 2);
        // The overlay set has a single task, the toast binding, which matches the 1 passed here.
        dagger.internal.SetFactory.Builder overlayTaskSetBuilder = dagger.internal.SetFactory.builder(0, 1);
        overlayTaskSetBuilder.b.add(toastTaskBindingFactory);
        dagger.internal.SetFactory overlayTaskSet = overlayTaskSetBuilder.build();
        this.overlayManagerFactory = new overlays.OverlayManagerFactory(overlayTaskSet, this.webLauncherProvider, buildInfoProvider);
        dagger.internal.Provider<state.EventStream<promptevents.PromptEvent>> promptEvents4 = splashApp.promptEventsProvider;
        dagger.internal.Provider context17 = splashApp.contextProvider;
        dagger.internal.Provider<Scheduler> mainScheduler4 = splashApp.mainSchedulerProvider;
        // This is a new `CardSessionFactory` built from the prompt presenter and prompt events. It
        // is not `app.cardSessionFactory`, which the card help and confirm address handlers use.
        this.promptCardSessionFactory = new cardsession.CardSessionFactory(context17, this.promptPresenterProvider, promptEvents4, mainScheduler4);
        lifecycleProvider = dagger.internal.DoubleCheck.provider(new ActivityModuleLifecycleFactory(activityModule));
        // `lifecycleProvider` is needed here and again by the money intro presenter, so it is
        // assigned before both.
        splashnav.SplashNavigationFactory splashNavigation = new splashnav.SplashNavigationFactory(lifecycleProvider);
        dagger.internal.Provider context18 = splashApp.contextProvider;
        dagger.internal.Provider<analytics.Tracker> tracker11 = splashApp.trackerProvider;
        dagger.internal.Provider<datetime.Clock> clockSource4 = splashApp.clockProvider;
        dagger.internal.Provider<Scheduler> mainScheduler5 = splashApp.mainSchedulerProvider;
        dagger.internal.Provider<Scheduler> ioScheduler12 = splashApp.ioSchedulerProvider;
        dagger.internal.Provider<state.ObservableValue<Long>> launchTimestamp = splashApp.launchTimestampProvider;
        startup.StartupConfigFactory startupConfig = splashApp.startupConfigFactory;
        dagger.internal.Provider<navstate.NavigationTracker> navigationTracker3 = splashApp.navigationTrackerProvider;
        dagger.internal.Provider<errors.ErrorHandler> errorHandler7 = splashApp.errorHandlerProvider;
        legal.DisclosureFactory disclosure = splashApp.disclosureFactory;
        dagger.internal.Provider<appupdate.UpdateChecker> updateChecker = splashApp.updateCheckerProvider;
        splash.SplashPresenterFactory splashPresenter = new splash.SplashPresenterFactory(screenRouterProvider, context18, tracker11, clockSource4, splashNavigation, mainScheduler5, ioScheduler12, launchTimestamp, startupConfig, navigationTracker3, errorHandler7, disclosure, updateChecker);
        // Each presenter factory is wrapped in its matching `Impl` class before it is stored as a
        // provider field. The settings, savings and money presenters below follow the same
        // pattern.
        splashPresenterFactoryProvider = dagger.internal.InstanceFactory.create(new com.eldarix.android.splash.implementation.ui.SplashPresenterFactoryImpl(splashPresenter));
        appStateProvider = dagger.internal.DoubleCheck.provider(appstate.AppStateFactory.InstanceHolder.INSTANCE);
        dagger.internal.Provider account6 = splashApp.accountProvider;
        sessionStateProvider = dagger.internal.DoubleCheck.provider(new session.SessionStateFactory(account6));
        dagger.internal.Provider<SettingsInternalGateway> settingsInternalGateway = splashApp.settingsInternalGatewayProvider;
        dagger.internal.Provider<Scheduler> ioScheduler13 = splashApp.ioSchedulerProvider;
        dagger.internal.Provider<Scheduler> mainScheduler6 = splashApp.mainSchedulerProvider;
        dagger.internal.Provider context19 = splashApp.contextProvider;
        preferencesPresenterFactory = new settingsui.PreferencesPresenterFactory(context19, settingsInternalGateway, ioScheduler13, mainScheduler6);
        settingsui.SettingsHomePresenterFactory settingsHomePresenter = new settingsui.SettingsHomePresenterFactory(context19, flowNavigatorFactory);
        settingsHomePresenterFactoryProvider = dagger.internal.InstanceFactory.create(new com.eldarix.settings.SettingsHomePresenterFactoryImpl(settingsHomePresenter));
        sessionObserverProvider = dagger.internal.DoubleCheck.provider(new sessionwatch.SessionObserverFactory(sessionManagerProvider));
        dagger.internal.Provider<SettingsInternalGateway> settingsInternalGateway2 = splashApp.settingsInternalGatewayProvider;
        dagger.internal.Provider context20 = splashApp.contextProvider;
        dagger.internal.Provider<Scheduler> ioScheduler14 = splashApp.ioSchedulerProvider;
        dagger.internal.Provider<Scheduler> mainScheduler7 = splashApp.mainSchedulerProvider;
        communicationPresenterFactory = new settingsui.CommunicationPresenterFactory(context20, settingsInternalGateway2, ioScheduler14, mainScheduler7);
        AppComponent settingsApp = appComponent;
        dagger.internal.Provider<SettingsInternalGateway> settingsInternalGateway3 = settingsApp.settingsInternalGatewayProvider;
        dagger.internal.Provider context21 = settingsApp.contextProvider;
        dagger.internal.Provider<Scheduler> ioScheduler15 = settingsApp.ioSchedulerProvider;
        dagger.internal.Provider<Scheduler> mainScheduler8 = settingsApp.mainSchedulerProvider;
        privacyPresenterFactory = new settingsui.PrivacyPresenterFactory(context21, settingsInternalGateway3, ioScheduler15, mainScheduler8);
        // The privacy, consent and marketing presenters are built from the same context, internal
        // gateway and schedulers.
        consentPresenterFactory = new settingsui.ConsentPresenterFactory(context21, settingsInternalGateway3, ioScheduler15, mainScheduler8);
        MarketingPresenterFactory marketingPresenter = new MarketingPresenterFactory(context21, settingsInternalGateway3, ioScheduler15, mainScheduler8);
        this.marketingPresenterFactoryProvider = dagger.internal.InstanceFactory.create(new com.eldarix.settings.MarketingPresenterFactoryImpl(marketingPresenter));
        dagger.internal.Provider<income.IncomeRepository> incomeRepository = settingsApp.incomeRepositoryProvider;
        dagger.internal.Provider context22 = settingsApp.contextProvider;
        dagger.internal.Provider<errors.ErrorHandler> errorHandler8 = settingsApp.errorHandlerProvider;
        dagger.internal.Provider<Scheduler> ioScheduler16 = settingsApp.ioSchedulerProvider;
        dagger.internal.Provider<Scheduler> mainScheduler9 = settingsApp.mainSchedulerProvider;
        ActivityModuleFlowNavigatorFactory navigator3 = flowNavigatorFactory;
        incomePresenterFactory = new settingsui.IncomePresenterFactory(incomeRepository, context22, errorHandler8, ioScheduler16, mainScheduler9, navigator3);
        urls.UrlFactory urlFactory2 = settingsApp.urlFactory;
        dagger.internal.Provider<dialogs.DialogManager> dialogManager2 = settingsApp.dialogManagerProvider;
        dagger.internal.Provider account7 = settingsApp.accountProvider;
        dagger.internal.Provider<analytics.Tracker> tracker12 = settingsApp.trackerProvider;
        settingsui.SecurityPresenterFactory securityPresenter;
        // `tracker12`, `context22`, `ioScheduler16`, `mainScheduler9`, `dialogManager2`,
        // `account7`, `urlFactory2` and `navigator3` are reused by the profile presenter right
        // after this one.
        securityPresenter = new settingsui.SecurityPresenterFactory(context22, urlFactory2, dialogManager2, account7, tracker12);
        securityPresenterFactory = securityPresenter;
        dagger.internal.Provider<SettingsPublicGateway> settingsPublicGateway = settingsApp.settingsPublicGatewayProvider;
        dagger.internal.Provider<SettingsInternalGateway> settingsInternalGateway4 = settingsApp.settingsInternalGatewayProvider;
        dagger.internal.Provider<profiledata.ContactStore> contactStore = settingsApp.contactStoreProvider;
        dagger.internal.Provider<profiledata.UserProfileStore> userProfileStore2 = settingsApp.userProfileStoreProvider;
        dagger.internal.Provider<addresses.AddressValidator> addressValidator = settingsApp.addressValidatorProvider;
        profilePresenterFactory = new settingsui.ProfilePresenterFactory(settingsPublicGateway, settingsInternalGateway4, tracker12, context22, ioScheduler16, mainScheduler9, dialogManager2, account7, contactStore, userProfileStore2, addressValidator, urlFactory2, navigator3);
        dagger.internal.Provider<SettingsPublicGateway> settingsPublicGateway2 = settingsApp.settingsPublicGatewayProvider;
        dagger.internal.Provider<analytics.Tracker> tracker13 = settingsApp.trackerProvider;
        dagger.internal.Provider context23 = settingsApp.contextProvider;
        dagger.internal.Provider<dialogs.DialogManager> dialogManager3 = settingsApp.dialogManagerProvider;
        dagger.internal.Provider<Scheduler> ioScheduler17 = settingsApp.ioSchedulerProvider;
        dagger.internal.Provider<Scheduler> mainScheduler10 = settingsApp.mainSchedulerProvider;
        SettingsRouterFactory settingsRouter2 = settingsApp.settingsRouterFactory;
        dagger.internal.Provider account8 = settingsApp.accountProvider;
        urls.UrlFactory urlFactory3 = settingsApp.urlFactory;
        contactPresenterFactory = new settingsui.ContactPresenterFactory(settingsPublicGateway2, tracker13, context23, dialogManager3, ioScheduler17, mainScheduler10, settingsRouter2, account8, urlFactory3);
        dagger.internal.Provider<notifications.NotificationSettingsRepository> notificationSettings = settingsApp.notificationSettingsProvider;
        dagger.internal.Provider context24 = settingsApp.contextProvider;
        settingsui.NotificationsPresenterFactory notificationsPresenter = new settingsui.NotificationsPresenterFactory(context24, notificationSettings);
        notificationsPresenterFactoryProvider = dagger.internal.InstanceFactory.create(new com.eldarix.settings.NotificationsPresenterFactoryImpl(notificationsPresenter));
        dagger.internal.Provider<dialogs.DialogManager> dialogManager4 = settingsApp.dialogManagerProvider;
        dagger.internal.Provider account9 = settingsApp.accountProvider;
        com.eldarix.settings.envelope.EnvelopePresenterFactory envelopePresenter = new com.eldarix.settings.envelope.EnvelopePresenterFactory(account9, dialogManager4);
        // The envelope provider is kept only as a local and is passed only to the password
        // presenter.
        dagger.internal.Factory envelopePresenterFactoryProvider = dagger.internal.InstanceFactory.create(new com.eldarix.settings.envelope.EnvelopePresenterFactoryImpl(envelopePresenter));
        dagger.internal.Provider context25 = settingsApp.contextProvider;
        dagger.internal.Provider<AuthPublicGateway> authPublicGateway2 = settingsApp.authPublicGatewayProvider;
        dagger.internal.Provider<Scheduler> ioScheduler18 = settingsApp.ioSchedulerProvider;
        dagger.internal.Provider<Scheduler> mainScheduler11 = settingsApp.mainSchedulerProvider;
        urls.UrlFactory urlFactory4 = settingsApp.urlFactory;
        dagger.internal.Provider<authstate.AuthStateStore> authStateStore2 = settingsApp.authStateStoreProvider;
        passwordPresenterFactory = new PasswordPresenterFactory(context25, envelopePresenterFactoryProvider, authPublicGateway2, ioScheduler18, mainScheduler11, urlFactory4, authStateStore2);
        passwordPresenterFactoryProvider = dagger.internal.InstanceFactory.create(new com.eldarix.settings.PasswordPresenterFactoryImpl(passwordPresenterFactory));
        dagger.internal.Provider<SettingsInternalGateway> settingsInternalGateway5 = settingsApp.settingsInternalGatewayProvider;
        dagger.internal.Provider context26 = settingsApp.contextProvider;
        dagger.internal.Provider<analytics.Tracker> tracker14 = settingsApp.trackerProvider;
        dagger.internal.Provider<Scheduler> ioScheduler19 = settingsApp.ioSchedulerProvider;
        dagger.internal.Provider<Scheduler> mainScheduler12 = settingsApp.mainSchedulerProvider;
        dataSharingPresenterFactory = new DataSharingPresenterFactory(context26, settingsInternalGateway5, tracker14, ioScheduler19, mainScheduler12);
        dagger.internal.Provider context27 = settingsApp.contextProvider;
        dagger.internal.Provider<Scheduler> ioScheduler20 = settingsApp.ioSchedulerProvider;
        dagger.internal.Provider<Scheduler> mainScheduler13 = settingsApp.mainSchedulerProvider;
        twoFactorPresenterFactory = new TwoFactorPresenterFactory(authFlowFactory, context27, ioScheduler20, mainScheduler13);
        dagger.internal.Provider context28 = settingsApp.contextProvider;
        dagger.internal.Provider<Scheduler> ioScheduler21 = settingsApp.ioSchedulerProvider;
        dagger.internal.Provider<Scheduler> mainScheduler14 = settingsApp.mainSchedulerProvider;
        passkeyPresenterFactory = new PasskeyPresenterFactory(authFlowFactory, context28, ioScheduler21, mainScheduler14);
        dagger.internal.Provider<Scheduler> ioScheduler22 = settingsApp.ioSchedulerProvider;
        dagger.internal.Provider<Scheduler> mainScheduler15 = settingsApp.mainSchedulerProvider;
        dagger.internal.Provider context29 = settingsApp.contextProvider;
        loginMethodsPresenterFactory = new LoginMethodsPresenterFactory(authFlowFactory, context29, ioScheduler22, mainScheduler15);
        dagger.internal.Provider<analytics.Tracker> tracker15 = settingsApp.trackerProvider;
        dagger.internal.Provider context30 = settingsApp.contextProvider;
        accountDeletionPresenterFactory = new accountsettings.AccountDeletionPresenterFactory(context30, tracker15);
        dagger.internal.Provider context31 = settingsApp.contextProvider;
        dagger.internal.Provider<navstate.NavigationTracker> navigationTracker4 = settingsApp.navigationTrackerProvider;
        dagger.internal.Provider<Scheduler> ioScheduler23 = settingsApp.ioSchedulerProvider;
        dagger.internal.Provider<Scheduler> mainScheduler16 = settingsApp.mainSchedulerProvider;
        dagger.internal.Provider<state.ObservableValue<cardstatus.CardStatus>> cardStatus4 = settingsApp.cardStatusProvider;
        dagger.internal.Provider<state.ObservableValue<SavingsAccountState>> savingsAccountState2 = settingsApp.savingsAccountStateProvider;
        dagger.internal.Provider<savingsaccount.SavingsAccountRepository> savingsAccountRepository = settingsApp.savingsAccountRepositoryProvider;
        dagger.internal.Provider<experiments.ExperimentFlags> experimentFlags2 = settingsApp.experimentFlagsProvider;
        // `flowNavigatorFactory` is passed in two positions, the seventh and the ninth.
        productsPresenterFactory = new ProductsPresenterFactory(context31, navigationTracker4, ioScheduler23, mainScheduler16, cardStatus4, savingsAccountState2, flowNavigatorFactory, savingsAccountRepository, flowNavigatorFactory, experimentFlags2);
        dagger.internal.Provider<analytics.Tracker> tracker16 = settingsApp.trackerProvider;
        dagger.internal.Provider context32 = settingsApp.contextProvider;
        dagger.internal.Provider<permissions.PermissionChecker> permissionChecker = settingsApp.permissionCheckerProvider;
        dagger.internal.Provider<userdata.UserPreferences> userPreferences2 = settingsApp.userPreferencesProvider;
        devicesettings.DeviceSettingsFactory deviceSettings2 = settingsApp.deviceSettingsFactory;
        appPermissionsPresenterFactory = new AppPermissionsPresenterFactory(tracker16, context32, permissionChecker, userPreferences2, deviceSettings2);
        dagger.internal.Provider context33 = settingsApp.contextProvider;
        urls.UrlFactory urlFactory5 = settingsApp.urlFactory;
        dagger.internal.Provider<dialogs.DialogManager> dialogManager5 = settingsApp.dialogManagerProvider;
        dagger.internal.Provider account10 = settingsApp.accountProvider;
        legalPresenterFactory = new legalsettings.LegalPresenterFactory(context33, account10, urlFactory5, dialogManager5);
        sessionScopeProvider = dagger.internal.DoubleCheck.provider(new ActivityModuleSessionScopeFactory(activityModule, sessionManagerProvider));
        // `savingsSessionProvider` is shared by the transfer, goal, withdraw and deposit
        // presenters. The deposit presenter also gets `sessionManagerProvider`.
        savingsSessionProvider = dagger.internal.DoubleCheck.provider(new savings.SavingsSessionFactory(sessionManagerProvider));
        AppComponent savingsApp = appComponent;
        dagger.internal.Provider<SavingsGateway> savingsGateway = savingsApp.savingsGatewayProvider;
        dagger.internal.Provider context34 = savingsApp.contextProvider;
        dagger.internal.Provider<Scheduler> ioScheduler24 = savingsApp.ioSchedulerProvider;
        dagger.internal.Provider<Scheduler> mainScheduler17 = savingsApp.mainSchedulerProvider;
        savingsTransferPresenterFactory = new savingstransfers.IndexedTransferPresenterFactory(savingsGateway, context34, ioScheduler24, mainScheduler17, savingsSessionProvider, 1);
        dagger.internal.Provider<analytics.Tracker> tracker17 = savingsApp.trackerProvider;
        common.TransferLimitsFactory transferLimits = savingsApp.transferLimitsFactory;
        savings.SavingsOverviewPresenterFactory savingsOverviewPresenter = new savings.SavingsOverviewPresenterFactory(savingsGateway, context34, ioScheduler24, mainScheduler17, tracker17, transferLimits);
        savingsOverviewPresenterFactoryProvider = dagger.internal.InstanceFactory.create(new com.eldarix.savings.implementation.SavingsOverviewPresenterFactoryImpl(savingsOverviewPresenter));
        dagger.internal.Provider<savings.SavingsGoalRepository> savingsGoalRepository = savingsApp.savingsGoalRepositoryProvider;
        dagger.internal.Provider context35 = savingsApp.contextProvider;
        dagger.internal.Provider<savingsdata.SavingsBalanceStore> savingsBalanceStore = savingsApp.savingsBalanceStoreProvider;
        dagger.internal.Provider<savingsdata.SavingsTransferStore> savingsTransferStore = savingsApp.savingsTransferStoreProvider;
        dagger.internal.Provider<Scheduler> ioScheduler25 = savingsApp.ioSchedulerProvider;
        dagger.internal.Provider<Scheduler> mainScheduler18 = savingsApp.mainSchedulerProvider;
        savings.SavingsGoalPresenterFactory savingsGoalPresenter = new savings.SavingsGoalPresenterFactory(context35, savingsGoalRepository, savingsBalanceStore, savingsSessionProvider, savingsTransferStore, ioScheduler25, mainScheduler18);
        savingsGoalPresenterFactoryProvider = dagger.internal.InstanceFactory.create(new com.eldarix.savings.implementation.SavingsGoalPresenterFactoryImpl(savingsGoalPresenter));
        // One bank link launcher is shared by the savings funding presenter and the account
        // details presenter. Both also read `bankLinkEventsProvider`.
        bankLinkLauncherProvider = dagger.internal.DoubleCheck.provider(new banklink.BankLinkLauncherFactory(activityProvider, 0));
        dagger.internal.Provider context36 = savingsApp.contextProvider;
        dagger.internal.Provider<state.EventStream<bankevents.BankLinkEvent>> bankLinkEvents = savingsApp.bankLinkEventsProvider;
        dagger.internal.Provider<SavingsGateway> savingsGateway2 = savingsApp.savingsGatewayProvider;
        dagger.internal.Provider<savingsdata.SavingsBalanceStore> savingsBalanceStore2 = savingsApp.savingsBalanceStoreProvider;
        dagger.internal.Provider<Scheduler> ioScheduler26 = savingsApp.ioSchedulerProvider;
        dagger.internal.Provider<Scheduler> mainScheduler19 = savingsApp.mainSchedulerProvider;
        dagger.internal.Provider<analytics.Tracker> tracker18 = savingsApp.trackerProvider;
        dagger.internal.Provider<savingsdata.SavingsTransferStore> savingsTransferStore2 = savingsApp.savingsTransferStoreProvider;
        savings.SavingsFundingPresenterFactory savingsFundingPresenter = new savings.SavingsFundingPresenterFactory(context36, bankLinkEvents, savingsGateway2, savingsBalanceStore2, ioScheduler26, mainScheduler19, bankLinkLauncherProvider, tracker18, authFlowFactory, savingsTransferStore2);
        savingsFundingPresenterFactoryProvider = dagger.internal.InstanceFactory.create(new com.eldarix.savings.implementation.SavingsFundingPresenterFactoryImpl(savingsFundingPresenter));
        // `savingsSection` is the app-level `HomeSectionFactory`, a different instance from
        // `startupSectionFactory`.
        HomeSectionFactory savingsSection = savingsApp.savingsSectionFactory;
        dagger.internal.Provider<documents.DocumentRepository> documentRepository = savingsApp.documentRepositoryProvider;
        DocumentDownloaderFactory documentDownloader = savingsApp.documentDownloaderFactory;
        dagger.internal.Provider context37 = savingsApp.contextProvider;
        dagger.internal.Provider<Scheduler> ioScheduler27 = savingsApp.ioSchedulerProvider;
        dagger.internal.Provider<Scheduler> mainScheduler20 = savingsApp.mainSchedulerProvider;
        dagger.internal.Provider<webpages.WebPageLauncher> webPageLauncher3 = savingsApp.webPageLauncherProvider;
        savingsdocuments.DocumentsPresenterFactory documentsPresenter = new savingsdocuments.DocumentsPresenterFactory(savingsSection, documentRepository, documentDownloader, context37, ioScheduler27, mainScheduler20, webPageLauncher3);
        documentsPresenterFactoryProvider = dagger.internal.InstanceFactory.create(new com.eldarix.savings.implementation.documents.DocumentsPresenterFactoryImpl(documentsPresenter));
        dagger.internal.Provider<Scheduler> ioScheduler28 = savingsApp.ioSchedulerProvider;
        dagger.internal.Provider<Scheduler> mainScheduler21 = savingsApp.mainSchedulerProvider;
        dagger.internal.Provider<analytics.Tracker> tracker19 = savingsApp.trackerProvider;
        dagger.internal.Provider context38 = savingsApp.contextProvider;
        com.eldarix.savings.implementation.magic.moment.MagicMomentPresenterFactory magicMomentPresenter = new com.eldarix.savings.implementation.magic.moment.MagicMomentPresenterFactory(context38,
                ioScheduler28, mainScheduler21, tracker19);
        magicMomentPresenterFactoryProvider = dagger.internal.InstanceFactory.create(new com.eldarix.savings.implementation.magic.moment.MagicMomentPresenterFactoryImpl(magicMomentPresenter));
        dagger.internal.Provider<SavingsGateway> savingsGateway3 = savingsApp.savingsGatewayProvider;
        dagger.internal.Provider context39 = savingsApp.contextProvider;
        dagger.internal.Provider<Scheduler> ioScheduler29 = savingsApp.ioSchedulerProvider;
        dagger.internal.Provider<Scheduler> mainScheduler22 = savingsApp.mainSchedulerProvider;
        withdrawPresenterFactory = new savingsscreens.WithdrawPresenterFactory(context39, savingsGateway3, ioScheduler29, mainScheduler22, savingsSessionProvider);
        dagger.internal.Provider context40 = savingsApp.contextProvider;
        dagger.internal.Provider<savingsdata.SavingsTransferStore> savingsTransferStore3 = savingsApp.savingsTransferStoreProvider;
        dagger.internal.Provider<savings.SavingsGoalRepository> savingsGoalRepository2 = savingsApp.savingsGoalRepositoryProvider;
        dagger.internal.Provider<Scheduler> ioScheduler30 = savingsApp.ioSchedulerProvider;
        dagger.internal.Provider<Scheduler> mainScheduler23 = savingsApp.mainSchedulerProvider;
        depositPresenterFactory = new savingsscreens.DepositPresenterFactory(context40, savingsSessionProvider, sessionManagerProvider, savingsTransferStore3, savingsGoalRepository2, ioScheduler30, mainScheduler23);
        dagger.internal.Provider context41 = savingsApp.contextProvider;
        dagger.internal.Provider<webpages.WebPageLauncher> webPageLauncher4 = savingsApp.webPageLauncherProvider;
        dagger.internal.Provider<MerchantGateway> merchantGateway2 = savingsApp.merchantGatewayProvider;
        dagger.internal.Provider<Scheduler> mainScheduler24 = savingsApp.mainSchedulerProvider;
        dagger.internal.Provider<Scheduler> ioScheduler31 = savingsApp.ioSchedulerProvider;
        this.savingsTransactionsPresenterFactory = new savingsscreens.SavingsTransactionsPresenterFactory(context41, webPageLauncher4, merchantGateway2, mainScheduler24, ioScheduler31);
        this.savingsTransactionsPresenterFactoryProvider = dagger.internal.InstanceFactory.create(new com.eldarix.savings.implementation.transactions.SavingsTransactionsPresenterFactoryImpl(this.savingsTransactionsPresenterFactory));
        dagger.internal.Provider context42 = savingsApp.contextProvider;
        dagger.internal.Provider<SavingsGateway> savingsGateway4 = savingsApp.savingsGatewayProvider;
        dagger.internal.Provider<Scheduler> ioScheduler32 = savingsApp.ioSchedulerProvider;
        dagger.internal.Provider<Scheduler> mainScheduler25 = savingsApp.mainSchedulerProvider;
        interestPresenterFactory = new savingsscreens.InterestPresenterFactory(context42, savingsGateway4, ioScheduler32, mainScheduler25);
        this.telreTixStateProvider = dagger.internal.DoubleCheck.provider(telreTixStateFactory);
        dagger.internal.Provider<moneyflags.TelreTixFlags> telreTixFlags = savingsApp.telreTixFlagsProvider;
        dagger.internal.Provider context43 = savingsApp.contextProvider;
        dagger.internal.Provider<navstate.NavigationTracker> navigationTracker5 = savingsApp.navigationTrackerProvider;
        dagger.internal.Provider<Scheduler> ioScheduler33 = savingsApp.ioSchedulerProvider;
        dagger.internal.Provider<Scheduler> mainScheduler26 = savingsApp.mainSchedulerProvider;
        moneyHomePresenterFactory = new moneyhome.MoneyHomePresenterFactory(context43, this.telreTixStateProvider, telreTixFlags, navigationTracker5, ioScheduler33, mainScheduler26);
        dagger.internal.Provider<Scheduler> mainScheduler27 = savingsApp.mainSchedulerProvider;
        dagger.internal.Provider context44 = savingsApp.contextProvider;
        moneyIntroPresenterFactory = new moneyintro.MoneyIntroPresenterFactory(context44, mainScheduler27, lifecycleProvider);
        this.moneyIntroPresenterFactoryProvider = dagger.internal.InstanceFactory.create(new moneyintro.MoneyIntroPresenterFactoryImpl(moneyIntroPresenterFactory));
        dagger.internal.Provider<Scheduler> ioScheduler34 = savingsApp.ioSchedulerProvider;
        dagger.internal.Provider<Scheduler> mainScheduler28 = savingsApp.mainSchedulerProvider;
        dagger.internal.Provider<cardstate.CardAccountState> cardAccountState = savingsApp.cardAccountStateProvider;
        dagger.internal.Provider<cardstate.CardProgramState> cardProgramState2 = savingsApp.cardProgramStateProvider;
        dagger.internal.Provider context45 = savingsApp.contextProvider;
        accountsPresenterFactory = new com.eldarix.savings.v2.implementation.accounts.ui.AccountsPresenterFactory(context45, ioScheduler34, mainScheduler28, cardAccountState, cardProgramState2);
        this.accountsPresenterFactoryProvider = dagger.internal.InstanceFactory.create(new com.eldarix.savings.v2.implementation.accounts.ui.AccountsPresenterFactoryImpl(accountsPresenterFactory));
        dagger.internal.Provider<Scheduler> ioScheduler35 = savingsApp.ioSchedulerProvider;
        dagger.internal.Provider<Scheduler> mainScheduler29 = savingsApp.mainSchedulerProvider;
        SettingsRouterFactory settingsRouter3 = savingsApp.settingsRouterFactory;
        dagger.internal.Provider<GetLinkedBankAccountsResponseApiService> linkedBankAccountsApi = savingsApp.linkedBankAccountsApiServiceProvider;
        dagger.internal.Provider context46 = savingsApp.contextProvider;
        dagger.internal.Provider<SavingsGateway> savingsGateway5 = savingsApp.savingsGatewayProvider;
        dagger.internal.Provider<savingsdata.SavingsBalanceStore> savingsBalanceStore3 = savingsApp.savingsBalanceStoreProvider;
        dagger.internal.Provider<state.EventStream<bankevents.BankLinkEvent>> bankLinkEvents2 = savingsApp.bankLinkEventsProvider;
        dagger.internal.Provider<analytics.Tracker> tracker20 = savingsApp.trackerProvider;
        this.accountDetailsPresenterFactory = new com.eldarix.savings.v2.implementation.accounts.ui.AccountDetailsPresenterFactory(ioScheduler35, mainScheduler29, settingsRouter3, linkedBankAccountsApi, context46, bankLinkLauncherProvider, savingsGateway5, savingsBalanceStore3, bankLinkEvents2,
                tracker20);
        this.accountDetailsPresenterFactoryProvider = dagger.internal.InstanceFactory.create(new com.eldarix.savings.v2.implementation.accounts.ui.AccountDetailsPresenterFactoryImpl(this.accountDetailsPresenterFactory));
        // These run only after every field assigned above is set, so each of them can read those
        // fields. Moving wiring from this constructor into them, or reordering the calls, changes
        // what is already assigned when each one runs. `hostScope` goes to three of them, and
        // `buildInfo`, `walletModule`, `purchaseModule` and `identityModule` to one each.
        initialize2();
        initialize3();
        initialize4(hostScope);
        initialize5(buildInfo);
        initialize6();
        initialize7();
        initialize8(hostScope);
        initialize9(walletModule);
        initialize10(hostScope);
        initialize11(purchaseModule);
        initialize12();
        initialize13(identityModule);
        initialize14();
        initialize15();
        initialize16();
        initialize17();
    }
}
