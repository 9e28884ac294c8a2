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
    public Ou.h_2<loanhub.LoanHubRepository> loanHubRepositoryProvider;
    public Ou.e_2 factoryProvider;
    public Ou.h_2<creditmonitor.CreditScoreRepository> creditScoreRepositoryProvider;
    public Ou.e_2 factoryProvider2;
    public Ou.e_2 factoryProvider3;
    public feedcards.FeedCardFactory feedCardFactory;
    public Ou.h_2<creditmonitor.CreditAlertsRepository> creditAlertsRepositoryProvider;
    public Ou.e_2 factoryProvider4;
    public Ou.h_2<creditmonitor.CreditReportRepository> creditReportRepositoryProvider;
    public Ou.e_2 factoryProvider5;
    public Ou.e_2 factoryProvider6;
    public Ou.e_2 factoryProvider7;
    public planlinks.PlanLinkHelperFactory planLinkHelperFactory;
    public Ou.e_2 factoryProvider8;
    public Ou.e_2 factoryProvider9;
    public Ou.e_2 factoryProvider10;
    public Ou.e_2 factoryProvider11;
    public Ou.e_2 factoryProvider12;
    public Ou.e_2 factoryProvider13;
    public Ou.e_2 factoryProvider14;
    public Ou.e_2 factoryProvider15;
    public Ou.e_2 factoryProvider16;
    public checkout.CheckoutFactory checkoutFactory;
    public Ou.e_2 factoryProvider17;
    public Ou.e_2 factoryProvider18;
    public paymethods.PaymentMethodsFactory paymentMethodsFactory;
    public loginflow.LoginFlowFactory loginFlowFactory;
    public Ou.e_2 factoryProvider19;
    public feedlinks.FeedDetailsFactory feedDetailsFactory;
    public Ou.e_2 factoryProvider20;
    public PaymentBaseGateway_Factory paymentBaseGatewayFactory;
    public Ou.e_2 factoryProvider21;
    public Ou.e_2 factoryProvider22;
    public bankaccounts.BankAccountsFactory bankAccountsFactory;
    public merchantinfo.MerchantInfoFactory merchantInfoFactory;
    public Ou.e_2 factoryProvider23;
    public com.eldarix.payment.implementation.addpaymentmethod.AddPaymentMethodPresenterFactory addPaymentMethodPresenterFactory;
    public Ou.e_2 factoryProvider24;
    public Ou.e_2 factoryProvider25;
    public Ou.e_2 factoryProvider26;
    public virtualcards.VirtualCardFactory virtualCardFactory;
    public Ou.e_2 factoryProvider27;
    public debitcards.DebitCardFactory debitCardFactory;
    public Ou.e_2 factoryProvider28;
    public autopay.AutopayFactory autopayFactory;
    public Ou.e_2 factoryProvider29;
    public Ou.e_2 factoryProvider30;
    public paymentflow.PaymentReviewFactory paymentReviewFactory;
    public Ou.e_2 factoryProvider31;
    public paymentflow.PaymentConfirmFactory paymentConfirmFactory;
    public Ou.e_2 factoryProvider32;
    public devicesettings.DeviceSettingsScreenFactory deviceSettingsScreenFactory;
    public explore.ExploreFactory exploreFactory;
    public com.eldarix.superapp.implementation.milezaV2.ui.MileZaPresenterFactory mileZaPresenterFactory;
    public common.SharedStateFactory sharedStateFactory;
    public loanreview.LoanReviewFactory loanReviewFactory;
    public Ou.e_2 factoryProvider33;
    public checkoutflow.CheckoutFlowFactory checkoutFlowFactory;
    public loans.LoanListFactory loanListFactory;
    public app.deeplink.limits.ActionRegistryFactory actionRegistryFactory;
    public cardsettings.CardSettingsFactory cardSettingsFactory;
    public loans.LoanPaymentFactory loanPaymentFactory;
    public Ou.h_2<loans.LoanSummary> loanSummaryProvider;
    public loanoffers.LoanOffersFactory loanOffersFactory;
    public onboarding.OnboardingFactory onboardingFactory;
    public loanterms.DisclosureTermsFactory disclosureTermsFactory;
    public Ou.e_2 factoryProvider34;
    public onboarding.OnboardingStepFactory onboardingStepFactory;
    public Ou.e_2 factoryProvider35;
    public loanoffers.LoanTermsFactory loanTermsFactory;
    public Ou.e_2 factoryProvider36;
    public creditcheck.CreditCheckFactory creditCheckFactory;
    public linkconfig.LinkPresenterFactory linkPresenterFactory;
    public Ou.e_2 factoryProvider37;
    public creditcheck.CreditCheckResultFactory creditCheckResultFactory;
    public Ou.e_2 factoryProvider38;
    public Ou.e_2 factoryProvider39;
    public Ou.e_2 factoryProvider40;
    public cardlock.CardLockFactory cardLockFactory;
    public onboarding.OnboardingFinishFactory onboardingFinishFactory;
    public loanconfirm.LoanConfirmFactory loanConfirmFactory;
    public Ou.e_2 factoryProvider41;
    public receipts.ReceiptFactory receiptFactory;
    public shop.ShopFactory shopFactory;
    public cardtheme.CardThemeFactory cardThemeFactory;
    public Ou.e_2 factoryProvider42;
    public cardtab.CardTabPresenterFactory cardTabPresenterFactory;
    public autopayv2.AutopayScheduleFactory autopayScheduleFactory;
    public Ou.h_2<loans.LoanSchedule> loanScheduleProvider;
    public cardactivity.CardActivityFactory cardActivityFactory;
    public Ou.e_2 factoryProvider43;
    public Ou.e_2 factoryProvider44;
    public Ou.e_2 factoryProvider45;
    public cardlimits.CardLimitsFactory cardLimitsFactory;
    public Ou.e_2 factoryProvider46;
    public Ou.e_2 factoryProvider47;
    public cardrefunds.CardRefundsFactory cardRefundsFactory;
    public Ou.e_2 factoryProvider48;
    public Ou.e_2 factoryProvider49;
    public Ou.e_2 factoryProvider50;
    public Ou.e_2 factoryProvider51;
    public explore.ExploreFeedFactory exploreFeedFactory;
    public Ou.e_2 factoryProvider52;
    public com.eldarix.search.implementation.universalsearch.ca.UniversalSearchPresenterFactory universalSearchPresenterFactory;
    public Ou.e_2 factoryProvider53;
    public Ou.e_2 factoryProvider54;
    public Ou.e_2 factoryProvider55;
    public cardpin.CardPinFactory cardPinFactory;
    public Ou.e_2 factoryProvider56;
    public Ou.e_2 factoryProvider57;
    public Ou.e_2 factoryProvider58;
    public Ou.e_2 factoryProvider59;
    public carddetails.CardDetailsFactory cardDetailsFactory;
    public com.eldarix.savings.v2.implementation.directdeposit.ui.DirectDepositPresenterFactory directDepositPresenterFactory;
    public Ou.e_2 factoryProvider60;
    public Ou.e_2 factoryProvider61;
    public Ou.e_2 factoryProvider62;
    public identitydocs.DocumentCaptureFactory documentCaptureFactory;
    public com.eldarix.identity.shared.pages.compose.IdentityPageFactory identityPageFactory;
    public Ou.e_2 factoryProvider63;
    public identity.IdentityReviewFactory identityReviewFactory;
    public Ou.e_2 factoryProvider64;
    public melbevan.MelbeVanFactory melbeVanFactory;
    public purchaseplan.PurchasePlanFactory purchasePlanFactory;
    public Ou.h_2<paymentsettings.PaymentSettings> paymentSettingsProvider;
    public Ou.e_2 factoryProvider65;
    public Ou.e_2 factoryProvider66;
    public Ou.e_2 factoryProvider67;
    public Ou.e_2 factoryProvider68;
    /**
     * These four are final and assigned in the constructor before anything reads them.
     * `activityProvider` is the one activity source shared by the link handlers, the web launcher,
     * the bank link launcher and the startup flow.
     */
    public final AppComponent appComponent;
    public final intents.ExternalLauncherFactory externalLauncherFactory;
    public final Ou.h_2<Activity> activityProvider;
    public final intents.ScreenLinkHandlerFactory screenLinkHandlerFactory;

    public ScreenComponent(AppComponent app, ActivityModule activityModule, linkmodule.LinkModule linkModule, HostScope hostScope,
            buildinfo.BuildInfo buildInfo, purchasemodule.PurchaseModule purchaseModule, identitymodule.IdentityModule identityModule,
            walletmodule.WalletModule walletModule) {
        // Further down, `cardsApp`, `loansApp`, `homeApp`, `splashApp`, `settingsApp` and
        // `savingsApp` are all aliases of this same object. Likewise, every `contextN` local is a
        // fresh read of `app.contextProvider`. The numbered names only separate the blocks, not
        // the values.
        appComponent = app;
        Ou.b_2 context = app.contextProvider;
        externalLauncherFactory = new intents.ExternalLauncherFactory(context);
        activityProvider = Ou.c_2.b(new ActivityModuleActivityFactory(activityModule));
        // `screenContainerProvider` is needed by `ScreenLinkHandlerFactory` immediately, and later
        // by `StartupFlowFactory` and `ActivityModuleScreenTransitionsFactory`. It must therefore
        // be assigned before any of them.
        screenContainerProvider = Ou.c_2.b(new ActivityModuleScreenContainerFactory(activityModule));
        screenLinkHandlerFactory = new intents.ScreenLinkHandlerFactory(screenContainerProvider, activityProvider);
        Ou.b_2 context2 = app.contextProvider;
        contextLinkHandlerFactory = new intents.ContextLinkHandlerFactory(context2, 0);
        // Three link handlers go into list `a` here. The screen, context and default handlers are
        // added in that order.
        Ou.k_2.a_2 handlerSetBuilder = Ou.k_2.a(3, 0);
        List handlers = handlerSetBuilder.a;
        handlers.add(screenLinkHandlerFactory);
        // `contextLinkHandlerFactory` is one instance placed in both this set and the result
        // handler set below. The two sets therefore share it rather than each holding its own
        // copy.
        handlers.add(contextLinkHandlerFactory);
        handlers.add(intents.DefaultLinkHandlerFactory.InstanceHolder.INSTANCE);
        Ou.k_2 handlerSet = handlerSetBuilder.a();
        linkHandlersFactory = new intents.LinkHandlerSetFactory(handlerSet);
        activityLinkHandlerFactory = new intents.ActivityLinkHandlerFactory(activityProvider);
        // The result set holds three handlers: the context handler, the activity handler and the
        // fallback. `activityLinkHandlerFactory` appears only here, not in the link handler set
        // above.
        Ou.k_2.a_2 resultSetBuilder = Ou.k_2.a(3, 0);
        List resultHandlers = resultSetBuilder.a;
        resultHandlers.add(contextLinkHandlerFactory);
        resultHandlers.add(activityLinkHandlerFactory);
        resultHandlers.add(intents.FallbackLinkHandlerFactory.InstanceHolder.INSTANCE);
        Ou.k_2 resultSet = resultSetBuilder.a();
        intents.ResultHandlersFactory resultHandlersFactory = new intents.ResultHandlersFactory(resultSet, 0);
        // The navigator needs the external launcher, the link handler set and the result handler
        // set. All three must exist first. `navigatorProvider` is later passed to the backup
        // protection handler, the startup flow and the web flow.
        navigation.NavigatorFactory navigatorFactory = new navigation.NavigatorFactory(externalLauncherFactory, linkHandlersFactory, resultHandlersFactory);
        navigatorProvider = Ou.c_2.b(new navigation.NavigatorProviderFactory(navigatorFactory));
        // This is created with no arguments and handed to `DeepLinkHandlerFactory` before it is
        // connected to the router. The connection happens just after `tabRouterProvider` is built.
        // Moving that connection earlier is not possible, because the tab router depends on the
        // deep link handler that depends on this object.
        screenRouterProvider = new Ou.b_2<>();
        Ou.b_2 account = app.accountProvider;
        // `flowNavigatorFactory` is built once from the account provider and reused across the
        // graph. It goes to link history, routes, auth, card link targets, card startup, toasts,
        // income, profile and products. Building another one would split that sharing.
        flowNavigatorFactory = new ActivityModuleFlowNavigatorFactory(activityModule, account);
        Ou.h_2<linkhistory.LinkHistoryStore> linkHistoryStore = app.linkHistoryStoreProvider;
        linkconfig.LinkConfigFactory linkConfig = app.linkConfigFactory;
        Ou.h_2<Scheduler> ioScheduler = app.ioSchedulerProvider;
        Ou.b_2 context3 = app.contextProvider;
        // Link history is shared by the deep link handler and by the link history startup task, so
        // both see one provider object.
        linkHistoryProvider = Ou.c_2.b(new deeplinkhandling.LinkHistoryFactory(linkHistoryStore, linkConfig, flowNavigatorFactory, ioScheduler, context3));
        ShortlinkGateway_Factory shortlinkGatewayFactory = ShortlinkGateway_Factory.create(app.shortlinkServiceProvider);
        // `routeFactory` is shared by the shortlink resolver and the rule matcher. It is a
        // separate instance from `app.authRoutingFactory`, even though both have the
        // `IndexedRouteFactory` type.
        routeFactory = new routing.IndexedRouteFactory(flowNavigatorFactory, 0);
        shortlinkResolverFactory = new shortlink.ShortlinkResolverFactory(shortlinkGatewayFactory, routeFactory);
        // Fourteen rule set providers go into list `b`, and the single `linkRule` goes into list
        // `a`. Here the two numbers passed match those two counts. The single rule is added midway
        // through the list `b` additions, but it lands in a different list.
        Ou.k_2.a_2 ruleSetBuilder = Ou.k_2.a(1, 14);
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
        Ou.k_2 ruleSet = ruleSetBuilder.a();
        // The matcher combines the full rule set with the shared `routeFactory`. Its wrapper
        // `linkMatcherFactory` then feeds both the parser factory and the module resolver.
        linkresolver.LinkRuleMatcherFactory ruleMatcherFactory = new linkresolver.LinkRuleMatcherFactory(ruleSet, routeFactory);
        shortlink.LinkMatcherFactory linkMatcherFactory = new shortlink.LinkMatcherFactory(ruleMatcherFactory);
        Ou.h_2<linkparsing.LinkParser> linkParser = app.linkParserProvider;
        Ou.h_2<Scheduler> ioScheduler2 = app.ioSchedulerProvider;
        Ou.b_2 context4 = app.contextProvider;
        shortlink.LinkParserFactory linkParserFactory = new shortlink.LinkParserFactory(linkParser, linkMatcherFactory, ioScheduler2, context4);
        // The resolver needs the shortlink resolver, the link matcher and the link parser, so all
        // three are built above. `linkResolverProvider` is later paired with the action handler
        // map in `LinkDispatcherFactory`.
        linkResolverProvider = Ou.c_2.b(new linkmodule.LinkModuleResolverFactory(linkModule, shortlinkResolverFactory, linkMatcherFactory, linkParserFactory));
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
        Ou.h_2<savingsflags.SavingsFlags> savingsFlags = app.savingsFlagsProvider;
        savingsV2HandlerFactory = new savingslinks.SavingsV2HandlerFactory(savingsFlags, savingsLinks);
        Ou.h_2<GuaranteeGateway> guaranteeGateway = app.guaranteeGatewayProvider;
        Ou.h_2<offers.OfferRepository> offerRepository = app.offerRepositoryProvider;
        identity.IdentityStateFactory identityState = app.identityStateFactory;
        profiledata.ProfileDataFactory profileData = app.profileDataFactory;
        Ou.h_2<datetime.Clock> clockSource = app.clockProvider;
        Ou.h_2<analytics.Tracker> tracker = app.trackerProvider;
        Ou.h_2<Scheduler> ioScheduler3 = app.ioSchedulerProvider;
        Ou.b_2 account2 = app.accountProvider;
        Ou.h_2<analytics.Tracker> tracker2;
        // `tracker2` is assigned inside the argument list. That makes the guarantee jaldelin
        // handler reuse the same tracker provider that this guarantee status factory receives.
        guaranteeStatusFactory = new guaranteestatus.GuaranteeStatusFactory(guaranteeGateway, offerRepository, identityState, profileData, clockSource, tracker2 = tracker, ioScheduler3, account2);
        // `guaranteeStatusFactory` must exist before several other factories. These are the item
        // logo hero handler, the plan link helper, the weekly deal drop and card handlers, the
        // educational story handler and the tabbed home repository.
        itemLogoHeroViewAllHandlerFactory = new feedlinks.ItemLogoHeroViewAllHandlerFactory(guaranteeStatusFactory, 0);
        Ou.h_2<errors.ErrorHandler> errorHandler = app.errorHandlerProvider;
        guaranteeJaldelinHandlerFactory = new guaranteelinks.GuaranteeJaldelinHandlerFactory(tracker2, errorHandler);
        debitlinks.ActivationFactory activation = app.activationFactory;
        Ou.h_2<cardaccount.CardAccountRepository> cardAccountRepository = app.cardAccountRepositoryProvider;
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
        Ou.h_2<analytics.Tracker> tracker3 = app.trackerProvider;
        Ou.h_2<incentivedata.IncentivesRepository> incentivesRepository = app.incentivesRepositoryProvider;
        cardrewards.RewardsFactory rewards = app.rewardsFactory;
        Ou.h_2<state.ObservableValue<Boolean>> incentiveFlag = app.incentiveFlagProvider;
        callaBexHandlerFactory = new app.callabex.deeplink.CallaBexHandlerFactory(callaBexLinks, tracker3, incentivesRepository, rewards, incentiveFlag);
        spendLimitsHandlerFactory = new spendlimits.SpendLimitsHandlerFactory();
        // The following card handlers read everything through `cardsApp`, which is the same
        // `AppComponent` as `app`.
        AppComponent cardsApp = appComponent;
        debitlinks.PinResetFactory pinReset = cardsApp.pinResetFactory;
        resetPinHandlerFactory = new pinreset.ResetPinHandlerFactory(pinReset, 0);
        Ou.h_2<dialogs.DialogManager> dialogManager = cardsApp.dialogManagerProvider;
        Ou.b_2 account3 = cardsApp.accountProvider;
        Ou.b_2 context5 = cardsApp.contextProvider;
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
        Ou.h_2<state.ObservableValue<cardstatus.CardStatus>> cardStatus = cardsApp.cardStatusProvider;
        Ou.h_2<state.ObservableValue<Boolean>> cardFlag = cardsApp.cardFlagProvider;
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
        sessionManagerProvider = Ou.c_2.b(new session.SessionManagerFactory(account3));
        Ou.h_2<webpages.WebPageLauncher> webPageLauncher = cardsApp.webPageLauncherProvider;
        Ou.h_2<AuthPublicGateway> authPublicGateway = cardsApp.authPublicGatewayProvider;
        Ou.b_2 context6 = cardsApp.contextProvider;
        AuthLoginStepFactory authLoginStep = cardsApp.authLoginStepFactory;
        AuthVerifyStepFactory authVerifyStep = cardsApp.authVerifyStepFactory;
        AuthPinStepFactory authPinStep = cardsApp.authPinStepFactory;
        AuthPasswordStepFactory authPasswordStep = cardsApp.authPasswordStepFactory;
        routing.IndexedRouteFactory authRouting = cardsApp.authRoutingFactory;
        AuthRecoveryStepFactory authRecoveryStep = cardsApp.authRecoveryStepFactory;
        AuthSignupStepFactory authSignupStep = cardsApp.authSignupStepFactory;
        Ou.h_2<authstate.AuthStateStore> authStateStore = cardsApp.authStateStoreProvider;
        // This single `authFlowFactory` is reused by the card help handler, the two-factor,
        // passkey and login methods presenters, and the savings funding presenter. It takes
        // `sessionManagerProvider` and `flowNavigatorFactory`, which must already be set.
        authFlowFactory = new authflow.AuthFlowFactory(webPageLauncher, authPublicGateway, context6, authLoginStep, authVerifyStep, authPinStep, authPasswordStep, authRouting, authRecoveryStep, authSignupStep, flowNavigatorFactory, authStateStore, sessionManagerProvider);
        cardsession.CardSessionFactory cardSession = cardsApp.cardSessionFactory;
        Ou.h_2<state.ObservableValue<cardstatus.CardStatus>> cardStatus2 = cardsApp.cardStatusProvider;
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
        Ou.h_2<experiments.ExperimentRepository> experimentRepository = cardsApp.experimentRepositoryProvider;
        Ou.h_2<moneyflags.MoneyAvailability> moneyAvailability = cardsApp.moneyAvailabilityProvider;
        Ou.h_2<cardconfig.CardConfig> cardConfig = cardsApp.cardConfigProvider;
        Ou.h_2<deviceinfo.DeviceInfo> deviceInfo = cardsApp.deviceInfoProvider;
        // `flowNavigatorFactory` fills eight of the twelve positional arguments: the first six,
        // the tenth and the last. Inserting a parameter shifts every argument after it.
        cardLinkTargetsFactory = new linkfactories.CardLinkTargetsFactory(navigator, navigator, navigator, navigator, navigator, navigator, experimentRepository, moneyAvailability, cardConfig, navigator, deviceInfo, navigator);
        Ou.h_2<errors.ErrorHandler> errorHandler2 = cardsApp.errorHandlerProvider;
        cardStartCheckoutHandlerFactory = new cardcheckout.StartCheckoutHandlerFactory(errorHandler2, cardLinkTargetsFactory);
        Ou.h_2<bnpl.BnplRepository> bnplRepository = cardsApp.bnplRepositoryProvider;
        common.StreamBindingFactory bnplStream = cardsApp.bnplStreamFactory;
        // The int comes first in this constructor, unlike the other indexed factories here, which
        // take it last.
        mibeRaDetailsHandlerFactory = new bnpledu.MibeRaHandlerFactory(1, bnplStream, bnplRepository);
        // The loan, promo and home handlers below read through `loansApp`, which is again the same
        // `AppComponent`.
        AppComponent loansApp = appComponent;
        Ou.h_2<incentivedata.IncentivesRepository> incentivesRepository2 = loansApp.incentivesRepositoryProvider;
        Ou.h_2<userdata.UserRepository> userRepository = loansApp.userRepositoryProvider;
        newUserPromoHandlerFactory = new promos.NewUserPromoHandlerFactory(incentivesRepository2, userRepository);
        IncentivesPublicGatewayImpl_Factory incentivesGatewayFactory = loansApp.incentivesPublicGatewayFactory;
        Ou.h_2<analytics.Tracker> tracker4 = loansApp.trackerProvider;
        promoViewAllHandlerFactory = new promos.PromoViewAllHandlerFactory(incentivesRepository2, incentivesGatewayFactory, tracker4);
        // `guaranteeStatus` is just the field under a local name. The weekly deal drop, card and
        // educational story handlers all get the one shared instance.
        guaranteestatus.GuaranteeStatusFactory guaranteeStatus = guaranteeStatusFactory;
        weeklyObneVikPromoHandlerFactory = new promos.WeeklyObneVikHandlerFactory(incentivesRepository2, guaranteeStatus);
        Ou.h_2<Scheduler> ioScheduler4 = loansApp.ioSchedulerProvider;
        identity.IdentityStateFactory identityState2 = loansApp.identityStateFactory;
        melbevan.VerificationFactory verification = loansApp.verificationFactory;
        Ou.b_2 account4 = loansApp.accountProvider;
        // The virtual card handler depends on both `guaranteeStatus` and `cardStateFactory`, so it
        // has to follow both.
        cardHandlerFactory = new virtualcard.CardHandlerFactory(ioScheduler4, identityState2, guaranteeStatus, verification, account4, cardStateFactory, flowNavigatorFactory);
        Ou.h_2<loans.LoanRepository> loanRepository = loansApp.loanRepositoryProvider;
        Ou.h_2<payments.PaymentRepository> paymentRepository = loansApp.paymentRepositoryProvider;
        LoansInternalGateway_Factory loansGatewayFactory = loansApp.loansInternalGatewayFactory;
        mciHandlerFactory = new loanlinks.MciHandlerFactory(loansGatewayFactory, loanRepository, paymentRepository);
        this.loanDetailsHandlerFactory = new loanlinks.LoanDetailsHandlerFactory();
        loansVerificationHandlerFactory = new loanlinks.VerificationHandlerFactory();
        bulkAutoPayHandlerFactory = new loanlinks.BulkAutoPayHandlerFactory();
        loansUnloadVcnHandlerFactory = new loanlinks.UnloadVcnHandlerFactory(0);
        refundMatchingHandlerFactory = new loanlinks.RefundMatchingHandlerFactory();
        Ou.h_2<EducationModuleGateway> educationGateway = loansApp.educationModuleGatewayProvider;
        educationalStoryHandlerFactory = new homelinks.EducationalStoryHandlerFactory(educationGateway, guaranteeStatus);
        Ou.h_2<profiledata.UserProfileStore> userProfileStore = loansApp.userProfileStoreProvider;
        endOfLoanCongratulationsHandlerFactory = new homelinks.CongratulationsHandlerFactory(userProfileStore);
        Ou.h_2<paymentforward.PaymentForwardRepository> paymentForwardRepository = loansApp.paymentForwardRepositoryProvider;
        // The payment forward store provider is shared by the home key moment handler and the
        // payment forward use case in the tabbed home block.
        paymentForwardStoreProvider = Ou.c_2.b(new actionfactories.PaymentForwardStoreFactory(paymentForwardRepository, 0));
        // `IndexedTaskFactory` is also built for the card startup task, with a different trailing
        // int. The two calls are not interchangeable.
        homeAlveVioHandlerFactory = new common.IndexedTaskFactory(paymentForwardStoreProvider, 1);
        incomeRefreshHandlerFactory = new homelinks.IncomeRefreshHandlerFactory();
        cardTabHandlerFactory = new cardtab.CardTabHandlerFactory(cardStateFactory);
        cashflowIntroHandlerFactory = new cashflow.CashflowIntroHandlerFactory();
        cashflowAccountSelectionHandlerFactory = new cashflow.AccountSelectionHandlerFactory();
        Ou.h_2<location.LocationRepository> locationRepository = loansApp.locationRepositoryProvider;
        Ou.h_2<errors.ErrorHandler> errorHandler3 = loansApp.errorHandlerProvider;
        locationSearchHandlerFactory = new locationlinks.LocationSearchHandlerFactory(locationRepository, errorHandler3);
        int mapFactoryValue = Ou.f_2.b;
        // The 83 matches the number of registrations that follow. Every action class is listed
        // once as a key, while several keys share one handler factory. Adding or removing an
        // action here changes that count.
        Ou.f_2.a_2 actionHandlers = new Ou.f_2.a_2<>(83);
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
        Ou.f_2 actionHandlerMap = new Ou.f_2<>(actionHandlers.a);
        linkDispatcherProvider = Ou.c_2.b(new navigation.LinkDispatcherFactory(actionHandlerMap, linkResolverProvider));
        Ou.h_2<Scheduler> ioScheduler5 = loansApp.ioSchedulerProvider;
        // The deep link handler and the home link router share this dispatch factory, so both
        // dispatch through the same action handler map.
        linkDispatchFactory = new linkresolver.LinkDispatchFactory(linkDispatcherProvider, ioScheduler5);
        Ou.b_2 context7 = loansApp.contextProvider;
        linkAnalyticsFactory = new deeplinkhandling.LinkAnalyticsFactory(context7);
        Ou.h_2<datetime.Clock> clockSource2 = loansApp.clockProvider;
        linkTimerProvider = Ou.c_2.b(new linkclock.LinkTimerFactory(clockSource2));
        linkfactories.LinkSourceFactory linkSource = loansApp.linkSourceFactory;
        Ou.b_2 context8 = loansApp.contextProvider;
        Ou.h_2<featureflags.FeatureFlags> featureFlags = loansApp.featureFlagsProvider;
        Ou.h_2<userdata.UserRepository> userRepository2 = loansApp.userRepositoryProvider;
        Ou.b_2 account5 = loansApp.accountProvider;
        ActivityModuleFlowNavigatorFactory navigator2 = flowNavigatorFactory;
        // This takes `screenRouterProvider` while it is still unconnected, and
        // `flowNavigatorFactory` twice in adjacent positions. The deep link handler is later
        // wrapped for home startup and passed to the tab router.
        deepLinkHandlerProvider = Ou.c_2.b(new deeplinkhandling.DeepLinkHandlerFactory(screenRouterProvider, linkSource, linkHistoryProvider, context8, featureFlags, userRepository2, linkDispatchFactory, account5, linkAnalyticsFactory, navigator2, navigator2, linkTimerProvider));
        // The home startup factory receives the deep link handler through this binding, not the
        // provider directly.
        deepLinkHandlerBindingFactory = new common.IndexedBindingFactory(deepLinkHandlerProvider, 2);
        AppComponent homeApp = appComponent;
        Ou.h_2<analytics.Tracker> tracker5 = homeApp.trackerProvider;
        Ou.h_2<featureflags.FeatureFlags> featureFlags2 = homeApp.featureFlagsProvider;
        Ou.h_2<userdata.UserPreferences> userPreferences = homeApp.userPreferencesProvider;
        devicesettings.DeviceSettingsFactory deviceSettings = homeApp.deviceSettingsFactory;
        Ou.h_2<pushnotifications.PushTokenStore> pushTokenStore = homeApp.pushTokenStoreProvider;
        Ou.b_2 context9 = homeApp.contextProvider;
        Ou.h_2<datetime.Clock> clockSource3 = homeApp.clockProvider;
        homeStartupFactory = new home.HomeStartupFactory(tracker5, featureFlags2, userPreferences, deviceSettings, pushTokenStore, context9, clockSource3, deepLinkHandlerBindingFactory);
        searchconfig.SearchConfigFactory searchConfig = homeApp.searchConfigFactory;
        searchEntryFactory = new search.SearchEntryFactory(searchConfig);
        Ou.h_2<PaymentForwardApiService> paymentForwardApi = homeApp.paymentForwardApiServiceProvider;
        paymentforward.PaymentForwardUseCaseFactory paymentForwardUseCase = new paymentforward.PaymentForwardUseCaseFactory(paymentForwardApi, paymentForwardStoreProvider);
        Ou.h_2<SearchApiService> searchApi = homeApp.searchApiServiceProvider;
        searchservice.SearchServiceFactory searchService = new searchservice.SearchServiceFactory(searchApi);
        Ou.h_2<payments.PaymentRepository> paymentRepository2 = homeApp.paymentRepositoryProvider;
        Ou.h_2<errors.ErrorHandler> errorHandler4 = homeApp.errorHandlerProvider;
        Ou.h_2<Scheduler> ioScheduler6 = homeApp.ioSchedulerProvider;
        Ou.h_2<experiments.ExperimentFlags> experimentFlags = homeApp.experimentFlagsProvider;
        Ou.h_2<navstate.NavigationTracker> navigationTracker = homeApp.navigationTrackerProvider;
        Ou.h_2<MerchantGateway> merchantGateway = homeApp.merchantGatewayProvider;
        Ou.h_2<cardstate.CardOnboardingState> cardOnboardingState = homeApp.cardOnboardingStateProvider;
        Ou.h_2<cardstate.CardUsageState> cardUsageState = homeApp.cardUsageStateProvider;
        // The tabbed home repository reuses `context9` and `searchEntryFactory` from the home
        // startup block, together with the shared payment forward store.
        tabbedHomeRepositoryProvider = Ou.c_2.b(new tabbedhome.TabbedHomeRepositoryFactory(guaranteeStatusFactory, paymentRepository2, errorHandler4, searchEntryFactory, ioScheduler6, experimentFlags, navigationTracker, merchantGateway, context9, paymentForwardUseCase, cardOnboardingState, cardUsageState, searchService));
        Ou.h_2<Scheduler> ioScheduler7 = homeApp.ioSchedulerProvider;
        Ou.b_2 context10 = homeApp.contextProvider;
        tabbedHomeStateProvider = Ou.c_2.b(new tabbedhome.TabbedHomeStateFactory(ioScheduler7, tabbedHomeRepositoryProvider, context10));
        Ou.h_2<errors.ErrorHandler> errorHandler5 = homeApp.errorHandlerProvider;
        tabbedHomePresenterProvider = Ou.c_2.b(new tabbedhome.TabbedHomePresenterFactory(tabbedHomeStateProvider, errorHandler5));
        tabbedHomePathHandlerFactory = new tabpaths.TabbedHomePathFactory(tabbedHomePresenterProvider);
        int mapFactoryValue2 = Ou.f_2.b;
        // This map has one entry, keyed by `IATabbedHomePath`. The initial capacity of 2 is enough
        // for it without a resize.
        LinkedHashMap map = new LinkedHashMap<>(2);
        tabpaths.TabbedHomePathFactory tabbedHomePath = tabbedHomePathHandlerFactory;
        Ou.g_2.a(tabbedHomePath, "provider");
        map.put(IATabbedHomePath.class, tabbedHomePath);
        Ou.f_2 pathMap = new Ou.f_2<>(map);
        Ou.h_2<analytics.Tracker> tracker6 = homeApp.trackerProvider;
        pathRendererProvider = Ou.c_2.b(new home.PathRendererFactory(pathMap, tracker6));
        Ou.h_2<SavingsAccountApiService> savingsAccountApi = homeApp.savingsAccountApiServiceProvider;
        Ou.h_2<errors.ErrorHandler> errorHandler6 = homeApp.errorHandlerProvider;
        Ou.h_2<state.ObservableValue<SavingsAccountState>> savingsAccountState = homeApp.savingsAccountStateProvider;
        Ou.h_2<state.ObservableValue<TelreTixAvailabilityState>> telreTixAvailability = homeApp.telreTixAvailabilityProvider;
        Ou.b_2 context11 = homeApp.contextProvider;
        Ou.h_2<Scheduler> ioScheduler8 = homeApp.ioSchedulerProvider;
        Ou.h_2<analytics.Tracker> tracker7 = homeApp.trackerProvider;
        telreTixStateFactory = new telretix.TelreTixStateFactory(context11, savingsAccountApi, errorHandler6, savingsAccountState, telreTixAvailability, ioScheduler8, tracker7);
        // The money tab startup task takes `telreTixStateFactory` itself. The money home presenter
        // instead gets `telreTixStateProvider`, which is built from the same factory object
        // further down.
        telreTixStartupTaskFactory = new moneytabstartup.TelreTixStartupTaskFactory(telreTixStateFactory, 0);
        // This task wraps the same `linkHistoryProvider` that the deep link handler uses.
        linkHistoryStartupTaskFactory = new common.IndexedStartupTaskFactory(linkHistoryProvider, 1);
        Ou.h_2<cardstate.CardProgramState> cardProgramState = homeApp.cardProgramStateProvider;
        Ou.h_2<state.ObservableValue<cardstatus.CardStatus>> cardStatus3 = homeApp.cardStatusProvider;
        Ou.h_2<state.ObservableValue<Boolean>> cardFlag2 = homeApp.cardFlagProvider;
        Ou.h_2<cardstate.CardRewardsState> cardRewardsState = homeApp.cardRewardsStateProvider;
        Ou.h_2<navstate.NavigationTracker> navigationTracker2 = homeApp.navigationTrackerProvider;
        Ou.b_2 context12 = homeApp.contextProvider;
        // The card startup manager feeds both the card startup task and `cardStartupStateFactory`,
        // and the latter goes into the home link router.
        cardStartupManagerProvider = Ou.c_2.b(new cardstartup.CardStartupManagerFactory(cardProgramState, cardStatus3, cardFlag2, cardRewardsState, navigationTracker2, flowNavigatorFactory, context12));
        cardStartupTaskFactory = new common.IndexedTaskFactory(cardStartupManagerProvider, 0);
        // All three startup tasks go into list `b`: money tab, link history and card startup. That
        // matches the 3 passed here.
        Ou.k_2.a_2 startupTaskSetBuilder = Ou.k_2.a(0, 3);
        List startupTasks = startupTaskSetBuilder.b;
        startupTasks.add(telreTixStartupTaskFactory);
        startupTasks.add(linkHistoryStartupTaskFactory);
        startupTasks.add(cardStartupTaskFactory);
        Ou.k_2 startupTaskSet = startupTaskSetBuilder.a();
        Ou.h_2<analytics.Tracker> tracker8 = homeApp.trackerProvider;
        startupTaskRunnerProvider = Ou.c_2.b(new home.StartupTaskRunnerFactory(startupTaskSet, tracker8));
        // The section factory must exist before the coordinator, which takes both it and the same
        // task runner provider.
        this.startupSectionFactory = new HomeSectionFactory(startupTaskRunnerProvider, 1);
        this.startupCoordinatorFactory = new StartupCoordinatorFactory(this.startupSectionFactory, startupTaskRunnerProvider);
        this.cardStartupStateFactory = new common.CardStartupStateFactory(cardStartupManagerProvider);
        Ou.b_2 context13 = homeApp.contextProvider;
        Ou.h_2<Scheduler> ioScheduler9 = homeApp.ioSchedulerProvider;
        Ou.h_2<Scheduler> mainScheduler = homeApp.mainSchedulerProvider;
        homefeed.HomeFeedFactory homeFeed = homeApp.homeFeedFactory;
        Ou.h_2<userdata.UserRepository> userRepository3 = homeApp.userRepositoryProvider;
        Ou.h_2<analytics.Tracker> tracker9 = homeApp.trackerProvider;
        Ou.h_2<featureflags.FeatureFlags> featureFlags3 = homeApp.featureFlagsProvider;
        // The home link router needs `linkDispatchFactory` and `cardStartupStateFactory`, so it
        // follows both.
        this.homeLinkRouterFactory = new home.HomeLinkRouterFactory(context13, ioScheduler9, mainScheduler, homeFeed, userRepository3, linkDispatchFactory, tracker9, this.cardStartupStateFactory, featureFlags3);
        Ou.h_2<hometabs.TabsRepository> tabsRepository = homeApp.tabsRepositoryProvider;
        Ou.h_2<analytics.Tracker> tracker10 = homeApp.trackerProvider;
        Ou.b_2 context14 = homeApp.contextProvider;
        Ou.h_2<Scheduler> ioScheduler10 = homeApp.ioSchedulerProvider;
        Ou.h_2<errors.ErrorReporter> errorReporter = homeApp.errorReporterProvider;
        // The tab router is the last piece of the home graph. It needs the home startup, path
        // renderer, deep link handler, startup coordinator and home link router. Only after this
        // can the screen router be attached.
        tabRouterProvider = Ou.c_2.b(new hometabs.TabRouterFactory(tabsRepository, homeStartupFactory, pathRendererProvider, deepLinkHandlerProvider, this.startupCoordinatorFactory, tracker10, this.homeLinkRouterFactory, context14, ioScheduler10, errorReporter));
        // This closes a dependency cycle. `deepLinkHandlerProvider` was built with
        // `screenRouterProvider`, and `tabRouterProvider` was built with
        // `deepLinkHandlerProvider`. So the router can only be attached to `screenRouterProvider`
        // here, after both exist. `StartupFlowFactory` and `SplashPresenterFactory`, built below,
        // receive the same `screenRouterProvider` object.
        Ou.b_2.a(screenRouterProvider, Ou.c_2.b(new ActivityModuleScreenRouterFactory(activityModule, tabRouterProvider)));
        Ou.h_2<splashdata.StartupRepository> startupRepository = homeApp.startupRepositoryProvider;
        Ou.h_2<Scheduler> ioScheduler11 = homeApp.ioSchedulerProvider;
        Ou.h_2<Scheduler> mainScheduler2 = homeApp.mainSchedulerProvider;
        Ou.h_2<featureflags.FeatureFlags> featureFlags4 = homeApp.featureFlagsProvider;
        Ou.b_2 context15 = homeApp.contextProvider;
        // The startup flow receives `screenRouterProvider` after it has been connected. It also
        // gets `navigatorProvider`, `activityProvider` and `screenContainerProvider`.
        startupFlowProvider = Ou.c_2.b(new startupflow.StartupFlowFactory(startupRepository, ioScheduler11, mainScheduler2, screenRouterProvider, featureFlags4, navigatorProvider, activityProvider, context15, screenContainerProvider));
        screenTransitionsProvider = Ou.c_2.b(new ActivityModuleScreenTransitionsFactory(activityModule, screenContainerProvider));
        AppComponent splashApp = appComponent;
        Ou.h_2<state.EventStream<promptevents.PromptEvent>> promptEvents = splashApp.promptEventsProvider;
        // The prompt queue, the prompt presenter and the prompt coordinator each read
        // `promptEventsProvider` separately. It is the same provider every time.
        promptQueueProvider = Ou.c_2.b(new common.IndexedPromptFactory(promptEvents, 1));
        Ou.h_2<state.EventStream<promptevents.PromptEvent>> promptEvents2 = splashApp.promptEventsProvider;
        this.promptPresenterProvider = Ou.c_2.b(new common.StreamBindingFactory(activityProvider, promptEvents2, 1));
        Ou.h_2<state.EventStream<promptevents.PromptEvent>> promptEvents3 = splashApp.promptEventsProvider;
        Ou.h_2<Scheduler> mainScheduler3 = splashApp.mainSchedulerProvider;
        this.promptCoordinatorFactory = new prompts.PromptCoordinatorFactory(this.promptPresenterProvider, promptEvents3, mainScheduler3);
        Ou.h_2<Activity> activity = activityProvider;
        // This binding wraps the same `activityProvider` that is also passed on its own to the web
        // launcher factory.
        common.IndexedBindingFactory activityBinding = new common.IndexedBindingFactory(activity, 1);
        Ou.h_2<webpages.WebPageLauncher> webPageLauncher2 = splashApp.webPageLauncherProvider;
        Ou.b_2 context16 = splashApp.contextProvider;
        webflow.WebFlowFactory webFlow = new webflow.WebFlowFactory(context16, navigatorProvider, webPageLauncher2);
        // The overlay manager takes `webLauncherProvider`, so this has to be built first.
        this.webLauncherProvider = Ou.c_2.b(new ActivityModuleWebLauncherFactory(activityModule, activity, activityBinding, webFlow));
        // `buildInfo` is wrapped here for the overlay manager and is also passed on to
        // `initialize5`.
        buildInfoProvider = Ou.c_2.b(new appinfo.BuildInfoFactory(buildInfo));
        toasts.ToastTaskFactory toastTask = new toasts.ToastTaskFactory(flowNavigatorFactory);
        toastTaskBindingFactory = new common.IndexedStartupTaskFactory(toastTask, 2);
        // The overlay set has a single task, the toast binding, which matches the 1 passed here.
        Ou.k_2.a_2 overlayTaskSetBuilder = Ou.k_2.a(0, 1);
        overlayTaskSetBuilder.b.add(toastTaskBindingFactory);
        Ou.k_2 overlayTaskSet = overlayTaskSetBuilder.a();
        this.overlayManagerFactory = new overlays.OverlayManagerFactory(overlayTaskSet, this.webLauncherProvider, buildInfoProvider);
        Ou.h_2<state.EventStream<promptevents.PromptEvent>> promptEvents4 = splashApp.promptEventsProvider;
        Ou.b_2 context17 = splashApp.contextProvider;
        Ou.h_2<Scheduler> mainScheduler4 = splashApp.mainSchedulerProvider;
        // This is a new `CardSessionFactory` built from the prompt presenter and prompt events. It
        // is not `app.cardSessionFactory`, which the card help and confirm address handlers use.
        this.promptCardSessionFactory = new cardsession.CardSessionFactory(context17, this.promptPresenterProvider, promptEvents4, mainScheduler4);
        lifecycleProvider = Ou.c_2.b(new ActivityModuleLifecycleFactory(activityModule));
        // `lifecycleProvider` is needed here and again by the money intro presenter, so it is
        // assigned before both.
        splashnav.SplashNavigationFactory splashNavigation = new splashnav.SplashNavigationFactory(lifecycleProvider);
        Ou.b_2 context18 = splashApp.contextProvider;
        Ou.h_2<analytics.Tracker> tracker11 = splashApp.trackerProvider;
        Ou.h_2<datetime.Clock> clockSource4 = splashApp.clockProvider;
        Ou.h_2<Scheduler> mainScheduler5 = splashApp.mainSchedulerProvider;
        Ou.h_2<Scheduler> ioScheduler12 = splashApp.ioSchedulerProvider;
        Ou.h_2<state.ObservableValue<Long>> launchTimestamp = splashApp.launchTimestampProvider;
        startup.StartupConfigFactory startupConfig = splashApp.startupConfigFactory;
        Ou.h_2<navstate.NavigationTracker> navigationTracker3 = splashApp.navigationTrackerProvider;
        Ou.h_2<errors.ErrorHandler> errorHandler7 = splashApp.errorHandlerProvider;
        legal.DisclosureFactory disclosure = splashApp.disclosureFactory;
        Ou.h_2<appupdate.UpdateChecker> updateChecker = splashApp.updateCheckerProvider;
        splash.SplashPresenterFactory splashPresenter = new splash.SplashPresenterFactory(screenRouterProvider, context18, tracker11, clockSource4, splashNavigation, mainScheduler5, ioScheduler12, launchTimestamp, startupConfig, navigationTracker3, errorHandler7, disclosure, updateChecker);
        // Each presenter factory is wrapped in its matching `Impl` class before it is stored as a
        // provider field. The settings, savings and money presenters below follow the same
        // pattern.
        splashPresenterFactoryProvider = Ou.e_2.a(new com.eldarix.android.splash.implementation.ui.SplashPresenterFactoryImpl(splashPresenter));
        appStateProvider = Ou.c_2.b(appstate.AppStateFactory.InstanceHolder.INSTANCE);
        Ou.b_2 account6 = splashApp.accountProvider;
        sessionStateProvider = Ou.c_2.b(new session.SessionStateFactory(account6));
        Ou.h_2<SettingsInternalGateway> settingsInternalGateway = splashApp.settingsInternalGatewayProvider;
        Ou.h_2<Scheduler> ioScheduler13 = splashApp.ioSchedulerProvider;
        Ou.h_2<Scheduler> mainScheduler6 = splashApp.mainSchedulerProvider;
        Ou.b_2 context19 = splashApp.contextProvider;
        preferencesPresenterFactory = new settingsui.PreferencesPresenterFactory(context19, settingsInternalGateway, ioScheduler13, mainScheduler6);
        settingsui.SettingsHomePresenterFactory settingsHomePresenter = new settingsui.SettingsHomePresenterFactory(context19, flowNavigatorFactory);
        settingsHomePresenterFactoryProvider = Ou.e_2.a(new com.eldarix.settings.SettingsHomePresenterFactoryImpl(settingsHomePresenter));
        sessionObserverProvider = Ou.c_2.b(new sessionwatch.SessionObserverFactory(sessionManagerProvider));
        Ou.h_2<SettingsInternalGateway> settingsInternalGateway2 = splashApp.settingsInternalGatewayProvider;
        Ou.b_2 context20 = splashApp.contextProvider;
        Ou.h_2<Scheduler> ioScheduler14 = splashApp.ioSchedulerProvider;
        Ou.h_2<Scheduler> mainScheduler7 = splashApp.mainSchedulerProvider;
        communicationPresenterFactory = new settingsui.CommunicationPresenterFactory(context20, settingsInternalGateway2, ioScheduler14, mainScheduler7);
        AppComponent settingsApp = appComponent;
        Ou.h_2<SettingsInternalGateway> settingsInternalGateway3 = settingsApp.settingsInternalGatewayProvider;
        Ou.b_2 context21 = settingsApp.contextProvider;
        Ou.h_2<Scheduler> ioScheduler15 = settingsApp.ioSchedulerProvider;
        Ou.h_2<Scheduler> mainScheduler8 = settingsApp.mainSchedulerProvider;
        privacyPresenterFactory = new settingsui.PrivacyPresenterFactory(context21, settingsInternalGateway3, ioScheduler15, mainScheduler8);
        // The privacy, consent and marketing presenters are built from the same context, internal
        // gateway and schedulers.
        consentPresenterFactory = new settingsui.ConsentPresenterFactory(context21, settingsInternalGateway3, ioScheduler15, mainScheduler8);
        MarketingPresenterFactory marketingPresenter = new MarketingPresenterFactory(context21, settingsInternalGateway3, ioScheduler15, mainScheduler8);
        this.marketingPresenterFactoryProvider = Ou.e_2.a(new com.eldarix.settings.MarketingPresenterFactoryImpl(marketingPresenter));
        Ou.h_2<income.IncomeRepository> incomeRepository = settingsApp.incomeRepositoryProvider;
        Ou.b_2 context22 = settingsApp.contextProvider;
        Ou.h_2<errors.ErrorHandler> errorHandler8 = settingsApp.errorHandlerProvider;
        Ou.h_2<Scheduler> ioScheduler16 = settingsApp.ioSchedulerProvider;
        Ou.h_2<Scheduler> mainScheduler9 = settingsApp.mainSchedulerProvider;
        ActivityModuleFlowNavigatorFactory navigator3 = flowNavigatorFactory;
        incomePresenterFactory = new settingsui.IncomePresenterFactory(incomeRepository, context22, errorHandler8, ioScheduler16, mainScheduler9, navigator3);
        urls.UrlFactory urlFactory2 = settingsApp.urlFactory;
        Ou.h_2<dialogs.DialogManager> dialogManager2 = settingsApp.dialogManagerProvider;
        Ou.b_2 account7 = settingsApp.accountProvider;
        Ou.h_2<analytics.Tracker> tracker12 = settingsApp.trackerProvider;
        settingsui.SecurityPresenterFactory securityPresenter;
        // `tracker12`, `context22`, `ioScheduler16`, `mainScheduler9`, `dialogManager2`,
        // `account7`, `urlFactory2` and `navigator3` are reused by the profile presenter right
        // after this one.
        securityPresenter = new settingsui.SecurityPresenterFactory(context22, urlFactory2, dialogManager2, account7, tracker12);
        securityPresenterFactory = securityPresenter;
        Ou.h_2<SettingsPublicGateway> settingsPublicGateway = settingsApp.settingsPublicGatewayProvider;
        Ou.h_2<SettingsInternalGateway> settingsInternalGateway4 = settingsApp.settingsInternalGatewayProvider;
        Ou.h_2<profiledata.ContactStore> contactStore = settingsApp.contactStoreProvider;
        Ou.h_2<profiledata.UserProfileStore> userProfileStore2 = settingsApp.userProfileStoreProvider;
        Ou.h_2<addresses.AddressValidator> addressValidator = settingsApp.addressValidatorProvider;
        profilePresenterFactory = new settingsui.ProfilePresenterFactory(settingsPublicGateway, settingsInternalGateway4, tracker12, context22, ioScheduler16, mainScheduler9, dialogManager2, account7, contactStore, userProfileStore2, addressValidator, urlFactory2, navigator3);
        Ou.h_2<SettingsPublicGateway> settingsPublicGateway2 = settingsApp.settingsPublicGatewayProvider;
        Ou.h_2<analytics.Tracker> tracker13 = settingsApp.trackerProvider;
        Ou.b_2 context23 = settingsApp.contextProvider;
        Ou.h_2<dialogs.DialogManager> dialogManager3 = settingsApp.dialogManagerProvider;
        Ou.h_2<Scheduler> ioScheduler17 = settingsApp.ioSchedulerProvider;
        Ou.h_2<Scheduler> mainScheduler10 = settingsApp.mainSchedulerProvider;
        SettingsRouterFactory settingsRouter2 = settingsApp.settingsRouterFactory;
        Ou.b_2 account8 = settingsApp.accountProvider;
        urls.UrlFactory urlFactory3 = settingsApp.urlFactory;
        contactPresenterFactory = new settingsui.ContactPresenterFactory(settingsPublicGateway2, tracker13, context23, dialogManager3, ioScheduler17, mainScheduler10, settingsRouter2, account8, urlFactory3);
        Ou.h_2<notifications.NotificationSettingsRepository> notificationSettings = settingsApp.notificationSettingsProvider;
        Ou.b_2 context24 = settingsApp.contextProvider;
        settingsui.NotificationsPresenterFactory notificationsPresenter = new settingsui.NotificationsPresenterFactory(context24, notificationSettings);
        notificationsPresenterFactoryProvider = Ou.e_2.a(new com.eldarix.settings.NotificationsPresenterFactoryImpl(notificationsPresenter));
        Ou.h_2<dialogs.DialogManager> dialogManager4 = settingsApp.dialogManagerProvider;
        Ou.b_2 account9 = settingsApp.accountProvider;
        com.eldarix.settings.envelope.EnvelopePresenterFactory envelopePresenter = new com.eldarix.settings.envelope.EnvelopePresenterFactory(account9, dialogManager4);
        // The envelope provider is kept only as a local and is passed only to the password
        // presenter.
        Ou.e_2 envelopePresenterFactoryProvider = Ou.e_2.a(new com.eldarix.settings.envelope.EnvelopePresenterFactoryImpl(envelopePresenter));
        Ou.b_2 context25 = settingsApp.contextProvider;
        Ou.h_2<AuthPublicGateway> authPublicGateway2 = settingsApp.authPublicGatewayProvider;
        Ou.h_2<Scheduler> ioScheduler18 = settingsApp.ioSchedulerProvider;
        Ou.h_2<Scheduler> mainScheduler11 = settingsApp.mainSchedulerProvider;
        urls.UrlFactory urlFactory4 = settingsApp.urlFactory;
        Ou.h_2<authstate.AuthStateStore> authStateStore2 = settingsApp.authStateStoreProvider;
        passwordPresenterFactory = new PasswordPresenterFactory(context25, envelopePresenterFactoryProvider, authPublicGateway2, ioScheduler18, mainScheduler11, urlFactory4, authStateStore2);
        passwordPresenterFactoryProvider = Ou.e_2.a(new com.eldarix.settings.PasswordPresenterFactoryImpl(passwordPresenterFactory));
        Ou.h_2<SettingsInternalGateway> settingsInternalGateway5 = settingsApp.settingsInternalGatewayProvider;
        Ou.b_2 context26 = settingsApp.contextProvider;
        Ou.h_2<analytics.Tracker> tracker14 = settingsApp.trackerProvider;
        Ou.h_2<Scheduler> ioScheduler19 = settingsApp.ioSchedulerProvider;
        Ou.h_2<Scheduler> mainScheduler12 = settingsApp.mainSchedulerProvider;
        dataSharingPresenterFactory = new DataSharingPresenterFactory(context26, settingsInternalGateway5, tracker14, ioScheduler19, mainScheduler12);
        Ou.b_2 context27 = settingsApp.contextProvider;
        Ou.h_2<Scheduler> ioScheduler20 = settingsApp.ioSchedulerProvider;
        Ou.h_2<Scheduler> mainScheduler13 = settingsApp.mainSchedulerProvider;
        twoFactorPresenterFactory = new TwoFactorPresenterFactory(authFlowFactory, context27, ioScheduler20, mainScheduler13);
        Ou.b_2 context28 = settingsApp.contextProvider;
        Ou.h_2<Scheduler> ioScheduler21 = settingsApp.ioSchedulerProvider;
        Ou.h_2<Scheduler> mainScheduler14 = settingsApp.mainSchedulerProvider;
        passkeyPresenterFactory = new PasskeyPresenterFactory(authFlowFactory, context28, ioScheduler21, mainScheduler14);
        Ou.h_2<Scheduler> ioScheduler22 = settingsApp.ioSchedulerProvider;
        Ou.h_2<Scheduler> mainScheduler15 = settingsApp.mainSchedulerProvider;
        Ou.b_2 context29 = settingsApp.contextProvider;
        loginMethodsPresenterFactory = new LoginMethodsPresenterFactory(authFlowFactory, context29, ioScheduler22, mainScheduler15);
        Ou.h_2<analytics.Tracker> tracker15 = settingsApp.trackerProvider;
        Ou.b_2 context30 = settingsApp.contextProvider;
        accountDeletionPresenterFactory = new accountsettings.AccountDeletionPresenterFactory(context30, tracker15);
        Ou.b_2 context31 = settingsApp.contextProvider;
        Ou.h_2<navstate.NavigationTracker> navigationTracker4 = settingsApp.navigationTrackerProvider;
        Ou.h_2<Scheduler> ioScheduler23 = settingsApp.ioSchedulerProvider;
        Ou.h_2<Scheduler> mainScheduler16 = settingsApp.mainSchedulerProvider;
        Ou.h_2<state.ObservableValue<cardstatus.CardStatus>> cardStatus4 = settingsApp.cardStatusProvider;
        Ou.h_2<state.ObservableValue<SavingsAccountState>> savingsAccountState2 = settingsApp.savingsAccountStateProvider;
        Ou.h_2<savingsaccount.SavingsAccountRepository> savingsAccountRepository = settingsApp.savingsAccountRepositoryProvider;
        Ou.h_2<experiments.ExperimentFlags> experimentFlags2 = settingsApp.experimentFlagsProvider;
        // `flowNavigatorFactory` is passed in two positions, the seventh and the ninth.
        productsPresenterFactory = new ProductsPresenterFactory(context31, navigationTracker4, ioScheduler23, mainScheduler16, cardStatus4, savingsAccountState2, flowNavigatorFactory, savingsAccountRepository, flowNavigatorFactory, experimentFlags2);
        Ou.h_2<analytics.Tracker> tracker16 = settingsApp.trackerProvider;
        Ou.b_2 context32 = settingsApp.contextProvider;
        Ou.h_2<permissions.PermissionChecker> permissionChecker = settingsApp.permissionCheckerProvider;
        Ou.h_2<userdata.UserPreferences> userPreferences2 = settingsApp.userPreferencesProvider;
        devicesettings.DeviceSettingsFactory deviceSettings2 = settingsApp.deviceSettingsFactory;
        appPermissionsPresenterFactory = new AppPermissionsPresenterFactory(tracker16, context32, permissionChecker, userPreferences2, deviceSettings2);
        Ou.b_2 context33 = settingsApp.contextProvider;
        urls.UrlFactory urlFactory5 = settingsApp.urlFactory;
        Ou.h_2<dialogs.DialogManager> dialogManager5 = settingsApp.dialogManagerProvider;
        Ou.b_2 account10 = settingsApp.accountProvider;
        legalPresenterFactory = new legalsettings.LegalPresenterFactory(context33, account10, urlFactory5, dialogManager5);
        sessionScopeProvider = Ou.c_2.b(new ActivityModuleSessionScopeFactory(activityModule, sessionManagerProvider));
        // `savingsSessionProvider` is shared by the transfer, goal, withdraw and deposit
        // presenters. The deposit presenter also gets `sessionManagerProvider`.
        savingsSessionProvider = Ou.c_2.b(new savings.SavingsSessionFactory(sessionManagerProvider));
        AppComponent savingsApp = appComponent;
        Ou.h_2<SavingsGateway> savingsGateway = savingsApp.savingsGatewayProvider;
        Ou.b_2 context34 = savingsApp.contextProvider;
        Ou.h_2<Scheduler> ioScheduler24 = savingsApp.ioSchedulerProvider;
        Ou.h_2<Scheduler> mainScheduler17 = savingsApp.mainSchedulerProvider;
        savingsTransferPresenterFactory = new savingstransfers.IndexedTransferPresenterFactory(savingsGateway, context34, ioScheduler24, mainScheduler17, savingsSessionProvider, 1);
        Ou.h_2<analytics.Tracker> tracker17 = savingsApp.trackerProvider;
        common.TransferLimitsFactory transferLimits = savingsApp.transferLimitsFactory;
        savings.SavingsOverviewPresenterFactory savingsOverviewPresenter = new savings.SavingsOverviewPresenterFactory(savingsGateway, context34, ioScheduler24, mainScheduler17, tracker17, transferLimits);
        savingsOverviewPresenterFactoryProvider = Ou.e_2.a(new com.eldarix.savings.implementation.SavingsOverviewPresenterFactoryImpl(savingsOverviewPresenter));
        Ou.h_2<savings.SavingsGoalRepository> savingsGoalRepository = savingsApp.savingsGoalRepositoryProvider;
        Ou.b_2 context35 = savingsApp.contextProvider;
        Ou.h_2<savingsdata.SavingsBalanceStore> savingsBalanceStore = savingsApp.savingsBalanceStoreProvider;
        Ou.h_2<savingsdata.SavingsTransferStore> savingsTransferStore = savingsApp.savingsTransferStoreProvider;
        Ou.h_2<Scheduler> ioScheduler25 = savingsApp.ioSchedulerProvider;
        Ou.h_2<Scheduler> mainScheduler18 = savingsApp.mainSchedulerProvider;
        savings.SavingsGoalPresenterFactory savingsGoalPresenter = new savings.SavingsGoalPresenterFactory(context35, savingsGoalRepository, savingsBalanceStore, savingsSessionProvider, savingsTransferStore, ioScheduler25, mainScheduler18);
        savingsGoalPresenterFactoryProvider = Ou.e_2.a(new com.eldarix.savings.implementation.SavingsGoalPresenterFactoryImpl(savingsGoalPresenter));
        // One bank link launcher is shared by the savings funding presenter and the account
        // details presenter. Both also read `bankLinkEventsProvider`.
        bankLinkLauncherProvider = Ou.c_2.b(new banklink.BankLinkLauncherFactory(activityProvider, 0));
        Ou.b_2 context36 = savingsApp.contextProvider;
        Ou.h_2<state.EventStream<bankevents.BankLinkEvent>> bankLinkEvents = savingsApp.bankLinkEventsProvider;
        Ou.h_2<SavingsGateway> savingsGateway2 = savingsApp.savingsGatewayProvider;
        Ou.h_2<savingsdata.SavingsBalanceStore> savingsBalanceStore2 = savingsApp.savingsBalanceStoreProvider;
        Ou.h_2<Scheduler> ioScheduler26 = savingsApp.ioSchedulerProvider;
        Ou.h_2<Scheduler> mainScheduler19 = savingsApp.mainSchedulerProvider;
        Ou.h_2<analytics.Tracker> tracker18 = savingsApp.trackerProvider;
        Ou.h_2<savingsdata.SavingsTransferStore> savingsTransferStore2 = savingsApp.savingsTransferStoreProvider;
        savings.SavingsFundingPresenterFactory savingsFundingPresenter = new savings.SavingsFundingPresenterFactory(context36, bankLinkEvents, savingsGateway2, savingsBalanceStore2, ioScheduler26, mainScheduler19, bankLinkLauncherProvider, tracker18, authFlowFactory, savingsTransferStore2);
        savingsFundingPresenterFactoryProvider = Ou.e_2.a(new com.eldarix.savings.implementation.SavingsFundingPresenterFactoryImpl(savingsFundingPresenter));
        // `savingsSection` is the app-level `HomeSectionFactory`, a different instance from
        // `startupSectionFactory`.
        HomeSectionFactory savingsSection = savingsApp.savingsSectionFactory;
        Ou.h_2<documents.DocumentRepository> documentRepository = savingsApp.documentRepositoryProvider;
        DocumentDownloaderFactory documentDownloader = savingsApp.documentDownloaderFactory;
        Ou.b_2 context37 = savingsApp.contextProvider;
        Ou.h_2<Scheduler> ioScheduler27 = savingsApp.ioSchedulerProvider;
        Ou.h_2<Scheduler> mainScheduler20 = savingsApp.mainSchedulerProvider;
        Ou.h_2<webpages.WebPageLauncher> webPageLauncher3 = savingsApp.webPageLauncherProvider;
        savingsdocuments.DocumentsPresenterFactory documentsPresenter = new savingsdocuments.DocumentsPresenterFactory(savingsSection, documentRepository, documentDownloader, context37, ioScheduler27, mainScheduler20, webPageLauncher3);
        documentsPresenterFactoryProvider = Ou.e_2.a(new com.eldarix.savings.implementation.documents.DocumentsPresenterFactoryImpl(documentsPresenter));
        Ou.h_2<Scheduler> ioScheduler28 = savingsApp.ioSchedulerProvider;
        Ou.h_2<Scheduler> mainScheduler21 = savingsApp.mainSchedulerProvider;
        Ou.h_2<analytics.Tracker> tracker19 = savingsApp.trackerProvider;
        Ou.b_2 context38 = savingsApp.contextProvider;
        com.eldarix.savings.implementation.magic.moment.MagicMomentPresenterFactory magicMomentPresenter = new com.eldarix.savings.implementation.magic.moment.MagicMomentPresenterFactory(context38,
                ioScheduler28, mainScheduler21, tracker19);
        magicMomentPresenterFactoryProvider = Ou.e_2.a(new com.eldarix.savings.implementation.magic.moment.MagicMomentPresenterFactoryImpl(magicMomentPresenter));
        Ou.h_2<SavingsGateway> savingsGateway3 = savingsApp.savingsGatewayProvider;
        Ou.b_2 context39 = savingsApp.contextProvider;
        Ou.h_2<Scheduler> ioScheduler29 = savingsApp.ioSchedulerProvider;
        Ou.h_2<Scheduler> mainScheduler22 = savingsApp.mainSchedulerProvider;
        withdrawPresenterFactory = new savingsscreens.WithdrawPresenterFactory(context39, savingsGateway3, ioScheduler29, mainScheduler22, savingsSessionProvider);
        Ou.b_2 context40 = savingsApp.contextProvider;
        Ou.h_2<savingsdata.SavingsTransferStore> savingsTransferStore3 = savingsApp.savingsTransferStoreProvider;
        Ou.h_2<savings.SavingsGoalRepository> savingsGoalRepository2 = savingsApp.savingsGoalRepositoryProvider;
        Ou.h_2<Scheduler> ioScheduler30 = savingsApp.ioSchedulerProvider;
        Ou.h_2<Scheduler> mainScheduler23 = savingsApp.mainSchedulerProvider;
        depositPresenterFactory = new savingsscreens.DepositPresenterFactory(context40, savingsSessionProvider, sessionManagerProvider, savingsTransferStore3, savingsGoalRepository2, ioScheduler30, mainScheduler23);
        Ou.b_2 context41 = savingsApp.contextProvider;
        Ou.h_2<webpages.WebPageLauncher> webPageLauncher4 = savingsApp.webPageLauncherProvider;
        Ou.h_2<MerchantGateway> merchantGateway2 = savingsApp.merchantGatewayProvider;
        Ou.h_2<Scheduler> mainScheduler24 = savingsApp.mainSchedulerProvider;
        Ou.h_2<Scheduler> ioScheduler31 = savingsApp.ioSchedulerProvider;
        this.savingsTransactionsPresenterFactory = new savingsscreens.SavingsTransactionsPresenterFactory(context41, webPageLauncher4, merchantGateway2, mainScheduler24, ioScheduler31);
        this.savingsTransactionsPresenterFactoryProvider = Ou.e_2.a(new com.eldarix.savings.implementation.transactions.SavingsTransactionsPresenterFactoryImpl(this.savingsTransactionsPresenterFactory));
        Ou.b_2 context42 = savingsApp.contextProvider;
        Ou.h_2<SavingsGateway> savingsGateway4 = savingsApp.savingsGatewayProvider;
        Ou.h_2<Scheduler> ioScheduler32 = savingsApp.ioSchedulerProvider;
        Ou.h_2<Scheduler> mainScheduler25 = savingsApp.mainSchedulerProvider;
        interestPresenterFactory = new savingsscreens.InterestPresenterFactory(context42, savingsGateway4, ioScheduler32, mainScheduler25);
        this.telreTixStateProvider = Ou.c_2.b(telreTixStateFactory);
        Ou.h_2<moneyflags.TelreTixFlags> telreTixFlags = savingsApp.telreTixFlagsProvider;
        Ou.b_2 context43 = savingsApp.contextProvider;
        Ou.h_2<navstate.NavigationTracker> navigationTracker5 = savingsApp.navigationTrackerProvider;
        Ou.h_2<Scheduler> ioScheduler33 = savingsApp.ioSchedulerProvider;
        Ou.h_2<Scheduler> mainScheduler26 = savingsApp.mainSchedulerProvider;
        moneyHomePresenterFactory = new moneyhome.MoneyHomePresenterFactory(context43, this.telreTixStateProvider, telreTixFlags, navigationTracker5, ioScheduler33, mainScheduler26);
        Ou.h_2<Scheduler> mainScheduler27 = savingsApp.mainSchedulerProvider;
        Ou.b_2 context44 = savingsApp.contextProvider;
        moneyIntroPresenterFactory = new moneyintro.MoneyIntroPresenterFactory(context44, mainScheduler27, lifecycleProvider);
        this.moneyIntroPresenterFactoryProvider = Ou.e_2.a(new moneyintro.MoneyIntroPresenterFactoryImpl(moneyIntroPresenterFactory));
        Ou.h_2<Scheduler> ioScheduler34 = savingsApp.ioSchedulerProvider;
        Ou.h_2<Scheduler> mainScheduler28 = savingsApp.mainSchedulerProvider;
        Ou.h_2<cardstate.CardAccountState> cardAccountState = savingsApp.cardAccountStateProvider;
        Ou.h_2<cardstate.CardProgramState> cardProgramState2 = savingsApp.cardProgramStateProvider;
        Ou.b_2 context45 = savingsApp.contextProvider;
        accountsPresenterFactory = new com.eldarix.savings.v2.implementation.accounts.ui.AccountsPresenterFactory(context45, ioScheduler34, mainScheduler28, cardAccountState, cardProgramState2);
        this.accountsPresenterFactoryProvider = Ou.e_2.a(new com.eldarix.savings.v2.implementation.accounts.ui.AccountsPresenterFactoryImpl(accountsPresenterFactory));
        Ou.h_2<Scheduler> ioScheduler35 = savingsApp.ioSchedulerProvider;
        Ou.h_2<Scheduler> mainScheduler29 = savingsApp.mainSchedulerProvider;
        SettingsRouterFactory settingsRouter3 = savingsApp.settingsRouterFactory;
        Ou.h_2<GetLinkedBankAccountsResponseApiService> linkedBankAccountsApi = savingsApp.linkedBankAccountsApiServiceProvider;
        Ou.b_2 context46 = savingsApp.contextProvider;
        Ou.h_2<SavingsGateway> savingsGateway5 = savingsApp.savingsGatewayProvider;
        Ou.h_2<savingsdata.SavingsBalanceStore> savingsBalanceStore3 = savingsApp.savingsBalanceStoreProvider;
        Ou.h_2<state.EventStream<bankevents.BankLinkEvent>> bankLinkEvents2 = savingsApp.bankLinkEventsProvider;
        Ou.h_2<analytics.Tracker> tracker20 = savingsApp.trackerProvider;
        this.accountDetailsPresenterFactory = new com.eldarix.savings.v2.implementation.accounts.ui.AccountDetailsPresenterFactory(ioScheduler35, mainScheduler29, settingsRouter3, linkedBankAccountsApi, context46, bankLinkLauncherProvider, savingsGateway5, savingsBalanceStore3, bankLinkEvents2,
                tracker20);
        this.accountDetailsPresenterFactoryProvider = Ou.e_2.a(new com.eldarix.savings.v2.implementation.accounts.ui.AccountDetailsPresenterFactoryImpl(this.accountDetailsPresenterFactory));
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
