package app.di2;

import account.AccountRepositoryFactory;
import account.AccountStore;

import rewards.RewardsFactory;

import settings.ui.AccountSettingsFactory;
import settings.ui.AuthPresenterDependencies;
import settings.ui.CardConfirmationProvider;
import settings.ui.EnvelopeViewModelFactory;
import settings.ui.LegalPageViewModelFactory;
import settings.ui.LinkedAccountsPresenterFactory;
import settings.ui.MoreInformationViewModelFactory;
import settings.ui.PersonalInformationProvider;
import settings.ui.SettingsComponentFactory;
import settings.ui.SettingsPresenterFactory;
import settings.ui.SettingsProvider;
import settings.ui.SettingsScreenProvider;
import settings.ui.SettingsStateProvider;
import settings.ui.SettingsViewModelFactory;
import settings.ui.SettingsViewModelProvider;

import app.autofill.FillrSdk;
import app.copy.compose.SessionFactory;
import app.copy.render.ConfigSource;
import app.copy.render.CopyRenderer;
import app.copy.render.CopySpanFactory;
import app.core.ActivityStoreFactory;
import app.core.SecondaryStoreFactory;
import app.core.StringResolver;
import app.core.WebChromeDelegate;
import app.core.WebViewDelegate;
import app.data.providers.DeepLinkRegistry;
import app.data.providers.OptionalSingleFetcher;
import app.data.providers.SchedulerBoundProvider;
import app.deeplinks.BulkAutoPayInteractorProvider;
import app.deeplinks.DeepLinkResolversProvider;
import deeplink2.DeepLinkRouterProvider;
import app.deeplinks.LoanDetailsInteractorProvider;
import app.deeplinks.LoansInteractorProvider;
import app.deeplinks.LoansUnloadVcnInteractorProvider;
import app.deeplinks.RefundMatchingInteractorProvider;
import app.envelope.GeolocationProviderFactory;
import app.geolocation.permission.ChildStateProvider;
import app.geolocation.permission.SessionStoreProvider;
import app.input2.InputValidator;
import app.input2.LocaleTranslator;
import app.location.permission.GeoLocationPermissionParams;
import app.location.permission.GeoLocationPermissionResultHandler;
import app.splash3.DialogCallback;
import app.wallet.WalletConfig;
import app.wallet.WalletGateway;
import app.wallet.WalletModule;
import app.wallet.WalletRepository;
import app.wallet.WalletService;
import app.wallet.WalletStore;
import auth.logout.LogoutPresenter;
import dagger.internal.Factory;
import inject.InstanceHolder;
import dagger.internal.Provider;
import navigation.providers.ActivityProvider;
import navigation.providers.ActivityScopedProvider;
import navigation.providers.RootActivityProvider;
import navigation.providers.ServiceProvider;
import navigation.providers.SetBackedProvider;

import android.app.Activity;
import android.content.Context;
import com.eldarix.central.RootActivity;
import com.eldarix.payment.base.network.PaymentBaseGateway_Factory;
import com.eldarix.shopping.network.search.suggestions.SearchGateway_Factory;
import java.util.List;
import java.util.Locale;

/**
 * Holds dependency references for this component as public fields and nothing else. There are no
 * methods, so every read and write goes straight to a field, and renaming a field or changing its
 * type affects every class that touches it. None of the fields has an initializer, so declaration
 * order sets no order of construction or assignment.
 */
public final class ScreenComponent {
    /**
     * The fields from here up to appComponent are not final. Each starts as null and stays null
     * until some code assigns it, and any code holding this instance may replace it later. Code
     * that reads one of them must run after the assignment or handle null. A missing value shows
     * up only when the field is used, not when it is read.
     */
    public plans.PlanFactory planFactory;
    /**
     * This is a separate field from the final bankingModule declared further down. Both have the
     * same type, but assigning this one leaves bankingModule unchanged, so code must pick the
     * field it means.
     */
    public banking.BankingModule scopedBankingModule;
    /**
     * A field typed Provider holds the Provider object, not the value behind it. Replacing
     * the field swaps the whole ref, and anyone who copied the old ref keeps using it.
     */
    public Provider<homefeed.HomeFeedStore> homeFeedStoreProvider;
    public Factory loginStoreHolder;
    public cardmanage.CardManageFactory cardManageFactory;
    public Factory planStoreHolder;
    public Factory bankingHolder;
    public Provider<merchant.MerchantRepository> merchantRepositoryProvider;
    public Factory loginRepositoryHolder;
    public Factory cardManageHolder;
    public Factory planRepositoryHolder;
    public bankaccounts.BankAccountsFactory bankAccountsFactory;
    public Provider<merchant.MerchantFilterStore> merchantFilterStoreProvider;
    public Factory loginGatewayHolder;
    public txdetails.TransactionDetailsFactory transactionDetailsFactory;
    public Factory planGatewayHolder;
    public bankverification.BankVerificationFactory bankVerificationFactory;
    public Provider<merchant.FenviRixStore> fenviRixStoreProvider;
    public Factory loginServiceHolder;
    public disputes.DisputeFactory disputeFactory;
    public Factory planServiceHolder;
    public Factory bankVerificationStoreHolder;
    public deeplinkhandlers.DeepLinkHandlerFactory deepLinkHandlerFactory;
    public Factory loginTrackerHolder;
    public Factory disputeHolder;
    public Factory planTrackerHolder;
    public Factory bankVerificationRepositoryHolder;
    public Factory deepLinkStoreHolder;
    public Factory loginCacheHolder;
    public com.eldarix.pelvofen.implementation.edu.ui.CardEducationFactory cardEducationFactory;
    public Factory planCacheHolder;
    public Factory bankVerificationGatewayHolder;
    public Factory deepLinkRepositoryHolder;
    public Factory loginConfigHolder;
    public Factory cardEducationHolder;
    public Factory planConfigHolder;
    public Factory bankVerificationServiceHolder;
    public Factory deepLinkGatewayHolder;
    public Factory loginClientHolder;
    public cardsettings.CardSettingsFactory cardSettingsFactory;
    public Factory planClientHolder;
    public checkoutflow.CheckoutFlowFactory checkoutFlowFactory;
    public Factory deepLinkServiceHolder;
    public Factory loginMapperHolder;
    public com.eldarix.pelvofen.implementation.envelope.transactionexperience.TransactionEnvelopeFactory transactionEnvelopeFactory;
    public paymentmethods.PaymentMethodsFactory paymentMethodsFactory;
    public Factory checkoutFlowHolder;
    public autopay.AutopayFactory autopayFactory;
    public com.eldarix.auth.implementation.login.LoginPresenterFactory loginPresenterFactory;
    public Factory transactionEnvelopeHolder;
    public Factory paymentMethodsHolder;
    public checkoutconfirm.CheckoutConfirmFactory checkoutConfirmFactory;
    public bankinfo.BankInfoFactory bankInfoFactory;
    public Factory loginPresenterHolder;
    public com.eldarix.pelvofen.implementation.envelope.transactionexperience.TransactionExperienceFactory transactionExperienceFactory;
    /**
     * This is a field of the generated-style PaymentBaseGateway_Factory type and is not final,
     * unlike most direct references to outside modules in the final group.
     */
    public PaymentBaseGateway_Factory paymentBaseGatewayFactory;
    public Factory checkoutConfirmHolder;
    public Factory bankInfoStoreHolder;
    /**
     * accountStoreHolder, accountStoreProvider and accountRepositoryFactory are three independent
     * fields. Nothing here ties them to the same object, so setting one does not update the
     * others.
     */
    public Factory accountStoreHolder;
    public Factory transactionExperienceHolder;
    public paymentgateway.PaymentGatewayFactory paymentGatewayFactory;
    public checkoutreview.CheckoutReviewFactory checkoutReviewFactory;
    public Factory bankInfoRepositoryHolder;
    /**
     * Because this field is not final, an account store reached through it can differ from one
     * reached through an earlier copy of this field.
     */
    public Provider<AccountStore> accountStoreProvider;
    public com.eldarix.pelvofen.implementation.fullscreentakeover.FullScreenTakeoverFactory fullScreenTakeoverFactory;
    public com.eldarix.payment.implementation.addpaymentmethod.AddPaymentMethodFactory addPaymentMethodFactory;
    public ChildStateProvider childStateProvider;
    public Factory bankInfoGatewayHolder;
    public Factory accountRepositoryHolder;
    public Factory fullScreenTakeoverHolder;
    public Factory addPaymentMethodHolder;
    public bankconnect.BankConnectFactory bankConnectFactory;
    public Factory bankInfoServiceHolder;
    public Provider<identitydata.IdentityDataStore> identityDataStoreProvider;
    public cardpin.CardPinFactory cardPinFactory;
    public paymentschedule.PaymentScheduleFactory paymentScheduleFactory;
    public Factory bankConnectStoreHolder;
    public Factory bankInfoTrackerHolder;
    public AccountRepositoryFactory accountRepositoryFactory;
    public Factory cardPinStoreHolder;
    public paymentoptions.PaymentOptionsFactory paymentOptionsFactory;
    public Factory bankConnectRepositoryHolder;
    public disbursement.DisbursementFactory disbursementFactory;
    public Factory incomeStoreHolder;
    public Factory cardPinRepositoryHolder;
    public Factory paymentOptionsHolder;
    public repayment.RepaymentFactory repaymentFactory;
    public disbursement.DisbursementReviewFactory disbursementReviewFactory;
    public Factory incomeRepositoryHolder;
    public Factory cardPinGatewayHolder;
    public paymentoptions.PaymentOptionsViewFactory paymentOptionsViewFactory;
    public repayment.RepaymentReviewFactory repaymentReviewFactory;
    public jaldelin.JaldelinFactory jaldelinFactory;
    public com.eldarix.superapp.implementation.income.IncomeFactory incomeFactory;
    public Factory cardPinServiceHolder;
    public Factory paymentOptionsViewHolder;
    public loandetails.LoanDetailsFactory loanDetailsFactory;
    public verification.VerificationFactory verificationFactory;
    public Factory incomeHolder;
    public Factory cardPinTrackerHolder;
    public paymentconfirm.PaymentConfirmFactory paymentConfirmFactory;
    public notifications.NotificationsFactory notificationsFactory;
    public verification.VerificationReviewFactory verificationReviewFactory;
    public mileza.MileZaModule mileZaModule;
    public Factory cardPinCacheHolder;
    public WalletGateway walletGateway;
    public loandetails.LoanScheduleFactory loanScheduleFactory;
    public verification.VerificationStartFactory verificationStartFactory;
    public com.eldarix.superapp.implementation.milezaV2.ui.MileZaFactory mileZaFactory;
    public cardactivation.CardActivationFactory cardActivationFactory;
    public WalletModule walletModule;
    public loandetails.LoanPaymentFactory loanPaymentFactory;
    public verification.VerificationResultFactory verificationResultFactory;
    public Factory mileZaHolder;
    public cardshipping.CardShippingFactory cardShippingFactory;
    public checkoutterms.CheckoutTermsFactory checkoutTermsFactory;
    public loandetails.LoanSummaryFactory loanSummaryFactory;
    public StringResolver stringResolver;
    public RefundMatchingInteractorProvider refundMatchingInteractorProvider;
    public cardactivation.CardActivationReviewFactory cardActivationReviewFactory;
    public Provider<ActivityStoreFactory> activityStoreFactoryProvider;
    public checkoutpages.CheckoutPageFactory checkoutPageFactory;
    public SecondaryStoreFactory secondaryStoreFactory;
    public RewardsFactory rewardsFactory;
    public cardfreeze.CardFreezeFactory cardFreezeFactory;
    public Factory activityStoreHolder;
    public Factory checkoutPageHolder;
    public Provider<WebChromeDelegate> webChromeDelegateProvider;
    public Factory rewardsHolder;
    public Factory cardFreezeHolder;
    public checkoutcart.CheckoutCartFactory checkoutCartFactory;
    public com.eldarix.checkout.implementation.compose.pages.CheckoutPageViewFactory checkoutPageViewFactory;
    public autopaysetup.AutopaySetupFactory autopaySetupFactory;
    public com.eldarix.superapp.implementation.ui.notificationcenter.NotificationCenterFactory notificationCenterFactory;
    public cardfreeze.CardLockFactory cardLockFactory;
    public promos.PromosFactory promosFactory;
    public Factory checkoutPageViewHolder;
    public autopaysetup.AutopaySetupReviewFactory autopaySetupReviewFactory;
    public Factory notificationCenterStoreHolder;
    public Factory cardLockHolder;
    public checkoutpages.CheckoutPlanFactory checkoutPlanFactory;
    public com.eldarix.checkout.implementation.compose.pages.CheckoutPageStateFactory checkoutPageStateFactory;
    public autopayedit.AutopayEditFactory autopayEditFactory;
    public Factory notificationCenterRepositoryHolder;
    public cardreplace.CardReplaceFactory cardReplaceFactory;
    public checkoutpages.CheckoutTermsPageFactory checkoutTermsPageFactory;
    public Factory checkoutPageStateHolder;
    public autopaysetup.AutopaySetupResultFactory autopaySetupResultFactory;
    public Factory notificationCenterGatewayHolder;
    public Factory cardReplaceHolder;
    public biometrics.BiometricsFactory biometricsFactory;
    public checkoutsession.CheckoutSessionFactory checkoutSessionFactory;
    public disbursement.DisbursementModule disbursementModule;
    public Factory notificationCenterServiceHolder;
    public cardreplace.CardReplaceReviewFactory cardReplaceReviewFactory;
    public biometrics.BiometricsModule biometricsModule;
    public Factory checkoutSessionHolder;
    public Factory disbursementHolder;
    public Factory notificationCenterTrackerHolder;
    public Factory cardReplaceReviewHolder;
    public shopping.ShoppingFactory shoppingFactory;
    public checkoutpages.CheckoutSummaryFactory checkoutSummaryFactory;
    public payoff.PayoffFactory payoffFactory;
    public Factory notificationCenterCacheHolder;
    public cardreport.CardReportFactory cardReportFactory;
    public Factory shoppingStoreHolder;
    public Factory checkoutSummaryHolder;
    public payoffreview.PayoffReviewFactory payoffReviewFactory;
    public Factory notificationCenterConfigHolder;
    public cardaddress.CardAddressFactory cardAddressFactory;
    public Factory shoppingRepositoryHolder;
    public com.eldarix.checkout.implementation.envelope.CheckoutEnvelopeFactory checkoutEnvelopeFactory;
    public rewardsredeem.RewardsRedeemFactory rewardsRedeemFactory;
    public checkoutaddress.CheckoutAddressFactory checkoutAddressFactory;
    public Factory cardAddressStoreHolder;
    public analytics.AnalyticsFactory analyticsFactory;
    public Factory checkoutEnvelopeHolder;
    public paymentsettings.PaymentSettingsFactory paymentSettingsFactory;
    public cards.CardsFactory cardsFactory;
    public Factory cardAddressRepositoryHolder;
    public storefinder.StoreFinderFactory storeFinderFactory;
    public Provider<WebViewDelegate> webViewDelegateProvider;
    public Factory paymentSettingsHolder;
    public cardpurchase.CardPurchaseFactory cardPurchaseFactory;
    public Factory cardAddressGatewayHolder;
    public Factory coreStoreHolder;
    /**
     * Like paymentBaseGatewayFactory, this field holds a type named with a _Factory suffix and is
     * not final.
     */
    public SearchGateway_Factory searchGatewayFactory;
    public Factory webStoreHolder;
    public Provider<checkoutlocation.CheckoutLocationStore> checkoutLocationStoreProvider;
    public cardlimits.CardLimitsFactory cardLimitsFactory;
    public Factory cardAddressServiceHolder;
    public Factory coreRepositoryHolder;
    public shopdetails.ShopDetailsFactory shopDetailsFactory;
    public Factory webRepositoryHolder;
    public userprofile.UserProfileFactory userProfileFactory;
    public cardhistory.CardHistoryFactory cardHistoryFactory;
    public Factory cardAddressTrackerHolder;
    public Factory coreGatewayHolder;
    public Factory shopDetailsHolder;
    public Factory webGatewayHolder;
    public Factory userProfileHolder;
    public Factory cardHistoryStoreHolder;
    public notifications.NotificationsModule notificationsModule;
    public Factory coreServiceHolder;
    public com.eldarix.search.implementation.universalsearch.ca.UniversalSearchFactory universalSearchFactory;
    public Factory webServiceHolder;
    public paymentreceipt.PaymentReceiptFactory paymentReceiptFactory;
    public Factory cardHistoryRepositoryHolder;
    public loanoffers.LoanOffersFactory loanOffersFactory;
    public Factory coreTrackerHolder;
    public Factory universalSearchHolder;
    public Factory webTrackerHolder;
    public Factory paymentReceiptHolder;
    public DeepLinkRouterProvider deepLinkRouterProvider;
    public loanagreement.LoanAgreementFactory loanAgreementFactory;
    public Factory coreCacheHolder;
    public bankselection.BankSelectionFactory bankSelectionFactory;
    public Factory webCacheHolder;
    public com.eldarix.payment.prefs.implementation.compose.pages.PaymentPrefsFactory paymentPrefsFactory;
    public cardtransactions.CardTransactionsFactory cardTransactionsFactory;
    public Factory loanAgreementStoreHolder;
    public Factory coreConfigHolder;
    public Factory bankSelectionHolder;
    public Factory webConfigHolder;
    public Factory paymentPrefsHolder;
    public Factory cardTransactionsHolder;
    public Factory loanAgreementRepositoryHolder;
    public Factory coreClientHolder;
    public paymentreminders.PaymentRemindersFactory paymentRemindersFactory;
    public Factory webClientHolder;
    public accountsecurity.AccountSecurityFactory accountSecurityFactory;
    public cardrewards.CardRewardsFactory cardRewardsFactory;
    public Factory loanAgreementGatewayHolder;
    public com.eldarix.savings.v2.implementation.directdeposit.ui.DirectDepositFactory directDepositFactory;
    public com.eldarix.feed.guestMerchantDetails.GuestMerchantDetailsFactory guestMerchantDetailsFactory;
    public Factory webMapperHolder;
    public accountsecurity.AccountSecurityReviewFactory accountSecurityReviewFactory;
    public Factory cardRewardsHolder;
    public Factory loanAgreementServiceHolder;
    public Factory directDepositHolder;
    public Factory guestMerchantDetailsHolder;
    public Factory webFormatterHolder;
    public com.eldarix.auth.implementation.identity.IdentityVerificationFactory identityVerificationFactory;
    public cardstatements.CardStatementsFactory cardStatementsFactory;
    public com.eldarix.cashflow.implementation.cashflow.ui.intro.CashflowIntroFactory cashflowIntroFactory;
    public usersettings.UserSettingsFactory userSettingsFactory;
    public bankstatus.BankStatusFactory bankStatusFactory;
    public com.eldarix.identity.shared.pages.compose.IdentityPagesFactory identityPagesFactory;
    public Factory identityVerificationHolder;
    public cardtravel.CardTravelFactory cardTravelFactory;
    public Factory cashflowIntroHolder;
    public userverify.UserVerifyFactory userVerifyFactory;
    public Factory bankStatusHolder;
    public Factory identityPagesStoreHolder;
    public com.eldarix.auth.implementation.identity.IdentityConfirmationFactory identityConfirmationFactory;
    public cardoffers.CardOffersFactory cardOffersFactory;
    public userprofile.UserProfileModule userProfileModule;
    public Provider<CopyRenderer> copyRendererProvider;
    public Factory identityPagesRepositoryHolder;
    public Factory identityStoreHolder;
    public Factory cardOffersHolder;
    public shopcategories.ShopCategoriesFactory shopCategoriesFactory;
    public bankbalance.BankBalanceFactory bankBalanceFactory;
    public Provider<paymenthistory.PaymentHistoryStore> paymentHistoryStoreProvider;
    public Factory identityRepositoryHolder;
    public carddetails.CardDetailsFactory cardDetailsFactory;
    public Factory shopCategoriesHolder;
    public Factory bankBalanceHolder;
    public Factory paymentHistoryHolder;
    public Factory identityGatewayHolder;
    public Factory cardDetailsHolder;
    /**
     * Every field from here to the end is final. Each is assigned once when an instance is built
     * and can never point elsewhere afterwards. Final applies only to the reference, so the
     * objects behind these fields can still change their own state.
     */
    public final CardCheckoutPresenter appComponent;
    public final ServiceProvider authConfig;
    /**
     * activityRef and rootActivityRef are separate refs with different type arguments. Holding one
     * does not give access to the other.
     */
    public final Provider<Activity> activityRef;
    public final Provider<RootActivity> rootActivityRef;
    public final ActivityScopedProvider activityScopedProvider;
    public final SetBackedProvider setBackedProvider;
    public final ActivityProvider activityProvider;
    public final RootActivityProvider rootActivityProvider;
    /**
     * The refs in the final group are fixed, but what each Provider yields is decided by the
     * Provider itself, not by this class.
     */
    public final Provider<session.SessionManager> sessionManagerProvider;
    public final InstanceHolder instanceHolder;
    public final ComponentState componentState;
    public final Provider<startup.StartupTracker> startupTrackerProvider;
    public final screens.ScreenModule screenModule;
    public final locale.LocaleModule localeModule;
    /**
     * The ref yields a List. Callers must handle whatever list comes back, including an empty one,
     * because nothing here constrains its contents.
     */
    public final Provider<List<pages.PageRoute>> pageRoutesProvider;
    /**
     * This is one of two DeepLinkRegistry fields; secondaryDeepLinkRegistry is the other. They are
     * distinct references of the same type, and registering with one does not register with the
     * other.
     */
    public final DeepLinkRegistry deepLinkRegistry;
    public final LoansInteractorProvider loansInteractorProvider;
    public final banking.BankingGatewayFactory bankingGatewayFactory;
    public final OptionalSingleFetcher optionalSingleFetcher;
    public final LoanDetailsInteractorProvider loanDetailsInteractorProvider;
    public final LoansUnloadVcnInteractorProvider loansUnloadVcnInteractorProvider;
    public final BulkAutoPayInteractorProvider bulkAutoPayInteractorProvider;
    public final DeepLinkResolversProvider deepLinkResolversProvider;
    /**
     * This final bankingModule is separate from the non-final scopedBankingModule above. Only that
     * other field can be reassigned.
     */
    public final banking.BankingModule bankingModule;
    public final SchedulerBoundProvider schedulerBoundProvider;
    public final shoppinglinks.ShoppingLinksHandler shoppingLinksHandler;
    public final searchlinks.SearchLinksHandler searchLinksHandler;
    public final savingslinks.SavingsLinksHandler savingsLinksHandler;
    public final bankinfo.BankInfoModule bankInfoModule;
    public final checkoutlinks.CheckoutLinksHandler checkoutLinksHandler;
    public final linkactivate.ActivateCardLinkHandler activateCardLinkHandler;
    public final linkpin.CardPinLinkHandler cardPinLinkHandler;
    public final linklock.CardLockLinkHandler cardLockLinkHandler;
    public final linkaddress.CardAddressLinkHandler cardAddressLinkHandler;
    public final linkrewards.CardRewardsLinkHandler cardRewardsLinkHandler;
    /**
     * This is a second DeepLinkRegistry, independent of deepLinkRegistry. Code that adds or looks
     * up handlers must use the one it intends.
     */
    public final DeepLinkRegistry secondaryDeepLinkRegistry;
    public final linklimits.CardLimitsLinkHandler cardLimitsLinkHandler;
    public final linkreplace.CardReplaceLinkHandler cardReplaceLinkHandler;
    public final linkdispute.CardDisputeLinkHandler cardDisputeLinkHandler;
    public final linkdetails.CardDetailsLinkHandler cardDetailsLinkHandler;
    public final linkedu.CardEducationLinkHandler cardEducationLinkHandler;
    public final linkoffers.CardOffersLinkHandler cardOffersLinkHandler;
    public final linkshipping.CardShippingLinkHandler cardShippingLinkHandler;
    public final linkstatements.CardStatementsLinkHandler cardStatementsLinkHandler;
    public final linktravel.CardTravelLinkHandler cardTravelLinkHandler;
    public final linktransactions.CardTransactionsLinkHandler cardTransactionsLinkHandler;
    public final linkreport.CardReportLinkHandler cardReportLinkHandler;
    public final linksettings.CardSettingsLinkHandler cardSettingsLinkHandler;
    public final linkhistory.CardHistoryLinkHandler cardHistoryLinkHandler;
    public final linkpurchase.CardPurchaseLinkHandler cardPurchaseLinkHandler;
    public final tracking.TrackingModule trackingModule;
    public final deeplinkhandlers.DeepLinkRouterModule deepLinkRouterModule;
    public final deeplinkhandlers.DeepLinkParserModule deepLinkParserModule;
    /**
     * The ref yields a java.util.Locale. A caller that keeps the Locale it got will not see a
     * different value the ref returns later.
     */
    public final Provider<Locale> localeProvider;
    public final experiments.ExperimentsModule experimentsModule;
    public final deeplinkhandlers.DeepLinkMatcherModule deepLinkMatcherModule;
    public final linkenvelope.CardEnvelopeLinkHandler cardEnvelopeLinkHandler;
    public final ModuleState moduleState;
    public final linksettings.CardSettingsDetailLinkHandler cardSettingsDetailLinkHandler;
    public final linkstatus.CardStatusLinkHandler cardStatusLinkHandler;
    public final linkfreeze.CardFreezeLinkHandler cardFreezeLinkHandler;
    public final linktransactions.CardTransactionDetailLinkHandler cardTransactionDetailLinkHandler;
    public final linktakeover.CardTakeoverLinkHandler cardTakeoverLinkHandler;
    public final searchsettings.SearchSettingsModule searchSettingsModule;
    public final linkbalance.CardBalanceLinkHandler cardBalanceLinkHandler;
    public final featureflags.FeatureFlagsModule featureFlagsModule;
    public final savingsentry.SavingsEntryHandler savingsEntryHandler;
    public final savingsentry.SavingsTransferHandler savingsTransferHandler;
    public final savingsentry.SavingsStatementHandler savingsStatementHandler;
    public final profilelinks.ProfileLinkHandler profileLinkHandler;
    public final loanlinks.LoanLinkHandler loanLinkHandler;
    public final loanlinks.LoanPaymentLinkHandler loanPaymentLinkHandler;
    public final loanlinks.LoanPayoffLinkHandler loanPayoffLinkHandler;
    public final loanlinks.LoanAutopayLinkHandler loanAutopayLinkHandler;
    public final loanlinks.LoanDetailsLinkHandler loanDetailsLinkHandler;
    public final loanlinks.LoanListLinkHandler loanListLinkHandler;
    public final rewardslinks.RewardsLinkHandler rewardsLinkHandler;
    public final rewardslinks.RewardsOfferLinkHandler rewardsOfferLinkHandler;
    public final Provider<search.SearchQueryStore> searchQueryStoreProvider;
    /**
     * walletConfig and secondaryWalletConfig share a type but are separate final fields, so each
     * may refer to its own configuration.
     */
    public final WalletConfig walletConfig;
    public final rewardslinks.RewardsHistoryLinkHandler rewardsHistoryLinkHandler;
    public final cards.CardsModule cardsModule;
    public final cardlinks.CardLinkHandler cardLinkHandler;
    public final cardlinks.CardLinkModule cardLinkModule;
    public final identitylinks.IdentityLinkHandler identityLinkHandler;
    public final Provider<pages.PageRegistry> pageRegistryProvider;
    public final pages.PageModule pageModule;
    public final startup.StartupModule startupModule;
    /**
     * The ref's type fixes the shape of what it yields: a Resource.Content wrapping a List of
     * Promotion. Callers still have to handle an empty list.
     */
    public final Provider<loading.Resource.Content<List<promotions.Promotion>>> promotionsProvider;
    public final Provider<startup.StartupStore> startupStoreProvider;
    public final WalletRepository walletRepository;
    public final guestmode.GuestModeModule guestModeModule;
    public final supportlinks.SupportLinkHandler supportLinkHandler;
    public final Provider<feed.FeedStore> feedStoreProvider;
    public final Provider<feed.FeedRepository> feedRepositoryProvider;
    public final Provider<feed.FeedCache> feedCacheProvider;
    public final recommendations.RecommendationsModule recommendationsModule;
    public final Provider<guestmode.GuestModeStore> guestModeStoreProvider;
    public final purchasing.PurchasingModule purchasingModule;
    public final incomeverify.IncomeVerifyModule incomeVerifyModule;
    /**
     * walletStore and secondaryWalletStore are two independent final references of the same type.
     * State kept in one is not visible through the other unless both point at the same object.
     */
    public final WalletStore walletStore;
    public final Provider<cardoffers.CardOffersStore> cardOffersStoreProvider;
    public final WalletConfig secondaryWalletConfig;
    public final Provider<guestmode.GuestModeState> guestModeStateProvider;
    public final ScreenState screenState;
    public final ActionState actionState;
    public final WalletService walletService;
    public final guestmode.GuestModeHandler guestModeHandler;
    public final Provider<guestsession.GuestSessionStore> guestSessionStoreProvider;
    public final Provider<LogoutPresenter> logoutPresenterProvider;
    public final Provider<FillrSdk> fillrSdkProvider;
    public final Provider<GeoLocationPermissionResultHandler> geoLocationPermissionResultHandlerProvider;
    public final Provider<GeoLocationPermissionParams> geoLocationPermissionParamsProvider;
    public final SessionStoreProvider sessionStoreProvider;
    public final Provider<ConfigSource> configSourceProvider;
    public final Provider<CopySpanFactory> copySpanFactoryProvider;
    /**
     * This is the second WalletStore field. See walletStore above for the rule on keeping the two
     * apart.
     */
    public final WalletStore secondaryWalletStore;
    public final SessionFactory sessionFactory;
    public final GeolocationProviderFactory geolocationProviderFactory;
    /**
     * contextProvider and contextHolder are separate fields that have different types. Changing
     * how one is built does not change the other.
     */
    public final Provider<Context> contextProvider;
    public final Factory contextHolder;
    public final Provider<DialogCallback> dialogCallbackProvider;
    public final Provider<InputValidator> inputValidatorProvider;
    /**
     * Several settings types come in pairs of a factory or provider plus an Factory. The
     * two fields in each pair are assigned on their own and are not linked by this class.
     */
    public final SettingsPresenterFactory settingsPresenterFactory;
    public final Factory settingsPresenterHolder;
    public final Provider<LocaleTranslator> localeTranslatorProvider;
    public final SettingsStateProvider settingsStateProvider;
    public final CardConfirmationProvider cardConfirmationProvider;
    public final SettingsComponentFactory settingsComponentFactory;
    public final Factory settingsComponentHolder;
    public final LinkedAccountsPresenterFactory linkedAccountsPresenterFactory;
    public final EnvelopeViewModelFactory envelopeViewModelFactory;
    public final SettingsProvider settingsProvider;
    public final PersonalInformationProvider personalInformationProvider;
    public final Factory personalInformationHolder;
    public final AuthPresenterDependencies authPresenterDependencies;
    public final Factory authPresenterHolder;
    public final SettingsViewModelFactory settingsViewModelFactory;
    public final LegalPageViewModelFactory legalPageViewModelFactory;
    public final MoreInformationViewModelFactory moreInformationViewModelFactory;
    public final SettingsViewModelProvider settingsViewModelProvider;
    public final checkoutdialog.CheckoutDialogFactory checkoutDialogFactory;
    public final SettingsScreenProvider settingsScreenProvider;
    public final AccountSettingsFactory accountSettingsFactory;
    public final settingslinks.SettingsLinkHandler settingsLinkHandler;
    /**
     * The type argument is Object, so callers get no type checking. Each use must cast the value,
     * and a wrong cast fails at runtime with ClassCastException instead of at compile time.
     */
    public final Provider<Object> objectProvider;
    /**
     * profileStoreProvider and profileStoreHolder, and likewise the profile repository fields, are
     * separate references. Keeping them consistent is up to whoever builds this instance.
     */
    public final Provider<profile.ProfileStore> profileStoreProvider;
    public final contact.ContactModule contactModule;
    public final Factory profileStoreHolder;
    public final Factory profileRepositoryHolder;
    public final Provider<profile.ProfileRepository> profileRepositoryProvider;
    public final Factory profileGatewayHolder;
    public final Factory profileServiceHolder;
    /**
     * The savings fields are final like the rest of this group, but many of them are factory and
     * holder pairs. As with the settings pairs, the two fields in each pair are set on their own.
     */
    public final Factory savingsAccountHolder;
    public final savingsaccounts.SavingsAccountFactory savingsAccountFactory;
    public final savingsaccounts.SavingsBalanceFactory savingsBalanceFactory;
    public final savingsaccounts.SavingsHistoryFactory savingsHistoryFactory;
    public final Factory savingsHistoryHolder;
    public final savingsaccounts.SavingsTransferFactory savingsTransferFactory;
    public final Provider<savingsgoals.SavingsGoalStore> savingsGoalStoreProvider;
    public final savingsinterest.SavingsInterestFactory savingsInterestFactory;
    public final savingsstatements.SavingsStatementsFactory savingsStatementsFactory;
    public final Factory savingsStatementsHolder;
    public final com.eldarix.savings.v2.implementation.accounts.ui.SavingsAccountsListFactory savingsAccountsListFactory;
    public final Factory savingsAccountsListHolder;
    public final com.eldarix.savings.v2.implementation.accounts.ui.SavingsAccountDetailsFactory savingsAccountDetailsFactory;
    public final Factory savingsAccountDetailsHolder;
}
