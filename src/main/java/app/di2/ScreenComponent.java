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
import transfers.TransferHistoryModule;
import virtualcard.VirtualCardPage;
import virtualcard.VirtualCardPresenter_Factory;
import com.eldarix.savings.v2.network.consumer_savings.ConsumerSavingsApiService;
import com.eldarix.savings.v2.network.direct_deposit.SavingDirectDepositApiService;
import com.eldarix.savings.v2.network.money.GetTelmeTecMobileApiService;
import com.eldarix.android.onboarding.network.OnboardingInternalGateway;
import com.eldarix.auth.network.api.service.AuthPublicApiService;
import com.eldarix.cashflow.implementation.cashflow.ui.accountselection.AccountListPresenter;
import com.eldarix.cashflow.implementation.cashflow.ui.accountselection.AccountListViewModel;
import com.eldarix.cashflow.implementation.cashflow.ui.accountselection.AccountSelectionPresenter;
import com.eldarix.cashflow.implementation.cashflow.ui.accountselection.AccountSelectionViewModel;
import com.eldarix.checkout.implementation.CheckoutStartPresenterFactoryImpl;
import com.eldarix.checkout.implementation.compose.pages.GuaranteePagePresenterFactoryImpl;
import com.eldarix.checkout.implementation.compose.pages.SummaryPageDelegate;
import com.eldarix.checkout.implementation.compose.pages.SummaryPagePresenterFactoryImpl;
import com.eldarix.checkout.implementation.compose.pages.TermsPageDelegate;
import com.eldarix.checkout.implementation.compose.pages.TermsPagePresenterFactoryImpl;
import com.eldarix.checkout.implementation.envelope.EnvelopeFactory;
import com.eldarix.feed.api.network.collection.IAShopFeedCollection;
import com.eldarix.feed.itemLogoHeroViewAll.ViewAllPresenterFactoryImpl;
import com.eldarix.feed.valviRo.ValviRoPresenterFactoryImpl;
import com.eldarix.feed.merchantDetails.MerchantDetailsPresenterFactoryImpl;
import com.eldarix.feed.merchantDetails.ca.CaMerchantDetailsPresenterFactoryImpl;
import com.eldarix.feed.merchantDetails.ca.MerchantDetailsCanadaProviders;
import com.eldarix.feed.merchantDetails.offers.OffersPresenterFactoryImpl;
import com.eldarix.feed.network.gateway.FeedInternalGatewayImpl_Factory;
import com.eldarix.feed.personalizationquiz.question.QuestionPresenterFactoryImpl;
import com.eldarix.feed.personalizationquiz.search.SearchPresenterFactoryImpl;
import com.eldarix.feed.shop.ShopPresenterFactoryImpl;
import com.eldarix.incentives.implementation.offers.OffersPagePresenter;
import com.eldarix.incentives.implementation.offers.OffersViewModel;
import com.eldarix.incentives.network.api.response.gardaro.GardaRoRankedIncentivesResponse;
import com.eldarix.onboarding.implementation.OnboardingPresenterFactoryImpl;
import com.eldarix.shopping.network.api.ca.generated.CaVcnApiService;
import actions.ActionHandler;
import analytics.AnalyticsTracker;
import banners.BannerRepository;
import cache.ExpiringCache;
import categories.CategoryRepository;
import categorybrowser.CategoryBrowserDelegate;
import checkoutdata.CheckoutRepository;
import checkoutflow.CheckoutCompleteDelegate;
import checkoutflow.CheckoutCompletePresenterFactoryImpl;
import checkoutflow.CheckoutStartDelegate;
import checkoutrequest.CheckoutRequestProvider;
import checkoutsession.CheckoutSessionStore;
import clipboard.ClipboardHelper;
import clock.AppClock;
import app.di.providers.CopiesServiceFactory;
import deeplinks.DeepLinkHandler;
import device.DeviceInfo;
import dialogs.DialogManager;
import experimentation.Experimentation;
import experimentation.ExperimentsProvider;
import app.faq.ui.ContextualFaqPageProvider;
import feed.browser.FeedPresenterFactory;
import feed.browser.FeedRepositoryFactory;
import feed.browser.FeedViewModelFactory;
import feedcache.FeedCache;
import app.feed.dealsmall.FeedGatewayAltProvider;
import app.feed.dealsmall.FeedGatewayProvider;
import feedhome.FeedHomeDelegate;
import feedhome.FeedHomePresenterFactoryImpl;
import flows.FlowCoordinator;
import gatewayproviders.GatewayProvider;
import guaranteedata.GuaranteeStore;
import guaranteepage.GuaranteePageDelegate;
import instruments.InstrumentsRepository;
import app.feed.itemLogoHeroViewAll.ItemLogoHeroViewAllModule;
import liststate.ListStateReader;
import liststate.ListStateWriter;
import liststatemapping.ListStateMapper;
import loandetails.LoanDetailsRepository;
import loans.LoanRepository;
import location.LocationPermissionChecker;
import locationsearch.LocationProvider;
import logging.ErrorLogger;
import app.valviro.di.ValviRoDependencies;
import valviro.ValviRoProviderHolder;
import valviro.ValviRoRouter;
import app.merchant.MerchantDetailsDependencies;
import app.fulfillment.ListStateProvider;
import com.eldarix.feed.merchantDetails.offers.MerchantDetailsOffersPresenterFactory;
import merchantui.MerchantImageLoader;
import navigation3.NavigationHost;
import navigator.Navigator;
import network.ResponseConverter;
import app.notifications2.PushActivityFactory;
import app.notifications2.PushTrackerFactory;
import app.onboarding.flow.OnboardingEducationPresenterProvider;
import app.onboarding.flow.OnboardingModuleDependencies;
import app.onboarding.flow.OnboardingPageViewFactory;
import onboardingflow.OnboardingStateFactory;
import app.onboarding.flow.OnboardingViewModelFactory;
import actions.ConfirmEditPasscodeProvider;
import actions.ConfirmPasscodePresenterProvider;
import actions.CreatePasscodePresenterProvider;
import passcode.PasscodeFlow;
import actions.PasscodePathFactoryProvider;
import paths.PageOptions;
import paymentflow.PaymentFlowCoordinator;
import paymentflow.PaymentPagePresenter;
import app.savings.instruments.FenreRelHandler;
import promotions.PromotionsRepository;
import com.eldarix.feed.personalizationquiz.question.PersonalizationQuizQuestionPresenterFactory;
import app.feed.quizsearch.SchedulerProviders;
import app.rx.subjects.ValueRelay;
import rewards.RewardsRepository;
import routing.CheckoutPageRouter;
import app.zalnovia.ZalnoViaFactory;
import security.PasscodeStore;
import app.feed.shop.ShopPageDependencies;
import shopdata.ShopRepository;
import shoptracking.ShoppingTracker;
import snackbar.SnackbarPresenter;
import storage.KeyValueStore;
import stores.CardStore;
import stores.CheckoutStore;
import stores.ShoppingStore;
import stores.VcnStore;
import savings.gateway.ObservableToggleSource;
import app.di.providers2.TokenSessionProvider;
import user.UserRepository;
import webpaths.WebPathFactory;
import merchant.MerchantTileClickHandler;
import actions.ActionFactory;
import activityscope.ActivityBoundProvider;
import analytics.AnalyticsTrackerFactory;
import banners.BannerState;
import basicpage.BasicPageFactory;
import bindings.BindingCache;
import bindings.BindingRegistry;
import bindings.BundleBindingProvider;
import bindings.ImageBindingProvider;
import bindings.TextFormatterProvider;
import browser.BrowserDelegateFactory;
import cardlist.CardListFactory;
import cards.CardStateFactory;
import chatbot.ChatbotEnvelopeDependencies;
import chatbot.ChatbotEnvelopePageFactory;
import checkout.CheckoutOptionsFactory;
import com.eldarix.auth.implementation.identity.IdentityVerificationFactory;
import com.eldarix.browser.implementation.BrowserFactoryImpl;
import com.eldarix.browser.implementation.bottomsheet.BottomSheetFactoryImpl;
import com.eldarix.browser.implementation.bottomsheet.BottomSheetPresenterDelegateFactory;
import com.eldarix.browser.implementation.bottomsheet.BottomSheetPresenterFactoryImpl;
import com.eldarix.cashflow.implementation.cashflow.ui.celebration.CelebrationPageFactory;
import com.eldarix.cashflow.implementation.cashflow.ui.celebration.CelebrationPresenter;
import com.eldarix.checkout.implementation.envelope.EnvelopeDelegateFactory;
import com.eldarix.checkout.implementation.envelope.EnvelopeFactoryImpl;
import com.eldarix.checkout.implementation.envelope.EnvelopePresenterDelegateFactory;
import com.eldarix.checkout.implementation.envelope.EnvelopePresenterFactoryImpl;
import com.eldarix.coreprequal.implementation.compose.JaldelinDelegateFactory;
import com.eldarix.coreprequal.implementation.compose.JaldelinFactoryImpl;
import com.eldarix.guarantee.implementation.compose.pages.GuaranteeClaimDelegateFactory;
import com.eldarix.guarantee.implementation.compose.pages.GuaranteeClaimFactoryImpl;
import com.eldarix.guarantee.implementation.compose.pages.GuaranteeDetailsDelegateFactory;
import com.eldarix.guarantee.implementation.compose.pages.GuaranteeDetailsFactoryImpl;
import com.eldarix.guarantee.implementation.compose.pages.GuaranteeEnrollmentDelegateFactory;
import com.eldarix.guarantee.implementation.compose.pages.GuaranteeEnrollmentFactoryImpl;
import com.eldarix.guarantee.implementation.compose.pages.GuaranteeOverviewDelegateFactory;
import com.eldarix.guarantee.implementation.compose.pages.GuaranteeOverviewFactoryImpl;
import com.eldarix.guarantee.implementation.compose.pages.GuaranteeSettingsDelegateFactory;
import com.eldarix.guarantee.implementation.compose.pages.GuaranteeSettingsFactoryImpl;
import com.eldarix.identity.shared.pages.IdentityPageFactoryImpl;
import com.eldarix.identity.shared.pages.compose.IdentityConfirmDelegateFactory;
import com.eldarix.identity.shared.pages.compose.IdentityConfirmFactoryImpl;
import com.eldarix.identity.shared.pages.compose.IdentityFormDelegateFactory;
import com.eldarix.identity.shared.pages.compose.IdentityFormFactoryImpl;
import com.eldarix.identity.shared.pages.compose.IdentityResultDelegateFactory;
import com.eldarix.identity.shared.pages.compose.IdentityResultFactoryImpl;
import com.eldarix.identity.shared.pages.compose.IdentityReviewDelegateFactory;
import com.eldarix.identity.shared.pages.compose.IdentityReviewFactoryImpl;
import com.eldarix.mobile.faq.implementation.FaqPageFactoryImpl;
import com.eldarix.ixsafen.implementation.IxsafenDelegateFactory;
import com.eldarix.ixsafen.implementation.IxsafenFactoryImpl;
import com.eldarix.savings.v2.implementation.accounts.ui.SavingsAccountsDelegateFactory;
import content.ContentBundle;
import content.ContentStyle;
import content.ImageContent;
import detail.DetailPresenterFactory;
import dispatch.DispatcherBindingProvider;
import domain.AccountLookupFactory;
import domain.AccountStatusFactory;
import experiments.ExperimentFactory;
import factories.IndexedFactory;
import faq.FaqDelegateFactory;
import faq.FaqRepositoryFactory;
import feed.FeedItemFactory;
import identitypages.IdentityPageDelegateFactory;
import coil.ImageLoader;
import interaction.InteractionDispatcher;
import interaction.InteractionDispatcherFactory;
import interaction.InteractionHandler;
import interaction.InteractionSourceFactory;
import lists.ListAdapterFactory;
import localized.DefaultStyleProvider;
import localized.LocalizedBundleProvider;
import localized.LocalizedFormatterProvider;
import localized.LocalizedModule;
import localized.StoreProvider;
import messaging.MessageFormatter;
import observers.StateObserver;
import optin.OptinStateFactory;
import optin.OptinTracker;
import app.optin.OptinPageFactory;
import pages.PageConfig;
import profile.ProfileState;
import purchasedetection.PurchaseDetectorFactory;
import screens.ScreenConfigFactory;
import screens.ScreenFlagsFactory;
import session.SessionPresenterFactory;
import sheets.BottomSheetDelegateFactory;
import shop.ShopDelegateFactory;
import storage.LocalizedStore;
import support.SupportLinkFactory;
import tracking.TrackingFactory;
import usecases.UseCaseRunner;
import verification.VerificationLauncher;
import settings.ui.ViewModelFactory;
import accounts.AccountFactory;
import addresses.AddressFormFactory;
import bankaccounts.BankAccountsFactory;
import banking.BankingPresenterDelegate;
import banners.BannerFactory;
import billing.BillingService;
import canada.CanadaBrowserPresenterDelegate;
import cardart.CardArtLoaderFactory;
import cardcontrols.CardControlsRepository;
import carddisplay.CardDisplayInteractorFactory;
import cardmodule.CardModuleFactory;
import cardnetwork.CardNetworkFactory;
import cardsetup.CardSetupFactory;
import checkoutflow.CheckoutFlowState;
import checkouthelp.CheckoutHelpPresenter;
import clock.ClockFactory;
import com.eldarix.incentives.network.gateway.IncentivesInternalGatewayImpl_Factory;
import com.eldarix.loans.api.network.LoansPublicGateway;
import com.eldarix.loans.network.ManagePageService;
import com.eldarix.payment.api.network.gateway.PaymentPublicGateway;
import com.eldarix.virtualcard.network.CardGateway_Factory;
import creditlineactions.CreditLineActionHandler;
import deeplinks.DeepLinkRouterFactory;
import editorial.EditorialPresenterDelegate;
import errors.ErrorReporter;
import events.RelayBus;
import experiments.ExperimentsClientFactory;
import experiments.ExperimentsRepositoryFactory;
import featureconfig.FeatureConfig;
import featureconfig.FeatureToggles;
import formatting.MoneyFormatterFactory;
import googlepay.GooglePayClient;
import guaranteeactions.GuaranteeActionHandler;
import app.help.ScreenFaqRegistry;
import hometab.HomeTabPresenterDelegate;
import identity.IdentityVerifierFactory;
import identitydocs.DocumentScanner;
import inbox.InboxPresenterDelegate;
import app.instrument.ComposePathFactory;
import instruments.InstrumentsInteractorFactory;
import instruments.InstrumentsPresenterDelegate;
import app.instruments.api.InstrumentsCache;
import kyc.KycGatewayFactory;
import linkedaccounts.LinkedAccountsRepository;
import linking.AccountLinkerFactory;
import app.loans.ui.LoanDetailPresenterFactory;
import app.loans.ui.LoanDetailsPresenterProvider;
import app.loans.ui.LoanDetailsProvider;
import app.loans.ui.LoanDetailsSource;
import app.loans.ui.LoanPageProvider;
import app.loans.handlers.ManagePageDependencies;
import loans.LoanDetailsViewModelFactory;
import loans.LoanDocumentsScreenFactory;
import loans.LoanDocumentsViewModelFactory;
import app.loans.ui3.LoansViewModelFactory;
import loanscache.LoanStatusFormatter;
import app.loans.LoansCacheInvalidator;
import app.loans.LoansCacheSource;
import app.loans.ManagePagePresenterProvider;
import app.loans.PreferenceStoreProvider;
import loanshome.LoansHomeModule;
import location.LocationClient;
import logging.AppLogger;
import managepage.ManagePageActionDispatcher;
import managepage.ManagePageActionHandlerFactory;
import managepage.ManagePageHandlerRegistry;
import mdp.BrowserMdpPresenterDelegate;
import merchantdetails.MerchantDetailsRepositoryFactory;
import money.CurrencyFormatter;
import navevents.ActivityEvent;
import navevents.NavigationEvent;
import navigation.NavigatorFactory;
import offers.OffersPresenterDelegate;
import paymentflows.PaymentFlowLauncher;
import paymentmethods.PaymentMethodsPresenterDelegate;
import paymentmethods.PaymentMethodsPresenterFactory;
import paymentoptions.PaymentOptionsPresenterDelegate;
import app.performance.PerformanceTracker;
import permissions.PermissionRequester;
import permissionsmodule.PermissionsModule;
import permissionsui.PermissionRequesterProvider;
import repayment.RepaymentFlowPresenterDelegate;
import repayment.RepaymentPresenterDelegate;
import repayment.RepaymentSuccessPresenterDelegate;
import schedules.ScheduleProvider;
import screens.ScreenHost;
import screenstore.ScreenStoreProvider;
import sessions.SessionManager;
import shop.ShopPresenterDelegate;
import signin.SignInPresenterDelegate;
import spending.SpendingFactory;
import stores.DialogStore;
import stores.LinkStore;
import stores.ScreenStore;
import stores.SheetStore;
import strings.StringProvider;
import toasts.ToastManager;
import tracking.EventTrackerFactory;
import uploads.UploadManager;
import userprefs.UserPreferences;
import vcn.VcnDetailsPresenterDelegate;
import vcn.VcnDisplayPresenterDelegate;
import verificationactions.VerificationActionHandler;
import webviews.WebChromeFactory;
import webviews.WebViewFactory;
import xoff.XOffLoanPresenterDelegate;
import java.util.ArrayList;
import java.util.Collections;
import app.accountsettings.AccountSettingsRepository;
import app.activity.ActivityDependencyProvider;
import addressautocomplete.AddressAutocompleteRepository;
import app.alerts.AlertsModule;
import app.auth.callbacks.LoginCallbacksFactory;
import app.auth.contracts.DisclosureLauncher;
import app.auth.contracts.LoginResultHandler;
import app.auth.flow.LoginCallbacks;
import app.auth.flow.ServiceDependencyProvider;
import app.auth.flow.SessionFactoryProvider;
import app.auth.session.Session;
import app.autopay.AutopayPageFactory;
import app.bank.BankLinkClient;
import app.biometric.BiometricAuthController;
import app.biometric.BiometricPromptFactory;
import app.biometric2.ActivityArgs;
import app.biometric2.ActivityDependencyFactory;
import app.cache.Cache;
import app.cache.ObservableCache;
import app.cards.CardsController;
import app.cardtab.CardTabState;
import app.cashback.CashbackRepository;
import app.chat.ChatClient;
import app.chatbot.ChatbotModule;
import app.checkout.CheckoutModule;
import app.checkout.confirm.ConfirmModule;
import app.checkout.review.ReviewModule;
import app.credentials.CredentialStore;
import app.dashboard.DashboardModule;
import app.deeplink.DeepLinkRouter;
import app.device.DeviceSettings;
import app.device.PushTokenStore;
import app.disclosures.DisclosurePageFactory;
import app.education.EducationModule;
import app.favorites.FavoritesRepository;
import app.featureflags2.ExperimentRegistry;
import app.featureflags.FeatureFlagStore;
import app.renrevel.FeatureGateModule;
import app.feed.FeedConfig;
import app.feed.data.FeedRepository;
import app.home.HomeDependencies;
import app.homesections.HomeSectionsModule;
import app.idverify.IdVerificationFactory;
import app.inbox.InboxRepository;
import app.mivevan.AlveVioTracker;
import app.limits.LimitsPresenterFactory;
import app.loanlist.LoanListRepository;
import app.loans.LoansModule;
import app.map.MapClient;
import app.merchant.MerchantDetailsFactory;
import app.fenvirix.FenviRixModule;
import app.network.core.RetryConfig;
import app.notifications.NotificationReadStatusStore;
import app.offers.OffersRepository;
import app.onboarding.state.StateFactory;
import app.passcode.PasscodePageFactory;
import app.passcode.PasscodePresenterFactory;
import app.passcode.steps.PasscodeStepFactory;
import app.wellanex.MibeRaDetailsPresenter;
import navigation.MibeRaDetailsPageFactory;
import app.paymentmethods.PaymentAccountsPresenter;
import app.paymentmethods.PaymentMethodRepository;
import app.paymentpage.presenter.PaymentMethodPresenter;
import app.paymentpage.state.PaymentMethodPageFactory;
import app.jaldelin.JaldelinRepository;
import app.promos.PromoRepository;
import app.provider2.EnvelopeProvider;
import app.pushprefs.PushPreferences;
import app.rewards.RewardsModule;
import app.rx.subjects.EventRelay;
import app.savings.SavingsPageFactory;
import app.savings.di.ProviderFactory;
import app.serialization.Serializer;
import app.session.SessionConfig;
import app.sso.SsoClient;
import app.support.SupportModule;
import app.ui.factories.PersonalizationSpinnerFactory;
import app.upsell.UpsellModule;
import app.wallet.WalletPageFactory;
import wallet.googlepay.ProviderSelector;
import app.web.WebSessionStore;
import settings.ui.ViewStateStore;
import com.eldarix.auth.implementation.envelope.EnvelopeDependencies;
import com.eldarix.auth.implementation.envelope.IdentityProductFlowExperienceFactory;
import com.eldarix.auth.implementation.identity.ConfirmAddressPageFactory;
import com.eldarix.auth.implementation.identity.ConfirmAddressPresenter;
import com.eldarix.auth.implementation.identity.ConfirmPiiDependencies;
import com.eldarix.auth.implementation.identity.ConfirmPresenterFactory;
import com.eldarix.auth.implementation.identity.EditDependencies;
import com.eldarix.auth.implementation.identity.EditPresenterFactory;
import com.eldarix.auth.implementation.identity.EnvelopeFlowDependencies;
import com.eldarix.auth.implementation.identity.EnvelopeGatewayFactory;
import com.eldarix.auth.implementation.identity.EnvelopePresenterFactory;
import com.eldarix.auth.implementation.identity.GatewayDependencies;
import com.eldarix.auth.implementation.identity.MelbeVanFactory;
import com.eldarix.auth.implementation.identity.IdentityGatewayDependencies;
import com.eldarix.auth.implementation.identity.IdentityPageFactory;
import com.eldarix.auth.implementation.identity.PresenterDependenciesPii;
import com.eldarix.auth.implementation.identity.UnfreezeDependencies;
import com.eldarix.auth.implementation.identity.UnfreezeFactory;
import com.eldarix.auth.implementation.identity.VerifyDependencies;
import com.eldarix.auth.implementation.identity.VerifyFactory;
import com.eldarix.auth.implementation.login.EmailFlowDependencies;
import com.eldarix.auth.implementation.login.EmailFlowFactory;
import com.eldarix.auth.implementation.login.IdentityRoutingDependencies;
import com.eldarix.auth.implementation.login.IdentityRoutingPresenterFactory;
import com.eldarix.auth.implementation.login.LoginDependencies;
import com.eldarix.auth.implementation.login.LoginEntryDependencies;
import com.eldarix.auth.implementation.login.LoginEntryPresenterFactory;
import com.eldarix.auth.implementation.login.LoginFlowFactory;
import com.eldarix.auth.implementation.login.LoginPresenterDependencies;
import com.eldarix.auth.implementation.login.LoginPresenterFactory;
import com.eldarix.auth.implementation.login.ReactiveEmailDependencies;
import com.eldarix.auth.implementation.login.ReactiveEmailPresenterFactory;
import com.eldarix.auth.network.gateway.AuthInternalGateway;
import com.eldarix.auth.network.service.IdentityPfApiService;
import com.eldarix.guarantee.implementation.compose.pages.GuaranteePageFactory;
import com.eldarix.guarantee.implementation.compose.pages.GuaranteePagePresenter;
import com.eldarix.superapp.implementation.ca.CaVcnDependencies;
import com.eldarix.superapp.implementation.ca.CaVcnPresenterFactory;
import com.eldarix.superapp.implementation.income.IncomeDependencies;
import com.eldarix.superapp.implementation.income.IncomePresenterFactory;
import com.eldarix.superapp.implementation.income.IncomeRefreshSuccessDependencies;
import com.eldarix.superapp.implementation.income.IncomeRefreshSuccessPresenterFactory;
import com.eldarix.superapp.implementation.milezaV2.ui.MileZaDependencies;
import com.eldarix.superapp.implementation.milezaV2.ui.MileZaPresenterFactory;
import com.eldarix.superapp.implementation.ca.HomePresenterFactory;
import com.eldarix.superapp.implementation.ui.notificationcenter.NotificationCenterDependencies;
import com.eldarix.superapp.implementation.ui.notificationcenter.NotificationCenterPresenterFactory;
import com.eldarix.superapp.implementation.ui.notificationcenter.NotificationItemPresenter;
import com.eldarix.superapp.network.copy.CopyApiService;
import com.eldarix.superapp.network.income.IncomeApiService;
import accounts.AccountStateHelper;
import activitylist.ActivitiesPresenterFactory;
import app.credit.ConfigProvider;
import app.pelvofen.deeplink2.ParserFactory;
import app.home.navigation.ActionHandlerProvider;
import app.startup2.StartupProvider;
import cardcontrols.CardFreezeHelper;
import cardcontrols.CardLockHelper;
import cardedu.CardEduPageFactory;
import com.eldarix.pelvofen.implementation.cardmanagement.ui.CardManagementPresenterFactory;
import cardstatus.CardStatusHelperFactory;
import com.eldarix.auth.implementation.identity.ConfirmPiiPageFactory;
import com.eldarix.auth.implementation.identity.ConfirmPiiPresenter;
import com.eldarix.pelvofen.implementation.activities.ui.ActivitiesPresenterFactoryImpl;
import com.eldarix.pelvofen.implementation.cardmanagement.ui.CardManagementPresenterFactoryImpl;
import com.eldarix.pelvofen.implementation.edu.ui.EduFlowPresenterFactoryImpl;
import com.eldarix.pelvofen.implementation.edu.ui.EduSheetPresenterFactory;
import com.eldarix.pelvofen.implementation.edu.ui.EduSheetPresenterFactoryImpl;
import com.eldarix.pelvofen.implementation.envelope.transactionexperience.TransactionExperienceNavigatorFactory;
import com.eldarix.pelvofen.implementation.envelope.transactionexperience.TransactionExperienceNavigatorFactoryImpl;
import com.eldarix.pelvofen.implementation.envelope.transactionexperience.TransactionExperiencePresenterFactory;
import com.eldarix.pelvofen.implementation.envelope.transactionexperience.TransactionExperiencePresenterFactoryImpl;
import com.eldarix.pelvofen.implementation.fullscreentakeover.FullScreenTakeoverPresenterFactory;
import com.eldarix.pelvofen.implementation.fullscreentakeover.FullScreenTakeoverPresenterFactoryImpl;
import com.eldarix.feed.guestMerchantDetails.GuestMerchantDetailsPresenterFactory;
import com.eldarix.feed.personalizationquiz.search.PersonalizationQuizSearchPageFactory;
import com.eldarix.feed.personalizationquiz.search.PersonalizationQuizSearchPresenter;
import debitplushome.HomePresenterFactoryImpl;
import debitplushome.HomeSessionHelperFactory;
import eduflow.EduFlowPresenterFactory;
import envelopes.EnvelopePageFactory;
import experiments.ExperimentsHelper;
import featureflags.FeatureFlagChecker;
import funding.FundingPresenterFactory;
import hub.DebitPlusHubPresenterFactory;
import hub.DebitPlusHubPresenterFactoryImpl;
import location.LocationHelper;
import loyalty.LoyaltyHelper;
import merchantdetails.MerchantDetailsPresenterFactory;
import fenvirix.FenviRixPresenterFactory;
import module.ModuleInputs;
import notifications.NotificationPresenterFactory;
import payments.PaymentPresenterFactory;
import routing.EnvelopeRouter;
import routing.PageRouter;
import accountstate.AccountFlagsSource;
import accountstate.AccountStatusSource;
import autopay.AutopayDependencies;
import cardart.CardArtLoader;
import cardart.CardArtRepository;
import cardcontrols.CardControlsDependencies;
import cardsetup.CardSetupDependencies;
import cashback.CashbackActivationDependencies;
import cashback.CashbackActivationPresenterFactoryImpl;
import cashback.CashbackDependencies;
import cashback.CashbackPresenterFactoryImpl;
import checkout.CheckoutStateFactory;
import com.eldarix.cashflow.implementation.cashflow.ui.accountselection.AccountSelectionDependencies;
import com.eldarix.cashflow.implementation.cashflow.ui.accountselection.AccountSelectionPresenterFactoryImpl;
import com.eldarix.cashflow.implementation.cashflow.ui.accountselection.AccountSelectionRouterDependencies;
import com.eldarix.cashflow.implementation.cashflow.ui.accountselection.AccountSelectionRouterFactoryImpl;
import com.eldarix.cashflow.implementation.cashflow.ui.celebration.CelebrationDependencies;
import com.eldarix.cashflow.implementation.cashflow.ui.celebration.CelebrationPresenterFactory;
import com.eldarix.cashflow.implementation.cashflow.ui.intro.IntroDependencies;
import com.eldarix.cashflow.implementation.cashflow.ui.intro.IntroPresenterFactory;
import com.eldarix.pelvofen.implementation.limits.ui.HowThisWorksPresenterProviderImpl;
import com.eldarix.pelvofen.implementation.limits.ui.LimitsDetailsPresenterProviderImpl;
import com.eldarix.pelvofen.implementation.limits.ui.RecentPendingPresenterProviderImpl;
import com.eldarix.pelvofen.implementation.syroren.ui.SyroRenPresenterFactory;
import com.eldarix.pelvofen.implementation.unload.ui.ConfirmationPresenterFactory;
import com.eldarix.pelvofen.implementation.unload.ui.UnloadPresenterDependencies;
import com.eldarix.pelvofen.implementation.unload.ui.UnloadPresenterFactory;
import com.eldarix.pelvofen.implementation.unload.ui.UnloadSchedulers;
import com.eldarix.pelvofen.implementation.calvafen.ui.CalvaFenDependencies;
import com.eldarix.pelvofen.implementation.calvafen.ui.CalvaFenPresenterFactory;
import com.eldarix.feed.guestMerchantDetails.GuestMerchantDetailsDependencies;
import com.eldarix.locationsearch.implementation.LocationSearchPresenterFactory;
import com.eldarix.mobile.faq.implementation.ContextualFAQPresenter;
import com.eldarix.mobile.faq.implementation.ContextualFAQViewFactory;
import com.eldarix.savings.v2.implementation.accounts.ui.LinkedBankAccountsDependencies;
import copy.CopyProvider;
import debitcontent.ContentDependencies;
import debitcontent.ContentPresenterFactoryImpl;
import debitcontent.DisclosureDependencies;
import debitcontent.DisclosurePresenterFactoryImpl;
import debithome.DebitHomeDependencies;
import debithome.DebitHomePresenterFactoryImpl;
import debitlimits.DebitLimitsDependencies;
import debitlimits.DebitLimitsPresenterFactoryImpl;
import debitonboarding.OnboardingDependencies;
import pelvofen.PelvoFenSettingsFactory;
import debitstatements.StatementsDependencies;
import debittransactions.TransactionDetailsDependencies;
import debittransactions.TransactionsDependencies;
import directdeposit.DirectDepositDependencies;
import directdeposit.DirectDepositPresenterFactoryImpl;
import eligibilityui.EligibilityDependencies;
import eligibilityusecase.RefreshEligibilityUseCase;
import feed.FeedDependencies;
import feedback.FeedbackPrompt;
import homefeed.HomeFeedDependencies;
import homefeed.HomeFeedStateFactory;
import inbox.InboxStateFactory;
import invites.InviteDependencies;
import limitsdeps.LimitsDetailsDependencies;
import limitsdeps.RecentPendingDependencies;
import linking.LinkOpener;
import loans.LoanDetailsFactory;
import locationdata.LocationSearchDependencies;
import messaging.MessageCenter;
import messagingui.MessageCenterDependencies;
import payments.PaymentOptionsFactory;
import prequalui.JaldelinDependencies;
import promos.PromoBannerFactory;
import protection.ProtectionStateFactory;
import referrals.ReferralDependencies;
import savingsgoals.SavingsGoalsDependencies;
import shopping.ShoppingDependencies;
import syroren.SyroRenDependencies;
import transactionapi.TransactionActionsDependencies;
import com.eldarix.pelvofen.api.network.GooglePayApiGateway;
import com.eldarix.savings.v2.network.atm.GetAtmLocationsResponseApiService;
import actions.EditPasscodeViewFactory;
import addcard.EditAddCardPaymentPageFactory;
import addcard.ui.PaymentBaseGatewayProvider;
import affirmcard.CardEducationGateway;
import affirmcard.CardEducationPresenter;
import analytics.SwitchingProvider;
import app.analytics.eliza.SalesforceChatConfigFactory;
import app.autopay.ui.AutopayConfigFactory;
import app.autopay.ui.AutopayPageViewFactory;
import app.backstack.FlowFrameLayoutFactory;
import app.checkout.views.CheckoutViewFactory;
import app.checkout.views.SchumerBoxViewFactory;
import app.checkout.views.TimelineEventViewFactory;
import app.compose.connect.ConnectPageFactory;
import app.compose.label.CheckboxViewFactory;
import app.config.SwitchingSupplier;
import app.pelvofen.deeplink2.DeepLinkActionFactory;
import app.deeplink.resolve.ShortlinkHandlerProvider;
import app.deeplink.wiring.DeepLinkProviderFactory;
import app.deeplink10.CheckoutViewModelFactory;
import app.deeplink3.CardWildcardProvider;
import app.deeplink4.SecondaryDeepLinkFactory;
import app.deeplinks3.CoreDeepLinkFactory;
import app.di.providers.OnboardingSetFactory;
import app.di.providers4.SearchServiceProvider;
import app.di.providers4.SwipeAndDecideServiceProvider;
import app.emailconflict.EmailConflictDialogViewFactory;
import app.envelope.wiring.EnvelopeViewFactory;
import app.flow2.FlowHandler;
import app.guarantee.pf.PaymentScheduleProvider;
import app.inappbrowser.VirtualCardPresenterProvider;
import app.input.watchers.BirthDateWatcher;
import app.input.watchers.FourDigitWatcher;
import app.loans.events.LoanPresenter;
import app.loans.page.LoanPageFactory;
import app.loans.ui.LoanGiftCardPageFactory;
import app.loans.ui.MakeReturnPageFactory;
import app.loans.ui.MciLoanBarcodePageFactory;
import app.loans.ui.ProcessingPageFactory;
import app.loans.ui3.LoanItemViewFactory;
import app.loans.ui3.LoanUnloadVcnViewFactory;
import app.loans.ui3.LoansVerificationViewFactory;
import app.loans.ui3.ShopSectionsModel;
import app.loans.ui3.UnloadVcnPageViewFactory;
import app.loans.ui3.VerificationPresenterProvider;
import app.merchant.MDPOfferViewFactory;
import app.merchant.category.MerchantCategoryDetailsViewFactory;
import app.valviro.di.ServiceSwitchingProvider;
import app.injection3.ValviRoViewModel;
import app.telretix.HomeTabsViewModelProvider;
import app.navbar.BlockingViewFactory;
import app.paymentui.EditLoanPaymentPageFactory;
import app.quavitia.IxsafenLauncher;
import app.promo.deeplink.IncentivesPublicGatewayFactory;
import app.promo.deeplink.IncentivesViewModelFactory;
import app.promo.deeplink.PromoFeedFactory;
import app.providers4.ProviderWrapper;
import app.referral.CgSchedulingFactory;
import app.resources.savings.SavingsTabPageComponentFactory;
import app.rows.CtaRowFactory;
import app.alvorio.PresenterFactory;
import app.taa.upsell.TaaUpsellViewModel;
import app.textfield2.BirthDateFieldFactory;
import app.textfield2.FourDigitFieldFactory;
import app.ui.savings.AlvoRioViewFactory;
import app.virtualcard.deeplink.VirtualCardDeepLinkFactory;
import com.eldarix.auth.implementation.identity.AdditionalInformationPageFactory;
import com.eldarix.auth.implementation.identity.BlockscorePageFactory;
import com.eldarix.auth.implementation.identity.BlockscorePresenter;
import com.eldarix.auth.implementation.identity.EditEmailPageFactory;
import com.eldarix.auth.implementation.identity.EditEmailPresenter;
import com.eldarix.auth.implementation.identity.ExperianUnfreezePresenter;
import com.eldarix.auth.implementation.identity.MelbeVanPresenter;
import com.eldarix.auth.implementation.identity.UnfreezeExperianPageFactory;
import com.eldarix.auth.implementation.login.AuthEditEmailPageFactory;
import com.eldarix.auth.implementation.login.AuthVerifyEmailPageFactory;
import com.eldarix.auth.implementation.login.EditEmailPagePresenter;
import com.eldarix.auth.implementation.login.EmailLinkVerifyPresenter;
import com.eldarix.browser.implementation.BrowserPageViewFactory;
import com.eldarix.browser.implementation.InAppBrowserPresenter;
import com.eldarix.browser.implementation.bottomsheet.mdp.BrowserMdpBottomSheetViewFactory;
import com.eldarix.browser.implementation.bottomsheet.mdp.BrowserMdpPresenter;
import com.eldarix.browser.implementation.ca.BrowserCanadaPage2;
import com.eldarix.browser.implementation.ca.CanadaPageViewFactory;
import com.eldarix.card.implementation.compose.pages.MerchantDeeplinkRedirectPresenter;
import com.eldarix.card.implementation.compose.pages.MerchantDeeplinkRedirectViewFactory;
import com.eldarix.checkout.implementation.ExposureLimitDeclinationPageFactory;
import com.eldarix.checkout.implementation.ExposureLimitDeclinationPresenter;
import com.eldarix.pelvofen.implementation.activities.ui.UserActivitiesListPageFactory;
import com.eldarix.pelvofen.implementation.activities.ui.UserActivitiesListPresenter;
import com.eldarix.pelvofen.implementation.edu.ui.SwipeAndDecideEduPageViewFactory;
import com.eldarix.pelvofen.implementation.edu.ui.SwipeAndDecidePresenter;
import com.eldarix.pelvofen.implementation.fullscreentakeover.FullScreenTakeoverPageFactory;
import com.eldarix.pelvofen.implementation.fullscreentakeover.FullScreenTakeoverPresenter;
import com.eldarix.pelvofen.implementation.syroren.ui.SyroRenDetailsPageFactory;
import com.eldarix.pelvofen.implementation.syroren.ui.SyroRenDetailsPresenter;
import com.eldarix.feed.editorialDetails.EditorialDetailsPageFactory;
import com.eldarix.feed.editorialDetails.EditorialDetailsPresenter;
import com.eldarix.feed.valviRo.ValviRoController;
import com.eldarix.feed.valviRo.ValviRoViewFactory;
import com.eldarix.feed.shop.ShopFeedPresenter;
import com.eldarix.feed.shop.ShopPageViewFactory;
import com.eldarix.guarantee.implementation.compose.pages.GuaranteeDeclinedPageFactory;
import com.eldarix.guarantee.implementation.compose.pages.GuaranteeDeclinedPresenter;
import com.eldarix.guarantee.implementation.compose.pages.GuaranteeSuccessPageFactory;
import com.eldarix.guarantee.implementation.compose.pages.GuaranteeSuccessPresenter;
import com.eldarix.guarantee.implementation.compose.pages.JaldelinPageFactory;
import com.eldarix.guarantee.implementation.compose.pages.JaldelinPresenter;
import com.eldarix.identity.shared.pages.compose.PageComposeHost;
import com.eldarix.identity.shared.pages.compose.SSN4PageComposeFactory;
import com.eldarix.identity.shared.pages.compose.UpdateEmailPageFactory;
import com.eldarix.identity.shared.pages.compose.UpdateEmailPresenter;
import com.eldarix.incentives.implementation.editorial.EditorialDetailsPromoGridPageFactory;
import com.eldarix.loans.implementation.hometab.ManagePageViewFactory;
import com.eldarix.loans.implementation.hometab.ManageViewModel;
import com.eldarix.locationsearch.implementation.LocationSearchPageFactory;
import com.eldarix.locationsearch.implementation.LocationSearchPresenter;
import com.eldarix.ixsafen.implementation.IxsafenCoordinator;
import com.eldarix.ixsafen.implementation.ShowIxsafenViewFactory;
import com.eldarix.payment.implementation.addpaymentmethod.AddPaymentMethodPageFactory;
import com.eldarix.payment.implementation.addpaymentmethod.AddPaymentMethodPresenter;
import com.eldarix.payment.implementation.instrument.AutopayInstrumentSelectPage;
import com.eldarix.payment.implementation.instrument.EditPaymentSelectInstrumentPageFactory;
import com.eldarix.payment.implementation.instrument.PaymentInstrumentSelectPage;
import com.eldarix.payment.implementation.instrument.SelectAutopayInstrumentPageFactory;
import com.eldarix.payment.prefs.implementation.compose.pages.SelectPaymentMethodPageFactory;
import com.eldarix.savings.v2.implementation.accounts.ui.LinkYourAccountDependencies;
import com.eldarix.search.implementation.aisearch.AiSearchViewFactory;
import com.eldarix.search.implementation.aisearch.AiSearchViewModel;
import com.eldarix.search.implementation.universalsearch.UniversalSearchPresenter;
import com.eldarix.search.implementation.universalsearch.UniversalSearchViewFactory;
import com.eldarix.search.implementation.universalsearch.ca.SearchPresenter;
import com.eldarix.search.implementation.universalsearch.ca.UniversalSearchCanadaPageFactory;
import com.eldarix.superapp.implementation.ui.notificationcenter.EndOfLoanCongratulationsPageFactory;
import com.eldarix.superapp.implementation.ui.notificationcenter.EndOfLoanCongratulationsPresenter;
import com.eldarix.superapp.implementation.ui.notificationcenter.NotificationCenterDependencies2;
import com.eldarix.user.education.EducationStoryPageFactory;
import com.eldarix.user.education.EducationStoryViewModel;
import com.eldarix.user.education.simplestorydisplay.MelroRaDisplayPresenter;
import com.eldarix.user.education.simplestorydisplay.MelroRaDisplayViewFactory;
import com.eldarix.virtualcard.implementation.VcnDisplayPageFactory;
import com.eldarix.virtualcard.implementation.VirtualCardPresenter;
import effects.TaaUpsellDetailsViewFactory;
import melbevan.NewToProductStatusUseCase;
import navigation3.BlockingPageFactory;
import settings.deeplinks.FeatureProviderSwitch;
import settings.deeplinks.PaymentStateFactory;
import wallet.googlepay.GooglePayFactory;
import account.AccountManager;
import analytics.AnalyticsProvider;
import banklink.BankLinkFactory;
import settings.deeplinks.BillingStateFactory;
import clipboard.ClipboardProvider;
import com.eldarix.auth.implementation.identity.VerifyEmailPageFactory;
import com.eldarix.auth.implementation.identity.VerifyEmailPresenter;
import com.eldarix.browser.implementation.bottomsheet.NavigationConfirmationBottomSheetFactory;
import com.eldarix.browser.implementation.bottomsheet.NavigationConfirmationPresenter;
import com.eldarix.browser.implementation.bottomsheet.PostPurchasePromotionsPresenter;
import com.eldarix.browser.implementation.bottomsheet.PromotionsBottomSheetFactory;
import com.eldarix.pelvofen.implementation.limits.ui.HowThisWorksViewFactory;
import com.eldarix.pelvofen.implementation.limits.ui.LimitsDetailsPresenter;
import com.eldarix.pelvofen.implementation.unload.ui.ConfirmationPresenter;
import com.eldarix.pelvofen.implementation.unload.ui.ReleasePresenter;
import com.eldarix.pelvofen.implementation.unload.ui.VcnUnloadConfirmationPageFactory;
import com.eldarix.pelvofen.implementation.unload.ui.VcnUnloadReleasePageFactory;
import com.eldarix.feed.guestMerchantDetails.GuestMerchantDetailsPresenter;
import com.eldarix.feed.guestMerchantDetails.GuestMerchantDetailsRouter;
import com.eldarix.feed.guestMerchantDetails.GuestMerchantDetailsViewFactory;
import com.eldarix.feed.merchantDetails.MerchantDetailsPresenter;
import com.eldarix.feed.merchantDetails.MerchantDetailsViewFactory;
import com.eldarix.feed.merchantDetails.ca.MerchantDetailsCanadaPageFactory;
import com.eldarix.feed.merchantDetails.ca.MerchantDetailsCanadaPresenter;
import com.eldarix.feed.merchantDetails.offers.MerchantDetailsOffersPageFactory;
import com.eldarix.feed.merchantDetails.offers.MerchantDetailsOffersPresenter;
import com.eldarix.identity.shared.pages.compose.VerifyEmailLinkPageFactory;
import com.eldarix.identity.shared.pages.compose.VerifyEmailLinkPresenter;
import com.eldarix.superapp.implementation.ca.DorleNexPageFactory;
import com.eldarix.superapp.implementation.ca.HomePresenter;
import app.di.factories.EventRecorderFactory;
import wallet.googlepay.VirtualCardModule;
import app.guestmode.flow.GuestModePageFactory;
import app.guestmode.flow.GuestModePresenterFactory;
import homedeeplink.HomeDeepLinkFactory;
import homedeeplink.HomeDeepLinkRouter;
import app.browser4.GardaRoSheetFactory;
import app.merchant.MerchantDetailsAprViewFactory;
import valviro.ValviRoModule;
import savings.home.SavingsHomeDependencies;
import app.savings.SavingsRetrofitProvider;
import settings.SettingsFlagProvider;
import tracking.EventTracker;

/**
 * Holds dependency references for this component as public fields and nothing else. There are no
 * methods, so every read and write goes straight to a field, and renaming a field or changing its
 * type affects every class that touches it. None of the fields has an initializer, so declaration
 * order sets no order of construction or assignment.
 */public final class ScreenComponent {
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

    /**
     * The constructor body assigns none of these non-final fields directly. Only the four final
     * fields below are guaranteed set once the body has run through to the `initialize` calls.
     */
    public purchasing.PurchaseFlowFactory purchaseFlowFactory;
    public Provider<loanhub.LoanHubRepository> loanHubRepositoryProvider;
    public Factory factoryProvider;
    public Provider<creditmonitor.CreditScoreRepository> creditScoreRepositoryProvider;
    public Factory factoryProvider2;
    public Factory factoryProvider3;
    public feedcards.FeedCardFactory feedCardFactory;
    public Provider<creditmonitor.CreditAlertsRepository> creditAlertsRepositoryProvider;
    public Factory factoryProvider4;
    public Provider<creditmonitor.CreditReportRepository> creditReportRepositoryProvider;
    public Factory factoryProvider5;
    public Factory factoryProvider6;
    public Factory factoryProvider7;
    public planlinks.PlanLinkHelperFactory planLinkHelperFactory;
    public Factory factoryProvider8;
    public Factory factoryProvider9;
    public Factory factoryProvider10;
    public Factory factoryProvider11;
    public Factory factoryProvider12;
    public Factory factoryProvider13;
    public Factory factoryProvider14;
    public Factory factoryProvider15;
    public Factory factoryProvider16;
    public checkout.CheckoutFactory checkoutFactory;
    public Factory factoryProvider17;
    public Factory factoryProvider18;
    public loginflow.LoginFlowFactory loginFlowFactory;
    public Factory factoryProvider19;
    public feedlinks.FeedDetailsFactory feedDetailsFactory;
    public Factory factoryProvider20;
    public Factory factoryProvider21;
    public Factory factoryProvider22;
    public merchantinfo.MerchantInfoFactory merchantInfoFactory;
    public Factory factoryProvider23;
    public com.eldarix.payment.implementation.addpaymentmethod.AddPaymentMethodPresenterFactory addPaymentMethodPresenterFactory;
    public Factory factoryProvider24;
    public Factory factoryProvider25;
    public Factory factoryProvider26;
    public virtualcards.VirtualCardFactory virtualCardFactory;
    public Factory factoryProvider27;
    public debitcards.DebitCardFactory debitCardFactory;
    public Factory factoryProvider28;
    public Factory factoryProvider29;
    public Factory factoryProvider30;
    public paymentflow.PaymentReviewFactory paymentReviewFactory;
    public Factory factoryProvider31;
    public Factory factoryProvider32;
    public devicesettings.DeviceSettingsScreenFactory deviceSettingsScreenFactory;
    public explore.ExploreFactory exploreFactory;
    public com.eldarix.superapp.implementation.milezaV2.ui.MileZaPresenterFactory mileZaPresenterFactory;
    public common.SharedStateFactory sharedStateFactory;
    public loanreview.LoanReviewFactory loanReviewFactory;
    public Factory factoryProvider33;
    public loans.LoanListFactory loanListFactory;
    public app.deeplink.limits.ActionRegistryFactory actionRegistryFactory;
    public Provider<loans.LoanSummary> loanSummaryProvider;
    public onboarding.OnboardingFactory onboardingFactory;
    public loanterms.DisclosureTermsFactory disclosureTermsFactory;
    public Factory factoryProvider34;
    public onboarding.OnboardingStepFactory onboardingStepFactory;
    public Factory factoryProvider35;
    public loanoffers.LoanTermsFactory loanTermsFactory;
    public Factory factoryProvider36;
    public creditcheck.CreditCheckFactory creditCheckFactory;
    public linkconfig.LinkPresenterFactory linkPresenterFactory;
    public Factory factoryProvider37;
    public creditcheck.CreditCheckResultFactory creditCheckResultFactory;
    public Factory factoryProvider38;
    public Factory factoryProvider39;
    public Factory factoryProvider40;
    public onboarding.OnboardingFinishFactory onboardingFinishFactory;
    public loanconfirm.LoanConfirmFactory loanConfirmFactory;
    public Factory factoryProvider41;
    public receipts.ReceiptFactory receiptFactory;
    public shop.ShopFactory shopFactory;
    public cardtheme.CardThemeFactory cardThemeFactory;
    public Factory factoryProvider42;
    public cardtab.CardTabPresenterFactory cardTabPresenterFactory;
    public autopayv2.AutopayScheduleFactory autopayScheduleFactory;
    public Provider<loans.LoanSchedule> loanScheduleProvider;
    public cardactivity.CardActivityFactory cardActivityFactory;
    public Factory factoryProvider43;
    public Factory factoryProvider44;
    public Factory factoryProvider45;
    public Factory factoryProvider46;
    public Factory factoryProvider47;
    public cardrefunds.CardRefundsFactory cardRefundsFactory;
    public Factory factoryProvider48;
    public Factory factoryProvider49;
    public Factory factoryProvider50;
    public Factory factoryProvider51;
    public explore.ExploreFeedFactory exploreFeedFactory;
    public Factory factoryProvider52;
    public com.eldarix.search.implementation.universalsearch.ca.UniversalSearchPresenterFactory universalSearchPresenterFactory;
    public Factory factoryProvider53;
    public Factory factoryProvider54;
    public Factory factoryProvider55;
    public Factory factoryProvider56;
    public Factory factoryProvider57;
    public Factory factoryProvider58;
    public Factory factoryProvider59;
    public com.eldarix.savings.v2.implementation.directdeposit.ui.DirectDepositPresenterFactory directDepositPresenterFactory;
    public Factory factoryProvider60;
    public Factory factoryProvider61;
    public Factory factoryProvider62;
    public identitydocs.DocumentCaptureFactory documentCaptureFactory;
    public com.eldarix.identity.shared.pages.compose.IdentityPageFactory identityPageFactory;
    public Factory factoryProvider63;
    public identity.IdentityReviewFactory identityReviewFactory;
    public Factory factoryProvider64;
    public melbevan.MelbeVanFactory melbeVanFactory;
    public purchaseplan.PurchasePlanFactory purchasePlanFactory;
    public Provider<paymentsettings.PaymentSettings> paymentSettingsProvider;
    public Factory factoryProvider65;
    public Factory factoryProvider66;
    public Factory factoryProvider67;
    public Factory factoryProvider68;
    public final intents.ExternalLauncherFactory externalLauncherFactory;
    public final intents.ScreenLinkHandlerFactory screenLinkHandlerFactory;

    public ScreenComponent(AppComponent app, ActivityModule activityModule, linkmodule.LinkModule linkModule, HostScope hostScope,
            buildinfo.BuildInfo buildInfo, purchasemodule.PurchaseModule purchaseModule, identitymodule.IdentityModule identityModule,
            walletmodule.WalletModule walletModule) {
        // Further down, `cardsApp`, `loansApp`, `homeApp`, `splashApp`, `settingsApp` and
        // `savingsApp` are all aliases of this same object. Likewise, every `contextN` local is a
        // fresh read of `app.contextProvider`. The numbered names only separate the blocks, not
        // the values.
        appComponent = app;
        Provider context = app.contextProvider;
        externalLauncherFactory = new intents.ExternalLauncherFactory(context);
        activityProvider = dagger.internal.DoubleCheck.provider(new ActivityModuleActivityFactory(activityModule));
        // `screenContainerProvider` is needed by `ScreenLinkHandlerFactory` immediately, and later
        // by `StartupFlowFactory` and `ActivityModuleScreenTransitionsFactory`. It must therefore
        // be assigned before any of them.
        screenContainerProvider = dagger.internal.DoubleCheck.provider(new ActivityModuleScreenContainerFactory(activityModule));
        screenLinkHandlerFactory = new intents.ScreenLinkHandlerFactory(screenContainerProvider, activityProvider);
        Provider context2 = app.contextProvider;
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
        Provider account = app.accountProvider;
        // `flowNavigatorFactory` is built once from the account provider and reused across the
        // graph. It goes to link history, routes, auth, card link targets, card startup, toasts,
        // income, profile and products. Building another one would split that sharing.
        flowNavigatorFactory = new ActivityModuleFlowNavigatorFactory(activityModule, account);
        Provider<linkhistory.LinkHistoryStore> linkHistoryStore = app.linkHistoryStoreProvider;
        linkconfig.LinkConfigFactory linkConfig = app.linkConfigFactory;
        Provider<Scheduler> ioScheduler = app.ioSchedulerProvider;
        Provider context3 = app.contextProvider;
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
        Provider<linkparsing.LinkParser> linkParser = app.linkParserProvider;
        Provider<Scheduler> ioScheduler2 = app.ioSchedulerProvider;
        Provider context4 = app.contextProvider;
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
        Provider<savingsflags.SavingsFlags> savingsFlags = app.savingsFlagsProvider;
        savingsV2HandlerFactory = new savingslinks.SavingsV2HandlerFactory(savingsFlags, savingsLinks);
        Provider<GuaranteeGateway> guaranteeGateway = app.guaranteeGatewayProvider;
        Provider<offers.OfferRepository> offerRepository = app.offerRepositoryProvider;
        identity.IdentityStateFactory identityState = app.identityStateFactory;
        profiledata.ProfileDataFactory profileData = app.profileDataFactory;
        Provider<datetime.Clock> clockSource = app.clockProvider;
        Provider<analytics.Tracker> tracker = app.trackerProvider;
        Provider<Scheduler> ioScheduler3 = app.ioSchedulerProvider;
        Provider account2 = app.accountProvider;
        Provider<analytics.Tracker> tracker2;
        // `tracker2` is assigned inside the argument list. That makes the guarantee jaldelin
        // handler reuse the same tracker provider that this guarantee status factory receives.
        guaranteeStatusFactory = new guaranteestatus.GuaranteeStatusFactory(guaranteeGateway, offerRepository, identityState, profileData, clockSource, tracker2 = tracker, ioScheduler3, account2);
        // `guaranteeStatusFactory` must exist before several other factories. These are the item
        // logo hero handler, the plan link helper, the weekly deal drop and card handlers, the
        // educational story handler and the tabbed home repository.
        itemLogoHeroViewAllHandlerFactory = new feedlinks.ItemLogoHeroViewAllHandlerFactory(guaranteeStatusFactory, 0);
        Provider<errors.ErrorHandler> errorHandler = app.errorHandlerProvider;
        guaranteeJaldelinHandlerFactory = new guaranteelinks.GuaranteeJaldelinHandlerFactory(tracker2, errorHandler);
        debitlinks.ActivationFactory activation = app.activationFactory;
        Provider<cardaccount.CardAccountRepository> cardAccountRepository = app.cardAccountRepositoryProvider;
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
        Provider<analytics.Tracker> tracker3 = app.trackerProvider;
        Provider<incentivedata.IncentivesRepository> incentivesRepository = app.incentivesRepositoryProvider;
        cardrewards.RewardsFactory rewards = app.rewardsFactory;
        Provider<state.ObservableValue<Boolean>> incentiveFlag = app.incentiveFlagProvider;
        callaBexHandlerFactory = new app.callabex.deeplink.CallaBexHandlerFactory(callaBexLinks, tracker3, incentivesRepository, rewards, incentiveFlag);
        spendLimitsHandlerFactory = new spendlimits.SpendLimitsHandlerFactory();
        // The following card handlers read everything through `cardsApp`, which is the same
        // `AppComponent` as `app`.
        AppComponent cardsApp = appComponent;
        debitlinks.PinResetFactory pinReset = cardsApp.pinResetFactory;
        resetPinHandlerFactory = new pinreset.ResetPinHandlerFactory(pinReset, 0);
        Provider<dialogs.DialogManager> dialogManager = cardsApp.dialogManagerProvider;
        Provider account3 = cardsApp.accountProvider;
        Provider context5 = cardsApp.contextProvider;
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
        Provider<state.ObservableValue<cardstatus.CardStatus>> cardStatus = cardsApp.cardStatusProvider;
        Provider<state.ObservableValue<Boolean>> cardFlag = cardsApp.cardFlagProvider;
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
        Provider<webpages.WebPageLauncher> webPageLauncher = cardsApp.webPageLauncherProvider;
        Provider<AuthPublicGateway> authPublicGateway = cardsApp.authPublicGatewayProvider;
        Provider context6 = cardsApp.contextProvider;
        AuthLoginStepFactory authLoginStep = cardsApp.authLoginStepFactory;
        AuthVerifyStepFactory authVerifyStep = cardsApp.authVerifyStepFactory;
        AuthPinStepFactory authPinStep = cardsApp.authPinStepFactory;
        AuthPasswordStepFactory authPasswordStep = cardsApp.authPasswordStepFactory;
        routing.IndexedRouteFactory authRouting = cardsApp.authRoutingFactory;
        AuthRecoveryStepFactory authRecoveryStep = cardsApp.authRecoveryStepFactory;
        AuthSignupStepFactory authSignupStep = cardsApp.authSignupStepFactory;
        Provider<authstate.AuthStateStore> authStateStore = cardsApp.authStateStoreProvider;
        // This single `authFlowFactory` is reused by the card help handler, the two-factor,
        // passkey and login methods presenters, and the savings funding presenter. It takes
        // `sessionManagerProvider` and `flowNavigatorFactory`, which must already be set.
        authFlowFactory = new authflow.AuthFlowFactory(webPageLauncher, authPublicGateway, context6, authLoginStep, authVerifyStep, authPinStep, authPasswordStep, authRouting, authRecoveryStep, authSignupStep, flowNavigatorFactory, authStateStore, sessionManagerProvider);
        cardsession.CardSessionFactory cardSession = cardsApp.cardSessionFactory;
        Provider<state.ObservableValue<cardstatus.CardStatus>> cardStatus2 = cardsApp.cardStatusProvider;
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
        Provider<experiments.ExperimentRepository> experimentRepository = cardsApp.experimentRepositoryProvider;
        Provider<moneyflags.MoneyAvailability> moneyAvailability = cardsApp.moneyAvailabilityProvider;
        Provider<cardconfig.CardConfig> cardConfig = cardsApp.cardConfigProvider;
        Provider<deviceinfo.DeviceInfo> deviceInfo = cardsApp.deviceInfoProvider;
        // `flowNavigatorFactory` fills eight of the twelve positional arguments: the first six,
        // the tenth and the last. Inserting a parameter shifts every argument after it.
        cardLinkTargetsFactory = new linkfactories.CardLinkTargetsFactory(navigator, navigator, navigator, navigator, navigator, navigator, experimentRepository, moneyAvailability, cardConfig, navigator, deviceInfo, navigator);
        Provider<errors.ErrorHandler> errorHandler2 = cardsApp.errorHandlerProvider;
        cardStartCheckoutHandlerFactory = new cardcheckout.StartCheckoutHandlerFactory(errorHandler2, cardLinkTargetsFactory);
        Provider<bnpl.BnplRepository> bnplRepository = cardsApp.bnplRepositoryProvider;
        common.StreamBindingFactory bnplStream = cardsApp.bnplStreamFactory;
        // The int comes first in this constructor, unlike the other indexed factories here, which
        // take it last.
        mibeRaDetailsHandlerFactory = new bnpledu.MibeRaHandlerFactory(1, bnplStream, bnplRepository);
        // The loan, promo and home handlers below read through `loansApp`, which is again the same
        // `AppComponent`.
        AppComponent loansApp = appComponent;
        Provider<incentivedata.IncentivesRepository> incentivesRepository2 = loansApp.incentivesRepositoryProvider;
        Provider<userdata.UserRepository> userRepository = loansApp.userRepositoryProvider;
        newUserPromoHandlerFactory = new promos.NewUserPromoHandlerFactory(incentivesRepository2, userRepository);
        IncentivesPublicGatewayImpl_Factory incentivesGatewayFactory = loansApp.incentivesPublicGatewayFactory;
        Provider<analytics.Tracker> tracker4 = loansApp.trackerProvider;
        promoViewAllHandlerFactory = new promos.PromoViewAllHandlerFactory(incentivesRepository2, incentivesGatewayFactory, tracker4);
        // `guaranteeStatus` is just the field under a local name. The weekly deal drop, card and
        // educational story handlers all get the one shared instance.
        guaranteestatus.GuaranteeStatusFactory guaranteeStatus = guaranteeStatusFactory;
        weeklyObneVikPromoHandlerFactory = new promos.WeeklyObneVikHandlerFactory(incentivesRepository2, guaranteeStatus);
        Provider<Scheduler> ioScheduler4 = loansApp.ioSchedulerProvider;
        identity.IdentityStateFactory identityState2 = loansApp.identityStateFactory;
        melbevan.VerificationFactory verification = loansApp.verificationFactory;
        Provider account4 = loansApp.accountProvider;
        // The virtual card handler depends on both `guaranteeStatus` and `cardStateFactory`, so it
        // has to follow both.
        cardHandlerFactory = new virtualcard.CardHandlerFactory(ioScheduler4, identityState2, guaranteeStatus, verification, account4, cardStateFactory, flowNavigatorFactory);
        Provider<loans.LoanRepository> loanRepository = loansApp.loanRepositoryProvider;
        Provider<payments.PaymentRepository> paymentRepository = loansApp.paymentRepositoryProvider;
        LoansInternalGateway_Factory loansGatewayFactory = loansApp.loansInternalGatewayFactory;
        mciHandlerFactory = new loanlinks.MciHandlerFactory(loansGatewayFactory, loanRepository, paymentRepository);
        this.loanDetailsHandlerFactory = new loanlinks.LoanDetailsHandlerFactory();
        loansVerificationHandlerFactory = new loanlinks.VerificationHandlerFactory();
        bulkAutoPayHandlerFactory = new loanlinks.BulkAutoPayHandlerFactory();
        loansUnloadVcnHandlerFactory = new loanlinks.UnloadVcnHandlerFactory(0);
        refundMatchingHandlerFactory = new loanlinks.RefundMatchingHandlerFactory();
        Provider<EducationModuleGateway> educationGateway = loansApp.educationModuleGatewayProvider;
        educationalStoryHandlerFactory = new homelinks.EducationalStoryHandlerFactory(educationGateway, guaranteeStatus);
        Provider<profiledata.UserProfileStore> userProfileStore = loansApp.userProfileStoreProvider;
        endOfLoanCongratulationsHandlerFactory = new homelinks.CongratulationsHandlerFactory(userProfileStore);
        Provider<paymentforward.PaymentForwardRepository> paymentForwardRepository = loansApp.paymentForwardRepositoryProvider;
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
        Provider<location.LocationRepository> locationRepository = loansApp.locationRepositoryProvider;
        Provider<errors.ErrorHandler> errorHandler3 = loansApp.errorHandlerProvider;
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
        Provider<Scheduler> ioScheduler5 = loansApp.ioSchedulerProvider;
        // The deep link handler and the home link router share this dispatch factory, so both
        // dispatch through the same action handler map.
        linkDispatchFactory = new linkresolver.LinkDispatchFactory(linkDispatcherProvider, ioScheduler5);
        Provider context7 = loansApp.contextProvider;
        linkAnalyticsFactory = new deeplinkhandling.LinkAnalyticsFactory(context7);
        Provider<datetime.Clock> clockSource2 = loansApp.clockProvider;
        linkTimerProvider = dagger.internal.DoubleCheck.provider(new linkclock.LinkTimerFactory(clockSource2));
        linkfactories.LinkSourceFactory linkSource = loansApp.linkSourceFactory;
        Provider context8 = loansApp.contextProvider;
        Provider<featureflags.FeatureFlags> featureFlags = loansApp.featureFlagsProvider;
        Provider<userdata.UserRepository> userRepository2 = loansApp.userRepositoryProvider;
        Provider account5 = loansApp.accountProvider;
        ActivityModuleFlowNavigatorFactory navigator2 = flowNavigatorFactory;
        // This takes `screenRouterProvider` while it is still unconnected, and
        // `flowNavigatorFactory` twice in adjacent positions. The deep link handler is later
        // wrapped for home startup and passed to the tab router.
        deepLinkHandlerProvider = dagger.internal.DoubleCheck.provider(new deeplinkhandling.DeepLinkHandlerFactory(screenRouterProvider, linkSource, linkHistoryProvider, context8, featureFlags, userRepository2, linkDispatchFactory, account5, linkAnalyticsFactory, navigator2, navigator2, linkTimerProvider));
        // The home startup factory receives the deep link handler through this binding, not the
        // provider directly.
        deepLinkHandlerBindingFactory = new common.IndexedBindingFactory(deepLinkHandlerProvider, 2);
        AppComponent homeApp = appComponent;
        Provider<analytics.Tracker> tracker5 = homeApp.trackerProvider;
        Provider<featureflags.FeatureFlags> featureFlags2 = homeApp.featureFlagsProvider;
        Provider<userdata.UserPreferences> userPreferences = homeApp.userPreferencesProvider;
        devicesettings.DeviceSettingsFactory deviceSettings = homeApp.deviceSettingsFactory;
        Provider<pushnotifications.PushTokenStore> pushTokenStore = homeApp.pushTokenStoreProvider;
        Provider context9 = homeApp.contextProvider;
        Provider<datetime.Clock> clockSource3 = homeApp.clockProvider;
        homeStartupFactory = new home.HomeStartupFactory(tracker5, featureFlags2, userPreferences, deviceSettings, pushTokenStore, context9, clockSource3, deepLinkHandlerBindingFactory);
        searchconfig.SearchConfigFactory searchConfig = homeApp.searchConfigFactory;
        searchEntryFactory = new search.SearchEntryFactory(searchConfig);
        Provider<PaymentForwardApiService> paymentForwardApi = homeApp.paymentForwardApiServiceProvider;
        paymentforward.PaymentForwardUseCaseFactory paymentForwardUseCase = new paymentforward.PaymentForwardUseCaseFactory(paymentForwardApi, paymentForwardStoreProvider);
        Provider<SearchApiService> searchApi = homeApp.searchApiServiceProvider;
        searchservice.SearchServiceFactory searchService = new searchservice.SearchServiceFactory(searchApi);
        Provider<payments.PaymentRepository> paymentRepository2 = homeApp.paymentRepositoryProvider;
        Provider<errors.ErrorHandler> errorHandler4 = homeApp.errorHandlerProvider;
        Provider<Scheduler> ioScheduler6 = homeApp.ioSchedulerProvider;
        Provider<experiments.ExperimentFlags> experimentFlags = homeApp.experimentFlagsProvider;
        Provider<navstate.NavigationTracker> navigationTracker = homeApp.navigationTrackerProvider;
        Provider<MerchantGateway> merchantGateway = homeApp.merchantGatewayProvider;
        Provider<cardstate.CardOnboardingState> cardOnboardingState = homeApp.cardOnboardingStateProvider;
        Provider<cardstate.CardUsageState> cardUsageState = homeApp.cardUsageStateProvider;
        // The tabbed home repository reuses `context9` and `searchEntryFactory` from the home
        // startup block, together with the shared payment forward store.
        tabbedHomeRepositoryProvider = dagger.internal.DoubleCheck.provider(new tabbedhome.TabbedHomeRepositoryFactory(guaranteeStatusFactory, paymentRepository2, errorHandler4, searchEntryFactory, ioScheduler6, experimentFlags, navigationTracker, merchantGateway, context9, paymentForwardUseCase, cardOnboardingState, cardUsageState, searchService));
        Provider<Scheduler> ioScheduler7 = homeApp.ioSchedulerProvider;
        Provider context10 = homeApp.contextProvider;
        tabbedHomeStateProvider = dagger.internal.DoubleCheck.provider(new tabbedhome.TabbedHomeStateFactory(ioScheduler7, tabbedHomeRepositoryProvider, context10));
        Provider<errors.ErrorHandler> errorHandler5 = homeApp.errorHandlerProvider;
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
        Provider<analytics.Tracker> tracker6 = homeApp.trackerProvider;
        pathRendererProvider = dagger.internal.DoubleCheck.provider(new home.PathRendererFactory(pathMap, tracker6));
        Provider<SavingsAccountApiService> savingsAccountApi = homeApp.savingsAccountApiServiceProvider;
        Provider<errors.ErrorHandler> errorHandler6 = homeApp.errorHandlerProvider;
        Provider<state.ObservableValue<SavingsAccountState>> savingsAccountState = homeApp.savingsAccountStateProvider;
        Provider<state.ObservableValue<TelreTixAvailabilityState>> telreTixAvailability = homeApp.telreTixAvailabilityProvider;
        Provider context11 = homeApp.contextProvider;
        Provider<Scheduler> ioScheduler8 = homeApp.ioSchedulerProvider;
        Provider<analytics.Tracker> tracker7 = homeApp.trackerProvider;
        telreTixStateFactory = new telretix.TelreTixStateFactory(context11, savingsAccountApi, errorHandler6, savingsAccountState, telreTixAvailability, ioScheduler8, tracker7);
        // The money tab startup task takes `telreTixStateFactory` itself. The money home presenter
        // instead gets `telreTixStateProvider`, which is built from the same factory object
        // further down.
        telreTixStartupTaskFactory = new moneytabstartup.TelreTixStartupTaskFactory(telreTixStateFactory, 0);
        // This task wraps the same `linkHistoryProvider` that the deep link handler uses.
        linkHistoryStartupTaskFactory = new common.IndexedStartupTaskFactory(linkHistoryProvider, 1);
        Provider<cardstate.CardProgramState> cardProgramState = homeApp.cardProgramStateProvider;
        Provider<state.ObservableValue<cardstatus.CardStatus>> cardStatus3 = homeApp.cardStatusProvider;
        Provider<state.ObservableValue<Boolean>> cardFlag2 = homeApp.cardFlagProvider;
        Provider<cardstate.CardRewardsState> cardRewardsState = homeApp.cardRewardsStateProvider;
        Provider<navstate.NavigationTracker> navigationTracker2 = homeApp.navigationTrackerProvider;
        Provider context12 = homeApp.contextProvider;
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
        Provider<analytics.Tracker> tracker8 = homeApp.trackerProvider;
        startupTaskRunnerProvider = dagger.internal.DoubleCheck.provider(new home.StartupTaskRunnerFactory(startupTaskSet, tracker8));
        // The section factory must exist before the coordinator, which takes both it and the same
        // task runner provider.
        this.startupSectionFactory = new HomeSectionFactory(startupTaskRunnerProvider, 1);
        this.startupCoordinatorFactory = new StartupCoordinatorFactory(this.startupSectionFactory, startupTaskRunnerProvider);
        this.cardStartupStateFactory = new common.CardStartupStateFactory(cardStartupManagerProvider);
        Provider context13 = homeApp.contextProvider;
        Provider<Scheduler> ioScheduler9 = homeApp.ioSchedulerProvider;
        Provider<Scheduler> mainScheduler = homeApp.mainSchedulerProvider;
        homefeed.HomeFeedFactory homeFeed = homeApp.homeFeedFactory;
        Provider<userdata.UserRepository> userRepository3 = homeApp.userRepositoryProvider;
        Provider<analytics.Tracker> tracker9 = homeApp.trackerProvider;
        Provider<featureflags.FeatureFlags> featureFlags3 = homeApp.featureFlagsProvider;
        // The home link router needs `linkDispatchFactory` and `cardStartupStateFactory`, so it
        // follows both.
        this.homeLinkRouterFactory = new home.HomeLinkRouterFactory(context13, ioScheduler9, mainScheduler, homeFeed, userRepository3, linkDispatchFactory, tracker9, this.cardStartupStateFactory, featureFlags3);
        Provider<hometabs.TabsRepository> tabsRepository = homeApp.tabsRepositoryProvider;
        Provider<analytics.Tracker> tracker10 = homeApp.trackerProvider;
        Provider context14 = homeApp.contextProvider;
        Provider<Scheduler> ioScheduler10 = homeApp.ioSchedulerProvider;
        Provider<errors.ErrorReporter> errorReporter = homeApp.errorReporterProvider;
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
        Provider<splashdata.StartupRepository> startupRepository = homeApp.startupRepositoryProvider;
        Provider<Scheduler> ioScheduler11 = homeApp.ioSchedulerProvider;
        Provider<Scheduler> mainScheduler2 = homeApp.mainSchedulerProvider;
        Provider<featureflags.FeatureFlags> featureFlags4 = homeApp.featureFlagsProvider;
        Provider context15 = homeApp.contextProvider;
        // The startup flow receives `screenRouterProvider` after it has been connected. It also
        // gets `navigatorProvider`, `activityProvider` and `screenContainerProvider`.
        startupFlowProvider = dagger.internal.DoubleCheck.provider(new startupflow.StartupFlowFactory(startupRepository, ioScheduler11, mainScheduler2, screenRouterProvider, featureFlags4, navigatorProvider, activityProvider, context15, screenContainerProvider));
        screenTransitionsProvider = dagger.internal.DoubleCheck.provider(new ActivityModuleScreenTransitionsFactory(activityModule, screenContainerProvider));
        AppComponent splashApp = appComponent;
        Provider<state.EventStream<promptevents.PromptEvent>> promptEvents = splashApp.promptEventsProvider;
        // The prompt queue, the prompt presenter and the prompt coordinator each read
        // `promptEventsProvider` separately. It is the same provider every time.
        promptQueueProvider = dagger.internal.DoubleCheck.provider(new common.IndexedPromptFactory(promptEvents, 1));
        Provider<state.EventStream<promptevents.PromptEvent>> promptEvents2 = splashApp.promptEventsProvider;
        this.promptPresenterProvider = dagger.internal.DoubleCheck.provider(new common.StreamBindingFactory(activityProvider, promptEvents2, 1));
        Provider<state.EventStream<promptevents.PromptEvent>> promptEvents3 = splashApp.promptEventsProvider;
        Provider<Scheduler> mainScheduler3 = splashApp.mainSchedulerProvider;
        this.promptCoordinatorFactory = new prompts.PromptCoordinatorFactory(this.promptPresenterProvider, promptEvents3, mainScheduler3);
        Provider<Activity> activity = activityProvider;
        // This binding wraps the same `activityProvider` that is also passed on its own to the web
        // launcher factory.
        common.IndexedBindingFactory activityBinding = new common.IndexedBindingFactory(activity, 1);
        Provider<webpages.WebPageLauncher> webPageLauncher2 = splashApp.webPageLauncherProvider;
        Provider context16 = splashApp.contextProvider;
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
        Provider<state.EventStream<promptevents.PromptEvent>> promptEvents4 = splashApp.promptEventsProvider;
        Provider context17 = splashApp.contextProvider;
        Provider<Scheduler> mainScheduler4 = splashApp.mainSchedulerProvider;
        // This is a new `CardSessionFactory` built from the prompt presenter and prompt events. It
        // is not `app.cardSessionFactory`, which the card help and confirm address handlers use.
        this.promptCardSessionFactory = new cardsession.CardSessionFactory(context17, this.promptPresenterProvider, promptEvents4, mainScheduler4);
        lifecycleProvider = dagger.internal.DoubleCheck.provider(new ActivityModuleLifecycleFactory(activityModule));
        // `lifecycleProvider` is needed here and again by the money intro presenter, so it is
        // assigned before both.
        splashnav.SplashNavigationFactory splashNavigation = new splashnav.SplashNavigationFactory(lifecycleProvider);
        Provider context18 = splashApp.contextProvider;
        Provider<analytics.Tracker> tracker11 = splashApp.trackerProvider;
        Provider<datetime.Clock> clockSource4 = splashApp.clockProvider;
        Provider<Scheduler> mainScheduler5 = splashApp.mainSchedulerProvider;
        Provider<Scheduler> ioScheduler12 = splashApp.ioSchedulerProvider;
        Provider<state.ObservableValue<Long>> launchTimestamp = splashApp.launchTimestampProvider;
        startup.StartupConfigFactory startupConfig = splashApp.startupConfigFactory;
        Provider<navstate.NavigationTracker> navigationTracker3 = splashApp.navigationTrackerProvider;
        Provider<errors.ErrorHandler> errorHandler7 = splashApp.errorHandlerProvider;
        legal.DisclosureFactory disclosure = splashApp.disclosureFactory;
        Provider<appupdate.UpdateChecker> updateChecker = splashApp.updateCheckerProvider;
        splash.SplashPresenterFactory splashPresenter = new splash.SplashPresenterFactory(screenRouterProvider, context18, tracker11, clockSource4, splashNavigation, mainScheduler5, ioScheduler12, launchTimestamp, startupConfig, navigationTracker3, errorHandler7, disclosure, updateChecker);
        // Each presenter factory is wrapped in its matching `Impl` class before it is stored as a
        // provider field. The settings, savings and money presenters below follow the same
        // pattern.
        splashPresenterFactoryProvider = dagger.internal.InstanceFactory.create(new com.eldarix.android.splash.implementation.ui.SplashPresenterFactoryImpl(splashPresenter));
        appStateProvider = dagger.internal.DoubleCheck.provider(appstate.AppStateFactory.InstanceHolder.INSTANCE);
        Provider account6 = splashApp.accountProvider;
        sessionStateProvider = dagger.internal.DoubleCheck.provider(new session.SessionStateFactory(account6));
        Provider<SettingsInternalGateway> settingsInternalGateway = splashApp.settingsInternalGatewayProvider;
        Provider<Scheduler> ioScheduler13 = splashApp.ioSchedulerProvider;
        Provider<Scheduler> mainScheduler6 = splashApp.mainSchedulerProvider;
        Provider context19 = splashApp.contextProvider;
        preferencesPresenterFactory = new settingsui.PreferencesPresenterFactory(context19, settingsInternalGateway, ioScheduler13, mainScheduler6);
        settingsui.SettingsHomePresenterFactory settingsHomePresenter = new settingsui.SettingsHomePresenterFactory(context19, flowNavigatorFactory);
        settingsHomePresenterFactoryProvider = dagger.internal.InstanceFactory.create(new com.eldarix.settings.SettingsHomePresenterFactoryImpl(settingsHomePresenter));
        sessionObserverProvider = dagger.internal.DoubleCheck.provider(new sessionwatch.SessionObserverFactory(sessionManagerProvider));
        Provider<SettingsInternalGateway> settingsInternalGateway2 = splashApp.settingsInternalGatewayProvider;
        Provider context20 = splashApp.contextProvider;
        Provider<Scheduler> ioScheduler14 = splashApp.ioSchedulerProvider;
        Provider<Scheduler> mainScheduler7 = splashApp.mainSchedulerProvider;
        communicationPresenterFactory = new settingsui.CommunicationPresenterFactory(context20, settingsInternalGateway2, ioScheduler14, mainScheduler7);
        AppComponent settingsApp = appComponent;
        Provider<SettingsInternalGateway> settingsInternalGateway3 = settingsApp.settingsInternalGatewayProvider;
        Provider context21 = settingsApp.contextProvider;
        Provider<Scheduler> ioScheduler15 = settingsApp.ioSchedulerProvider;
        Provider<Scheduler> mainScheduler8 = settingsApp.mainSchedulerProvider;
        privacyPresenterFactory = new settingsui.PrivacyPresenterFactory(context21, settingsInternalGateway3, ioScheduler15, mainScheduler8);
        // The privacy, consent and marketing presenters are built from the same context, internal
        // gateway and schedulers.
        consentPresenterFactory = new settingsui.ConsentPresenterFactory(context21, settingsInternalGateway3, ioScheduler15, mainScheduler8);
        MarketingPresenterFactory marketingPresenter = new MarketingPresenterFactory(context21, settingsInternalGateway3, ioScheduler15, mainScheduler8);
        this.marketingPresenterFactoryProvider = dagger.internal.InstanceFactory.create(new com.eldarix.settings.MarketingPresenterFactoryImpl(marketingPresenter));
        Provider<income.IncomeRepository> incomeRepository = settingsApp.incomeRepositoryProvider;
        Provider context22 = settingsApp.contextProvider;
        Provider<errors.ErrorHandler> errorHandler8 = settingsApp.errorHandlerProvider;
        Provider<Scheduler> ioScheduler16 = settingsApp.ioSchedulerProvider;
        Provider<Scheduler> mainScheduler9 = settingsApp.mainSchedulerProvider;
        ActivityModuleFlowNavigatorFactory navigator3 = flowNavigatorFactory;
        incomePresenterFactory = new settingsui.IncomePresenterFactory(incomeRepository, context22, errorHandler8, ioScheduler16, mainScheduler9, navigator3);
        urls.UrlFactory urlFactory2 = settingsApp.urlFactory;
        Provider<dialogs.DialogManager> dialogManager2 = settingsApp.dialogManagerProvider;
        Provider account7 = settingsApp.accountProvider;
        Provider<analytics.Tracker> tracker12 = settingsApp.trackerProvider;
        settingsui.SecurityPresenterFactory securityPresenter;
        // `tracker12`, `context22`, `ioScheduler16`, `mainScheduler9`, `dialogManager2`,
        // `account7`, `urlFactory2` and `navigator3` are reused by the profile presenter right
        // after this one.
        securityPresenter = new settingsui.SecurityPresenterFactory(context22, urlFactory2, dialogManager2, account7, tracker12);
        securityPresenterFactory = securityPresenter;
        Provider<SettingsPublicGateway> settingsPublicGateway = settingsApp.settingsPublicGatewayProvider;
        Provider<SettingsInternalGateway> settingsInternalGateway4 = settingsApp.settingsInternalGatewayProvider;
        Provider<profiledata.ContactStore> contactStore = settingsApp.contactStoreProvider;
        Provider<profiledata.UserProfileStore> userProfileStore2 = settingsApp.userProfileStoreProvider;
        Provider<addresses.AddressValidator> addressValidator = settingsApp.addressValidatorProvider;
        profilePresenterFactory = new settingsui.ProfilePresenterFactory(settingsPublicGateway, settingsInternalGateway4, tracker12, context22, ioScheduler16, mainScheduler9, dialogManager2, account7, contactStore, userProfileStore2, addressValidator, urlFactory2, navigator3);
        Provider<SettingsPublicGateway> settingsPublicGateway2 = settingsApp.settingsPublicGatewayProvider;
        Provider<analytics.Tracker> tracker13 = settingsApp.trackerProvider;
        Provider context23 = settingsApp.contextProvider;
        Provider<dialogs.DialogManager> dialogManager3 = settingsApp.dialogManagerProvider;
        Provider<Scheduler> ioScheduler17 = settingsApp.ioSchedulerProvider;
        Provider<Scheduler> mainScheduler10 = settingsApp.mainSchedulerProvider;
        SettingsRouterFactory settingsRouter2 = settingsApp.settingsRouterFactory;
        Provider account8 = settingsApp.accountProvider;
        urls.UrlFactory urlFactory3 = settingsApp.urlFactory;
        contactPresenterFactory = new settingsui.ContactPresenterFactory(settingsPublicGateway2, tracker13, context23, dialogManager3, ioScheduler17, mainScheduler10, settingsRouter2, account8, urlFactory3);
        Provider<notifications.NotificationSettingsRepository> notificationSettings = settingsApp.notificationSettingsProvider;
        Provider context24 = settingsApp.contextProvider;
        settingsui.NotificationsPresenterFactory notificationsPresenter = new settingsui.NotificationsPresenterFactory(context24, notificationSettings);
        notificationsPresenterFactoryProvider = dagger.internal.InstanceFactory.create(new com.eldarix.settings.NotificationsPresenterFactoryImpl(notificationsPresenter));
        Provider<dialogs.DialogManager> dialogManager4 = settingsApp.dialogManagerProvider;
        Provider account9 = settingsApp.accountProvider;
        com.eldarix.settings.envelope.EnvelopePresenterFactory envelopePresenter = new com.eldarix.settings.envelope.EnvelopePresenterFactory(account9, dialogManager4);
        // The envelope provider is kept only as a local and is passed only to the password
        // presenter.
        Factory envelopePresenterFactoryProvider = dagger.internal.InstanceFactory.create(new com.eldarix.settings.envelope.EnvelopePresenterFactoryImpl(envelopePresenter));
        Provider context25 = settingsApp.contextProvider;
        Provider<AuthPublicGateway> authPublicGateway2 = settingsApp.authPublicGatewayProvider;
        Provider<Scheduler> ioScheduler18 = settingsApp.ioSchedulerProvider;
        Provider<Scheduler> mainScheduler11 = settingsApp.mainSchedulerProvider;
        urls.UrlFactory urlFactory4 = settingsApp.urlFactory;
        Provider<authstate.AuthStateStore> authStateStore2 = settingsApp.authStateStoreProvider;
        passwordPresenterFactory = new PasswordPresenterFactory(context25, envelopePresenterFactoryProvider, authPublicGateway2, ioScheduler18, mainScheduler11, urlFactory4, authStateStore2);
        passwordPresenterFactoryProvider = dagger.internal.InstanceFactory.create(new com.eldarix.settings.PasswordPresenterFactoryImpl(passwordPresenterFactory));
        Provider<SettingsInternalGateway> settingsInternalGateway5 = settingsApp.settingsInternalGatewayProvider;
        Provider context26 = settingsApp.contextProvider;
        Provider<analytics.Tracker> tracker14 = settingsApp.trackerProvider;
        Provider<Scheduler> ioScheduler19 = settingsApp.ioSchedulerProvider;
        Provider<Scheduler> mainScheduler12 = settingsApp.mainSchedulerProvider;
        dataSharingPresenterFactory = new DataSharingPresenterFactory(context26, settingsInternalGateway5, tracker14, ioScheduler19, mainScheduler12);
        Provider context27 = settingsApp.contextProvider;
        Provider<Scheduler> ioScheduler20 = settingsApp.ioSchedulerProvider;
        Provider<Scheduler> mainScheduler13 = settingsApp.mainSchedulerProvider;
        twoFactorPresenterFactory = new TwoFactorPresenterFactory(authFlowFactory, context27, ioScheduler20, mainScheduler13);
        Provider context28 = settingsApp.contextProvider;
        Provider<Scheduler> ioScheduler21 = settingsApp.ioSchedulerProvider;
        Provider<Scheduler> mainScheduler14 = settingsApp.mainSchedulerProvider;
        passkeyPresenterFactory = new PasskeyPresenterFactory(authFlowFactory, context28, ioScheduler21, mainScheduler14);
        Provider<Scheduler> ioScheduler22 = settingsApp.ioSchedulerProvider;
        Provider<Scheduler> mainScheduler15 = settingsApp.mainSchedulerProvider;
        Provider context29 = settingsApp.contextProvider;
        loginMethodsPresenterFactory = new LoginMethodsPresenterFactory(authFlowFactory, context29, ioScheduler22, mainScheduler15);
        Provider<analytics.Tracker> tracker15 = settingsApp.trackerProvider;
        Provider context30 = settingsApp.contextProvider;
        accountDeletionPresenterFactory = new accountsettings.AccountDeletionPresenterFactory(context30, tracker15);
        Provider context31 = settingsApp.contextProvider;
        Provider<navstate.NavigationTracker> navigationTracker4 = settingsApp.navigationTrackerProvider;
        Provider<Scheduler> ioScheduler23 = settingsApp.ioSchedulerProvider;
        Provider<Scheduler> mainScheduler16 = settingsApp.mainSchedulerProvider;
        Provider<state.ObservableValue<cardstatus.CardStatus>> cardStatus4 = settingsApp.cardStatusProvider;
        Provider<state.ObservableValue<SavingsAccountState>> savingsAccountState2 = settingsApp.savingsAccountStateProvider;
        Provider<savingsaccount.SavingsAccountRepository> savingsAccountRepository = settingsApp.savingsAccountRepositoryProvider;
        Provider<experiments.ExperimentFlags> experimentFlags2 = settingsApp.experimentFlagsProvider;
        // `flowNavigatorFactory` is passed in two positions, the seventh and the ninth.
        productsPresenterFactory = new ProductsPresenterFactory(context31, navigationTracker4, ioScheduler23, mainScheduler16, cardStatus4, savingsAccountState2, flowNavigatorFactory, savingsAccountRepository, flowNavigatorFactory, experimentFlags2);
        Provider<analytics.Tracker> tracker16 = settingsApp.trackerProvider;
        Provider context32 = settingsApp.contextProvider;
        Provider<permissions.PermissionChecker> permissionChecker = settingsApp.permissionCheckerProvider;
        Provider<userdata.UserPreferences> userPreferences2 = settingsApp.userPreferencesProvider;
        devicesettings.DeviceSettingsFactory deviceSettings2 = settingsApp.deviceSettingsFactory;
        appPermissionsPresenterFactory = new AppPermissionsPresenterFactory(tracker16, context32, permissionChecker, userPreferences2, deviceSettings2);
        Provider context33 = settingsApp.contextProvider;
        urls.UrlFactory urlFactory5 = settingsApp.urlFactory;
        Provider<dialogs.DialogManager> dialogManager5 = settingsApp.dialogManagerProvider;
        Provider account10 = settingsApp.accountProvider;
        legalPresenterFactory = new legalsettings.LegalPresenterFactory(context33, account10, urlFactory5, dialogManager5);
        sessionScopeProvider = dagger.internal.DoubleCheck.provider(new ActivityModuleSessionScopeFactory(activityModule, sessionManagerProvider));
        // `savingsSessionProvider` is shared by the transfer, goal, withdraw and deposit
        // presenters. The deposit presenter also gets `sessionManagerProvider`.
        savingsSessionProvider = dagger.internal.DoubleCheck.provider(new savings.SavingsSessionFactory(sessionManagerProvider));
        AppComponent savingsApp = appComponent;
        Provider<SavingsGateway> savingsGateway = savingsApp.savingsGatewayProvider;
        Provider context34 = savingsApp.contextProvider;
        Provider<Scheduler> ioScheduler24 = savingsApp.ioSchedulerProvider;
        Provider<Scheduler> mainScheduler17 = savingsApp.mainSchedulerProvider;
        savingsTransferPresenterFactory = new savingstransfers.IndexedTransferPresenterFactory(savingsGateway, context34, ioScheduler24, mainScheduler17, savingsSessionProvider, 1);
        Provider<analytics.Tracker> tracker17 = savingsApp.trackerProvider;
        common.TransferLimitsFactory transferLimits = savingsApp.transferLimitsFactory;
        savings.SavingsOverviewPresenterFactory savingsOverviewPresenter = new savings.SavingsOverviewPresenterFactory(savingsGateway, context34, ioScheduler24, mainScheduler17, tracker17, transferLimits);
        savingsOverviewPresenterFactoryProvider = dagger.internal.InstanceFactory.create(new com.eldarix.savings.implementation.SavingsOverviewPresenterFactoryImpl(savingsOverviewPresenter));
        Provider<savings.SavingsGoalRepository> savingsGoalRepository = savingsApp.savingsGoalRepositoryProvider;
        Provider context35 = savingsApp.contextProvider;
        Provider<savingsdata.SavingsBalanceStore> savingsBalanceStore = savingsApp.savingsBalanceStoreProvider;
        Provider<savingsdata.SavingsTransferStore> savingsTransferStore = savingsApp.savingsTransferStoreProvider;
        Provider<Scheduler> ioScheduler25 = savingsApp.ioSchedulerProvider;
        Provider<Scheduler> mainScheduler18 = savingsApp.mainSchedulerProvider;
        savings.SavingsGoalPresenterFactory savingsGoalPresenter = new savings.SavingsGoalPresenterFactory(context35, savingsGoalRepository, savingsBalanceStore, savingsSessionProvider, savingsTransferStore, ioScheduler25, mainScheduler18);
        savingsGoalPresenterFactoryProvider = dagger.internal.InstanceFactory.create(new com.eldarix.savings.implementation.SavingsGoalPresenterFactoryImpl(savingsGoalPresenter));
        // One bank link launcher is shared by the savings funding presenter and the account
        // details presenter. Both also read `bankLinkEventsProvider`.
        bankLinkLauncherProvider = dagger.internal.DoubleCheck.provider(new banklink.BankLinkLauncherFactory(activityProvider, 0));
        Provider context36 = savingsApp.contextProvider;
        Provider<state.EventStream<bankevents.BankLinkEvent>> bankLinkEvents = savingsApp.bankLinkEventsProvider;
        Provider<SavingsGateway> savingsGateway2 = savingsApp.savingsGatewayProvider;
        Provider<savingsdata.SavingsBalanceStore> savingsBalanceStore2 = savingsApp.savingsBalanceStoreProvider;
        Provider<Scheduler> ioScheduler26 = savingsApp.ioSchedulerProvider;
        Provider<Scheduler> mainScheduler19 = savingsApp.mainSchedulerProvider;
        Provider<analytics.Tracker> tracker18 = savingsApp.trackerProvider;
        Provider<savingsdata.SavingsTransferStore> savingsTransferStore2 = savingsApp.savingsTransferStoreProvider;
        savings.SavingsFundingPresenterFactory savingsFundingPresenter = new savings.SavingsFundingPresenterFactory(context36, bankLinkEvents, savingsGateway2, savingsBalanceStore2, ioScheduler26, mainScheduler19, bankLinkLauncherProvider, tracker18, authFlowFactory, savingsTransferStore2);
        savingsFundingPresenterFactoryProvider = dagger.internal.InstanceFactory.create(new com.eldarix.savings.implementation.SavingsFundingPresenterFactoryImpl(savingsFundingPresenter));
        // `savingsSection` is the app-level `HomeSectionFactory`, a different instance from
        // `startupSectionFactory`.
        HomeSectionFactory savingsSection = savingsApp.savingsSectionFactory;
        Provider<documents.DocumentRepository> documentRepository = savingsApp.documentRepositoryProvider;
        DocumentDownloaderFactory documentDownloader = savingsApp.documentDownloaderFactory;
        Provider context37 = savingsApp.contextProvider;
        Provider<Scheduler> ioScheduler27 = savingsApp.ioSchedulerProvider;
        Provider<Scheduler> mainScheduler20 = savingsApp.mainSchedulerProvider;
        Provider<webpages.WebPageLauncher> webPageLauncher3 = savingsApp.webPageLauncherProvider;
        savingsdocuments.DocumentsPresenterFactory documentsPresenter = new savingsdocuments.DocumentsPresenterFactory(savingsSection, documentRepository, documentDownloader, context37, ioScheduler27, mainScheduler20, webPageLauncher3);
        documentsPresenterFactoryProvider = dagger.internal.InstanceFactory.create(new com.eldarix.savings.implementation.documents.DocumentsPresenterFactoryImpl(documentsPresenter));
        Provider<Scheduler> ioScheduler28 = savingsApp.ioSchedulerProvider;
        Provider<Scheduler> mainScheduler21 = savingsApp.mainSchedulerProvider;
        Provider<analytics.Tracker> tracker19 = savingsApp.trackerProvider;
        Provider context38 = savingsApp.contextProvider;
        com.eldarix.savings.implementation.magic.moment.MagicMomentPresenterFactory magicMomentPresenter = new com.eldarix.savings.implementation.magic.moment.MagicMomentPresenterFactory(context38,
                ioScheduler28, mainScheduler21, tracker19);
        magicMomentPresenterFactoryProvider = dagger.internal.InstanceFactory.create(new com.eldarix.savings.implementation.magic.moment.MagicMomentPresenterFactoryImpl(magicMomentPresenter));
        Provider<SavingsGateway> savingsGateway3 = savingsApp.savingsGatewayProvider;
        Provider context39 = savingsApp.contextProvider;
        Provider<Scheduler> ioScheduler29 = savingsApp.ioSchedulerProvider;
        Provider<Scheduler> mainScheduler22 = savingsApp.mainSchedulerProvider;
        withdrawPresenterFactory = new savingsscreens.WithdrawPresenterFactory(context39, savingsGateway3, ioScheduler29, mainScheduler22, savingsSessionProvider);
        Provider context40 = savingsApp.contextProvider;
        Provider<savingsdata.SavingsTransferStore> savingsTransferStore3 = savingsApp.savingsTransferStoreProvider;
        Provider<savings.SavingsGoalRepository> savingsGoalRepository2 = savingsApp.savingsGoalRepositoryProvider;
        Provider<Scheduler> ioScheduler30 = savingsApp.ioSchedulerProvider;
        Provider<Scheduler> mainScheduler23 = savingsApp.mainSchedulerProvider;
        depositPresenterFactory = new savingsscreens.DepositPresenterFactory(context40, savingsSessionProvider, sessionManagerProvider, savingsTransferStore3, savingsGoalRepository2, ioScheduler30, mainScheduler23);
        Provider context41 = savingsApp.contextProvider;
        Provider<webpages.WebPageLauncher> webPageLauncher4 = savingsApp.webPageLauncherProvider;
        Provider<MerchantGateway> merchantGateway2 = savingsApp.merchantGatewayProvider;
        Provider<Scheduler> mainScheduler24 = savingsApp.mainSchedulerProvider;
        Provider<Scheduler> ioScheduler31 = savingsApp.ioSchedulerProvider;
        this.savingsTransactionsPresenterFactory = new savingsscreens.SavingsTransactionsPresenterFactory(context41, webPageLauncher4, merchantGateway2, mainScheduler24, ioScheduler31);
        this.savingsTransactionsPresenterFactoryProvider = dagger.internal.InstanceFactory.create(new com.eldarix.savings.implementation.transactions.SavingsTransactionsPresenterFactoryImpl(this.savingsTransactionsPresenterFactory));
        Provider context42 = savingsApp.contextProvider;
        Provider<SavingsGateway> savingsGateway4 = savingsApp.savingsGatewayProvider;
        Provider<Scheduler> ioScheduler32 = savingsApp.ioSchedulerProvider;
        Provider<Scheduler> mainScheduler25 = savingsApp.mainSchedulerProvider;
        interestPresenterFactory = new savingsscreens.InterestPresenterFactory(context42, savingsGateway4, ioScheduler32, mainScheduler25);
        this.telreTixStateProvider = dagger.internal.DoubleCheck.provider(telreTixStateFactory);
        Provider<moneyflags.TelreTixFlags> telreTixFlags = savingsApp.telreTixFlagsProvider;
        Provider context43 = savingsApp.contextProvider;
        Provider<navstate.NavigationTracker> navigationTracker5 = savingsApp.navigationTrackerProvider;
        Provider<Scheduler> ioScheduler33 = savingsApp.ioSchedulerProvider;
        Provider<Scheduler> mainScheduler26 = savingsApp.mainSchedulerProvider;
        moneyHomePresenterFactory = new moneyhome.MoneyHomePresenterFactory(context43, this.telreTixStateProvider, telreTixFlags, navigationTracker5, ioScheduler33, mainScheduler26);
        Provider<Scheduler> mainScheduler27 = savingsApp.mainSchedulerProvider;
        Provider context44 = savingsApp.contextProvider;
        moneyIntroPresenterFactory = new moneyintro.MoneyIntroPresenterFactory(context44, mainScheduler27, lifecycleProvider);
        this.moneyIntroPresenterFactoryProvider = dagger.internal.InstanceFactory.create(new moneyintro.MoneyIntroPresenterFactoryImpl(moneyIntroPresenterFactory));
        Provider<Scheduler> ioScheduler34 = savingsApp.ioSchedulerProvider;
        Provider<Scheduler> mainScheduler28 = savingsApp.mainSchedulerProvider;
        Provider<cardstate.CardAccountState> cardAccountState = savingsApp.cardAccountStateProvider;
        Provider<cardstate.CardProgramState> cardProgramState2 = savingsApp.cardProgramStateProvider;
        Provider context45 = savingsApp.contextProvider;
        accountsPresenterFactory = new com.eldarix.savings.v2.implementation.accounts.ui.AccountsPresenterFactory(context45, ioScheduler34, mainScheduler28, cardAccountState, cardProgramState2);
        this.accountsPresenterFactoryProvider = dagger.internal.InstanceFactory.create(new com.eldarix.savings.v2.implementation.accounts.ui.AccountsPresenterFactoryImpl(accountsPresenterFactory));
        Provider<Scheduler> ioScheduler35 = savingsApp.ioSchedulerProvider;
        Provider<Scheduler> mainScheduler29 = savingsApp.mainSchedulerProvider;
        SettingsRouterFactory settingsRouter3 = savingsApp.settingsRouterFactory;
        Provider<GetLinkedBankAccountsResponseApiService> linkedBankAccountsApi = savingsApp.linkedBankAccountsApiServiceProvider;
        Provider context46 = savingsApp.contextProvider;
        Provider<SavingsGateway> savingsGateway5 = savingsApp.savingsGatewayProvider;
        Provider<savingsdata.SavingsBalanceStore> savingsBalanceStore3 = savingsApp.savingsBalanceStoreProvider;
        Provider<state.EventStream<bankevents.BankLinkEvent>> bankLinkEvents2 = savingsApp.bankLinkEventsProvider;
        Provider<analytics.Tracker> tracker20 = savingsApp.trackerProvider;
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

    /**
     * Non-final fields below can be reassigned after construction, and
     * initializeSavingsAndPaymentFactories assigns several of them. A create method that reads one
     * of these fields must not run before that field holds a value.
     */
    public savingshome.SavingsHomePresenter_Factory savingsHomePresenterProvider;
    public Factory savingsGoalsPresenterFactoryProvider;
    public Factory identityVerificationPresenterFactoryProvider;
    public Factory cardManagementPresenterFactoryProvider;
    public Factory directDepositPresenterFactoryProvider;
    public Factory identityDocumentPresenterFactoryProvider;
    public cardlock.CardLockPresenter_Factory cardLockPresenterProvider;
    public Factory savingsOnboardingStartPresenterFactoryProvider;
    public Factory cardActivationPresenterFactoryProvider;
    public Factory savingsOnboardingReviewPresenterFactoryProvider;
    public profiledata.ProfilePresenter_Factory profilePresenterProvider;
    public Factory pelvoFenEduPresenterFactoryProvider;
    public Factory savingsOnboardingConfirmPresenterFactoryProvider;
    public Factory identityConfirmationPresenterFactoryProvider;
    public Factory melmeRenDetailsPresenterFactoryProvider;
    public Factory telmeTecPresenterFactoryProvider;
    public cardcontrols.CardControlsPresenter_Factory cardControlsPresenterProvider;
    public Factory savingsStatementsPresenterFactoryProvider;
    public paymentmethods.PaymentMethodsPresenter_Factory paymentMethodsPresenterProvider;
    public Factory addCardPresenterFactoryProvider;
    public Factory loginPresenterFactoryProvider;
    public PaymentBaseGateway_Factory paymentBaseGatewayProvider;
    public bankaccounts.BankAccountsPresenter_Factory bankAccountsPresenterProvider;
    public com.eldarix.payment.implementation.addpaymentmethod.AddPaymentMethodPresenter_Factory addPaymentMethodPresenterProvider;
    public Factory loginVerificationPresenterFactoryProvider;
    public Factory addPaymentMethodPresenterFactoryProvider;
    public Provider<clipboard.ClipboardHelper> clipboardHelperProvider;
    public paymentoptions.PaymentOptionsPresenter_Factory paymentOptionsPresenterProvider;
    public VirtualCardPresenter_Factory virtualCardPresenterProvider;
    public instrumentdetails.InstrumentDetailsPresenter_Factory instrumentDetailsPresenterProvider;
    public Factory instrumentDetailsPresenterFactoryProvider;
    public Factory incomePresenterFactoryProvider;
    public instrumentdetails.InstrumentRemovalPresenter_Factory instrumentRemovalPresenterProvider;
    public Factory incomeDetailsPresenterFactoryProvider;
    public linkbank.LinkBankPresenter_Factory linkBankPresenterProvider;
    public Factory rewardsHubPresenterFactoryProvider;
    public Factory superAppHomePresenterFactoryProvider;
    public Factory merchantDetailsPresenterFactoryProvider;
    public upsell.UpsellProvider upsellProvider;
    public Factory tabsPresenterFactoryProvider;
    public Factory disputesPresenterFactoryProvider;
    public cashback.CashbackPresenter_Factory cashbackPresenterProvider;
    public autopay.AutopayPresenter_Factory autopayPresenterProvider;
    public promos.PromoBannerProvider promoBannerProvider;
    public Provider<documents.DocumentScanner> documentScannerProvider;
    public Factory calvafenPresenterFactoryProvider;
    public Factory shopPresenterFactoryProvider;
    public Factory loanDetailsPresenterFactoryProvider;
    public Factory paymentHistoryPresenterFactoryProvider;
    public Factory cardDetailsPresenterFactoryProvider;
    public notifications.NotificationsPresenter_Factory notificationsPresenterProvider;
    public Factory identityFormPresenterFactoryProvider;
    public pin.PinPresenter_Factory pinPresenterProvider;
    public statementsexport.StatementExportPresenter_Factory statementExportPresenterProvider;
    public banners.BannerPresenter_Factory bannerPresenterProvider;
    public Provider<browser.BrowserLauncher> browserLauncherProvider;
    public Factory cardHubPresenterFactoryProvider;
    public final Provider<navigation.Navigator> navigatorProvider;
    public final ActivityDependencies activityDependencies;
    public final rewards.RewardsModule rewardsModule;
    public final shop.ShopModule shopModule;
    public final checkout.CheckoutModule checkoutModule;
    public final loans.LoansModule loansModule;
    public final cardpayments.CardPaymentsModule cardPaymentsModule;
    public final cardactivation.CardActivationModule cardActivationModule;
    public final cardsettings.CardSettingsModule cardSettingsModule;
    public final cardrewards.CardRewardsModule cardRewardsModule;
    public final disputes.DisputesModule disputesModule;
    public final Provider<jaldelin.JaldelinState> jaldelinStateProvider;
    public final account.AccountModule accountModule;
    public final search.SearchModule searchModule;
    public final autopay.AutopayModule autopayModule;
    public final merchants.MerchantsModule merchantsModule;
    public final merchants.FenviRixModule fenviRixModule;
    public final deeplinks.DeepLinksModule deepLinksModule;
    public final account.AccountRepository accountRepository;
    public final help.HelpModule helpModule;
    public final Provider<biometrics.BiometricsManager> biometricsManagerProvider;
    public final Provider<browser.CustomTabsLauncher> customTabsLauncherProvider;
    public final support.SupportChatLauncher supportChatLauncher;
    public final offers.OffersModule offersModule;
    public final Provider<inputs.KeyboardHelper> keyboardHelperProvider;
    public final transfers.TransferAmountModule transferAmountModule;
    public final transfers.TransferReviewModule transferReviewModule;
    public final transfers.TransferStatusModule transferStatusModule;
    public final transfers.TransferScheduleModule transferScheduleModule;
    public final Factory helpCenterPresenterFactoryProvider;
    public final TransferHistoryModule transferHistoryModule;
    public final Factory settingsPresenterFactoryProvider;
    public final messaging.InboxProvider inboxProvider;
    public final Provider<Object> sharedDataProvider;
    public final Provider<savingsaccounts.SavingsAccountRepository> savingsAccountRepositoryProvider;

    /**
     * The presenter factory is passed unwrapped, so cardLockPresenterProvider must already be
     * assigned when this runs.
     */
    public final cardlock.CardLockPage createCardLockPage() {
        return new cardlock.CardLockPage(cardLockPresenterProvider, activityProvider, navigatorProvider,
                appComponent.trackerProvider);
    }

    public final com.eldarix.superapp.implementation.ui.SuperAppHomePage createSuperAppHomePage() {
        // app is assigned inline at its first use in the argument list. Java evaluates arguments
        // left to right, so the later app.* arguments see the assigned value. Moving one of them
        // ahead of the assignment fails definite-assignment checking at compile time. The same
        // pattern runs through every create method below.
        AppComponentImpl app;
        // The cast on .a is checked at run time. If superAppHomePresenterFactoryProvider is null,
        // this throws NullPointerException. If .a holds another type, it throws
        // ClassCastException. The same applies to every create method that casts a .a field.
        return new com.eldarix.superapp.implementation.ui.SuperAppHomePage(
                (com.eldarix.superapp.implementation.ui.SuperAppHomePresenter.Factory) superAppHomePresenterFactoryProvider.get(),
                promoBannerProvider, (app = appComponent).trackerProvider, navigatorProvider, app.experimentsProvider,
                app.sessionManagerProvider, rootActivityProvider, app.connectivityProvider, app.featureFlagsProvider,
                app.deepLinkRouterProvider, app.moneyFormatterProvider, supportChatLauncher, app.userRepositoryProvider,
                upsellProvider, app.walletProvider, inboxProvider, app.inAppMessagingProvider, activityProvider,
                activityDependencies);
    }

    /**
     * External and internal link pages are built from the same browser launcher provider and
     * nothing else.
     */
    public final links.ExternalLinkPage createExternalLinkPage() {
        return new links.ExternalLinkPage(browserLauncherProvider);
    }

    public final linkbank.LinkBankPage createLinkBankPage() {
        AppComponentImpl app;
        return new linkbank.LinkBankPage(navigatorProvider, sharedDataProvider, (app = appComponent).connectivityProvider,
                app.gsonProvider, app.contextProvider, localeProvider, app.resourcesProvider, rootActivityProvider,
                linkBankPresenterProvider, app.trackerProvider, app.plaidProvider, app.experimentsProvider,
                app.oblaViaProvider, app.authGatewayProvider);
    }

    public final com.eldarix.pelvofen.implementation.edu.ui.PelvoFenEduPage createPelvoFenEduPage() {
        AppComponentImpl app;
        return new com.eldarix.pelvofen.implementation.edu.ui.PelvoFenEduPage((app = appComponent).trackerProvider,
                navigatorProvider, supportChatLauncher,
                (com.eldarix.pelvofen.implementation.edu.ui.PelvoFenEduPresenter.Factory) pelvoFenEduPresenterFactoryProvider.get(),
                rootActivityProvider, app.connectivityProvider);
    }

    public final com.eldarix.tabs.implementation.TabsPage createTabsPage() {
        AppComponentImpl app;
        return new com.eldarix.tabs.implementation.TabsPage(navigatorProvider,
                (com.eldarix.tabs.implementation.TabsPresenter.Factory) tabsPresenterFactoryProvider.get(), rootActivityProvider,
                (app = appComponent).connectivityProvider, app.trackerProvider, app.uiSchedulerProvider,
                app.sharedPreferencesProvider, app.currentUserProvider, app.sessionManagerProvider, activityProvider,
                app.contextProvider, inboxProvider, app.inAppMessagingProvider, activityDependencies);
    }

    public final com.eldarix.auth.implementation.login.LoginPage createLoginPage() {
        return new com.eldarix.auth.implementation.login.LoginPage(navigatorProvider,
                (com.eldarix.auth.implementation.login.LoginPresenter.Factory) loginPresenterFactoryProvider.get(),
                appComponent.trackerProvider);
    }

    public final com.eldarix.auth.implementation.login.LoginVerificationPage createLoginVerificationPage() {
        AppComponentImpl app;
        return new com.eldarix.auth.implementation.login.LoginVerificationPage(navigatorProvider,
                (app = appComponent).sessionManagerProvider, app.paymentInstrumentsRepositoryProvider,
                keyboardHelperProvider,
                (com.eldarix.auth.implementation.login.LoginVerificationPresenter.Factory) loginVerificationPresenterFactoryProvider.get(),
                app.trackerProvider);
    }

    public final cardcontrols.CardControlsPage createCardControlsPage() {
        AppComponentImpl app;
        return new cardcontrols.CardControlsPage((app = appComponent).connectivityProvider, cardControlsPresenterProvider,
                activityProvider, navigatorProvider, app.trackerProvider);
    }

    public final com.eldarix.auth.implementation.identity.IdentityVerificationPage createIdentityVerificationPage() {
        AppComponentImpl app;
        return new com.eldarix.auth.implementation.identity.IdentityVerificationPage(
                (com.eldarix.auth.implementation.identity.IdentityVerificationPresenter.Factory) identityVerificationPresenterFactoryProvider.get(),
                rootActivityProvider, (app = appComponent).sessionManagerProvider, app.paymentInstrumentsRepositoryProvider,
                app.authGatewayProvider, app.trackerProvider, navigatorProvider, app.connectivityProvider, activityProvider,
                documentScannerProvider);
    }

    public final formatting.AmountInputPage createAmountInputPage() {
        // sharedDataProvider is declared with type Object. The cast to javax.inject.Provider succeeds only if the
        // object really is one; otherwise creating this page throws ClassCastException.
        return new formatting.AmountInputPage((javax.inject.Provider) sharedDataProvider, localeProvider);
    }

    public final com.eldarix.identity.shared.pages.IdentityFormPage createIdentityFormPage() {
        AppComponentImpl app;
        return new com.eldarix.identity.shared.pages.IdentityFormPage(navigatorProvider,
                (app = appComponent).paymentInstrumentsRepositoryProvider, rootActivityProvider,
                (com.eldarix.identity.shared.pages.IdentityFormPresenter.Factory) identityFormPresenterFactoryProvider.get(),
                keyboardHelperProvider, app.connectivityProvider, app.trackerProvider);
    }

    public final com.eldarix.pelvofen.implementation.cardmanagement.ui.CardManagementPage createCardManagementPage() {
        AppComponentImpl app;
        return new com.eldarix.pelvofen.implementation.cardmanagement.ui.CardManagementPage(navigatorProvider,
                (com.eldarix.pelvofen.implementation.cardmanagement.ui.CardManagementPresenter.Factory) cardManagementPresenterFactoryProvider.get(),
                (app = appComponent).trackerProvider, customTabsLauncherProvider, supportChatLauncher,
                app.moneyFormatterProvider, rootActivityProvider, app.connectivityProvider, app.sessionManagerProvider);
    }

    public final com.eldarix.superapp.implementation.income.IncomePage createIncomePage() {
        AppComponentImpl app;
        return new com.eldarix.superapp.implementation.income.IncomePage(
                (com.eldarix.superapp.implementation.income.IncomePresenter.Factory) incomePresenterFactoryProvider.get(),
                (app = appComponent).trackerProvider, navigatorProvider, supportChatLauncher, app.userProfileProvider,
                rootActivityProvider, app.connectivityProvider);
    }

    public final formatting.DateInputPage createDateInputPage() {
        return new formatting.DateInputPage(localeProvider);
    }

    public final com.eldarix.auth.implementation.identity.IdentityConfirmationPage createIdentityConfirmationPage() {
        Provider<RootActivity> rootActivity;
        AppComponentImpl app;
        // The same rootActivityProvider reference fills two consecutive constructor parameters.
        // The local only avoids naming the field twice.
        return new com.eldarix.auth.implementation.identity.IdentityConfirmationPage(
                (com.eldarix.auth.implementation.identity.IdentityConfirmationPresenter.Factory) identityConfirmationPresenterFactoryProvider.get(),
                rootActivity = rootActivityProvider, rootActivity, (app = appComponent).sessionManagerProvider,
                app.paymentInstrumentsRepositoryProvider, app.authGatewayProvider, app.trackerProvider);
    }

    /**
     * This page takes both the raw bannerPresenterProvider and the wrapped cardHub factory, so
     * both must be assigned before it is created.
     */
    public final cardhub.CardHubPage createCardHubPage() {
        AppComponentImpl app;
        return new cardhub.CardHubPage(navigatorProvider, (app = appComponent).sessionManagerProvider,
                app.experimentsProvider, app.trackerProvider,
                (cardhubui.CardHubPresenter.Factory) cardHubPresenterFactoryProvider.get(), app.cardGatewayProvider,
                supportChatLauncher, app.connectivityProvider, app.gsonProvider, app.userProfileProvider,
                app.moneyFormatterProvider, rootActivityProvider, app.cardStatusProvider, app.walletProvider,
                promoBannerProvider, upsellProvider, bannerPresenterProvider, inboxProvider, app.inAppMessagingProvider);
    }

    public final com.eldarix.superapp.implementation.income.IncomeDetailsPage createIncomeDetailsPage() {
        AppComponentImpl app;
        return new com.eldarix.superapp.implementation.income.IncomeDetailsPage(
                (com.eldarix.superapp.implementation.income.IncomeDetailsPresenter.Factory) incomeDetailsPresenterFactoryProvider.get(),
                (app = appComponent).trackerProvider, navigatorProvider, supportChatLauncher, app.userProfileProvider,
                sharedDataProvider);
    }

    public final rewardshub.RewardsHubPage createRewardsHubPage() {
        AppComponentImpl app;
        return new rewardshub.RewardsHubPage(navigatorProvider,
                (rewardshubui.RewardsHubPresenter.Factory) rewardsHubPresenterFactoryProvider.get(),
                (app = appComponent).trackerProvider, supportChatLauncher, app.moneyFormatterProvider);
    }

    public final VirtualCardPage createVirtualCardPage() {
        AppComponentImpl app;
        return new VirtualCardPage(navigatorProvider, (app = appComponent).connectivityProvider, clipboardHelperProvider,
                app.uiSchedulerProvider, rootActivityProvider, activityProvider, virtualCardPresenterProvider,
                app.trackerProvider);
    }

    public final com.eldarix.card.implementation.compose.pages.CardDetailsPage createCardDetailsPage() {
        AppComponentImpl app;
        return new com.eldarix.card.implementation.compose.pages.CardDetailsPage(rootActivityProvider,
                (app = appComponent).connectivityProvider,
                (com.eldarix.card.implementation.compose.pages.CardDetailsPresenter.Factory) cardDetailsPresenterFactoryProvider.get(),
                app.trackerProvider, app.paymentInstrumentsRepositoryProvider, supportChatLauncher, localeProvider,
                navigatorProvider);
    }

    public final links.InternalLinkPage createInternalLinkPage() {
        return new links.InternalLinkPage(browserLauncherProvider);
    }

    public final legal.LegalDocumentPage createLegalDocumentPage() {
        return new legal.LegalDocumentPage(browserLauncherProvider, navigatorProvider);
    }

    public final profile.ProfilePage createProfilePage() {
        AppComponentImpl app;
        return new profile.ProfilePage((app = appComponent).profileGatewayProvider, app.resourcesProvider,
                app.trackerProvider, profilePresenterProvider, navigatorProvider, activityDependencies,
                app.connectivityProvider, app.sessionManagerProvider);
    }

    public final pin.PinPage createPinPage() {
        AppComponentImpl app;
        return new pin.PinPage(pinPresenterProvider, (app = appComponent).trackerProvider, rootActivityProvider,
                app.connectivityProvider, navigatorProvider, supportChatLauncher, customTabsLauncherProvider);
    }

    // Creates the savings and payment presenter factories held by this component.
    public final void initializeSavingsAndPaymentFactories() {
        // Each block below builds one presenter factory from providers read off appComponent. The
        // blocks are independent except for three fields. paymentBaseGatewayProvider,
        // addPaymentMethodPresenterProvider and instrumentDetailsPresenterProvider are each
        // written before a later block reads them back, so their relative order must hold.
        AppComponentImpl app = appComponent;
        // The io and ui schedulers have the same declared type, so swapping them in a constructor
        // call still compiles. Each call must be matched to its factory's parameter order by hand,
        // and that order differs between factories. This one takes the schedulers first, while the
        // onboarding start factory takes connectivity first.
        Provider<Scheduler> ioScheduler = app.ioSchedulerProvider;
        Provider<Scheduler> uiScheduler = app.uiSchedulerProvider;
        Provider<savingsaccounts.SavingsAccountRepository> savingsAccountRepository = savingsAccountRepositoryProvider;
        Provider<user.CurrentUser> currentUser = app.currentUserProvider;
        Provider<SavingsGateway> savingsGateway = app.savingsGatewayProvider;
        Provider<savingsstate.SavingsCache> savingsCache = app.savingsCacheProvider;
        Provider<savingsaccounts.SavingsAccountStore> savingsAccountStore = app.savingsAccountStoreProvider;
        Provider connectivity = app.connectivityProvider;
        Provider<session.SessionManager> sessionManager = app.sessionManagerProvider;
        Provider<SavingDirectDepositApiService> directDepositApi = app.savingDirectDepositApiServiceProvider;
        directdeposit.DirectDepositPresenter_Factory directDepositFactory = new directdeposit.DirectDepositPresenter_Factory(
                ioScheduler, uiScheduler, savingsAccountRepository, currentUser, savingsGateway, savingsCache,
                savingsAccountStore, connectivity, sessionManager, directDepositApi);
        // The wrapped field is what create methods read through .a and cast to the presenter's
        // Factory type. The raw DirectDepositPresenter_Factory is not kept in a field.
        directDepositPresenterFactoryProvider = dagger.internal.InstanceFactory.create(new directdeposit.DirectDepositPresenter_Factory_Impl(directDepositFactory));
        Provider<Scheduler> startIoScheduler = app.ioSchedulerProvider;
        Provider<Scheduler> startUiScheduler = app.uiSchedulerProvider;
        Provider<savingsprofile.SavingsOnboardingRepository> onboardingRepository = app.savingsOnboardingRepositoryProvider;
        Provider<ConsumerSavingsApiService> startSavingsApi = app.consumerSavingsApiServiceProvider;
        Provider startConnectivity = app.connectivityProvider;
        com.eldarix.savings.v2.implementation.onboarding.ui.SavingsOnboardingStartPresenter_Factory startFactory = new com.eldarix.savings.v2.implementation.onboarding.ui.SavingsOnboardingStartPresenter_Factory(
                startConnectivity, startIoScheduler, startUiScheduler, onboardingRepository, startSavingsApi);
        savingsOnboardingStartPresenterFactoryProvider = dagger.internal.InstanceFactory.create(
                new com.eldarix.savings.v2.implementation.onboarding.ui.SavingsOnboardingStartPresenter_Factory_Impl(startFactory));
        Provider<Scheduler> reviewIoScheduler = app.ioSchedulerProvider;
        Provider<Scheduler> reviewUiScheduler = app.uiSchedulerProvider;
        Provider<bankinfo.BankInfoRepository> reviewBankInfo = app.bankInfoRepositoryProvider;
        disclosures.DisclosuresRepository_Factory reviewDisclosures = app.disclosuresRepositoryFactory;
        account.AccountStatusRepository_Factory reviewAccountStatus = app.accountStatusRepositoryFactory;
        Provider<ConsumerSavingsApiService> reviewSavingsApi = app.consumerSavingsApiServiceProvider;
        Provider reviewConnectivity = app.connectivityProvider;
        Provider<SavingsGateway> reviewSavingsGateway = app.savingsGatewayProvider;
        // Unlike the other inputs, accountRepository comes from this component rather than from
        // appComponent.
        account.AccountRepository reviewAccountRepository = this.accountRepository;
        Provider<errors.ErrorResponseHandler> reviewErrorResponseHandler = app.errorResponseHandlerProvider;
        // The confirm block below passes the same ten dependencies in the same order. A change to
        // one list leaves the two out of step unless it is made to both.
        com.eldarix.savings.v2.implementation.onboarding.ui.SavingsOnboardingReviewPresenter_Factory reviewFactory = new com.eldarix.savings.v2.implementation.onboarding.ui.SavingsOnboardingReviewPresenter_Factory(
                reviewIoScheduler, reviewUiScheduler, reviewBankInfo, reviewDisclosures, reviewAccountStatus,
                reviewSavingsApi, reviewConnectivity, reviewSavingsGateway, reviewAccountRepository,
                reviewErrorResponseHandler);
        savingsOnboardingReviewPresenterFactoryProvider = dagger.internal.InstanceFactory.create(
                new com.eldarix.savings.v2.implementation.onboarding.ui.SavingsOnboardingReviewPresenter_Factory_Impl(reviewFactory));
        Provider<Scheduler> confirmIoScheduler = app.ioSchedulerProvider;
        Provider<Scheduler> confirmUiScheduler = app.uiSchedulerProvider;
        Provider<bankinfo.BankInfoRepository> confirmBankInfo = app.bankInfoRepositoryProvider;
        disclosures.DisclosuresRepository_Factory confirmDisclosures = app.disclosuresRepositoryFactory;
        account.AccountStatusRepository_Factory confirmAccountStatus = app.accountStatusRepositoryFactory;
        Provider<ConsumerSavingsApiService> confirmSavingsApi = app.consumerSavingsApiServiceProvider;
        Provider confirmConnectivity = app.connectivityProvider;
        Provider<SavingsGateway> confirmSavingsGateway = app.savingsGatewayProvider;
        account.AccountRepository confirmAccountRepository = this.accountRepository;
        Provider<errors.ErrorResponseHandler> confirmErrorResponseHandler = app.errorResponseHandlerProvider;
        com.eldarix.savings.v2.implementation.onboarding.ui.SavingsOnboardingConfirmPresenter_Factory confirmFactory = new com.eldarix.savings.v2.implementation.onboarding.ui.SavingsOnboardingConfirmPresenter_Factory(
                confirmIoScheduler, confirmUiScheduler, confirmBankInfo, confirmDisclosures, confirmAccountStatus,
                confirmSavingsApi, confirmConnectivity, confirmSavingsGateway, confirmAccountRepository,
                confirmErrorResponseHandler);
        savingsOnboardingConfirmPresenterFactoryProvider = dagger.internal.InstanceFactory.create(
                new com.eldarix.savings.v2.implementation.onboarding.ui.SavingsOnboardingConfirmPresenter_Factory_Impl(confirmFactory));
        Provider<Scheduler> scheduledIoScheduler = app.ioSchedulerProvider;
        Provider<Scheduler> scheduledUiScheduler = app.uiSchedulerProvider;
        Provider<GetTelmeTecMobileApiService> scheduledTelmeTecApi = app.getTelmeTecMobileApiServiceProvider;
        Provider scheduledConnectivity = app.connectivityProvider;
        // Connectivity leads this argument list, ahead of the schedulers.
        com.eldarix.savings.v2.implementation.scheduled.transfers.details.MelmeRenDetailsPresenter_Factory scheduledFactory = new com.eldarix.savings.v2.implementation.scheduled.transfers.details.MelmeRenDetailsPresenter_Factory(
                scheduledConnectivity, scheduledIoScheduler, scheduledUiScheduler, scheduledTelmeTecApi);
        melmeRenDetailsPresenterFactoryProvider = dagger.internal.InstanceFactory.create(
                new com.eldarix.savings.v2.implementation.scheduled.transfers.details.MelmeRenDetailsPresenter_Factory_Impl(scheduledFactory));
        Provider<Scheduler> depositIoScheduler = app.ioSchedulerProvider;
        Provider<Scheduler> depositUiScheduler = app.uiSchedulerProvider;
        Provider<deposits.DepositRepository> depositRepository = app.depositRepositoryProvider;
        Provider<GetTelmeTecMobileApiService> telmeTecApi = app.getTelmeTecMobileApiServiceProvider;
        Provider<user.CurrentUser> depositCurrentUser = app.currentUserProvider;
        Provider depositConnectivity = app.connectivityProvider;
        Provider<bankinfo.BankInfoRepository> depositBankInfo = app.bankInfoRepositoryProvider;
        // Connectivity again comes first here, followed by the schedulers, then the repository,
        // API service, current user and bank info.
        telmetec.TelmeTecPresenter_Factory telmeTecFactory = new telmetec.TelmeTecPresenter_Factory(
                depositConnectivity, depositIoScheduler, depositUiScheduler, depositRepository, telmeTecApi,
                depositCurrentUser, depositBankInfo);
        telmeTecPresenterFactoryProvider = dagger.internal.InstanceFactory.create(new telmetec.TelmeTecPresenter_Factory_Impl(telmeTecFactory));
        Provider<Scheduler> statementsIoScheduler = app.ioSchedulerProvider;
        Provider<Scheduler> statementsUiScheduler = app.uiSchedulerProvider;
        Provider statementsConnectivity = app.connectivityProvider;
        Provider<statementsdata.StatementsRepository> statementsRepository = app.statementsRepositoryProvider;
        Provider<payments.PaymentStatementsRepository> paymentStatementsRepository = app.paymentStatementsRepositoryProvider;
        // statementsDependency is a plain value from appComponent, not a provider, and goes to the
        // factory as is.
        StatementsDependency statementsDependency = app.statementsDependency;
        com.eldarix.savings.v2.implementation.statements.ui.SavingsStatementsPresenter_Factory statementsFactory = new com.eldarix.savings.v2.implementation.statements.ui.SavingsStatementsPresenter_Factory(
                statementsIoScheduler, statementsUiScheduler, statementsConnectivity, statementsRepository,
                paymentStatementsRepository, statementsDependency);
        savingsStatementsPresenterFactoryProvider = dagger.internal.InstanceFactory.create(
                new com.eldarix.savings.v2.implementation.statements.ui.SavingsStatementsPresenter_Factory_Impl(statementsFactory));
        // The payment methods presenter uses appComponent's paymentGatewayFactory, not the
        // paymentBaseGatewayProvider built further down.
        paymentgateway.PaymentGateway_Factory methodsPaymentGateway = app.paymentGatewayFactory;
        Provider methodsConnectivity = app.connectivityProvider;
        Provider<errors.ErrorResponseHandler> methodsErrorResponseHandler = app.errorResponseHandlerProvider;
        Provider<Scheduler> methodsIoScheduler = app.ioSchedulerProvider;
        Provider<Scheduler> methodsUiScheduler = app.uiSchedulerProvider;
        // This factory is stored unwrapped, and no wrapped Factory field is derived from it here.
        paymentMethodsPresenterProvider = new paymentmethods.PaymentMethodsPresenter_Factory(methodsPaymentGateway,
                methodsConnectivity, methodsErrorResponseHandler, methodsIoScheduler, methodsUiScheduler);
        // This factory takes no dependencies from this component. INSTANCE is a static field, so
        // every component shares this one factory object.
        addcard.AddCardPresenter_Factory addCardFactory = addcard.AddCardPresenter_Factory.InstanceHolder.INSTANCE;
        addCardPresenterFactoryProvider = dagger.internal.InstanceFactory.create(
                new com.eldarix.payment.implementation.addcard.v2.AddCardPresenter_Factory_Impl(addCardFactory));
        // This line sets the field and the local in one step. The bank-accounts and
        // add-payment-method factories below read it, so it must stay ahead of them. The cast of
        // responseParserProvider to javax.inject.Provider throws ClassCastException if appComponent holds another
        // type.
        PaymentBaseGateway_Factory factory = paymentBaseGatewayProvider = PaymentBaseGateway_Factory.create(
                app.paymentBaseApiServiceProvider, (javax.inject.Provider) app.responseParserProvider);
        Provider bankConnectivity = app.connectivityProvider;
        Provider<errors.ErrorResponseHandler> bankErrorResponseHandler = app.errorResponseHandlerProvider;
        Provider<Scheduler> bankIoScheduler = app.ioSchedulerProvider;
        Provider<Scheduler> bankUiScheduler = app.uiSchedulerProvider;
        // The bank accounts presenter gets the base gateway factory built just above. The payment
        // methods and payment options presenters get appComponent's paymentGatewayFactory instead.
        bankAccountsPresenterProvider = new bankaccounts.BankAccountsPresenter_Factory(factory, bankConnectivity,
                bankErrorResponseHandler, bankIoScheduler, bankUiScheduler);
        Provider<user.CurrentUser> addMethodCurrentUser = app.currentUserProvider;
        // This reads back the field assigned on the gateway line, so it is the same object as
        // factory.
        PaymentBaseGateway_Factory gatewayFactory = paymentBaseGatewayProvider;
        paymentgateway.PaymentGateway_Factory addMethodPaymentGateway = app.paymentGatewayFactory;
        Provider addMethodConnectivity = app.connectivityProvider;
        // The locale comes from this component, not from appComponent.
        Provider<Locale> locale = this.localeProvider;
        Provider<Scheduler> addMethodIoScheduler = app.ioSchedulerProvider;
        Provider<Scheduler> addMethodUiScheduler = app.uiSchedulerProvider;
        // The add-payment-method factory takes both gateways: the base gateway assigned above and
        // appComponent's paymentGatewayFactory.
        addPaymentMethodPresenterProvider = new com.eldarix.payment.implementation.addpaymentmethod.AddPaymentMethodPresenter_Factory(
                addMethodCurrentUser, gatewayFactory, addMethodPaymentGateway, addMethodConnectivity, locale,
                addMethodIoScheduler, addMethodUiScheduler);
        // This reads back the field just assigned. The raw and wrapped fields therefore refer to
        // the same underlying factory. Swapping these steps would hand the wrapper null.
        com.eldarix.payment.implementation.addpaymentmethod.AddPaymentMethodPresenter_Factory addPaymentMethodPresenter = addPaymentMethodPresenterProvider;
        addPaymentMethodPresenterFactoryProvider = dagger.internal.InstanceFactory.create(
                new com.eldarix.payment.implementation.addpaymentmethod.AddPaymentMethodPresenter_Factory_Impl(addPaymentMethodPresenter));
        Provider<payments.PaymentInstrumentsRepository> optionsInstruments = app.paymentInstrumentsRepositoryProvider;
        paymentgateway.PaymentGateway_Factory optionsPaymentGateway = app.paymentGatewayFactory;
        Provider optionsConnectivity = app.connectivityProvider;
        Provider<user.CurrentUser> optionsCurrentUser = app.currentUserProvider;
        Provider<Scheduler> optionsIoScheduler = app.ioSchedulerProvider;
        Provider<Scheduler> optionsUiScheduler = app.uiSchedulerProvider;
        // The instruments repository leads this argument list; connectivity comes third.
        paymentOptionsPresenterProvider = new paymentoptions.PaymentOptionsPresenter_Factory(optionsInstruments,
                optionsPaymentGateway, optionsConnectivity, optionsCurrentUser, optionsIoScheduler, optionsUiScheduler);
        Provider<instruments.InstrumentsRepository> detailsInstruments = app.instrumentsRepositoryProvider;
        Provider detailsConnectivity = app.connectivityProvider;
        Provider<Scheduler> detailsIoScheduler = app.ioSchedulerProvider;
        Provider<Scheduler> detailsUiScheduler = app.uiSchedulerProvider;
        // Connectivity comes before the instruments repository here, the reverse of the payment
        // options order just above.
        instrumentDetailsPresenterProvider = new instrumentdetails.InstrumentDetailsPresenter_Factory(detailsConnectivity,
                detailsInstruments, detailsIoScheduler, detailsUiScheduler);
        // As with add-payment-method, the field must be assigned before it is read back and
        // wrapped. Both fields then share one factory object.
        instrumentdetails.InstrumentDetailsPresenter_Factory instrumentDetailsPresenter = instrumentDetailsPresenterProvider;
        instrumentDetailsPresenterFactoryProvider = dagger.internal.InstanceFactory.create(
                new com.eldarix.payment.implementation.instrument.InstrumentDetailsPresenter_Factory_Impl(instrumentDetailsPresenter));
        Provider removalConnectivity = app.connectivityProvider;
        Provider<instruments.InstrumentsRepository> removalInstruments = app.instrumentsRepositoryProvider;
        Provider<Scheduler> removalIoScheduler = app.ioSchedulerProvider;
        Provider<Scheduler> removalUiScheduler = app.uiSchedulerProvider;
        // This factory is built from the same four dependencies in the same order as the details
        // factory. It is kept unwrapped only.
        instrumentRemovalPresenterProvider = new instrumentdetails.InstrumentRemovalPresenter_Factory(removalConnectivity,
                removalInstruments, removalIoScheduler, removalUiScheduler);
    }

    public final com.eldarix.auth.implementation.identity.IdentityDocumentPage createIdentityDocumentPage() {
        AppComponentImpl app;
        return new com.eldarix.auth.implementation.identity.IdentityDocumentPage(navigatorProvider,
                (app = appComponent).sessionManagerProvider, app.paymentInstrumentsRepositoryProvider,
                (com.eldarix.auth.implementation.identity.IdentityDocumentPresenter.Factory) identityDocumentPresenterFactoryProvider.get(),
                rootActivityProvider, app.authGatewayProvider, app.deviceInfoProvider, app.identityGatewayProvider,
                app.trackerProvider, app.plaidProvider, app.userProfileProvider, supportChatLauncher);
    }

    public final com.eldarix.pelvofen.implementation.calvafen.ui.CalvafenPage createCalvafenPage() {
        AppComponentImpl app;
        return new com.eldarix.pelvofen.implementation.calvafen.ui.CalvafenPage(
                (com.eldarix.pelvofen.implementation.calvafen.ui.CalvafenPresenter.Factory) calvafenPresenterFactoryProvider.get(),
                upsellProvider, supportChatLauncher, (app = appComponent).trackerProvider, navigatorProvider,
                rootActivityProvider, app.connectivityProvider, app.sessionManagerProvider);
    }

    public final autopay.AutopayPage createAutopayPage() {
        AppComponentImpl app;
        return new autopay.AutopayPage(autopayPresenterProvider, (app = appComponent).trackerProvider,
                rootActivityProvider, app.connectivityProvider, navigatorProvider);
    }

    /*
    * Per-screen binding graph built on top of AppComponent. Final fields are fixed when the component
    * is made. The non-final ones start null and are filled either by initFeatureProviders and
    * initCheckoutProviders or by other code. Each init method and each new* method reads fields that
    * something else must set first, so call order matters; the rule is noted on each method.
    */

    /**
     * Assigned by initFeatureProviders and read again by initCheckoutProviders, so the merchant
     * browser and feed home hold the same instance.
     */
    public ValviRoProviderHolder valviRoHolder;
    public Factory valviRoPresenterFactory;
    public ZalnoViaFactory zalnoViaFactory;
    public ListStateProvider listStateProvider;
    public Factory merchantDetailsPresenterFactory;
    public Factory caMerchantDetailsPresenterFactory;
    public Factory merchantOffersPresenterFactory;
    public Factory quizQuestionPresenterFactory;
    public SchedulerProviders quizSearchDependencies;
    public FlowCoordinator flowCoordinator;
    public Factory quizSearchPresenterFactory;
    public Factory flowPresenterFactory;
    public ShopPageDependencies shopPageDependencies;
    public Factory shopPresenterFactory;
    public Factory loanPresenterFactory;
    public CategoryBrowserDelegate categoryBrowserDelegate;
    /**
     * Set as the last step of initFeatureProviders. initCheckoutProviders reads it for
     * FeedHomeDelegate, so that method has to run second or the delegate gets null.
     */
    public FeedGatewayProvider feedGatewayProvider;
    public BannerRepository bannerRepository;
    public Factory feedHomePresenterFactory;
    public Factory offersViewModelFactory;
    public Factory onboardingPresenterFactory;
    public OnboardingViewModelFactory onboardingViewModelFactory;
    public OnboardingEducationPresenterProvider onboardingEducationPresenterProvider;
    public Factory statementPresenterFactory;
    public ConfirmEditPasscodeProvider confirmEditPasscodeProvider;
    public PushActivityFactory pushActivityFactory;
    public ConfirmPasscodePresenterProvider confirmPasscodePresenterProvider;
    public CreatePasscodePresenterProvider createPasscodePresenterProvider;
    public LoanDetailsRepository loanDetailsRepository;
    public PasscodePathFactoryProvider passcodePathFactoryProvider;
    public PaymentFlowCoordinator paymentFlowCoordinator;
    public Provider<CheckoutStore> checkoutStoreProvider;
    public CheckoutStartDelegate checkoutStartDelegate;
    public Factory checkoutStartPresenterFactory;
    public Provider<ShoppingStore> shoppingStoreProvider;
    public CheckoutPageRouter checkoutPageRouter;
    public SummaryPageDelegate summaryPageDelegate;
    public AnalyticsTracker analyticsTracker;
    public Factory summaryPagePresenterFactory;
    public TermsPageDelegate termsPageDelegate;
    public Factory termsPagePresenterFactory;
    public GuaranteePageDelegate guaranteePageDelegate;
    public Factory guaranteePagePresenterFactory;
    public CheckoutCompleteDelegate checkoutCompleteDelegate;
    public Factory checkoutCompletePresenterFactory;
    public Factory onboardingPageFactory;
    public EnvelopeFactory envelopeFactory;
    public Provider<CardStore> cardStoreProvider;
    public Factory accountPresenterFactory;
    public Factory accountViewModelFactory;
    public Factory cardPageFactory;
    public Factory envelopePresenterFactory;
    public Factory loanViewModelFactory;
    public PushTrackerFactory pushTrackerFactory;
    public Factory accountSelectionViewModelFactory;
    public Factory accountListViewModelFactory;
    public Provider<GuaranteeStore> guaranteeStoreProvider;
    public ItemLogoHeroViewAllModule itemLogoSource;
    public Factory shoppingPresenterFactory;
    public Factory viewAllPresenterFactory;
    public final Provider<NavigationHost> navigationHostProvider;
    public final Provider screenTrackerProvider;
    public final ActionCallbacks appDependencies;
    public final LocationPermissionChecker locationPermissionChecker;
    public final SnackbarPresenter snackbarPresenter;
    public final DialogManager dialogManager;
    public final CheckoutRequestProvider checkoutRequestProvider;
    public final ContextualFaqPageProvider contextualFaqPageProvider;
    public final Provider<ExpiringCache.Entry<List<PageOptions>>> feedPagerProvider;
    public final CopiesServiceFactory copiesServiceFactory;
    public final TokenSessionProvider tokenSessionProvider;
    public final ClipboardHelper clipboardHelper;
    public final Provider<GeoLocationPermissionParams> permissionParamsProvider;
    public final Factory boundInstanceFactory;
    public final Provider<Object> lifecycleProvider;
    public final Provider<FenreRelHandler> fenreRelHandlerProvider;
    public final Provider<ObservableToggleSource> toggleSourceProvider;

    // Wires the feed, merchant browser, merchant details, quiz and shop bindings.
    public final void initFeatureProviders() {
        // itemLogoSource, checkoutPageRouter and analyticsTracker are read in this method but not
        // assigned by either init method. They must be set before this call, or the factories
        // below are built holding null.
        ItemLogoHeroViewAllModule itemLogoSource = this.itemLogoSource;
        viewAllPresenterFactory = dagger.internal.InstanceFactory.create(new ViewAllPresenterFactoryImpl(itemLogoSource));
        AppComponent appComponent = this.appComponent;
        Provider<okhttp3.b_2> httpClientProvider = appComponent.httpClientProvider;
        FeedInternalGatewayImpl_Factory feedInternalGatewayFactory = appComponent.feedInternalGatewayFactory;
        Provider<ResponseConverter> responseConverterProvider = appComponent.responseConverterProvider;
        Provider<Experimentation> experimentationProvider = appComponent.experimentationProvider;
        // The three feed factories take the same four inputs in the same order: gateway factory,
        // HTTP client, response converter, experimentation.
        FeedRepositoryFactory feedRepositoryFactory = new FeedRepositoryFactory(feedInternalGatewayFactory,
                httpClientProvider, responseConverterProvider, experimentationProvider);
        FeedPresenterFactory feedPresenterFactory = new FeedPresenterFactory(feedInternalGatewayFactory,
                httpClientProvider, responseConverterProvider, experimentationProvider);
        FeedViewModelFactory feedViewModelFactory = new FeedViewModelFactory(feedInternalGatewayFactory,
                httpClientProvider, responseConverterProvider, experimentationProvider);
        Provider trackerProvider = appComponent.trackerProvider;
        // Stored in the field and kept in a local in one expression, so
        // ValviRoDependencies here and FeedHomeDelegate in initCheckoutProviders receive
        // the same holder.
        ValviRoProviderHolder valviRoHolder = this.valviRoHolder =
                new ValviRoProviderHolder(trackerProvider, 0);
        Provider<FeedCache> feedCacheProvider = appComponent.feedCacheProvider;
        Provider<AppClock> clockProvider = appComponent.clockProvider;
        Provider<Scheduler> ioSchedulerProvider = appComponent.ioSchedulerProvider;
        Provider<Scheduler> uiSchedulerProvider = appComponent.uiSchedulerProvider;
        LocationPermissionChecker locationPermissionChecker = this.locationPermissionChecker;
        // Argument order follows the ValviRoDependencies constructor. The io and ui
        // scheduler slots share the type Provider<Scheduler>, so swapping them still compiles but
        // hands each consumer the other scheduler. The same holds for every scheduler pair in this
        // class.
        ValviRoDependencies valviRoDependencies = new ValviRoDependencies(feedCacheProvider,
                feedRepositoryFactory, feedPresenterFactory, feedViewModelFactory, clockProvider, ioSchedulerProvider,
                uiSchedulerProvider, valviRoHolder, locationPermissionChecker);
        valviRoPresenterFactory = dagger.internal.InstanceFactory.create(new ValviRoPresenterFactoryImpl(valviRoDependencies));
        zalnoViaFactory = new ZalnoViaFactory();
        // Rereads experimentationProvider. This local also fills the experimentation slot of
        // MerchantDetailsDependencies below.
        Provider<Experimentation> experimentationProvider2 = appComponent.experimentationProvider;
        ExperimentsProvider experimentsProvider = new ExperimentsProvider(experimentationProvider2);
        ListStateReader listStateReader = appComponent.listStateReader;
        ListStateWriter listStateWriter = appComponent.listStateWriter;
        ListStateMapper listStateMapper = appComponent.listStateMapper;
        // Kept in the field and passed as the last argument of MerchantDetailsDependencies, so
        // merchant details read and write list state through this one provider.
        ListStateProvider listStateProvider = this.listStateProvider = new ListStateProvider(listStateReader,
                listStateWriter, listStateMapper, experimentsProvider);
        Provider<MerchantGateway> merchantGatewayProvider = appComponent.merchantGatewayProvider;
        Provider trackerProvider2 = appComponent.trackerProvider;
        MerchantImageLoader merchantImageLoader = appComponent.merchantImageLoader;
        ShoppingTracker shoppingTracker = appComponent.shoppingTracker;
        CheckoutPageRouter checkoutPageRouter = this.checkoutPageRouter;
        AnalyticsTracker analyticsTracker = this.analyticsTracker;
        LocationPermissionChecker locationPermissionChecker2 = this.locationPermissionChecker;
        Provider<AuthPublicGateway> authPublicGatewayProvider = appComponent.authPublicGatewayProvider;
        Provider<Scheduler> ioSchedulerProvider2 = appComponent.ioSchedulerProvider;
        Provider<Scheduler> uiSchedulerProvider2 = appComponent.uiSchedulerProvider;
        Provider<Context> contextProvider = this.contextProvider;
        Navigator navigator = appComponent.navigator;
        Provider<AccountStore> accountStoreProvider = appComponent.accountStoreProvider;
        IncentivesPublicGatewayImpl_Factory incentivesPublicGatewayFactory = appComponent.incentivesPublicGatewayFactory;
        Provider<DeviceInfo> deviceInfoProvider = appComponent.deviceInfoProvider;
        Provider<Locale> localeProvider = this.localeProvider;
        Provider<LoanRepository> loanRepositoryProvider = appComponent.loanRepositoryProvider;
        Provider<UserRepository> userRepositoryProvider = appComponent.userRepositoryProvider;
        ErrorLogger errorLogger = appComponent.errorLogger;
        // Takes the io scheduler before the ui one. listStateProvider must stay last and is the
        // instance built just above.
        MerchantDetailsDependencies merchantDetailsDependencies = new MerchantDetailsDependencies(
                merchantGatewayProvider, trackerProvider2, merchantImageLoader, shoppingTracker, checkoutPageRouter,
                analyticsTracker, experimentationProvider2, locationPermissionChecker2, authPublicGatewayProvider,
                ioSchedulerProvider2, uiSchedulerProvider2, contextProvider, navigator, accountStoreProvider,
                incentivesPublicGatewayFactory, deviceInfoProvider, localeProvider, loanRepositoryProvider,
                userRepositoryProvider, errorLogger, listStateProvider);
        merchantDetailsPresenterFactory = dagger.internal.InstanceFactory.create(new MerchantDetailsPresenterFactoryImpl(merchantDetailsDependencies));
        Provider<VcnStore> vcnStoreProvider = appComponent.vcnStoreProvider;
        Provider trackerProvider3 = appComponent.trackerProvider;
        Provider<CaVcnApiService> caVcnApiServiceProvider = appComponent.caVcnApiServiceProvider;
        Provider<UserRepository> userRepositoryProvider2 = appComponent.userRepositoryProvider;
        // Tracker comes first here, ahead of the VCN store, unlike the order of the local reads
        // above.
        MerchantDetailsCanadaProviders canadaProviders = new MerchantDetailsCanadaProviders(trackerProvider3,
                vcnStoreProvider, caVcnApiServiceProvider, userRepositoryProvider2);
        caMerchantDetailsPresenterFactory = dagger.internal.InstanceFactory.create(new CaMerchantDetailsPresenterFactoryImpl(canadaProviders));
        Provider trackerProvider4 = appComponent.trackerProvider;
        MerchantImageLoader merchantImageLoader2 = appComponent.merchantImageLoader;
        CheckoutPageRouter checkoutPageRouter2 = this.checkoutPageRouter;
        AnalyticsTracker analyticsTracker2 = this.analyticsTracker;
        Provider<Scheduler> ioSchedulerProvider3 = appComponent.ioSchedulerProvider;
        Provider<Scheduler> uiSchedulerProvider3 = appComponent.uiSchedulerProvider;
        // io scheduler before ui, in the last two slots.
        MerchantDetailsOffersPresenterFactory offersDependencies = new MerchantDetailsOffersPresenterFactory(
                trackerProvider4, merchantImageLoader2, checkoutPageRouter2, analyticsTracker2, ioSchedulerProvider3,
                uiSchedulerProvider3);
        merchantOffersPresenterFactory = dagger.internal.InstanceFactory.create(new OffersPresenterFactoryImpl(offersDependencies));
        FeedInternalGatewayImpl_Factory feedInternalGatewayFactory2 = appComponent.feedInternalGatewayFactory;
        Provider trackerProvider5 = appComponent.trackerProvider;
        AnalyticsTracker analyticsTracker3 = this.analyticsTracker;
        CheckoutPageRouter checkoutPageRouter3 = this.checkoutPageRouter;
        Provider<Scheduler> ioSchedulerProvider4 = appComponent.ioSchedulerProvider;
        Provider<Scheduler> uiSchedulerProvider4 = appComponent.uiSchedulerProvider;
        Provider<Scheduler> computationSchedulerProvider = appComponent.computationSchedulerProvider;
        Provider<DeviceInfo> deviceInfoProvider2 = appComponent.deviceInfoProvider;
        // Three scheduler slots in a row: io, ui, then computation. All share one type, so only
        // their position tells them apart.
        PersonalizationQuizQuestionPresenterFactory quizQuestionDependencies =
                new PersonalizationQuizQuestionPresenterFactory(feedInternalGatewayFactory2, trackerProvider5,
                        analyticsTracker3, checkoutPageRouter3, ioSchedulerProvider4, uiSchedulerProvider4,
                        computationSchedulerProvider, deviceInfoProvider2);
        quizQuestionPresenterFactory = dagger.internal.InstanceFactory.create(new QuestionPresenterFactoryImpl(quizQuestionDependencies));
        Provider<Scheduler> uiSchedulerProvider5 = appComponent.uiSchedulerProvider;
        Provider<Scheduler> ioSchedulerProvider5 = appComponent.ioSchedulerProvider;
        Provider<Scheduler> computationSchedulerProvider2 = appComponent.computationSchedulerProvider;
        FeedInternalGatewayImpl_Factory feedInternalGatewayFactory3 = appComponent.feedInternalGatewayFactory;
        // Takes the ui scheduler before the io one, the reverse of most constructors in this
        // class, then computation. A swap would not be caught by the compiler.
        quizSearchDependencies = new SchedulerProviders(feedInternalGatewayFactory3, uiSchedulerProvider5,
                ioSchedulerProvider5, computationSchedulerProvider2);
        // Read back from the field so the presenter factory gets the same instance stored in
        // quizSearchDependencies.
        SchedulerProviders searchDependencies = quizSearchDependencies;
        quizSearchPresenterFactory = dagger.internal.InstanceFactory.create(new SearchPresenterFactoryImpl(searchDependencies));
        Provider trackerProvider6 = appComponent.trackerProvider;
        ShoppingTracker shoppingTracker2 = appComponent.shoppingTracker;
        TokenSessionProvider tokenSessionProvider = this.tokenSessionProvider;
        LocationProvider locationProvider = appComponent.locationProvider;
        Provider<wallet.WalletRepository> walletRepositoryProvider = appComponent.walletRepositoryProvider;
        Provider<Scheduler> uiSchedulerProvider6 = appComponent.uiSchedulerProvider;
        Provider<Scheduler> ioSchedulerProvider6 = appComponent.ioSchedulerProvider;
        Provider<WebPathFactory> webPathFactoryProvider = appComponent.webPathFactoryProvider;
        Navigator navigator2 = appComponent.navigator;
        ValviRoRouter valviRoRouter = appComponent.valviRoRouter;
        Provider<UserRepository> userRepositoryProvider3 = appComponent.userRepositoryProvider;
        DeepLinkHandler deepLinkHandler = appComponent.deepLinkHandler;
        Provider<Locale> localeProvider2 = this.localeProvider;
        LocationPermissionChecker locationPermissionChecker3 = this.locationPermissionChecker;
        Provider<IAShopFeedCollection> iaShopFeedCollectionProvider = appComponent.iaShopFeedCollectionProvider;
        Provider<ShopRepository> shopRepositoryProvider = appComponent.shopRepositoryProvider;
        Provider<LoanRepository> loanRepositoryProvider2 = appComponent.loanRepositoryProvider;
        Provider<ValueRelay<GardaRoRankedIncentivesResponse.GardaRoRankedIncentivesSource>> incentivesSourceRelayProvider =
                appComponent.incentivesSourceRelayProvider;
        Provider<PromotionsRepository> promotionsRepositoryProvider = appComponent.promotionsRepositoryProvider;
        Provider<RewardsRepository> rewardsRepositoryProvider = appComponent.rewardsRepositoryProvider;
        ActionCallbacks appDependencies = this.appDependencies;
        // ui scheduler before io here. appDependencies fills the last slot and is the same
        // instance the onboarding bindings receive in initCheckoutProviders.
        shopPageDependencies = new ShopPageDependencies(trackerProvider6, shoppingTracker2, tokenSessionProvider,
                locationProvider, walletRepositoryProvider, uiSchedulerProvider6, ioSchedulerProvider6,
                webPathFactoryProvider, navigator2, valviRoRouter, userRepositoryProvider3, deepLinkHandler,
                localeProvider2, locationPermissionChecker3, iaShopFeedCollectionProvider, shopRepositoryProvider,
                loanRepositoryProvider2, incentivesSourceRelayProvider, promotionsRepositoryProvider,
                rewardsRepositoryProvider, appDependencies);
        ShopPageDependencies shopDependencies = shopPageDependencies;
        shopPresenterFactory = dagger.internal.InstanceFactory.create(new ShopPresenterFactoryImpl(shopDependencies));
        Provider<CategoryRepository> categoryRepositoryProvider = appComponent.categoryRepositoryProvider;
        Provider<Scheduler> ioSchedulerProvider7 = appComponent.ioSchedulerProvider;
        Provider<Scheduler> uiSchedulerProvider7 = appComponent.uiSchedulerProvider;
        // io scheduler before ui, the opposite of ShopPageDependencies just above.
        categoryBrowserDelegate = new CategoryBrowserDelegate(categoryRepositoryProvider, ioSchedulerProvider7,
                uiSchedulerProvider7);
        Provider<GeoLocationPermissionParams> permissionParamsProvider = this.permissionParamsProvider;
        Provider trackerProvider7 = appComponent.trackerProvider;
        // Tracker goes first and permission params second, the reverse of the order the locals are
        // read.
        childStateProvider = new ChildStateProvider(trackerProvider7, permissionParamsProvider);
        Provider<okhttp3.b_2> httpClientProvider2 = appComponent.httpClientProvider;
        FeedInternalGatewayImpl_Factory feedInternalGatewayFactory4 = appComponent.feedInternalGatewayFactory;
        Provider<ResponseConverter> responseConverterProvider2 = appComponent.responseConverterProvider;
        Provider<Experimentation> experimentationProvider3 = appComponent.experimentationProvider;
        // Built last because nothing in this method uses it. Its only reader shown here is
        // initCheckoutProviders.
        feedGatewayProvider = new FeedGatewayProvider(feedInternalGatewayFactory4, httpClientProvider2,
                responseConverterProvider2, experimentationProvider3);
    }

    /**
     * Returns a new presenter on every call. paymentFlowCoordinator is assigned by neither init
     * method, so it has to be set before this runs.
     */
    public final PaymentPagePresenter newPaymentPagePresenter() {
        AppComponent appComponent;
        // The assignment inside the third argument takes effect before the later arguments,
        // because Java evaluates arguments left to right. That is why appComponent.webLauncher and
        // the rest can use it. Moving a use of appComponent ahead of the assignment would not
        // compile.
        return new PaymentPagePresenter(navigationHostProvider, paymentFlowCoordinator,
                (appComponent = this.appComponent).pageNavigator, sessionFactory, appComponent.webLauncher,
                rootActivityProvider, appComponent.trackerProvider, appComponent.experimentationProvider);
    }

    public final OffersPagePresenter newOffersPagePresenter() {
        AppComponent appComponent;
        // offersViewModelFactory is assigned by neither init method and must be set before this
        // call. Its a field is cast to OffersViewModel.Factory, so it must hold that type or the
        // cast throws ClassCastException.
        return new OffersPagePresenter(navigationHostProvider, rootActivityProvider,
                (appComponent = this.appComponent).trackerProvider,
                (OffersViewModel.Factory) offersViewModelFactory.get(), sessionFactory, appComponent.pageNavigator);
    }

    public final AccountSelectionPresenter newAccountSelectionPresenter() {
        // Same rule as above: accountSelectionViewModelFactory must be set beforehand, and its a
        // must be an AccountSelectionViewModel.Factory.
        return new AccountSelectionPresenter(navigationHostProvider, appComponent.pageNavigator,
                (AccountSelectionViewModel.Factory) accountSelectionViewModelFactory.get(), sessionFactory);
    }

    // Wires the feed home, onboarding, passcode and checkout page bindings.
    public final void initCheckoutProviders() {
        // Must run after initFeatureProviders, because feedGatewayProvider and
        // valviRoHolder are read from fields that method sets. checkoutStoreProvider,
        // onboardingPageFactory and guaranteeStoreProvider are read here but set by neither
        // method, so they have to be assigned before this call.
        AppComponent appComponent = this.appComponent;
        Provider<okhttp3.b_2> httpClientProvider = appComponent.httpClientProvider;
        FeedInternalGatewayImpl_Factory feedInternalGatewayFactory = appComponent.feedInternalGatewayFactory;
        Provider<ResponseConverter> responseConverterProvider = appComponent.responseConverterProvider;
        Provider<Experimentation> experimentationProvider = appComponent.experimentationProvider;
        // GatewayProvider takes the HTTP client first and the gateway factory second, unlike
        // FeedGatewayAltProvider just below. Both types differ, so a swap here would not compile,
        // but keep each constructor's own order.
        GatewayProvider gatewayProvider = new GatewayProvider(httpClientProvider, feedInternalGatewayFactory,
                responseConverterProvider, experimentationProvider, 1);
        FeedGatewayAltProvider feedGatewayAltProvider = new FeedGatewayAltProvider(feedInternalGatewayFactory,
                httpClientProvider, responseConverterProvider, experimentationProvider);
        Provider<Scheduler> uiSchedulerProvider = appComponent.uiSchedulerProvider;
        Provider<Scheduler> ioSchedulerProvider = appComponent.ioSchedulerProvider;
        Provider<FeedCache> feedCacheProvider = appComponent.feedCacheProvider;
        FeedGatewayProvider feedGatewayProvider = this.feedGatewayProvider;
        DeepLinkHandler deepLinkHandler = appComponent.deepLinkHandler;
        LocationPermissionChecker locationPermissionChecker = this.locationPermissionChecker;
        ValviRoProviderHolder valviRoHolder = this.valviRoHolder;
        ErrorLogger errorLogger = appComponent.errorLogger;
        // Both feedGatewayProvider (from the field) and the gatewayProvider and
        // feedGatewayAltProvider built above go in. ui scheduler before io. valviRoHolder
        // is the instance shared with the merchant browser.
        FeedHomeDelegate feedHomeDelegate = new FeedHomeDelegate(uiSchedulerProvider, ioSchedulerProvider,
                feedCacheProvider, feedGatewayProvider, gatewayProvider, deepLinkHandler, locationPermissionChecker,
                experimentationProvider, feedGatewayAltProvider, valviRoHolder, errorLogger);
        feedHomePresenterFactory = dagger.internal.InstanceFactory.create(new FeedHomePresenterFactoryImpl(feedHomeDelegate));
        Provider<MerchantGateway> merchantGatewayProvider = appComponent.merchantGatewayProvider;
        Provider trackerProvider = appComponent.trackerProvider;
        ShoppingTracker shoppingTracker = appComponent.shoppingTracker;
        Provider<OnboardingInternalGateway> onboardingInternalGatewayProvider =
                appComponent.onboardingInternalGatewayProvider;
        Provider<Scheduler> ioSchedulerProvider2 = appComponent.ioSchedulerProvider;
        Provider<Scheduler> uiSchedulerProvider2 = appComponent.uiSchedulerProvider;
        // io scheduler before ui in the last two slots.
        OnboardingModuleDependencies onboardingModuleDependencies = new OnboardingModuleDependencies(
                merchantGatewayProvider, trackerProvider, shoppingTracker, onboardingInternalGatewayProvider,
                ioSchedulerProvider2, uiSchedulerProvider2);
        onboardingPresenterFactory = dagger.internal.InstanceFactory.create(new OnboardingPresenterFactoryImpl(onboardingModuleDependencies));
        Provider trackerProvider2 = appComponent.trackerProvider;
        PasscodeFlow passcodeFlow = appComponent.passcodeFlow;
        Provider<CheckoutStore> checkoutStoreProvider = this.checkoutStoreProvider;
        // This checkoutStoreProvider is the same field later passed to SummaryPageDelegate and
        // GuaranteePageDelegate, so onboarding state and the checkout pages share one store
        // provider.
        OnboardingStateFactory onboardingStateFactory = new OnboardingStateFactory(trackerProvider2, passcodeFlow,
                checkoutStoreProvider);
        Factory onboardingPageFactory = this.onboardingPageFactory;
        AnalyticsTracker analyticsTracker = this.analyticsTracker;
        Provider<UserRepository> userRepositoryProvider = appComponent.userRepositoryProvider;
        Provider<Scheduler> ioSchedulerProvider3 = appComponent.ioSchedulerProvider;
        Provider<Scheduler> uiSchedulerProvider3 = appComponent.uiSchedulerProvider;
        Provider<LogoutPresenter> logoutPresenterProvider = this.logoutPresenterProvider;
        Provider<Experimentation> experimentationProvider2 = appComponent.experimentationProvider;
        Navigator rootNavigator = appComponent.rootNavigator;
        Provider<AuthPublicApiService> authPublicApiServiceProvider = appComponent.authPublicApiServiceProvider;
        Provider eventLoggerProvider = appComponent.eventLoggerProvider;
        ActionCallbacks appDependencies = this.appDependencies;
        Provider<ValueRelay<String>> stringRelayProvider = appComponent.stringRelayProvider;
        Provider<AccountStore> accountStoreProvider = appComponent.accountStoreProvider;
        ActionCallbacks callbacks;
        // The assignment callbacks = appDependencies inside the argument list lets
        // OnboardingEducationPresenterProvider below receive the same instance as this factory.
        onboardingViewModelFactory = new OnboardingViewModelFactory(trackerProvider2, onboardingPageFactory,
                analyticsTracker, userRepositoryProvider, ioSchedulerProvider3, uiSchedulerProvider3,
                onboardingStateFactory, logoutPresenterProvider, experimentationProvider2, rootNavigator,
                authPublicApiServiceProvider, eventLoggerProvider, callbacks = appDependencies, stringRelayProvider,
                accountStoreProvider);
        onboardingEducationPresenterProvider = new OnboardingEducationPresenterProvider(callbacks);
        Provider<PasscodeStore> passcodeStoreProvider = appComponent.passcodeStoreProvider;
        // Shares passcodeStoreProvider with ConfirmPasscodePresenterProvider below.
        confirmEditPasscodeProvider = new ConfirmEditPasscodeProvider(trackerProvider2, passcodeStoreProvider);
        Factory applicationInstance = appComponent.applicationInstance;
        Provider<KeyValueStore> keyValueStoreProvider = appComponent.keyValueStoreProvider;
        Provider<DeviceInfo> deviceInfoProvider = appComponent.deviceInfoProvider;
        // Stored in the field and read back as pushActivityFactory2, so the confirm and create
        // passcode presenters use one PushActivityFactory.
        PushActivityFactory pushActivityFactory = this.pushActivityFactory = new PushActivityFactory(
                applicationInstance, keyValueStoreProvider, deviceInfoProvider);
        Provider trackerProvider3 = appComponent.trackerProvider;
        CopiesServiceFactory copiesServiceFactory = this.copiesServiceFactory;
        Provider<Scheduler> ioSchedulerProvider4 = appComponent.ioSchedulerProvider;
        Provider<Scheduler> uiSchedulerProvider4 = appComponent.uiSchedulerProvider;
        Provider screenTrackerProvider = this.screenTrackerProvider;
        // ConfirmPasscodePresenterProvider and CreatePasscodePresenterProvider below take the same
        // seven arguments in the same order. Keep them aligned when adding a dependency to either.
        confirmPasscodePresenterProvider = new ConfirmPasscodePresenterProvider(passcodeStoreProvider,
                trackerProvider3, copiesServiceFactory, pushActivityFactory, ioSchedulerProvider4, uiSchedulerProvider4,
                screenTrackerProvider);
        Provider<PasscodeStore> passcodeStoreProvider2 = appComponent.passcodeStoreProvider;
        Provider trackerProvider4 = appComponent.trackerProvider;
        CopiesServiceFactory copiesServiceFactory2 = this.copiesServiceFactory;
        PushActivityFactory pushActivityFactory2 = this.pushActivityFactory;
        Provider<Scheduler> ioSchedulerProvider5 = appComponent.ioSchedulerProvider;
        Provider<Scheduler> uiSchedulerProvider5 = appComponent.uiSchedulerProvider;
        Provider screenTrackerProvider2 = this.screenTrackerProvider;
        createPasscodePresenterProvider = new CreatePasscodePresenterProvider(passcodeStoreProvider2,
                trackerProvider4, copiesServiceFactory2, pushActivityFactory2, ioSchedulerProvider5,
                uiSchedulerProvider5, screenTrackerProvider2);
        Provider<PasscodeStore> passcodeStoreProvider3 = appComponent.passcodeStoreProvider;
        Provider trackerProvider5 = appComponent.trackerProvider;
        // Builds from the same passcode store field as the two passcode presenters above.
        passcodePathFactoryProvider = new PasscodePathFactoryProvider(passcodeStoreProvider3, trackerProvider5, 0);
        Provider<WebPathFactory> webPathFactoryProvider = appComponent.webPathFactoryProvider;
        Provider trackerProvider6 = appComponent.trackerProvider;
        CheckoutRequestProvider checkoutRequestProvider = this.checkoutRequestProvider;
        AnalyticsTracker analyticsTracker2 = this.analyticsTracker;
        Provider<Scheduler> ioSchedulerProvider6 = appComponent.ioSchedulerProvider;
        Provider<Scheduler> uiSchedulerProvider6 = appComponent.uiSchedulerProvider;
        // CheckoutRequestProvider comes first and the web path factory fourth, not in the order
        // the locals are read.
        checkoutStartDelegate = new CheckoutStartDelegate(checkoutRequestProvider, trackerProvider6,
                analyticsTracker2, webPathFactoryProvider, ioSchedulerProvider6, uiSchedulerProvider6);
        CheckoutStartDelegate startDelegate = checkoutStartDelegate;
        // Reads the field just assigned, so the presenter factory wraps that same delegate.
        checkoutStartPresenterFactory = dagger.internal.InstanceFactory.create(new CheckoutStartPresenterFactoryImpl(startDelegate));
        Provider<DeviceInfo> deviceInfoProvider2 = appComponent.deviceInfoProvider;
        AnalyticsTracker analyticsTracker3 = this.analyticsTracker;
        Provider trackerProvider7 = appComponent.trackerProvider;
        Provider<CheckoutRepository> checkoutRepositoryProvider = appComponent.checkoutRepositoryProvider;
        Provider<wallet.WalletRepository> walletRepositoryProvider = appComponent.walletRepositoryProvider;
        Provider<CheckoutStore> checkoutStoreProvider2 = this.checkoutStoreProvider;
        Provider<CheckoutSessionStore> checkoutSessionStoreProvider = appComponent.checkoutSessionStoreProvider;
        Provider<InstrumentsRepository> instrumentsRepositoryProvider = appComponent.instrumentsRepositoryProvider;
        Provider<Scheduler> ioSchedulerProvider7 = appComponent.ioSchedulerProvider;
        Provider<Scheduler> uiSchedulerProvider7 = appComponent.uiSchedulerProvider;
        CheckoutRequestProvider checkoutRequestProvider2 = this.checkoutRequestProvider;
        Provider<Experimentation> experimentationProvider3 = appComponent.experimentationProvider;
        // Twelve slots, with io before ui near the end. checkoutStoreProvider2 is the same field
        // given to OnboardingStateFactory.
        this.summaryPageDelegate = new SummaryPageDelegate(deviceInfoProvider2, analyticsTracker3, trackerProvider7,
                checkoutRepositoryProvider, walletRepositoryProvider, checkoutStoreProvider2,
                checkoutSessionStoreProvider, instrumentsRepositoryProvider, ioSchedulerProvider7,
                uiSchedulerProvider7, checkoutRequestProvider2, experimentationProvider3);
        SummaryPageDelegate summaryPageDelegate = this.summaryPageDelegate;
        summaryPagePresenterFactory = dagger.internal.InstanceFactory.create(new SummaryPagePresenterFactoryImpl(summaryPageDelegate));
        Provider trackerProvider8 = appComponent.trackerProvider;
        AnalyticsTracker analyticsTracker4 = this.analyticsTracker;
        Provider<CheckoutRepository> checkoutRepositoryProvider2 = appComponent.checkoutRepositoryProvider;
        CheckoutRequestProvider checkoutRequestProvider3 = this.checkoutRequestProvider;
        Provider<Scheduler> ioSchedulerProvider8 = appComponent.ioSchedulerProvider;
        Provider<Scheduler> uiSchedulerProvider8 = appComponent.uiSchedulerProvider;
        // checkoutRequestProvider leads here, though the locals read it after the repository.
        this.termsPageDelegate = new TermsPageDelegate(checkoutRequestProvider3, trackerProvider8, analyticsTracker4,
                checkoutRepositoryProvider2, ioSchedulerProvider8, uiSchedulerProvider8);
        TermsPageDelegate termsPageDelegate = this.termsPageDelegate;
        termsPagePresenterFactory = dagger.internal.InstanceFactory.create(new TermsPagePresenterFactoryImpl(termsPageDelegate));
        Provider<Object> lifecycleProvider = this.lifecycleProvider;
        Provider eventLoggerProvider2 = appComponent.eventLoggerProvider;
        Provider<CheckoutRepository> checkoutRepositoryProvider3 = appComponent.checkoutRepositoryProvider;
        CheckoutRequestProvider checkoutRequestProvider4 = this.checkoutRequestProvider;
        Provider<CheckoutStore> checkoutStoreProvider3 = this.checkoutStoreProvider;
        Provider<GuaranteeStore> guaranteeStoreProvider = this.guaranteeStoreProvider;
        Provider trackerProvider9 = appComponent.trackerProvider;
        Provider<Experimentation> experimentationProvider4 = appComponent.experimentationProvider;
        Provider<GuaranteeGateway> guaranteeGatewayProvider = appComponent.guaranteeGatewayProvider;
        Provider<Scheduler> ioSchedulerProvider9 = appComponent.ioSchedulerProvider;
        Provider<Scheduler> uiSchedulerProvider9 = appComponent.uiSchedulerProvider;
        // guaranteeStoreProvider is set by neither init method and must be assigned before this
        // call. lifecycleProvider fills the first slot.
        this.guaranteePageDelegate = new GuaranteePageDelegate(lifecycleProvider, eventLoggerProvider2,
                checkoutRepositoryProvider3, checkoutRequestProvider4, checkoutStoreProvider3, guaranteeStoreProvider,
                trackerProvider9, experimentationProvider4, guaranteeGatewayProvider, ioSchedulerProvider9,
                uiSchedulerProvider9);
        GuaranteePageDelegate guaranteePageDelegate = this.guaranteePageDelegate;
        guaranteePagePresenterFactory = dagger.internal.InstanceFactory.create(new GuaranteePagePresenterFactoryImpl(guaranteePageDelegate));
        Provider trackerProvider10 = appComponent.trackerProvider;
        AnalyticsTracker analyticsTracker5 = this.analyticsTracker;
        Provider<Scheduler> uiSchedulerProvider10 = appComponent.uiSchedulerProvider;
        Provider<Scheduler> ioSchedulerProvider10 = appComponent.ioSchedulerProvider;
        Provider<Experimentation> experimentationProvider5 = appComponent.experimentationProvider;
        // ui scheduler before io here, the reverse of the summary, terms and guarantee delegates.
        checkoutCompleteDelegate = new CheckoutCompleteDelegate(trackerProvider10, analyticsTracker5,
                uiSchedulerProvider10, ioSchedulerProvider10, experimentationProvider5);
        CheckoutCompleteDelegate completeDelegate = checkoutCompleteDelegate;
        checkoutCompletePresenterFactory = dagger.internal.InstanceFactory.create(new CheckoutCompletePresenterFactoryImpl(completeDelegate));
        Provider<AppClock> clockProvider = appComponent.clockProvider;
        Provider eventLoggerProvider3 = appComponent.eventLoggerProvider;
        // Event logger first and clock second, the reverse of the order the locals are read.
        envelopeFactory = new EnvelopeFactory(eventLoggerProvider3, clockProvider);
    }

    /**
     * Reads onboardingViewModelFactory and onboardingEducationPresenterProvider, which
     * initCheckoutProviders assigns. Call that first or both are passed as null. The same
     * appDependencies instance fills two constructor slots, the sixth and the last.
     */
    public final OnboardingPageViewFactory newOnboardingPageViewFactory() {
        AppComponent appComponent;
        ActionCallbacks appDependencies;
        return new OnboardingPageViewFactory(navigationHostProvider, onboardingViewModelFactory, activityProvider,
                (appComponent = this.appComponent).pageNavigator, onboardingEducationPresenterProvider,
                appDependencies = this.appDependencies, appComponent.eventLoggerProvider, appComponent.alertPresenter,
                appDependencies);
    }

    /**
     * Builds a new handler on each call, all over the one shared appDependencies.
     */
    public final ActionHandler newActionHandler() {
        return new ActionHandler(appDependencies);
    }

    /**
     * Same rule as above: accountListViewModelFactory must be set before this call, and its a must
     * be an AccountListViewModel.Factory or the cast throws.
     */
    public final AccountListPresenter newAccountListPresenter() {
        AppComponent appComponent;
        return new AccountListPresenter(navigationHostProvider, (appComponent = this.appComponent).pageNavigator,
                (AccountListViewModel.Factory) accountListViewModelFactory.get(), sessionFactory, rootActivityProvider,
                fenreRelHandlerProvider, appComponent.trackerProvider);
    }

    /*
    * Holds the wiring for screens tied to one activity, reached through activityProvider and
    * rootActivityProvider. The final fields are fixed once the component is made. The public
    * non-final ones start null, are filled in by wirePages and then wireIdentityPages, and are read
    * directly by callers afterwards.
    */

    public Provider<LocalizedStore> localizedStoreProvider;
    public Provider<ContentBundle> contentBundleProvider;
    public Provider<ImageContent> imageContentProvider;
    public Provider<ContentStyle> contentStyleProvider;
    public ActionFactory actionFactory;
    public Factory faqPageFactoryProvider;
    public Factory browserFactoryProvider;
    public Factory bottomSheetFactoryProvider;
    public Factory bottomSheetPresenterFactoryProvider;
    public ShopDelegateFactory shopDelegateFactory;
    public IndexedFactory indexedFactory;
    public Factory deferredFactoryProvider;
    public OptinStateFactory optinStateFactory;
    public Provider<InteractionHandler> interactionHandlerProvider;
    public ExperimentFactory experimentFactory;
    public AnalyticsTrackerFactory analyticsTrackerFactory;
    public ScreenConfigFactory screenConfigFactory;
    public ScreenFlagsFactory screenFlagsFactory;
    public DetailPresenterFactory detailPresenterFactory;
    public EnvelopeDelegateFactory envelopeDelegateFactory;
    public Factory envelopeFactoryProvider;
    public TrackingFactory trackingFactory;
    public Provider<InteractionDispatcher> interactionDispatcherProvider;
    public Factory linkedFactoryProvider;
    public Factory envelopePresenterFactoryProvider;
    public Factory guaranteeOverviewFactoryProvider;
    public AccountStatusFactory accountStatusFactory;
    public Factory sharedFactoryProvider;
    public Factory nestedFactoryProvider;
    public Factory guaranteeEnrollmentFactoryProvider;
    public Factory flowFactoryProvider;
    public Factory stepFactoryProvider;
    public OptinTracker optinTracker;
    public Factory guaranteeDetailsFactoryProvider;
    public Factory guaranteeClaimFactoryProvider;
    public ChatbotEnvelopeDependencies chatbotEnvelopeDependencies;
    public Factory guaranteeSettingsFactoryProvider;
    public Factory jaldelinFactoryProvider;
    public Factory identityPageFactoryProvider;
    public Factory identityFormFactoryProvider;
    public Factory celebrationPresenterFactoryProvider;
    public Factory identityReviewFactoryProvider;
    public IdentityConfirmDelegateFactory identityConfirmDelegateFactory;
    public Factory identityConfirmFactoryProvider;
    public AccountLookupFactory accountLookupFactory;
    public Factory identityResultFactoryProvider;
    public Provider<VerificationLauncher> verificationLauncherProvider;
    public SessionPresenterFactory sessionPresenterFactory;
    public Factory ixsafenFactoryProvider;
    public final ActivityModule activityModule;
    public final SupportLinkFactory supportLinkFactory;
    public final CardStateFactory cardStateFactory;
    public final CardListFactory cardListFactory;
    public final FaqRepositoryFactory faqRepositoryFactory;
    public final FeedItemFactory feedItemFactory;
    public final Provider<ProfileState> profileStateProvider;
    public final BindingRegistry bindingRegistry;
    public final BindingCache bindingCache;
    public final ListAdapterFactory listAdapterFactory;
    public final Provider<StateObserver> stateObserverProvider;
    public final Provider<UseCaseRunner> useCaseRunnerProvider;
    public final PageConfig pageConfig;
    public final CheckoutOptionsFactory checkoutOptionsFactory;
    public final Provider<ImageLoader> imageLoaderProvider;
    public final MessageFormatter messageFormatter;
    public final Provider<BannerState> bannerStateProvider;
    public final Factory preparedFactoryProvider;
    public final SavingsAccountsDelegateFactory savingsAccountsDelegateFactory;

    /**
     * Must run before wireIdentityPages, because it sets interactionDispatcherProvider and
     * identityConfirmDelegateFactory and that method reads both. In the other order,
     * IdentityConfirmFactoryImpl, ActionFactory and BrowserDelegateFactory all receive null. The
     * non-final fields read here, such as envelopeDelegateFactory and analyticsTrackerFactory,
     * must already be assigned for the same reason.
     */
    public final void wirePages(MerchantTileClickHandler handler) {
        EnvelopeDelegateFactory envelopeDelegateFactory = this.envelopeDelegateFactory;
        // Assigned before the envelope presenter delegate below is built, because that delegate
        // reads this field. Moving this line later hands the delegate null.
        this.envelopeFactoryProvider = dagger.internal.InstanceFactory.create(new EnvelopeFactoryImpl(envelopeDelegateFactory));
        AppComponent app = appComponent;
        InteractionSourceFactory sourceFactory = new InteractionSourceFactory(app.coreProvider, activityProvider,
                app.interactionContextHolderProvider);
        InteractionDispatcherFactory dispatcherFactory = new InteractionDispatcherFactory(app.coreProvider,
                app.interactionEventHolderProvider, sourceFactory, app.interactionRegistry);
        // The same provider goes into both the field and the local. So the envelope presenter here
        // and the action and browser factories built in wireIdentityPages share one dispatcher
        // binding around the given click handler.
        Provider dispatcherProvider = interactionDispatcherProvider =
                dagger.internal.DoubleCheck.provider(new DispatcherBindingProvider(handler, dispatcherFactory));
        EnvelopePresenterDelegateFactory envelopePresenterDelegateFactory = new EnvelopePresenterDelegateFactory(
                app.coreProvider, app.checkoutGatewayFactory, this.envelopeFactoryProvider, dispatcherProvider,
                analyticsTrackerFactory);
        envelopePresenterFactoryProvider = dagger.internal.InstanceFactory.create(new EnvelopePresenterFactoryImpl(envelopePresenterDelegateFactory));
        GuaranteeOverviewDelegateFactory overviewDelegateFactory = new GuaranteeOverviewDelegateFactory(
                analyticsTrackerFactory, lifecycleProvider, localeProvider, app.ioSchedulerProvider,
                app.mainSchedulerProvider);
        guaranteeOverviewFactoryProvider = dagger.internal.InstanceFactory.create(new GuaranteeOverviewFactoryImpl(overviewDelegateFactory));
        GuaranteeEnrollmentDelegateFactory enrollmentDelegateFactory = new GuaranteeEnrollmentDelegateFactory(
                app.coreProvider, app.ioSchedulerProvider, app.mainSchedulerProvider, app.featureFlagsProvider,
                supportLinkFactory);
        this.guaranteeEnrollmentFactoryProvider = dagger.internal.InstanceFactory.create(new GuaranteeEnrollmentFactoryImpl(enrollmentDelegateFactory));
        GuaranteeDetailsDelegateFactory detailsDelegateFactory = new GuaranteeDetailsDelegateFactory(
                analyticsTrackerFactory, app.ioSchedulerProvider, app.mainSchedulerProvider,
                app.detailsRepositoryProvider);
        guaranteeDetailsFactoryProvider = dagger.internal.InstanceFactory.create(new GuaranteeDetailsFactoryImpl(detailsDelegateFactory));
        GuaranteeClaimDelegateFactory claimDelegateFactory = new GuaranteeClaimDelegateFactory(app.coreProvider,
                analyticsTrackerFactory, app.featureFlagsProvider, app.ioSchedulerProvider, app.mainSchedulerProvider);
        guaranteeClaimFactoryProvider = dagger.internal.InstanceFactory.create(new GuaranteeClaimFactoryImpl(claimDelegateFactory));
        GuaranteeSettingsDelegateFactory settingsDelegateFactory = new GuaranteeSettingsDelegateFactory(
                app.moduleProvider, analyticsTrackerFactory, app.ioSchedulerProvider, app.mainSchedulerProvider,
                lifecycleProvider);
        guaranteeSettingsFactoryProvider = dagger.internal.InstanceFactory.create(new GuaranteeSettingsFactoryImpl(settingsDelegateFactory));
        JaldelinDelegateFactory jaldelinDelegateFactory = new JaldelinDelegateFactory(analyticsTrackerFactory,
                this.contextProvider, app.userDataStoreProvider, lifecycleProvider);
        jaldelinFactoryProvider = dagger.internal.InstanceFactory.create(new JaldelinFactoryImpl(jaldelinDelegateFactory));
        IdentityPageDelegateFactory identityPageDelegateFactory = new IdentityPageDelegateFactory(app.coreProvider,
                analyticsTrackerFactory, app.ioSchedulerProvider, app.mainSchedulerProvider);
        identityPageFactoryProvider = dagger.internal.InstanceFactory.create(new IdentityPageFactoryImpl(identityPageDelegateFactory));
        IdentityFormDelegateFactory formDelegateFactory = new IdentityFormDelegateFactory(app.coreProvider,
                analyticsTrackerFactory, app.ioSchedulerProvider, app.mainSchedulerProvider);
        identityFormFactoryProvider = dagger.internal.InstanceFactory.create(new IdentityFormFactoryImpl(formDelegateFactory));
        IdentityReviewDelegateFactory reviewDelegateFactory = new IdentityReviewDelegateFactory(app.coreProvider,
                analyticsTrackerFactory, app.ioSchedulerProvider, app.mainSchedulerProvider);
        identityReviewFactoryProvider = dagger.internal.InstanceFactory.create(new IdentityReviewFactoryImpl(reviewDelegateFactory));
        // Only the delegate is built here. The factory that wraps it is created in
        // wireIdentityPages, which reads this field back.
        identityConfirmDelegateFactory = new IdentityConfirmDelegateFactory(app.coreProvider, analyticsTrackerFactory,
                app.ioSchedulerProvider, app.mainSchedulerProvider);
    }

    /**
     * Builds a new factory on every call, and nothing is kept in a field. optinTracker and
     * optinStateFactory are non-final and must be assigned first.
     */
    public final OptinPageFactory provideOptinScreen() {
        AppComponent app = appComponent;
        return new OptinPageFactory(app.coreProvider, app.pageResources, navigatorProvider, optinTracker,
                optinStateFactory, pageConfig, localeProvider);
    }

    public final CelebrationPageFactory provideCelebrationScreen() {
        // celebrationPresenterFactoryProvider must be assigned before this call, or it throws
        // NullPointerException. Its a value is cast, so anything other than a
        // CelebrationPresenter.Factory throws ClassCastException here.
        return new CelebrationPageFactory((CelebrationPresenter.Factory) celebrationPresenterFactoryProvider.get(),
                appComponent.pageResources, navigatorProvider, pageConfig);
    }

    /**
     * Expects wirePages to have run first. Every localized provider below is built from the same
     * module, so a second call with another module rebuilds them all against it and overwrites the
     * fields.
     */
    public final void wireIdentityPages(LocalizedModule module) {
        // Null if wirePages has not run yet.
        IdentityConfirmDelegateFactory confirmDelegateFactory = this.identityConfirmDelegateFactory;
        identityConfirmFactoryProvider = dagger.internal.InstanceFactory.create(new IdentityConfirmFactoryImpl(confirmDelegateFactory));
        AppComponent app = appComponent;
        IdentityResultDelegateFactory resultDelegateFactory = new IdentityResultDelegateFactory(app.coreProvider,
                analyticsTrackerFactory, app.userDataStoreProvider, app.ioSchedulerProvider, app.mainSchedulerProvider);
        identityResultFactoryProvider = dagger.internal.InstanceFactory.create(new IdentityResultFactoryImpl(resultDelegateFactory));
        // Stored in the field and also passed to the Ixsafen delegate, so both use the same
        // launcher instance, built from this component's activity provider.
        Provider launcherProvider = verificationLauncherProvider = dagger.internal.DoubleCheck.provider(new ActivityBoundProvider(activityProvider, 2));
        IxsafenDelegateFactory ixsafenDelegateFactory = new IxsafenDelegateFactory(analyticsTrackerFactory,
                app.interactionEventHolderProvider, launcherProvider, app.coreProvider, app.ioSchedulerProvider,
                app.mainSchedulerProvider);
        ixsafenFactoryProvider = dagger.internal.InstanceFactory.create(new IxsafenFactoryImpl(ixsafenDelegateFactory));
        // One store provider feeds the field, the text formatter and the localized formatter, so
        // all three see the same store.
        Provider storeProvider = dagger.internal.DoubleCheck.provider(new StoreProvider(module, app.loggerProvider));
        localizedStoreProvider = storeProvider;
        TextFormatterProvider textFormatterProvider = new TextFormatterProvider(module, localeProvider, storeProvider);
        LocalizedFormatterProvider localizedFormatterProvider = new LocalizedFormatterProvider(module, localeProvider,
                storeProvider);
        // Combines both formatters with the activity module. The bundle binding below takes this
        // as input, so it has to be built first.
        LocalizedBundleProvider bundleProvider = new LocalizedBundleProvider(module, activityModule,
                textFormatterProvider, localizedFormatterProvider);
        contentBundleProvider = dagger.internal.DoubleCheck.provider(new BundleBindingProvider(module, bundleProvider));
        imageContentProvider = dagger.internal.DoubleCheck.provider(new ImageBindingProvider(module, imageLoaderProvider));
        contentStyleProvider = dagger.internal.DoubleCheck.provider(new DefaultStyleProvider());
        // Read from the field set in wirePages, and null here if that method has not run.
        Provider<InteractionDispatcher> dispatcherProvider = this.interactionDispatcherProvider;
        actionFactory = new ActionFactory(1, app.coreProvider, dispatcherProvider);
        FaqDelegateFactory faqDelegateFactory = new FaqDelegateFactory(this.faqRepositoryFactory, app.coreProvider,
                app.ioSchedulerProvider, app.mainSchedulerProvider);
        faqPageFactoryProvider = dagger.internal.InstanceFactory.create(new FaqPageFactoryImpl(faqDelegateFactory));
        PurchaseDetectorFactory purchaseDetectorFactory = new PurchaseDetectorFactory(app.browsingSettingsFactory,
                app.purchaseDetectionConfigServiceProvider, app.ioSchedulerProvider);
        // Many inputs here are non-final fields, such as screenFlagsFactory, experimentFactory,
        // screenConfigFactory and interactionHandlerProvider. They must be assigned before this
        // call, or the delegate receives null. The purchase detector built just above goes only to
        // this delegate.
        BrowserDelegateFactory browserDelegateFactory = new BrowserDelegateFactory(app.coreProvider,
                app.userDataStoreProvider, this.screenFlagsFactory, this.experimentFactory, this.analyticsTrackerFactory,
                app.planFactory, supportLinkFactory, app.authPublicGatewayProvider, app.cardGatewayFactory,
                app.featureFlagsProvider, app.merchantGatewayProvider, app.incentivesPublicGatewayFactory,
                app.loggerProvider, this.stateObserverProvider, lifecycleProvider, app.booleanValueHolderProvider,
                app.stringValueHolderProvider, app.ioSchedulerProvider, app.mainSchedulerProvider,
                this.screenConfigFactory, app.accountRepositoryFactory, interactionHandlerProvider,
                this.localeProvider, app.memoryCacheProvider, app.webSessionStoreProvider, app.scriptLoaderProvider,
                app.dealsRepositoryProvider, this.interactionDispatcherProvider, purchaseDetectorFactory,
                app.usageTrackerFactory, activityModule);
        browserFactoryProvider = dagger.internal.InstanceFactory.create(new BrowserFactoryImpl(browserDelegateFactory));
        BottomSheetDelegateFactory bottomSheetDelegateFactory = new BottomSheetDelegateFactory();
        bottomSheetFactoryProvider = dagger.internal.InstanceFactory.create(new BottomSheetFactoryImpl(bottomSheetDelegateFactory));
        BottomSheetPresenterDelegateFactory bottomSheetPresenterDelegateFactory = new BottomSheetPresenterDelegateFactory(
                app.ioSchedulerProvider, app.mainSchedulerProvider);
        bottomSheetPresenterFactoryProvider = dagger.internal.InstanceFactory.create(new BottomSheetPresenterFactoryImpl(bottomSheetPresenterDelegateFactory));
        Provider coreProvider = app.coreProvider;
        // accountLookupFactory and interactionHandlerProvider are non-final fields read here, so
        // they must be set before this call.
        shopDelegateFactory = new ShopDelegateFactory(this.localeProvider, lifecycleProvider, this.accountLookupFactory,
                app.favoritesStoreProvider, interactionHandlerProvider, coreProvider, app.shopCatalogProvider);
        indexedFactory = new IndexedFactory(coreProvider, 2);
    }

    /**
     * Returns a new instance on every call, built only from final fields.
     */
    public final BasicPageFactory provideBasicPageFactory() {
        return new BasicPageFactory(pageConfig, navigatorProvider, appComponent.pageResources);
    }

    /**
     * Returns a new instance on every call. chatbotEnvelopeDependencies is non-final and must be
     * set before calling, or the factory receives null.
     */
    public final ChatbotEnvelopePageFactory provideChatbotEnvelopeScreen() {
        AppComponent app = appComponent;
        return new ChatbotEnvelopePageFactory(app.coreProvider, chatbotEnvelopeDependencies, activityProvider,
                navigatorProvider, app.pageResources, messageFormatter, rootActivityProvider);
    }

    /*
    * Per-screen dependency graph. Final fields are fixed for the component's lifetime. Non-final
    * fields start null and are filled by the initialize methods, or assigned from outside before they
    * run. Any field read before its assignment is passed on as null.
    */

    public CardArtLoaderFactory cardArtLoaderFactory;
    public MerchantDetailsRepositoryFactory merchantDetailsRepositoryFactory;
    public Factory browserMdpPresenterFactoryProvider;
    public Factory savingsPresenterFactoryProvider;
    public Factory canadaPresenterFactoryProvider;
    public Factory gardaRoPresenterFactoryProvider;
    public Factory editorialPresenterFactoryProvider;
    public Factory gardaRoOffersPresenterFactoryProvider;
    public LoansViewModelFactory loansViewModelFactory;
    public LoanDetailsViewModelFactory loanDetailsViewModelFactory;
    public LoanStatusFormatter loanStatusFormatter;
    public LoanDetailPresenterFactory loanDetailPresenterFactory;
    public LoanDetailsPresenterProvider loanDetailsPresenterProvider;
    public LoanPageProvider loanPageProvider;
    public LoanDetailsProvider loanDetailsProvider;
    public ActivityStoreFactory activityStoreFactory;
    public Provider<DialogStore> dialogStoreProvider;
    public Provider<ScreenStore> screenStoreProvider;
    public ExperimentsRepositoryFactory experimentsRepositoryFactory;
    public RepaymentPresenterDelegate repaymentPresenterDelegate;
    public EventTrackerFactory eventTrackerFactory;
    public RepaymentSuccessPresenterDelegate repaymentSuccessPresenterDelegate;
    public CardModuleFactory cardModuleFactory;
    public PaymentOptionsPresenterDelegate paymentOptionsPresenterDelegate;
    public Factory autopayPresenterFactoryProvider;
    public RepaymentFlowPresenterDelegate repaymentFlowPresenterDelegate;
    public LoanDocumentsViewModelFactory loanDocumentsViewModelFactory;
    public Factory loanDocumentsScreenFactoryProvider;
    public GuaranteeActionHandler guaranteeActionHandler;
    public CreditLineActionHandler creditLineActionHandler;
    public Factory paymentPrefsPresenterFactoryProvider;
    public VerificationActionHandler verificationActionHandler;
    public BankingPresenterDelegate bankingPresenterDelegate;
    public Factory referralsPresenterFactoryProvider;
    public ManagePageActionHandlerFactory managePageActionHandlerFactory;
    public Provider<SheetStore> sheetStoreProvider;
    public Factory managePresenterFactoryProvider;
    public Factory checkoutEnvelopePresenterFactoryProvider;
    public Provider<PermissionRequester> permissionRequesterProvider;
    public VcnDisplayPresenterDelegate vcnDisplayPresenterDelegate;
    public Factory profilePresenterFactoryProvider;
    public Factory onboardingPresenterFactoryProvider;
    public Factory feedPresenterFactoryProvider;
    public Factory vcnDisplayPresenterFactoryProvider;
    public InboxPresenterDelegate inboxPresenterDelegate;
    public PaymentMethodsPresenterDelegate paymentMethodsPresenterDelegate;
    public Factory paymentMethodsPresenterFactoryProvider;
    public SignInPresenterDelegate signInPresenterDelegate;
    public com.eldarix.payment.prefs.implementation.compose.pages.SelectPaymentMethodPageDependencies selectPaymentMethodPageDependencies;
    public Factory selectPaymentMethodPageProviderFactory;
    public InstrumentsInteractorFactory instrumentsInteractorFactory;
    public InstrumentsPresenterDelegate instrumentsPresenterDelegate;
    public com.eldarix.auth.implementation.identity.BlockscoreDependencies blockscoreDependencies;
    public CardDisplayInteractorFactory cardDisplayInteractorFactory;
    public Factory blockscorePresenterFactoryProvider;
    public com.eldarix.auth.implementation.identity.PresenterDependencies identityPresenterDependencies;
    public VcnDetailsPresenterDelegate vcnDetailsPresenterDelegate;
    public Factory scheduledPresenterFactoryProvider;
    public ShopPresenterDelegate shopPresenterDelegate;
    public Factory rewardsPresenterFactoryProvider;
    public Factory spendingPresenterFactoryProvider;
    public final Provider<CheckoutFlowState> checkoutFlowStateProvider;
    public final ActivityComponent activityComponent;
    public final NavigatorFactory navigatorFactory;
    public final ScreenHost screenHost;
    public final ContextualFaqPageProvider faqPageProvider;
    public final LoansHomeModule loansHomeModule;
    public final WebViewFactory webViewFactory;
    public final BannerFactory bannerFactory;
    public final AddressFormFactory addressFormFactory;
    public final WebChromeFactory webChromeFactory;
    public final Provider<UploadManager> uploadManagerProvider;
    public final AccountFactory accountFactory;
    public final CardSetupFactory cardSetupFactory;
    public final Factory shoppingPresenterFactoryProvider;
    public final SpendingFactory spendingFactory;
    public final Provider<BillingService> billingServiceProvider;
    public final Factory addMoneyPresenterFactoryProvider;
    public final com.eldarix.savings.v2.implementation.accounts.ui.LinkedBankAccountsDependencies linkedBankAccountsDependencies;

    /**
     * Must run before initializeManagePageAndPayments, which reads loanDocumentsViewModelFactory
     * and loanStatusFormatter assigned here. This method reads experimentsRepositoryFactory,
     * eventTrackerFactory, merchantDetailsRepositoryFactory and sheetStoreProvider but never
     * assigns them, so those must already be set. Each call builds new delegates and overwrites
     * the fields, so a second call replaces the earlier graph.
     */
    public final void initializeBrowserAndLoans(merchanttiles.MerchantTileClickHandler merchantTileClickHandler) {
        AppComponent app = appComponent;
        Provider<Scheduler> ioScheduler = app.ioSchedulerProvider;
        Provider<Scheduler> mainScheduler = app.mainSchedulerProvider;
        Provider<MerchantGateway> merchantGateway = app.merchantGatewayProvider;
        ExperimentsRepositoryFactory experimentsRepositoryFactory = this.experimentsRepositoryFactory;
        NavigatorFactory navigatorFactory = this.navigatorFactory;
        Provider<SessionManager> sessionManager = app.sessionManagerProvider;
        Provider<AuthPublicGateway> authPublicGateway = app.authPublicGatewayProvider;
        MerchantDetailsRepositoryFactory merchantDetailsRepositoryFactory = this.merchantDetailsRepositoryFactory;
        IdentityVerifierFactory identityVerifierFactory = app.identityVerifierFactory;
        EventTrackerFactory eventTrackerFactory = this.eventTrackerFactory;
        Provider user = app.userProvider;
        Provider<UserPreferences> userPreferences = app.userPreferencesProvider;
        BrowserMdpPresenterDelegate browserMdpPresenterDelegate = new BrowserMdpPresenterDelegate(ioScheduler, mainScheduler,
                merchantGateway, experimentsRepositoryFactory, navigatorFactory, sessionManager, authPublicGateway,
                merchantDetailsRepositoryFactory, identityVerifierFactory, eventTrackerFactory, user, userPreferences);
        browserMdpPresenterFactoryProvider = dagger.internal.InstanceFactory.create(
                new com.eldarix.browser.implementation.bottomsheet.mdp.DefaultBrowserMdpPresenterFactory(browserMdpPresenterDelegate));
        Provider<LinkStore> linkStore = app.linkStoreProvider;
        Provider<SessionManager> canadaSessionManager = app.sessionManagerProvider;
        Provider<AuthPublicGateway> canadaAuthPublicGateway = app.authPublicGatewayProvider;
        Provider canadaUser = app.userProvider;
        Provider<SheetStore> sheetStore = this.sheetStoreProvider;
        Provider<ErrorReporter> errorReporter = app.errorReporterProvider;
        Provider<CaVcnApiService> caVcnApiService = app.caVcnApiServiceProvider;
        Provider<PerformanceTracker> performanceTracker = app.performanceTrackerProvider;
        // Arguments follow the constructor's order, not the order of the locals above: the user
        // comes first here. canadaUser and the other re-read locals hold the same app fields as
        // the MDP block, so both delegates share one session manager, gateway and user provider.
        CanadaBrowserPresenterDelegate canadaBrowserPresenterDelegate = new CanadaBrowserPresenterDelegate(canadaUser, linkStore,
                canadaSessionManager, canadaAuthPublicGateway, sheetStore, errorReporter, caVcnApiService, performanceTracker);
        canadaPresenterFactoryProvider = dagger.internal.InstanceFactory.create(
                new com.eldarix.browser.implementation.ca.DefaultCanadaPresenterFactory(canadaBrowserPresenterDelegate));
        IncentivesInternalGatewayImpl_Factory incentivesInternalGatewayFactory = app.incentivesInternalGatewayFactory;
        Provider<Scheduler> xOffIoScheduler = app.ioSchedulerProvider;
        Provider<Scheduler> xOffMainScheduler = app.mainSchedulerProvider;
        Provider xOffUser = app.userProvider;
        Provider<RewardsRepository> rewardsRepository = app.rewardsRepositoryProvider;
        NavigatorFactory xOffNavigatorFactory = this.navigatorFactory;
        MoneyFormatterFactory moneyFormatterFactory = app.moneyFormatterFactory;
        XOffLoanPresenterDelegate gardaRoPresenterDelegate = new XOffLoanPresenterDelegate(incentivesInternalGatewayFactory,
                xOffIoScheduler, xOffMainScheduler, xOffUser, rewardsRepository, xOffNavigatorFactory, moneyFormatterFactory);
        gardaRoPresenterFactoryProvider = dagger.internal.InstanceFactory.create(
                new com.eldarix.incentives.implementation.GardaRoPresenterFactory(gardaRoPresenterDelegate));
        IncentivesPublicGatewayImpl_Factory incentivesPublicGatewayFactory = app.incentivesPublicGatewayFactory;
        Provider<Scheduler> editorialIoScheduler = app.ioSchedulerProvider;
        Provider<Scheduler> editorialMainScheduler = app.mainSchedulerProvider;
        Provider<UserPreferences> editorialUserPreferences = app.userPreferencesProvider;
        Provider editorialUser = app.userProvider;
        MoneyFormatterFactory editorialMoneyFormatterFactory = app.moneyFormatterFactory;
        EditorialPresenterDelegate editorialPresenterDelegate = new EditorialPresenterDelegate(incentivesPublicGatewayFactory,
                editorialIoScheduler, editorialMainScheduler, editorialUserPreferences, editorialUser,
                editorialMoneyFormatterFactory);
        editorialPresenterFactoryProvider = dagger.internal.InstanceFactory.create(
                new com.eldarix.incentives.implementation.editorial.EditorialPresenterFactory(editorialPresenterDelegate));
        IncentivesPublicGatewayImpl_Factory offersPublicGatewayFactory = app.incentivesPublicGatewayFactory;
        Provider<Scheduler> offersMainScheduler = app.mainSchedulerProvider;
        Provider<RewardsRepository> offersRewardsRepository = app.rewardsRepositoryProvider;
        Provider<ErrorReporter> offersErrorReporter = app.errorReporterProvider;
        Provider offersUser = app.userProvider;
        OffersPresenterDelegate offersPresenterDelegate = new OffersPresenterDelegate(offersPublicGatewayFactory,
                offersMainScheduler, offersRewardsRepository, offersErrorReporter, offersUser);
        gardaRoOffersPresenterFactoryProvider = dagger.internal.InstanceFactory.create(
                new com.eldarix.incentives.implementation.offers.GardaRoOffersPresenterFactory(offersPresenterDelegate));
        Provider<LoansCacheSource> loansCacheSource = app.loansCacheSourceProvider;
        Provider loansUser = app.userProvider;
        Provider<LinkStore> loansLinkStore = app.linkStoreProvider;
        LoansInternalGateway_Factory loansInternalGatewayFactory = app.loansInternalGatewayFactory;
        Provider<LoansPublicGateway> loansPublicGateway = app.loansPublicGatewayProvider;
        loansViewModelFactory = new LoansViewModelFactory(loansCacheSource, loansUser, loansLinkStore,
                loansInternalGatewayFactory, loansPublicGateway);
        Provider<LoansCacheInvalidator> loansCacheInvalidator = app.loansCacheInvalidatorProvider;
        Provider<PerformanceTracker> loansPerformanceTracker = app.performanceTrackerProvider;
        Provider<ErrorReporter> loansErrorReporter = app.errorReporterProvider;
        FeatureFlags featureFlags = app.featureFlags;
        Provider<FeatureConfig> featureConfig = app.featureConfigProvider;
        // The cache source, user, link store and internal gateway factory are the same references
        // passed to loansViewModelFactory just above. The list view model and the detail view
        // model therefore read one loans cache.
        loanDetailsViewModelFactory = new LoanDetailsViewModelFactory(loansCacheSource, loansCacheInvalidator, loansUser,
                loansLinkStore, loansPerformanceTracker, loansInternalGatewayFactory, loansErrorReporter, featureFlags,
                featureConfig);
        ClockFactory clockFactory = app.clockFactory;
        Provider<StringProvider> strings = app.stringsProvider;
        Provider<AppLogger> logger = app.loggerProvider;
        // Assigned before loanDetailPresenterFactory, which takes it as its first argument.
        // initializeManagePageAndPayments passes this same instance to the manage presenter.
        loanStatusFormatter = new LoanStatusFormatter(clockFactory, strings, logger);
        LoanStatusFormatter statusFormatter = loanStatusFormatter;
        Provider<UserPreferences> loanDetailUserPreferences = app.userPreferencesProvider;
        // Must exist before loanDetailsPresenterProvider, which receives it as its first argument.
        loanDetailPresenterFactory = new LoanDetailPresenterFactory(statusFormatter, loanDetailUserPreferences);
        LoanDetailPresenterFactory detailPresenterFactory = loanDetailPresenterFactory;
        Provider<LoanDetailsSource> loanDetailsSource = app.loanDetailsSourceProvider;
        Provider<PaymentPublicGateway> paymentPublicGateway = app.paymentPublicGatewayProvider;
        LoansInternalGateway_Factory detailsInternalGatewayFactory = app.loansInternalGatewayFactory;
        CardGateway_Factory cardGatewayFactory = app.cardGatewayFactory;
        Provider detailsUser = app.userProvider;
        Provider<Locale> locale = this.localeProvider;
        Provider<ErrorReporter> detailsErrorReporter = app.errorReporterProvider;
        Provider<StringProvider> detailsStrings = app.stringsProvider;
        Provider account = app.accountProvider;
        DeepLinkRouterFactory deepLinkRouterFactory = app.deepLinkRouterFactory;
        Provider<PaymentFlowLauncher> paymentFlowLauncher = app.paymentFlowLauncherProvider;
        Provider<ScheduleProvider> schedules = app.schedulesProvider;
        ContextualFaqPageProvider faqPageProvider = this.faqPageProvider;
        Provider<FeatureConfig> detailsFeatureConfig = app.featureConfigProvider;
        FeatureFlags detailsFeatureFlags = app.featureFlags;
        Provider<LinkStore> detailsLinkStore = app.linkStoreProvider;
        CurrencyFormatter currencyFormatter = app.currencyFormatter;
        Provider<UserPreferences> detailsUserPreferences = app.userPreferencesProvider;
        Provider<AppLogger> detailsLogger = app.loggerProvider;
        ViewModelFactory viewModelFactory = app.viewModelFactory;
        Provider<PerformanceTracker> detailsPerformanceTracker = app.performanceTrackerProvider;
        ActivityComponent activityComponent = this.activityComponent;
        // All arguments are positional. detailsUser and account are both Provider, so swapping them
        // still compiles and only shows up at runtime. activityComponent ties this provider to the
        // enclosing activity's component.
        loanDetailsPresenterProvider = new LoanDetailsPresenterProvider(detailPresenterFactory, loanDetailsSource,
                paymentPublicGateway, detailsInternalGatewayFactory, cardGatewayFactory, detailsUser, locale,
                detailsErrorReporter, detailsStrings, account, deepLinkRouterFactory, paymentFlowLauncher, schedules,
                faqPageProvider, detailsFeatureConfig, detailsFeatureFlags, detailsLinkStore, currencyFormatter,
                detailsUserPreferences, detailsLogger, viewModelFactory, detailsPerformanceTracker, activityComponent);
        LoansInternalGateway_Factory pageInternalGatewayFactory = app.loansInternalGatewayFactory;
        Provider<LinkStore> pageLinkStore = app.linkStoreProvider;
        Provider<ErrorReporter> pageErrorReporter = app.errorReporterProvider;
        loanPageProvider = new LoanPageProvider(pageInternalGatewayFactory, pageLinkStore, pageErrorReporter);
        LoansInternalGateway_Factory providerInternalGatewayFactory = app.loansInternalGatewayFactory;
        ContextualFaqPageProvider providerFaqPageProvider = this.faqPageProvider;
        Provider<LinkStore> providerLinkStore = app.linkStoreProvider;
        loanDetailsProvider = new LoanDetailsProvider(providerInternalGatewayFactory, providerFaqPageProvider,
                providerLinkStore);
        // Fixed order: activityStoreFactory, then secondaryStoreFactory, which takes it, then the
        // screen store provider, which takes secondaryStores. Moving a line above its input passes
        // a null or stale field.
        Provider<Activity> activity = activityProvider;
        Provider<RelayBus<ActivityEvent>> activityEvents = app.activityEventBusProvider;
        activityStoreFactory = new ActivityStoreFactory(activity, activityEvents);
        Provider<RelayBus<NavigationEvent>> navigationEvents = app.navigationEventBusProvider;
        ActivityStoreFactory storeFactory = activityStoreFactory;
        FeatureFlags storeFeatureFlags = app.featureFlags;
        secondaryStoreFactory = new SecondaryStoreFactory(navigationEvents, storeFactory, storeFeatureFlags);
        SecondaryStoreFactory secondaryStores = secondaryStoreFactory;
        // One wrapped provider goes both to the field and to the local. The repayment delegate
        // below therefore holds the same object later readers of screenStoreProvider see.
        // screenStore is a raw Provider, so the compiler does not check which constructor slot it
        // lands in.
        Provider screenStore = screenStoreProvider = dagger.internal.DoubleCheck.provider(new ScreenStoreProvider(merchantTileClickHandler, secondaryStores));
        Provider repaymentUser = app.userProvider;
        CurrencyFormatter repaymentCurrencyFormatter = app.currencyFormatter;
        Provider<StringProvider> repaymentStrings = app.stringsProvider;
        Provider repaymentAccount = app.accountProvider;
        Provider<ErrorReporter> repaymentErrorReporter = app.errorReporterProvider;
        Provider<ToastManager> toastManager = app.toastManagerProvider;
        // repaymentUser and repaymentAccount are both Provider and sit in adjacent slots. Swapping
        // them compiles.
        repaymentPresenterDelegate = new RepaymentPresenterDelegate(repaymentUser, repaymentAccount,
                repaymentCurrencyFormatter, repaymentStrings, repaymentErrorReporter, screenStore, toastManager);
        Provider successUser = app.userProvider;
        CurrencyFormatter successCurrencyFormatter = app.currencyFormatter;
        Provider<StringProvider> successStrings = app.stringsProvider;
        Provider successAccount = app.accountProvider;
        Provider<ToastManager> successToastManager = app.toastManagerProvider;
        // Argument order differs from the repayment delegate above: currency formatter and strings
        // come between user and account here.
        repaymentSuccessPresenterDelegate = new RepaymentSuccessPresenterDelegate(successUser, successCurrencyFormatter,
                successStrings, successAccount, successToastManager);
        Provider optionsUser = app.userProvider;
        Provider<RelayBus<NavigationEvent>> optionsNavigationEvents = app.navigationEventBusProvider;
        Provider<StringProvider> optionsStrings = app.stringsProvider;
        Provider<FeatureToggles> featureToggles = app.featureTogglesProvider;
        // Must be assigned before the flow delegate below, which takes this instance as an
        // argument.
        paymentOptionsPresenterDelegate = new PaymentOptionsPresenterDelegate(optionsUser, optionsNavigationEvents,
                optionsStrings, featureToggles);
        Provider<LinkStore> flowLinkStore = app.linkStoreProvider;
        Provider flowUser = app.userProvider;
        CurrencyFormatter flowCurrencyFormatter = app.currencyFormatter;
        Provider<StringProvider> flowStrings = app.stringsProvider;
        Provider flowAccount = app.accountProvider;
        Provider<ToastManager> flowToastManager = app.toastManagerProvider;
        Provider<ErrorReporter> flowErrorReporter = app.errorReporterProvider;
        DeepLinkRouterFactory flowDeepLinkRouterFactory = app.deepLinkRouterFactory;
        Provider<PaymentFlowLauncher> flowPaymentFlowLauncher = app.paymentFlowLauncherProvider;
        ContextualFaqPageProvider flowFaqPageProvider = this.faqPageProvider;
        PaymentOptionsPresenterDelegate optionsPresenterDelegate = paymentOptionsPresenterDelegate;
        ExperimentsRepositoryFactory flowExperimentsRepositoryFactory = this.experimentsRepositoryFactory;
        EventTrackerFactory flowEventTrackerFactory = this.eventTrackerFactory;
        ExperimentsClientFactory experimentsClientFactory = app.experimentsClientFactory;
        Provider<UserPreferences> flowUserPreferences = app.userPreferencesProvider;
        Provider<AppLogger> flowLogger = app.loggerProvider;
        Provider<PerformanceTracker> flowPerformanceTracker = app.performanceTrackerProvider;
        Provider<ToastManager> flowSecondToastManager = app.toastManagerProvider;
        // The toast manager provider is passed twice, as flowToastManager and
        // flowSecondToastManager. Both slots get the same reference.
        repaymentFlowPresenterDelegate = new RepaymentFlowPresenterDelegate(flowLinkStore, flowUser, flowCurrencyFormatter,
                flowStrings, flowAccount, flowToastManager, flowErrorReporter, flowDeepLinkRouterFactory,
                flowPaymentFlowLauncher, flowFaqPageProvider, optionsPresenterDelegate, flowExperimentsRepositoryFactory,
                flowEventTrackerFactory, experimentsClientFactory, flowUserPreferences, flowLogger, flowPerformanceTracker,
                flowSecondToastManager);
        IdentityVerifierFactory documentsIdentityVerifierFactory = app.identityVerifierFactory;
        // Last assignment of this method. initializeManagePageAndPayments reads this field first,
        // so reordering the two methods hands a null factory to the documents screen.
        loanDocumentsViewModelFactory = new LoanDocumentsViewModelFactory(documentsIdentityVerifierFactory);
    }

    /**
     * Builds a new presenter on every call; nothing is cached in the component.
     */
    public final CheckoutHelpPresenter checkoutHelpPresenter() {
        return new CheckoutHelpPresenter(accountFactory, checkoutFlowStateProvider, appComponent.appStateProvider);
    }

    /**
     * Reads checkoutEnvelopePresenterFactoryProvider, rootActivityProvider and sheetStoreProvider
     * when called. The envelope provider field must already be set, or the member access throws
     * NullPointerException. The cast throws ClassCastException if the held value is not a
     * CheckoutEnvelopePresenter.Factory.
     */
    public final com.eldarix.checkout.implementation.envelope.CheckoutEnvelopePageFactory checkoutEnvelopePageFactory() {
        AppComponent app;
        return new com.eldarix.checkout.implementation.envelope.CheckoutEnvelopePageFactory(
                (com.eldarix.checkout.implementation.envelope.CheckoutEnvelopePresenter.Factory) checkoutEnvelopePresenterFactoryProvider.get(),
                rootActivityProvider, (app = appComponent).appStateProvider, checkoutFlowStateProvider, app.userProvider,
                activityProvider, sheetStoreProvider);
    }

    /**
     * Requires initializeBrowserAndLoans to have run, since it reads loanDocumentsViewModelFactory
     * and loanStatusFormatter. It also reads cardDisplayInteractorFactory, cardStateFactory,
     * cardModuleFactory, cardArtLoaderFactory, dialogStoreProvider and
     * paymentPrefsPresenterFactoryProvider, which neither method assigns. Each call replaces every
     * field it writes.
     */
    public final void initializeManagePageAndPayments(PermissionsModule permissionsModule) {
        LoanDocumentsViewModelFactory documentsViewModelFactory = loanDocumentsViewModelFactory;
        // Null here if initializeBrowserAndLoans has not run yet. The null would be wrapped
        // without error and only fail when the screen factory is used.
        loanDocumentsScreenFactoryProvider = dagger.internal.InstanceFactory.create(new LoanDocumentsScreenFactory(documentsViewModelFactory));
        AppComponent app = appComponent;
        // Raw provider shared by the guarantee and credit line handlers, so both act on the same
        // loans cache source.
        Provider loansCacheSource = app.loansCacheSourceProvider;
        Provider<GuaranteeGateway> guaranteeGateway = app.guaranteeGatewayProvider;
        guaranteeActionHandler = new GuaranteeActionHandler(loansCacheSource, guaranteeGateway);
        KycGatewayFactory kycGatewayFactory = app.kycGatewayFactory;
        ActivityComponent activityComponent = this.activityComponent;
        creditLineActionHandler = new CreditLineActionHandler(kycGatewayFactory, loansCacheSource, activityComponent);
        verificationActionHandler = new VerificationActionHandler(kycGatewayFactory, activityComponent, 0);
        int emptySetMarker = dagger.internal.SetFactory.c;
        // Capacity 3 matches the three handlers added below. The set receives them in insertion
        // order, guarantee then credit line then verification, with an empty second collection.
        // Adding a handler means adding it here, or it never reaches the registry.
        List handlers = new ArrayList<>(3);
        List collectionHandlers = Collections.emptyList();
        handlers.add(guaranteeActionHandler);
        handlers.add(creditLineActionHandler);
        handlers.add(verificationActionHandler);
        dagger.internal.SetFactory handlerSet = new dagger.internal.SetFactory<>(handlers, collectionHandlers);
        ManagePageHandlerRegistry handlerRegistry = new ManagePageHandlerRegistry(handlerSet);
        ManagePageActionDispatcher actionDispatcher = new ManagePageActionDispatcher(handlerRegistry);
        // Chain: handler set to registry to dispatcher to factory. The result is stored in the
        // field and also kept locally for the manage presenter, so both refer to one dispatcher.
        ManagePageActionHandlerFactory actionHandlerFactory = managePageActionHandlerFactory =
                new ManagePageActionHandlerFactory(actionDispatcher);
        Provider<UserPreferences> userPreferences = app.userPreferencesProvider;
        Provider<AppLogger> logger = app.loggerProvider;
        // Built fresh on each call and handed only to the manage presenter provider. It is not
        // stored in a field.
        PreferenceStoreProvider preferenceStoreProvider = new PreferenceStoreProvider(userPreferences, logger);
        Provider<ManagePageService> managePageService = app.managePageServiceProvider;
        Provider user = app.userProvider;
        Provider<PerformanceTracker> performanceTracker = app.performanceTrackerProvider;
        // Set by initializeBrowserAndLoans. The manage page and loan detail presenters share this
        // one formatter instance.
        LoanStatusFormatter statusFormatter = loanStatusFormatter;
        Provider<LinkStore> linkStore = app.linkStoreProvider;
        ManagePageDependencies managePageDependencies = app.managePageDependencies;
        ManagePagePresenterProvider managePagePresenterProvider = new ManagePagePresenterProvider(managePageService,
                actionHandlerFactory, user, performanceTracker, statusFormatter, preferenceStoreProvider, linkStore,
                userPreferences, managePageDependencies);
        ViewModelFactory viewModelFactory = app.viewModelFactory;
        ExperimentsRepositoryFactory experimentsRepositoryFactory = this.experimentsRepositoryFactory;
        ExperimentsClientFactory experimentsClientFactory = app.experimentsClientFactory;
        EventTrackerFactory eventTrackerFactory = this.eventTrackerFactory;
        ActivityComponent homeActivityComponent = this.activityComponent;
        // Receives the same user, link store, logger and user preferences locals as the manage
        // presenter provider. It also receives that provider itself, so the home tab wraps the
        // manage page graph built just above.
        HomeTabPresenterDelegate homeTabPresenterDelegate = new HomeTabPresenterDelegate(viewModelFactory, user, linkStore,
                logger, experimentsRepositoryFactory, experimentsClientFactory, eventTrackerFactory, homeActivityComponent,
                managePagePresenterProvider, userPreferences);
        managePresenterFactoryProvider = dagger.internal.InstanceFactory.create(
                new com.eldarix.loans.implementation.hometab.ManagePresenterFactory(homeTabPresenterDelegate));
        Provider<Activity> activity = activityProvider;
        Provider<RelayBus<NavigationEvent>> navigationEvents = app.navigationEventBusProvider;
        Provider<LocationClient> locationClient = app.locationClientProvider;
        Provider<Scheduler> mainScheduler = app.mainSchedulerProvider;
        Provider permissionsUser = app.userProvider;
        // Must be assigned before the card display delegate, which takes the local
        // permissionRequester. Field and local are the same wrapped object, so later readers of
        // permissionRequesterProvider share the requester the card screen uses.
        Provider permissionRequester = permissionRequesterProvider = dagger.internal.DoubleCheck.provider(new PermissionRequesterProvider(permissionsModule,
                activity, navigationEvents, locationClient, mainScheduler, permissionsUser));
        // These component fields are read as they stand. If one is still null, the card display
        // delegate captures that null.
        CardDisplayInteractorFactory cardDisplayInteractorFactory = this.cardDisplayInteractorFactory;
        Provider<RelayBus<NavigationEvent>> vcnNavigationEvents = app.navigationEventBusProvider;
        Provider<RelayBus<String>> stringEvents = app.stringEventBusProvider;
        Provider<FeatureToggles> featureToggles = app.featureTogglesProvider;
        CardGateway_Factory cardGatewayFactory = app.cardGatewayFactory;
        Provider<GuaranteeGateway> vcnGuaranteeGateway = app.guaranteeGatewayProvider;
        Provider vcnUser = app.userProvider;
        Provider<CardControlsRepository> cardControlsRepository = app.cardControlsRepositoryProvider;
        cardmodule.CardStateFactory cardStateFactory = this.cardStateFactory;
        Provider<InstrumentsCache> instrumentsCache = app.instrumentsCacheProvider;
        CardNetworkFactory cardNetworkFactory = app.cardNetworkFactory;
        ContextualFaqPageProvider faqPageProvider = this.faqPageProvider;
        CardModuleFactory cardModuleFactory = this.cardModuleFactory;
        Provider<Scheduler> ioScheduler = app.ioSchedulerProvider;
        Provider<Scheduler> vcnMainScheduler = app.mainSchedulerProvider;
        Provider<Scheduler> computationScheduler = app.computationSchedulerProvider;
        Provider<walletstate.WalletRepository> walletRepository = app.walletRepositoryProvider;
        Provider<Locale> locale = this.localeProvider;
        EventTrackerFactory vcnEventTrackerFactory = this.eventTrackerFactory;
        Provider<ErrorReporter> errorReporter = app.errorReporterProvider;
        Provider<GooglePayClient> googlePayClient = app.googlePayClientProvider;
        Provider<Object> lifecycle = lifecycleProvider;
        Factory cardActionsPresenterFactory = app.cardActionsPresenterFactoryProvider;
        Provider<AppLogger> vcnLogger = app.loggerProvider;
        Provider account = app.accountProvider;
        Provider<UserPreferences> vcnUserPreferences = app.userPreferencesProvider;
        Provider<ScreenFaqRegistry> screenFaqRegistry = app.screenFaqRegistryProvider;
        NavigatorFactory navigatorFactory = this.navigatorFactory;
        CardArtLoaderFactory cardArtLoaderFactory = this.cardArtLoaderFactory;
        AccountLinkerFactory accountLinkerFactory = app.accountLinkerFactory;
        ActivityComponent vcnActivityComponent = this.activityComponent;
        // Thirty-two positional arguments. ioScheduler, vcnMainScheduler and computationScheduler
        // share one generic type and sit side by side, so swapping them compiles.
        // permissionRequester is a raw type and bypasses generic checks.
        vcnDisplayPresenterDelegate = new VcnDisplayPresenterDelegate(cardDisplayInteractorFactory, vcnNavigationEvents,
                stringEvents, featureToggles, cardGatewayFactory, vcnGuaranteeGateway, vcnUser, cardControlsRepository,
                cardStateFactory, instrumentsCache, cardNetworkFactory, faqPageProvider, cardModuleFactory, ioScheduler,
                vcnMainScheduler, computationScheduler, walletRepository, locale, permissionRequester, vcnEventTrackerFactory,
                errorReporter, googlePayClient, lifecycle, cardActionsPresenterFactory, vcnLogger, account,
                vcnUserPreferences, screenFaqRegistry, navigatorFactory, cardArtLoaderFactory, accountLinkerFactory,
                vcnActivityComponent);
        VcnDisplayPresenterDelegate vcnPresenterDelegate = vcnDisplayPresenterDelegate;
        vcnDisplayPresenterFactoryProvider = dagger.internal.InstanceFactory.create(
                new com.eldarix.virtualcard.implementation.VcnDisplayPresenterFactory(vcnPresenterDelegate));
        EventTrackerFactory methodsEventTrackerFactory = this.eventTrackerFactory;
        ContextualFaqPageProvider methodsFaqPageProvider = this.faqPageProvider;
        Provider<ScreenFaqRegistry> methodsScreenFaqRegistry = app.screenFaqRegistryProvider;
        Provider<InstrumentsCache> methodsInstrumentsCache = app.instrumentsCacheProvider;
        Provider methodsUser = app.userProvider;
        // The payment methods delegate, the select page dependencies and the instruments
        // interactor all get the same dialogStoreProvider value read at this point.
        Provider<DialogStore> dialogStore = dialogStoreProvider;
        Provider<ClipboardHelper> clipboardHelper = this.clipboardHelperProvider;
        Provider<ComposePathFactory> composePathFactory = app.composePathFactoryProvider;
        Provider<walletstate.WalletRepository> methodsWalletRepository = app.walletRepositoryProvider;
        Provider<Scheduler> methodsIoScheduler = app.ioSchedulerProvider;
        Provider<Scheduler> methodsMainScheduler = app.mainSchedulerProvider;
        this.paymentMethodsPresenterDelegate = new PaymentMethodsPresenterDelegate(methodsEventTrackerFactory,
                methodsFaqPageProvider, methodsScreenFaqRegistry, methodsInstrumentsCache, methodsUser, dialogStore,
                clipboardHelper, composePathFactory, methodsWalletRepository, methodsIoScheduler, methodsMainScheduler);
        PaymentMethodsPresenterDelegate paymentMethodsPresenterDelegate = this.paymentMethodsPresenterDelegate;
        paymentMethodsPresenterFactoryProvider = dagger.internal.InstanceFactory.create(new PaymentMethodsPresenterFactory(paymentMethodsPresenterDelegate));
        Provider<InstrumentsCache> pageInstrumentsCache = app.instrumentsCacheProvider;
        Provider pageUser = app.userProvider;
        Provider<DialogStore> pageDialogStore = dialogStoreProvider;
        Provider<walletstate.WalletRepository> pageWalletRepository = app.walletRepositoryProvider;
        Provider<Scheduler> pageIoScheduler = app.ioSchedulerProvider;
        Provider<Scheduler> pageMainScheduler = app.mainSchedulerProvider;
        // Uses the same instruments cache, user, wallet and scheduler fields as the payment
        // methods delegate above, so the list and the select page read one instruments cache.
        this.selectPaymentMethodPageDependencies =
                new com.eldarix.payment.prefs.implementation.compose.pages.SelectPaymentMethodPageDependencies(
                        pageInstrumentsCache, pageUser, pageDialogStore, pageWalletRepository, pageIoScheduler,
                        pageMainScheduler);
        com.eldarix.payment.prefs.implementation.compose.pages.SelectPaymentMethodPageDependencies selectPaymentMethodPageDependencies =
                this.selectPaymentMethodPageDependencies;
        selectPaymentMethodPageProviderFactory = dagger.internal.InstanceFactory.create(
                new com.eldarix.payment.prefs.implementation.compose.pages.SelectPaymentMethodPageProvider(
                        selectPaymentMethodPageDependencies));
        Provider instrumentsUser = app.userProvider;
        BankAccountsFactory bankAccountsFactory = app.bankAccountsFactory;
        Provider<LinkedAccountsRepository> linkedAccountsRepository = app.linkedAccountsRepositoryProvider;
        Provider<DialogStore> instrumentsDialogStore = dialogStoreProvider;
        this.instrumentsInteractorFactory = new InstrumentsInteractorFactory(instrumentsUser, bankAccountsFactory,
                linkedAccountsRepository, instrumentsDialogStore);
        Provider presenterUser = app.userProvider;
        CurrencyFormatter currencyFormatter = app.currencyFormatter;
        Provider<StringProvider> strings = app.stringsProvider;
        Provider presenterAccount = app.accountProvider;
        Provider<ErrorReporter> presenterErrorReporter = app.errorReporterProvider;
        Provider<SheetStore> sheetStore = this.sheetStoreProvider;
        InstrumentsInteractorFactory instrumentsInteractorFactory = this.instrumentsInteractorFactory;
        // Read from the field and never assigned in this class's methods. It must be set before
        // this call, or the instruments presenter receives null.
        Factory paymentPrefsPresenterFactory = this.paymentPrefsPresenterFactoryProvider;
        Provider<Scheduler> presenterIoScheduler = app.ioSchedulerProvider;
        Provider<Scheduler> presenterMainScheduler = app.mainSchedulerProvider;
        EventTrackerFactory presenterEventTrackerFactory = this.eventTrackerFactory;
        instrumentsPresenterDelegate = new InstrumentsPresenterDelegate(presenterUser, currencyFormatter, strings,
                presenterAccount, presenterErrorReporter, sheetStore, instrumentsInteractorFactory,
                paymentPrefsPresenterFactory, presenterIoScheduler, presenterMainScheduler, presenterEventTrackerFactory);
        Provider identityUser = app.userProvider;
        EventTrackerFactory identityEventTrackerFactory = this.eventTrackerFactory;
        Provider<Scheduler> identityIoScheduler = app.ioSchedulerProvider;
        Provider<Scheduler> identityMainScheduler = app.mainSchedulerProvider;
        Provider<DocumentScanner> documentScanner = app.documentScannerProvider;
        Provider<Context> context = this.contextProvider;
        ActivityComponent identityActivityComponent = this.activityComponent;
        // The document scanner and context come from this screen component and the activity
        // component. The dependencies object is therefore bound to the current activity, not
        // app-wide.
        blockscoreDependencies = new com.eldarix.auth.implementation.identity.BlockscoreDependencies(identityUser,
                identityEventTrackerFactory, identityIoScheduler, identityMainScheduler, documentScanner, context,
                identityActivityComponent);
        com.eldarix.auth.implementation.identity.BlockscoreDependencies blockscore = blockscoreDependencies;
        blockscorePresenterFactoryProvider = dagger.internal.InstanceFactory.create(
                new com.eldarix.auth.implementation.identity.BlockscorePresenterFactory(blockscore));
        EventTrackerFactory scheduledEventTrackerFactory = this.eventTrackerFactory;
        Provider<Scheduler> scheduledIoScheduler = app.ioSchedulerProvider;
        Provider<Scheduler> scheduledMainScheduler = app.mainSchedulerProvider;
        // Holds only the tracker factory and the two schedulers. The locals are named for the
        // scheduled presenter factory that consumes the object below.
        this.identityPresenterDependencies = new com.eldarix.auth.implementation.identity.PresenterDependencies(
                scheduledEventTrackerFactory, scheduledIoScheduler, scheduledMainScheduler);
        com.eldarix.auth.implementation.identity.PresenterDependencies identityPresenterDependencies =
                this.identityPresenterDependencies;
        scheduledPresenterFactoryProvider = dagger.internal.InstanceFactory.create(
                new com.eldarix.auth.implementation.identity.ScheduledPresenterFactory(identityPresenterDependencies));
    }

    /*
    * Screen-level dependency graph. Non-final fields are filled either by initProviders and
    * initLoginAndNotifications or by other code, and the create methods read them without null
    * checks. The init methods must therefore run before the factories, and in the order their reads
    * require.
    */

    public Factory identityRecoveryProvider;
    public Factory melbeVanProvider;
    public Factory identityFactory;
    public Provider<CardsController> cardsControllerProvider;
    public Factory unfreezeProvider;
    public Factory identityVerifyProvider;
    public Factory editPresenterProvider;
    public Factory loginScreenProvider;
    public Factory reactiveEmailProvider;
    public Factory identityRoutingProvider;
    public LoginDependencies loginSessionController;
    public Factory loginCompleteProvider;
    public Factory addressEntryProvider;
    public Factory loginPresenterProvider;
    public Provider<LoginCallbacks> tokenizationProvider;
    public Factory loginEntryProvider;
    public Provider<BiometricAuthController> activityScopeProvider;
    public SessionFactoryProvider sessionFactoryProvider;
    public Factory caVcnProvider;
    public Factory incomeProvider;
    public IncomeRefreshSuccessDependencies incomeOptionProvider;
    public PasscodePresenterFactory passcodePresenterFactory;
    public Factory incomeDetailsProvider;
    public ProviderFactory copyApiHelper;
    public MileZaDependencies mileZaDependencies;
    public Factory mileZaProvider;
    public app.feed.FeedRepositoryFactory feedRepositoryFactory;
    public HomeDependencies superAppDashboardModel;
    public Factory superAppProvider;
    public FeatureFlagStore featureFlagStore;
    public NotificationCenterDependencies notificationCenterDependencies;
    public StateFactory analyticsTracker4;
    public Factory notificationCenterProvider;
    public IdVerificationFactory idVerificationFactory;
    public DisclosurePageFactory disclosurePageFactory;
    public AutopayPageFactory autopayPageFactory;
    public LimitsPresenterFactory limitsPresenterFactory;
    public Factory loginChildPresenterProvider;
    public NotificationReadStatusStore notificationReadStatusStore;
    public Provider<ValueRelay> valueRelayProvider;
    public Factory cardDetailsProvider;
    public Factory accountProvider;
    public Factory guaranteePagePresenterProvider;
    public Factory checkoutProvider;
    public Factory savingsProvider;
    public Factory settingsPageProvider;
    public MerchantDetailsFactory merchantDetailsFactory;
    public Factory loanBrowserProvider;
    public SavingsPageFactory savingsPageFactory;
    public WalletPageFactory walletPageFactory;
    public Provider<PaymentAccountsPresenter> accountsPresenter;
    public Factory identityPresenterFactory;
    public Factory onboardingProvider;
    public Factory identityEnvelopeProvider;
    public final Provider<NavigationHost> navigationProvider2;
    public final Provider screenScope;
    public final ReviewModule reviewModule;
    public final ConfirmModule confirmModule;
    public final SupportModule supportModule;
    public final Provider<app.location.LocationClient> locationClientProvider;
    public final app.session.SessionManager sessionManager;
    public final SessionConfig sessionConfig;
    public final Provider<app.banners.BannerRepository> bannerRepositoryProvider;
    public final Provider<ChatClient> chatClientProvider;
    public final ChatbotModule chatbotModule;
    public final Provider<PaymentMethodRepository> paymentMethodRepository;
    public final SessionFactory clockProvider2;
    public final ViewStateStore viewStateStore;
    public final Factory profileProvider;
    public final AlertsModule alertsModule;
    public final Provider<InboxRepository> inboxRepositoryProvider;
    public final UpsellModule upsellModule;
    public final Provider<BankLinkClient> bankLinkClientProvider;
    public final EducationModule educationModule;
    public final Factory shopProvider;

    /**
     * Reads settingsProvider, which neither init method assigns. It must already be set, or this
     * throws NullPointerException. If it holds anything other than a
     * MibeRaDetailsPresenterFactory, the cast throws ClassCastException.
     */
    public final MibeRaDetailsPageFactory createWalletModel() {
        return new MibeRaDetailsPageFactory(navigationProvider2,
                (MibeRaDetailsPresenter.MibeRaDetailsPresenterFactory) settingsProvider.a,
                appComponent.sessionProvider, clockProvider2, rootActivityProvider, appComponent.dependencies);
    }

    /**
     * Depends on initProviders having run, because identityPresenterFactory is null until then.
     * The cast also requires that this slot only ever holds a ConfirmAddressPresenterFactory.
     */
    public final ConfirmAddressPageFactory createIdentityPresenter() {
        return new ConfirmAddressPageFactory(navigationProvider2, appComponent.gatewayProvider,
                (ConfirmAddressPresenter.ConfirmAddressPresenterFactory) identityPresenterFactory.get(),
                appComponent.sessionProvider);
    }

    /**
     * Reads analyticsTracker4, valueRelayProvider and contextProvider. Any of them still null here
     * is captured as null inside the dependency objects, and nothing fails until a presenter uses
     * it. So these fields must be set before this call.
     */
    public final void initProviders() {
        final AppComponentImpl component = appComponent;

        // Every dependency bundle in this method gets the same analyticsTracker4 and the same
        // io/main scheduler pair from the app component, so screens built here share them.
        identityPresenterFactory = dagger.internal.InstanceFactory.create(new ConfirmPresenterFactory(new ConfirmPiiDependencies(
                component.dependencies, analyticsTracker4, component.ioScheduler, component.mainScheduler)));

        identityEnvelopeProvider = dagger.internal.InstanceFactory.create(new EnvelopePresenterFactory(new PresenterDependenciesPii(
                component.dependencies, analyticsTracker4, component.ioScheduler, component.mainScheduler)));

        identityRecoveryProvider = dagger.internal.InstanceFactory.create(new EnvelopeGatewayFactory(new GatewayDependencies(
                component.dependencies, analyticsTracker4, component.authInternalGateway,
                component.ioScheduler, component.mainScheduler)));

        // Built first because melbeVanProvider below takes it as an argument. Moving it after
        // that line would not compile, since it is a local.
        final Factory envelopeExperience = dagger.internal.InstanceFactory.create(new IdentityProductFlowExperienceFactory(
                new EnvelopeDependencies(component.analyticsDependencies, component.serializer)));

        // valueRelayProvider is read here and is not final, so it has to be assigned before
        // initProviders runs.
        melbeVanProvider = dagger.internal.InstanceFactory.create(new MelbeVanFactory(new EnvelopeFlowDependencies(
                component.dependencies, analyticsTracker4, envelopeExperience, component.ioScheduler,
                component.mainScheduler, component.envelopeProvider, valueRelayProvider)));

        // Gets the screen-level contextProvider and screenModule as well as app-wide services, so
        // the result is tied to this screen instance.
        identityFactory = dagger.internal.InstanceFactory.create(new IdentityPageFactory(new IdentityGatewayDependencies(
                component.disclosureLauncher, component.dependencies, analyticsTracker4, component.ioScheduler,
                component.mainScheduler, component.addressRepository, contextProvider, screenModule)));

        // The identity, verify, email and routing bundles below take their arguments in different
        // orders, for example schedulers first in one and last in another. Check each constructor
        // signature before reordering.
        unfreezeProvider = dagger.internal.InstanceFactory.create(new UnfreezeFactory(new UnfreezeDependencies(
                component.ioScheduler, component.mainScheduler, component.dependencies, analyticsTracker4,
                component.retryConfig, component.identityPfApi, component.providerSelector)));

        identityVerifyProvider = dagger.internal.InstanceFactory.create(new VerifyFactory(new VerifyDependencies(
                component.authInternalGateway, component.retryConfig, component.dependencies, analyticsTracker4,
                component.ioScheduler, component.mainScheduler, component.uiScheduler)));

        editPresenterProvider = dagger.internal.InstanceFactory.create(new EditPresenterFactory(new EditDependencies(
                analyticsTracker4, component.ioScheduler, component.mainScheduler)));

        loginScreenProvider = dagger.internal.InstanceFactory.create(new EmailFlowFactory(new EmailFlowDependencies(
                component.dependencies, component.ioScheduler, component.mainScheduler,
                component.authInternalGateway)));

        reactiveEmailProvider = dagger.internal.InstanceFactory.create(new ReactiveEmailPresenterFactory(new ReactiveEmailDependencies(
                component.authInternalGateway, analyticsTracker4, component.ioScheduler, component.mainScheduler,
                component.retryConfig, component.dependencies)));

        identityRoutingProvider = dagger.internal.InstanceFactory.create(new IdentityRoutingPresenterFactory(new IdentityRoutingDependencies(
                component.dependencies, component.disclosureLauncher, analyticsTracker4, component.ioScheduler,
                component.mainScheduler, screenModule)));

        // Assigned last in initProviders, and the first thing initLoginAndNotifications reads.
        // Calling initLoginAndNotifications first would hand LoginFlowFactory a null.
        loginSessionController = new LoginDependencies(analyticsTracker4, component.ioScheduler,
                component.mainScheduler);
    }

    /**
     * Reads loanBrowserProvider and accountsPresenter. Neither init method assigns them, so both
     * must be set before this call. The cast requires a PaymentMethodPresenterFactory.
     */
    public final PaymentMethodPageFactory createTransactionsModel() {
        return new PaymentMethodPageFactory(appComponent.sessionProvider, clockProvider2,
                (PaymentMethodPresenter.PaymentMethodPresenterFactory) loanBrowserProvider.get(), paymentMethodRepository,
                navigationProvider2, accountsPresenter, rootActivityProvider,
                appComponent.dependencies);
    }

    /**
     * passcodePresenterFactory is a non-final field that the shown init methods never set. A null
     * here is passed straight into the page factory.
     */
    public final PasscodePageFactory createPasscodePage() {
        return new PasscodePageFactory(navigationProvider2, appComponent.deepLinkRouter, rootActivityProvider,
                appComponent.passcodeSettings, passcodePresenterFactory, appComponent.sessionProvider);
    }

    /**
     * Call only after initProviders, because loginSessionController comes from there.
     * loginChildPresenterProvider, featureFlagStore and notificationReadStatusStore must also
     * already be assigned, since they are read here.
     */
    public final void initLoginAndNotifications(final ActivityArgs activityArgs) {
        loginCompleteProvider = dagger.internal.InstanceFactory.create(new LoginFlowFactory(loginSessionController));

        final AppComponentImpl component = appComponent;
        final app.passcode.PasscodeStore passcodeStore = component.passcodeStore;
        final ServiceDependencyProvider serviceDependencyProvider =
                new ServiceDependencyProvider(passcodeStore, component.credentialStore);
        // The same passcodeStore instance feeds both this step factory and
        // serviceDependencyProvider, so both see one stored passcode state.
        final PasscodeStepFactory passcodeStepFactory = new PasscodeStepFactory(passcodeStore, 2);
        loginPresenterProvider = dagger.internal.InstanceFactory.create(new LoginPresenterFactory(new LoginPresenterDependencies(
                contextProvider, component.deepLinkRouter, component.application, component.deviceInfo,
                analyticsTracker4, component.ioScheduler, component.mainScheduler, loginChildPresenterProvider,
                serviceDependencyProvider, passcodeStepFactory, component.loginResultHandler,
                component.analyticsDependencies, component.dependencies, component.alveVioTracker,
                component.deviceSettings, screenModule)));

        // Scoped once per screen and shared with the login entry presenter below.
        final Provider<LoginCallbacks> loginCallbacks = tokenizationProvider = dagger.internal.DoubleCheck.provider(
                new LoginCallbacksFactory(new ActivityDependencyProvider(activityProvider, component.dependencies, 1)));
        // Takes the local loginCallbacks, which is the same object just stored in
        // tokenizationProvider. The field and this presenter therefore share one instance.
        loginEntryProvider = dagger.internal.InstanceFactory.create(new LoginEntryPresenterFactory(new LoginEntryDependencies(
                component.dependencies, component.ssoClient, analyticsTracker4, component.ioScheduler,
                component.mainScheduler, component.sessionCache, component.userRepository, loginCallbacks)));

        // activityArgs from this call is captured here only. A second call to this method replaces
        // activityScopeProvider and every other field assigned in it.
        activityScopeProvider = dagger.internal.DoubleCheck.provider(new ActivityDependencyFactory(activityArgs, activityProvider,
                component.biometricPromptFactory, component.dependencies));

        // Local aliases for readability. instrumentsRepository is the same object as
        // component.instrumentsRepository, which is passed again to HomeDependencies below.
        final Provider dependencies = component.dependencies;
        final Provider<app.instruments.InstrumentsRepository> instrumentsRepository = component.instrumentsRepository;
        sessionFactoryProvider = new SessionFactoryProvider(dependencies, component.deviceInfo,
                component.authInternalGateway, component.deepLinkRouter, sessionManager, instrumentsRepository,
                component.ioScheduler, component.mainScheduler, screenScope, screenModule, rootActivityProvider);
        caVcnProvider = dagger.internal.InstanceFactory.create(new CaVcnPresenterFactory(new CaVcnDependencies(dependencies,
                component.eventRelay, component.caVcnApiService, component.userRepository, instrumentsRepository)));

        incomeProvider = dagger.internal.InstanceFactory.create(new IncomePresenterFactory(new IncomeDependencies(component.ioScheduler,
                component.mainScheduler, featureFlagStore, analyticsTracker4, component.incomeApiService,
                component.experimentRegistry, component.dependencies)));

        // Kept in a field as well as passed to incomeDetailsProvider, so both refer to one
        // dependency object.
        incomeOptionProvider = new IncomeRefreshSuccessDependencies(component.dependencies, component.ioScheduler,
                component.mainScheduler);
        incomeDetailsProvider = dagger.internal.InstanceFactory.create(new IncomeRefreshSuccessPresenterFactory(incomeOptionProvider));

        // Must be built before mileZaDependencies, which takes it as an argument.
        copyApiHelper = new ProviderFactory(component.copyApiService, 1);
        mileZaDependencies = new MileZaDependencies(component.ioScheduler, component.mainScheduler,
                copyApiHelper, component.appConfig, component.dependencies);
        mileZaProvider = dagger.internal.InstanceFactory.create(new MileZaPresenterFactory(mileZaDependencies));

        // Wraps the final feedRepositoryProvider. It has to exist before superAppDashboardModel,
        // which receives it.
        feedRepositoryFactory = new app.feed.FeedRepositoryFactory(feedRepositoryProvider, 0);
        // Positional constructor with many arguments. component.viewModelFactory fills two
        // separate slots, and main/io scheduler order here is the reverse of most bundles above.
        // Match the constructor signature exactly when adding or moving an argument.
        superAppDashboardModel = new HomeDependencies(component.deepLinkRouter, component.favoritesRepository,
                component.dependencies, component.userRepository, feedRepositoryFactory,
                component.fenviRixModule, component.offersRepository, component.mapClient,
                component.mainScheduler, component.ioScheduler, component.viewModelFactory, lifecycleProvider,
                component.dashboardModule, localeProvider, component.promoRepository,
                component.homeProviderSelector, component.instrumentsRepository, featureFlagStore,
                analyticsTracker4, component.loanListRepository, component.jaldelinRepository,
                component.rankedIncentivesCache, component.cardTabCache, component.booleanFlagCache,
                component.accountSettingsRepository, component.experimentRegistry, component.homeSectionsModule,
                component.cashbackRepository, locationClientProvider, component.feedConfig,
                component.viewModelFactory, component.featureGateModule, component.webSessionStore,
                component.authPublicGateway, screenModule);
        // Must follow superAppDashboardModel, or it would be given null.
        superAppProvider = dagger.internal.InstanceFactory.create(new HomePresenterFactory(superAppDashboardModel));

        // Reads featureFlagStore and notificationReadStatusStore, which are not assigned in this
        // class's shown methods. They must be set before this call.
        this.notificationCenterDependencies = new NotificationCenterDependencies(component.pushTokenStore,
                component.pushPreferences, component.notificationItemPresenterFactory, featureFlagStore,
                component.experimentRegistry, analyticsTracker4, component.guaranteeGateway,
                component.loansPublicGateway, lifecycleProvider, component.dependencies, localeProvider,
                notificationReadStatusStore, component.ioScheduler, component.mainScheduler);
        // Built from the field assigned just above, so the two lines must stay in this order.
        notificationCenterProvider = dagger.internal.InstanceFactory.create(new NotificationCenterPresenterFactory(notificationCenterDependencies));
    }

    /**
     * Uses app-wide schedulers and tagsProvider only, with no screen fields, so it can be called
     * at any time.
     */
    public final PersonalizationSpinnerFactory createLoanDetailsModel() {
        return new PersonalizationSpinnerFactory(appComponent.tagsProvider,
                appComponent.ioScheduler, appComponent.mainScheduler);
    }

    /**
     * guaranteePagePresenterProvider is not assigned by either init method. It must already be
     * set, or this throws NullPointerException. Its value must be a GuaranteePagePresenterFactory,
     * or the cast throws ClassCastException.
     */
    public final GuaranteePageFactory createGuaranteePage() {
        return new GuaranteePageFactory(clockProvider2,
                (GuaranteePagePresenter.GuaranteePagePresenterFactory) guaranteePagePresenterProvider.get(),
                appComponent.sessionProvider, navigationProvider2);
    }

    /*
    * Screen-scoped holder of providers and factories. The final fields are fixed when the component
    * is built. The non-final fields are filled in by initialization methods such as
    * initializeHomeAndCardProviders and stay null until that happens.
    */

    /**
     * These are held as raw CachedProvider with no type argument, so callers cast whatever they
     * take out, as personalizationQuestionPresenter does with questionScreenFactoryProvider.
     */
    public providers.CachedProvider cachedPageProvider;
    public providers.CachedProvider cachedViewProvider;
    public providers.CachedProvider cachedStateProvider;
    public providers.CachedProvider cachedSourceProvider;
    public providers.CachedProvider cachedRouterProvider;
    public providers.CachedProvider cachedCallbacksProvider;
    public providers.CachedProvider questionScreenFactoryProvider;
    public providers.CachedProvider cachedRepositoryProvider;
    public providers.CachedProvider cachedGatewayProvider;
    public refunds.RefundCallbacks refundCallbacks;
    public Provider<settings.SettingsRepository> settingsRepositoryProvider;
    public cardcreation.CardCreationTracker cardCreationTracker;
    public banking.BankAccountRepository bankAccountRepository;
    public documents.DocumentRepository documentRepository;
    public cardcompose.CardControlsSource cardControlsSource;
    public providers.CachedProvider notificationCenterRepositoryProvider;
    public cardcompose.CardDetailsSource cardDetailsSource;
    public providers.CachedProvider notificationCenterPresenterProvider;
    public providers.CachedProvider mileZaPresenterProvider;
    public featureflags.FeatureFlagSource featureFlagSource;
    public providers.CachedProvider tabsPresenterProvider;
    public identity.IdentityVerifier identityVerifier;
    public providers.CachedProvider educationModulePresenterProvider;
    public providers.CachedProvider melroRaPresenterProvider;
    public providers.CachedProvider autopayDependencyProvider;
    public autopay.AutopayPresenterFactory autopayPresenterFactory;
    public cardlist.CardListPresenterFactory cardListPresenterFactory;
    public cardhome.CardHomePresenterFactory cardHomePresenterFactory;
    public providers.CachedProvider cachedMapperProvider;
    public Provider<cardsettings.CardSettingsRepository> cardSettingsRepositoryProvider;
    public cardactions.CardActionsHandler cardActionsHandler;
    public cardpages.CardPagesPresenterFactory cardPagesPresenterFactory;
    public providers.CachedProvider cachedTrackerProvider;
    public providers.CachedProvider cachedHandlerProvider;
    public providers.CachedProvider cachedFormatterProvider;
    public providers.CachedProvider cardPagesPresenterProvider;
    public savings.BalanceGateway balanceGateway;
    public providers.CachedProvider cardSettingsPresenterProvider;
    public copyservice.CopyRepository copyRepository;
    public schedulers.ComputationScheduler computationScheduler;
    public com.eldarix.card.implementation.createcard.CreateCardPresenterFactory createCardPresenterFactory;
    public providers.CachedProvider createCardPresenterProvider;
    public Provider<copy.CopyApi> copyApiProvider;
    public final usersession.Session session;
    public final routing.PageRouter pageRouter;
    public final tabs.TabsRepository tabsRepository;
    public final disclosures.DisclosureRepository disclosureRepository;
    public final Provider<homefeed.HomeFeedRepository> homeFeedRepositoryProvider;
    public final loyalty.RewardsRepository rewardsRepository;
    public final Provider<cardlock.CardLockRepository> cardLockRepositoryProvider;
    public final payoffs.PayoffCalculator payoffCalculator;
    public final Provider<Object> cardContextProvider;
    public final support.SupportRepository supportRepository;
    public final Provider<toggles.ToggleRepository> toggleRepositoryProvider;
    public final providers.CachedProvider cachedValidatorProvider;

    // Builds the notification center, tabs, education, autopay and card providers of this screen.
    public final void initializeHomeAndCardProviders() {
        // This reads the non-final fields autopayDependencyProvider, bankAccountRepository,
        // walletRepository, cardSettingsRepositoryProvider, cardDetailsSource, cardControlsSource,
        // settingsRepositoryProvider, copyApiProvider and cardCreationTracker. Their current
        // values are copied into the factories, so they must be assigned before this runs. A null
        // field is passed on as null, and reassigning a field later does not reach factories
        // already built.
        AppComponentImpl app = appComponent;
        retrofit.ServiceCreator notificationServiceCreator = app.notificationServiceCreator;
        notificationsapi.NotificationCenterServiceFactory notificationServiceFactory = new notificationsapi.NotificationCenterServiceFactory(notificationServiceCreator);
        // Every factory here is created anew on each call of this method, so calling it again
        // replaces each provider field with a fresh one.
        notificationCenterRepositoryProvider = providers.CachedProvider.of(new com.eldarix.superapp.implementation.ui.notificationcenter.NotificationCenterRepositoryFactory(notificationServiceFactory));
        Provider<Scheduler> notificationIoScheduler = app.ioSchedulerProvider;
        Provider<Scheduler> notificationMainScheduler = app.mainSchedulerProvider;
        account.AccountRepository notificationAccountRepository = accountRepository;
        Provider<com.eldarix.superapp.implementation.ui.notificationcenter.NotificationCenterUi.Store> notificationStore = app.notificationCenterStoreProvider;
        providers.InstanceProvider notificationContext = app.contextProvider;
        Provider<app.notifications.api.NotificationReadStatusApi> readStatusApi = app.notificationReadStatusApiProvider;
        actions.NotificationActionHandler actionHandler = app.notificationActionHandler;
        Provider<datetime.Clock> notificationClock = app.clockProvider;
        Provider<Locale> notificationLocale = this.localeProvider;
        // Schedulers, store, read-status API, clock and locale are passed as Provider objects, not
        // resolved values, so none of them is obtained at this point.
        com.eldarix.superapp.implementation.ui.notificationcenter.NotificationCenterPresenterFactory notificationPresenterFactory = new com.eldarix.superapp.implementation.ui.notificationcenter.NotificationCenterPresenterFactory(notificationIoScheduler,
                notificationMainScheduler, notificationAccountRepository, notificationStore, notificationContext, readStatusApi, actionHandler, notificationClock, notificationLocale);
        notificationCenterPresenterProvider = providers.CachedProvider.of(new com.eldarix.superapp.implementation.ui.notificationcenter.NotificationCenterPresenterFactoryImpl(notificationPresenterFactory));
        Provider<Scheduler> mileZaIoScheduler = app.ioSchedulerProvider;
        Provider<Scheduler> mileZaMainScheduler = app.mainSchedulerProvider;
        providers.InstanceProvider mileZaContext = app.contextProvider;
        spending.MileZaRepositoryFactory mileZaRepositoryFactory = new spending.MileZaRepositoryFactory(mileZaContext, mileZaIoScheduler, mileZaMainScheduler);
        mileZaPresenterProvider = providers.CachedProvider.of(new com.eldarix.superapp.implementation.ui.mileza.MileZaPresenterFactory(mileZaRepositoryFactory));
        providers.InstanceProvider tabsContext = app.contextProvider;
        Provider<userinfo.UserInfoRepository> userInfoRepository = app.userInfoRepositoryProvider;
        Provider<tracking.EventTracker> tabsEventTracker = app.eventTrackerProvider;
        Provider<Scheduler> tabsIoScheduler = app.ioSchedulerProvider;
        Provider<Scheduler> tabsMainScheduler = app.mainSchedulerProvider;
        loans.LoanRepository loanRepository = app.loanRepository;
        Provider<offers.OfferRepository> offerRepository = app.offerRepositoryProvider;
        tabs.TabsRepository tabsRepo = tabsRepository;
        routing.PageRouter tabsPageRouter = this.pageRouter;
        Provider<relays.Relay<plans.PlanState>> planStateRelay = app.planStateRelayProvider;
        Provider<relays.Relay<Boolean>> flagRelay = app.flagRelayProvider;
        Provider<relays.Relay<TelreTixAvailabilityState>> telreTixAvailabilityRelay = app.telreTixAvailabilityRelayProvider;
        zipcode.ZipCodeProvider zipCodeProvider = app.zipCodeProvider;
        usersession.Session tabsSession = session;
        Provider<account.AccountStatusRepository> accountStatusRepository = app.accountStatusRepositoryProvider;
        ScreenModule tabsScreenModule = screenModule;
        Provider<app.featureflags2.ExperimentRegistry> tabsExperimentRegistry = app.experimentRegistryProvider;
        Provider<datetime.Clock> tabsClock = app.clockProvider;
        tabs.TabsPresenterFactory tabsPresenterFactory = new tabs.TabsPresenterFactory(tabsContext, userInfoRepository, tabsEventTracker, tabsIoScheduler, tabsMainScheduler, loanRepository, offerRepository, tabsRepo, tabsPageRouter, planStateRelay, flagRelay, telreTixAvailabilityRelay, zipCodeProvider, tabsSession, accountStatusRepository, tabsScreenModule, tabsExperimentRegistry, tabsClock);
        tabsPresenterProvider = providers.CachedProvider.of(new com.eldarix.tabs.implementation.TabsPresenterFactoryImpl(tabsPresenterFactory));
        providers.InstanceProvider educationContext = app.contextProvider;
        storage.DismissedNoticesStorage noticesStorage = app.dismissedNoticesStorage;
        Provider<EducationModuleGateway> educationGateway = app.educationModuleGatewayProvider;
        Provider<app.featureflags2.ExperimentRegistry> educationExperimentRegistry = app.experimentRegistryProvider;
        Provider<Scheduler> educationIoScheduler = app.ioSchedulerProvider;
        Provider<Scheduler> educationMainScheduler = app.mainSchedulerProvider;
        education.EducationModulePresenterFactory educationPresenterFactory = new education.EducationModulePresenterFactory(educationContext, noticesStorage, educationGateway, educationExperimentRegistry, educationIoScheduler, educationMainScheduler);
        educationModulePresenterProvider = providers.CachedProvider.of(new com.eldarix.user.education.EducationModulePresenterFactoryImpl(educationPresenterFactory));
        Provider<app.featureflags2.ExperimentRegistry> storyExperimentRegistry = app.experimentRegistryProvider;
        providers.InstanceProvider storyContext = app.contextProvider;
        Provider<Scheduler> storyIoScheduler = app.ioSchedulerProvider;
        Provider<Scheduler> storyMainScheduler = app.mainSchedulerProvider;
        stories.MelroRaPresenterFactory storyPresenterFactory = new stories.MelroRaPresenterFactory(storyContext, storyExperimentRegistry, storyIoScheduler, storyMainScheduler);
        melroRaPresenterProvider = providers.CachedProvider.of(new com.eldarix.user.education.simplestorydisplay.MelroRaPresenterFactoryImpl(storyPresenterFactory));
        providers.InstanceProvider autopayContext = app.contextProvider;
        refunds.RefundGateway refundGateway = app.refundGateway;
        autopay.AutopayStateFactory autopayStateFactory = new autopay.AutopayStateFactory(autopayContext, refundGateway);
        Provider<autopayapi.AutopayGateway> autopayGateway = app.autopayGatewayProvider;
        autopaydata.AutopayRepository autopayRepository = new autopaydata.AutopayRepository(autopayGateway, 0);
        Provider<Scheduler> autopayIoScheduler = app.ioSchedulerProvider;
        Provider<Scheduler> autopayMainScheduler = app.mainSchedulerProvider;
        // Read from the field, not created here; this method never assigns
        // autopayDependencyProvider, so it must already be set.
        providers.CachedProvider autopayDependency = this.autopayDependencyProvider;
        banking.BankAccountRepository autopayBankAccounts = this.bankAccountRepository;
        // Stored as a bare factory field, unlike the notification, tabs, education and story
        // factories, which are exposed only through CachedProvider wrappers.
        autopayPresenterFactory = new autopay.AutopayPresenterFactory(autopayContext, autopayGateway, autopayIoScheduler, autopayMainScheduler, autopayDependency, autopayStateFactory, autopayBankAccounts, autopayRepository);
        providers.InstanceProvider cardListContext = app.contextProvider;
        usersession.Session cardListSession = session;
        Provider<relays.Cache<cards.CardSummary>> cardSummaryCache = app.cardSummaryCacheProvider;
        Provider<Scheduler> cardListIoScheduler = app.ioSchedulerProvider;
        Provider<Scheduler> cardListMainScheduler = app.mainSchedulerProvider;
        cardListPresenterFactory = new cardlist.CardListPresenterFactory(cardListContext, cardSummaryCache, cardListIoScheduler, cardListMainScheduler, cardListSession);
        wallet.WalletRepository cardHomeWallet = this.walletRepository;
        Provider<relays.Cache<credit.CreditStatus>> creditStatusCache = app.creditStatusCacheProvider;
        Provider<relays.Cache<String>> stringCache = app.stringCacheProvider;
        Provider<cardsettings.CardSettingsRepository> cardSettings = this.cardSettingsRepositoryProvider;
        Provider<disputes.DisputeRepository> disputeRepository = app.disputeRepositoryProvider;
        Provider<GuaranteeGateway> guaranteeGateway = app.guaranteeGatewayProvider;
        // The gateway factory object itself is passed, not a provider obtained from it.
        CardGateway_Factory cardGatewayFactory = app.cardGatewayFactory;
        providers.InstanceProvider cardHomeContext = app.contextProvider;
        routing.PageRouter cardHomeRouter = this.pageRouter;
        Provider<relays.Cache<cards.CardSummary>> cardHomeSummaryCache = app.cardSummaryCacheProvider;
        Provider<MerchantGateway> merchantGateway = app.merchantGatewayProvider;
        guarantor.GuarantorRepository guarantorRepository = app.guarantorRepository;
        Provider<Scheduler> cardHomeIoScheduler = app.ioSchedulerProvider;
        Provider<Scheduler> cardHomeMainScheduler = app.mainSchedulerProvider;
        Provider<Scheduler> cardHomeComputationScheduler = app.computationSchedulerProvider;
        Provider<Locale> cardHomeLocale = this.localeProvider;
        Provider<links.LinkHandler> linkHandler = app.linkHandlerProvider;
        Provider<cardmapping.VirtualCardMapper> virtualCardMapper = app.virtualCardMapperProvider;
        Provider<app.featureflags2.ExperimentRegistry> cardHomeExperimentRegistry = app.experimentRegistryProvider;
        Provider<logging.ErrorLogger> errorLogger = app.errorLoggerProvider;
        Provider<Object> cardHomeCardContext = cardContextProvider;
        Provider<tracking.EventTracker> cardHomeEventTracker = app.eventTrackerProvider;
        Provider<datetime.Clock> cardHomeClock = app.clockProvider;
        providers.CachedProvider cachedUser = app.cachedUserProvider;
        providers.InstanceProvider cardHomeResources = app.resourcesProvider;
        // The same pageRouter, localeProvider and cardContextProvider instances reach card home,
        // card pages and card creation, because each local copy comes from the same field during
        // one call.
        cardHomePresenterFactory = new cardhome.CardHomePresenterFactory(cardHomeWallet, creditStatusCache, stringCache, cardSettings, disputeRepository, guaranteeGateway, cardGatewayFactory, cardHomeContext, cardHomeRouter, cardHomeSummaryCache, merchantGateway, guarantorRepository, cardHomeIoScheduler, cardHomeMainScheduler, cardHomeComputationScheduler, cardHomeLocale, linkHandler, virtualCardMapper, cardHomeExperimentRegistry,
                errorLogger, cardHomeCardContext, cardHomeEventTracker, cardHomeClock, cachedUser, cardHomeResources);
        providers.InstanceProvider cardActionsContext = app.contextProvider;
        // This must be assigned before cardActions below reads the field. If the assignment were
        // moved later, CardPagesPresenterFactory would receive a null handler.
        cardActionsHandler = new cardactions.CardActionsHandler(cardActionsContext);
        cardcompose.CardDetailsSource cardDetails = this.cardDetailsSource;
        cardcompose.CardControlsSource cardControls = this.cardControlsSource;
        banking.BankAccountRepository cardPagesBankAccounts = this.bankAccountRepository;
        Provider<MerchantGateway> cardPagesMerchantGateway = app.merchantGatewayProvider;
        cardactions.CardActionsHandler cardActions = cardActionsHandler;
        Provider<logging.ErrorLogger> cardPagesErrorLogger = app.errorLoggerProvider;
        routing.PageRouter cardPagesRouter = this.pageRouter;
        Provider<Object> cardPagesCardContext = cardContextProvider;
        Provider<app.featureflags2.ExperimentRegistry> cardPagesExperimentRegistry = app.experimentRegistryProvider;
        providers.InstanceProvider cardPagesResources = app.resourcesProvider;
        Provider<settings.SettingsRepository> settingsRepository = settingsRepositoryProvider;
        providers.InstanceProvider cardPagesContext = app.contextProvider;
        Provider<copy.CopyApi> copyApi = this.copyApiProvider;
        Provider<Scheduler> cardPagesMainScheduler = app.mainSchedulerProvider;
        Provider<Scheduler> cardPagesIoScheduler = app.ioSchedulerProvider;
        account.AccountRepository cardPagesAccountRepository = accountRepository;
        Provider<merchants.MerchantSource> merchantSource = app.merchantSourceProvider;
        Provider<GuaranteeGateway> cardPagesGuaranteeGateway = app.guaranteeGatewayProvider;
        // Assigned to the field first and read back on the next line, so the field and the wrapped
        // provider share one factory instance.
        this.cardPagesPresenterFactory = new cardpages.CardPagesPresenterFactory(cardDetails, cardControls, cardPagesBankAccounts, cardPagesMerchantGateway, cardActions, cardPagesErrorLogger, cardPagesRouter, cardPagesCardContext, cardPagesExperimentRegistry, cardPagesResources, settingsRepository, cardPagesContext, copyApi, cardPagesMainScheduler, cardPagesIoScheduler, cardPagesAccountRepository, merchantSource, cardPagesGuaranteeGateway);
        cardpages.CardPagesPresenterFactory cardPagesFactory = this.cardPagesPresenterFactory;
        this.cardPagesPresenterProvider = providers.CachedProvider.of(new com.eldarix.card.implementation.compose.pages.CardPagesPresenterFactoryImpl(cardPagesFactory));
        guarantor.GuarantorRepository cardSettingsGuarantorRepository = app.guarantorRepository;
        providers.InstanceProvider cardSettingsContext = app.contextProvider;
        Provider<Scheduler> cardSettingsMainScheduler = app.mainSchedulerProvider;
        Provider<Scheduler> cardSettingsComputationScheduler = app.computationSchedulerProvider;
        // Only the main and computation schedulers are passed here, with no IO scheduler, unlike
        // the other presenters in this method.
        cardpages.CardSettingsPagePresenterFactory cardSettingsFactory = new cardpages.CardSettingsPagePresenterFactory(cardSettingsGuarantorRepository, cardSettingsContext, cardSettingsMainScheduler, cardSettingsComputationScheduler);
        cardSettingsPresenterProvider = providers.CachedProvider.of(new com.eldarix.card.implementation.compose.pages.CardSettingsPresenterFactoryImpl(cardSettingsFactory));
        Provider<CopyApiService> copyApiService = app.copyApiServiceProvider;
        // This must be assigned before the create-card block reads this.copyRepository. Reordering
        // would hand CreateCardPresenterFactory a null repository.
        this.copyRepository = new copyservice.CopyRepository(copyApiService);
        Provider<Object> createCardCardContext = cardContextProvider;
        Provider<Locale> createCardLocale = this.localeProvider;
        Provider<tracking.EventTracker> createCardEventTracker = app.eventTrackerProvider;
        Provider<Scheduler> createCardIoScheduler = app.ioSchedulerProvider;
        Provider<Scheduler> createCardMainScheduler = app.mainSchedulerProvider;
        copyservice.CopyRepository createCardCopyRepository = this.copyRepository;
        // The AppModule instance itself is passed, not a provider.
        AppModule appModule = app.appModule;
        routing.PageRouter createCardRouter = this.pageRouter;
        providers.InstanceProvider createCardContext = app.contextProvider;
        Provider<virtualcardapi.VirtualCardService> virtualCardService = app.virtualCardServiceProvider;
        cardcreation.CardCreationTracker createCardTracker = this.cardCreationTracker;
        banking.BankAccountRepository createCardBankAccounts = this.bankAccountRepository;
        Provider<app.featureflags2.ExperimentRegistry> createCardExperimentRegistry = app.experimentRegistryProvider;
        // bankAccountRepository is the same instance used by autopay and card pages, since all
        // three copies are read from one field during this call.
        this.createCardPresenterFactory = new com.eldarix.card.implementation.createcard.CreateCardPresenterFactory(createCardCardContext, createCardLocale, createCardEventTracker, createCardIoScheduler, createCardMainScheduler, createCardCopyRepository, appModule, createCardRouter, createCardContext, virtualCardService, createCardTracker, createCardBankAccounts, createCardExperimentRegistry);
        // Read back from the field just assigned, so the field and the wrapped provider share one
        // factory instance.
        com.eldarix.card.implementation.createcard.CreateCardPresenterFactory createCardFactory = this.createCardPresenterFactory;
        createCardPresenterProvider = providers.CachedProvider.of(new com.eldarix.card.implementation.createcard.CreateCardPresenterFactoryImpl(createCardFactory));
    }

    /**
     * Builds a new presenter on every call; nothing here keeps or reuses it.
     */
    public final com.eldarix.feed.personalizationquiz.question.PersonalizationQuestionPresenter personalizationQuestionPresenter() {
        // app is assigned inside the argument list. Java evaluates arguments left to right, so it
        // is set before app.contextProvider and app.messageDisplayProvider are read.
        AppComponentImpl app;
        // instance is read at call time and cast. A value of any other type throws
        // ClassCastException, while null passes the cast and reaches the presenter as null.
        return new com.eldarix.feed.personalizationquiz.question.PersonalizationQuestionPresenter((com.eldarix.feed.personalizationquiz.question.PersonalizationQuestionScreen.Factory) questionScreenFactoryProvider.instance,
                (app = appComponent).quizRepositoryProvider, navigatorProvider, app.contextProvider, rootActivityProvider, app.messageDisplayProvider);
    }

    /**
     * Builds a new RefundPresenter on every call. refundCallbacks is a non-final field, so it must
     * be set before this is called or the presenter receives null.
     */
    public final refunds.RefundPresenter refundPresenter() {
        AppComponentImpl app;
        Provider<RootActivity> rootActivity;
        // rootActivity is assigned in one argument and reused in the next, so both positions
        // receive the same provider object; app is likewise set before its later fields are read.
        return new refunds.RefundPresenter(navigatorProvider, (app = appComponent).refundRepositoryProvider, app.eventTrackerProvider, rootActivity = rootActivityProvider, rootActivity, refundCallbacks, app.messageDisplayProvider, app.contextProvider);
    }

    /*
    * Screen-level dependency holder. Final fields are fixed once construction finishes. The non-final
    * ones are either filled by wireGraph or must be assigned from outside before wireGraph or the
    * create methods read them.
    */
  public final ConfigProvider sessionProvider;
  public final ParserFactory eventBus;
  public final LoanDetailsInteractorProvider httpClientProvider2;
  public final ActionHandlerProvider currencyFormatter;
  public final StartupProvider clipboard;
  public final Provider<GeoLocationPermissionParams> ioSchedulerProvider;
  public final Factory rootPresenterFactoryProvider;
  public final ModuleInputs analyticsLogger2;

  /**
   * Non-final so wireGraph can fill them after construction. Several of these are inputs rather
   * than outputs of wireGraph: featureFlagChecker, locationHelper, experimentsHelper,
   * accountStateHelper, the card lock and freeze helpers and the router providers. They must be
   * assigned first. Calling wireGraph again replaces every output field, while objects built
   * earlier keep the references they were given.
   */
  public CardManagementPresenterFactory cardManagementPresenterFactory;
  public CardEduPageFactory cardEduPageFactory;
  public EduFlowPresenterFactory eduFlowPresenterFactory;
  public Factory eduFlowPresenterFactoryProvider;
  public EduSheetPresenterFactory eduSheetPresenterFactory;
  public Factory eduSheetPresenterFactoryProvider;
  public EnvelopePageFactory envelopePageFactory;
  public TransactionExperienceNavigatorFactory transactionExperienceNavigatorFactory;
  public Factory personalizationSearchProvider;
  public Factory transactionExperienceNavigatorFactoryProvider;
  public TransactionExperiencePresenterFactory transactionExperiencePresenterFactory;
  public Factory transactionExperiencePresenterFactoryProvider;
  public FullScreenTakeoverPresenterFactory fullScreenTakeoverPresenterFactory;
  public Factory fullScreenTakeoverPresenterFactoryProvider;
  public FundingPresenterFactory fundingPresenterFactory;
  public Provider<PageRouter> pageRouterProvider;
  public ExperimentsHelper experimentsHelper;
  public FeatureFlagChecker featureFlagChecker;
  public CardLockHelper cardLockHelper;
  public CardFreezeHelper cardFreezeHelper;
  public LoyaltyHelper loyaltyHelper;
  public LocationHelper locationHelper;
  public Provider<EnvelopeRouter> envelopeRouterProvider;
  public Factory merchantPresenterFactoryProvider;
  public Factory guaranteePresenterFactoryProvider;
  public NotificationPresenterFactory notificationPresenterFactory;
  public PaymentPresenterFactory paymentPresenterFactory;
  public FenviRixPresenterFactory fenviRixPresenterFactory;
  public GuestMerchantDetailsPresenterFactory guestMerchantDetailsPresenterFactory;
  public Factory activitiesPresenterFactoryProvider;
  public MoneyFormatterFactory moneyFormatterFactory;
  public CardStatusHelperFactory cardStatusHelperFactory;
  public Factory walletPresenterFactoryProvider;
  public HomeSessionHelperFactory homeSessionHelperFactory;
  public AccountStateHelper accountStateHelper;
  public Factory homePresenterFactoryProvider;
  public DebitPlusHubPresenterFactory pelvoFenHubPresenterFactory;
  public Factory confirmPiiPresenterProvider;
  public Factory pelvoFenHubPresenterFactoryProvider;

  // Builds the debit+ presenter factories; assisted ones are wrapped in instance factories.
  public final void wireGraph() {
    // searchGatewayFactory, featureFlagChecker, locationHelper and deepLinkRouterProvider are read
    // but never assigned by this method, so they must be set before wireGraph runs. A field that
    // is still null is passed to the constructor as null. Assigning it afterwards does not reach a
    // factory that was already built.
    fenviRixPresenterFactory = new FenviRixPresenterFactory(
        appComponent.merchantGatewayProvider,
        appComponent.searchHistoryProvider,
        appComponent.ioSchedulerProvider,
        appComponent.mainSchedulerProvider,
        appComponent.computationSchedulerProvider,
        appComponent.dependencyProvider,
        appComponent.searchConfigFactory,
        searchGatewayFactory,
        featureFlagChecker,
        locationHelper,
        localeProvider,
        deepLinkRouterProvider,
        appComponent.cardStateStoreProvider
    );
    // Held only in a local. After wireGraph returns, the one remaining reference is the one inside
    // ActivitiesPresenterFactoryImpl.
    ActivitiesPresenterFactory activitiesPresenterFactory = new ActivitiesPresenterFactory(
        appComponent.userProvider,
        appComponent.dependencyProvider,
        appComponent.activitiesRepositoryProvider,
        appComponent.ioSchedulerProvider,
        appComponent.mainSchedulerProvider,
        lifecycleProvider,
        appComponent.clockProvider
    );
    activitiesPresenterFactoryProvider = dagger.internal.InstanceFactory.create(new ActivitiesPresenterFactoryImpl(activitiesPresenterFactory));
    moneyFormatterFactory = new MoneyFormatterFactory(
        lifecycleProvider,
        localeProvider
    );
    // One instance is shared by the hub, card management and full-screen takeover factories below.
    // It has to stay ahead of the first of them, and all three see the same object.
    cardStatusHelperFactory = new CardStatusHelperFactory(
        appComponent.cardRepositoryProvider,
        experimentsHelper,
        appComponent.ioSchedulerProvider,
        appComponent.mainSchedulerProvider,
        lifecycleProvider,
        localeProvider,
        appComponent.clockProvider
    );
    homeSessionHelperFactory = new HomeSessionHelperFactory(tokenSessionProvider);
    // Like activitiesPresenterFactory, this is reachable afterwards only through
    // homePresenterFactoryProvider. The hub factory below needs that provider, so this must stay
    // ahead of it.
    debitplushome.HomePresenterFactory homePresenterFactory = new debitplushome.HomePresenterFactory(
        appComponent.ioSchedulerProvider,
        appComponent.mainSchedulerProvider,
        appComponent.startupStateMachine,
        sessionProvider,
        lifecycleProvider,
        localeProvider,
        appComponent.pelvoFenUserGatewayProvider,
        appComponent.merchantGatewayProvider,
        locationHelper,
        featureFlagChecker
    );
    homePresenterFactoryProvider = dagger.internal.InstanceFactory.create(new HomePresenterFactoryImpl(homePresenterFactory));
    // Must stay after moneyFormatterFactory, cardStatusHelperFactory, homeSessionHelperFactory and
    // homePresenterFactoryProvider are assigned above, because their current values are passed in.
    // Moving it earlier would hand null for all four. accountStateHelper, cardFreezeHelper,
    // cardLockHelper and experimentsHelper are read here but never set by wireGraph, so they must
    // already hold values.
    pelvoFenHubPresenterFactory = new DebitPlusHubPresenterFactory(
        appComponent.cardConfigStore,
        appComponent.hubRepositoryProvider,
        appComponent.activitiesRepositoryProvider,
        appComponent.spendingInsightsProvider,
        accountStateHelper,
        moneyFormatterFactory,
        appComponent.ioSchedulerProvider,
        appComponent.mainSchedulerProvider,
        appComponent.startupStateMachine,
        checkoutRequestProvider,
        appComponent.userProvider,
        appComponent.connectivityProvider,
        appComponent.envelopeStatusFactory,
        appComponent.dependencyProvider,
        sessionProvider,
        appComponent.accountStatusFactory,
        appComponent.clockProvider,
        appComponent.loanApiProvider,
        cardStatusHelperFactory,
        featureFlagChecker,
        appComponent.cardDetailsProvider,
        appComponent.localeProvider,
        appComponent.eduRepositoryProvider,
        experimentsHelper,
        appComponent.cardActionFactory,
        appComponent.cardPinRepositoryProvider,
        appComponent.directDepositFactory,
        appComponent.walletStateFactory,
        appComponent.activitiesMapper,
        appComponent.cardArtProvider,
        appComponent.eduStateProvider,
        homeSessionHelperFactory,
        appComponent.walletConfig,
        appComponent.bannerRepositoryProvider,
        appComponent.settingsStoreProvider,
        appComponent.cardLimitsProvider,
        appComponent.supportHelper,
        appComponent.cardMapper,
        appComponent.cardRepositoryProvider,
        appComponent.balanceRepositoryProvider,
        appComponent.cardFeatureFlags,
        appComponent.cardStateMapper,
        deepLinkRouterProvider,
        homePresenterFactoryProvider,
        appComponent.pelvoFenUserGatewayProvider,
        appComponent.rewardsRepositoryProvider,
        appComponent.envelopeSource,
        appComponent.cardStatusRepositoryProvider,
        cardFreezeHelper,
        cardLockHelper,
        appComponent.guaranteeGatewayProvider,
        appComponent.hubConfig,
        appComponent.loanStateHelper,
        appComponent.paymentsHelper,
        appComponent.cardExperiments,
        appComponent.profileRepositoryProvider,
        appComponent.eduConfig,
        appComponent.accountRepositoryProvider,
        appComponent.transferHelper,
        appComponent.locationConfig
    );
    pelvoFenHubPresenterFactoryProvider = dagger.internal.InstanceFactory.create(new DebitPlusHubPresenterFactoryImpl(pelvoFenHubPresenterFactory));
    cardManagementPresenterFactory = new CardManagementPresenterFactory(
        appComponent.ioSchedulerProvider,
        appComponent.mainSchedulerProvider,
        appComponent.cardConfigStore,
        accountStateHelper,
        appComponent.cardControlsRepositoryProvider,
        appComponent.cardSecurityRepositoryProvider,
        appComponent.cardDetailsProvider,
        appComponent.cardReplacementRepositoryProvider,
        appComponent.cardStateMapper,
        appComponent.cardMapper,
        appComponent.cardLockMapper,
        appComponent.cardEduMapper,
        appComponent.cardTransferMapper,
        appComponent.cardSettingsMapper,
        appComponent.cardActionFactory,
        appComponent.cardNotificationsProvider,
        appComponent.cardDeliveryProvider,
        appComponent.cardOrderProvider,
        checkoutRequestProvider,
        appComponent.dependencyProvider,
        cardStatusHelperFactory,
        featureFlagChecker,
        appComponent.eduStateProvider,
        appComponent.cardExperiments,
        appComponent.walletConfig,
        appComponent.directDepositFactory,
        appComponent.cardFeatureFlags,
        appComponent.accountRepositoryProvider,
        appComponent.cardPinProvider,
        appComponent.searchConfigFactory
    );
    cardManagementPresenterFactoryProvider = dagger.internal.InstanceFactory.create(new CardManagementPresenterFactoryImpl(cardManagementPresenterFactory));
    // pageRouterProvider is read but not set by wireGraph. cardEduPageFactory and
    // envelopePageFactory both capture its value as it is at this point.
    cardEduPageFactory = new CardEduPageFactory(
        appComponent.dependencyProvider,
        appComponent.pageConfig,
        appComponent.navigatorProvider,
        appComponent.userProvider,
        pageRouterProvider
    );
    eduFlowPresenterFactory = new EduFlowPresenterFactory(
        appComponent.ioSchedulerProvider,
        appComponent.mainSchedulerProvider,
        checkoutRequestProvider,
        appComponent.cardEduMapper,
        appComponent.eduConfig,
        appComponent.eduContentFactory,
        appComponent.eduProgressProvider,
        appComponent.dependencyProvider
    );
    eduFlowPresenterFactoryProvider = dagger.internal.InstanceFactory.create(new EduFlowPresenterFactoryImpl(eduFlowPresenterFactory));
    eduSheetPresenterFactory = new EduSheetPresenterFactory(
        appComponent.dependencyProvider,
        appComponent.ioSchedulerProvider,
        appComponent.mainSchedulerProvider,
        appComponent.eduRepositoryProvider
    );
    eduSheetPresenterFactoryProvider = dagger.internal.InstanceFactory.create(new EduSheetPresenterFactoryImpl(eduSheetPresenterFactory));
    envelopePageFactory = new EnvelopePageFactory(
        appComponent.dependencyProvider,
        appComponent.pageConfig,
        appComponent.navigatorProvider,
        appComponent.userProvider,
        pageRouterProvider
    );
    transactionExperienceNavigatorFactory = new TransactionExperienceNavigatorFactory(
        appComponent.userProvider,
        appComponent.navigatorProvider
    );
    // Assigned before transactionExperiencePresenterFactory is built, which takes this provider as
    // an argument. Reordering the two would pass null.
    transactionExperienceNavigatorFactoryProvider = dagger.internal.InstanceFactory.create(
        new TransactionExperienceNavigatorFactoryImpl(transactionExperienceNavigatorFactory));
    // envelopeRouterProvider is read but not set by wireGraph, so it must be assigned beforehand.
    transactionExperiencePresenterFactory = new TransactionExperiencePresenterFactory(
        appComponent.dependencyProvider,
        appComponent.pageConfig,
        transactionExperienceNavigatorFactoryProvider,
        envelopeRouterProvider
    );
    transactionExperiencePresenterFactoryProvider = dagger.internal.InstanceFactory.create(
        new TransactionExperiencePresenterFactoryImpl(transactionExperiencePresenterFactory));
    fullScreenTakeoverPresenterFactory = new FullScreenTakeoverPresenterFactory(
        appComponent.takeoverConfig,
        appComponent.ioSchedulerProvider,
        appComponent.mainSchedulerProvider,
        appComponent.cardStateStoreProvider,
        appComponent.takeoverRepositoryProvider,
        appComponent.directDepositHelper,
        appComponent.takeoverContentFactory,
        appComponent.envelopeSource,
        appComponent.cardConfigStore,
        appComponent.hubTracker,
        appComponent.dependencyProvider,
        appComponent.userStateRepositoryProvider,
        appComponent.clockProvider,
        appComponent.cardExperiments,
        cardStatusHelperFactory,
        featureFlagChecker,
        accountStateHelper,
        appComponent.accountRepositoryProvider,
        appComponent.takeoverMapper,
        lifecycleProvider
    );
    fullScreenTakeoverPresenterFactoryProvider = dagger.internal.InstanceFactory.create(
        new FullScreenTakeoverPresenterFactoryImpl(fullScreenTakeoverPresenterFactory));
    fundingPresenterFactory = new FundingPresenterFactory(
        appComponent.ioSchedulerProvider,
        appComponent.mainSchedulerProvider,
        appComponent.envelopeStatusFactory,
        appComponent.fundingConfig
    );
  }

  /**
   * personalizationSearchProvider is not assigned by wireGraph, so it must be set before this call
   * or the field access throws NullPointerException. The cast throws ClassCastException when the
   * value read through it is not a PersonalizationQuizSearchPresenterFactory. Each call builds a
   * new page factory.
   */
  public final PersonalizationQuizSearchPageFactory createPersonalizationSearch() {
    return new PersonalizationQuizSearchPageFactory(
        navigationProvider2,
        (PersonalizationQuizSearchPresenter.PersonalizationQuizSearchPresenterFactory) personalizationSearchProvider.get(),
        appComponent.searchPublisherProvider,
        appComponent.dependencyProvider,
        rootActivityProvider,
        appComponent.threadingProvider
    );
  }

  /**
   * confirmPiiPresenterProvider and accountProvider are not assigned by wireGraph and must be set
   * before this call. The cast fails with ClassCastException unless the value is a
   * ConfirmPiiPresenterFactory. Two locale sources go in: appComponent.localeProvider third and
   * this component's localeProvider fifth. Arguments bind by position, so swapping them changes
   * which source each parameter receives.
   */
  public final ConfirmPiiPageFactory createMelbeVan2() {
    return new ConfirmPiiPageFactory(
        (ConfirmPiiPresenter.ConfirmPiiPresenterFactory) confirmPiiPresenterProvider.get(),
        navigationProvider2,
        appComponent.localeProvider,
        appComponent.envelopeStatusFactory,
        localeProvider,
        appComponent.addressGateway,
        appComponent.threadingProvider,
        appComponent.envelopeSource,
        accountProvider,
        appDependencies
    );
  }

    /*
    * Builds the screen-scoped dependency graph; presenter factories are kept as
    * {@link Factory} instances wrapping their dependency bundles.
    */

    /**
     * Non-final fields are filled after construction, either by the init methods below or from
     * outside. The init methods read several of them (debitLimitsDependencies, locationProvider,
     * cardArtRepository, cardArtLoader, protectionStateFactory, copyProvider,
     * paymentOptionsFactory, feedbackPromptProvider, accountStatusSourceProvider), so those must
     * be assigned before the init method that uses them runs, or a null is captured into the
     * bundle.
     */
    public Factory homePresenterFactory;
    public ProviderRef<MessageCenter> messageCenterProvider;
    public Factory faqPresenterFactory;
    public Factory debitCardPresenterFactory;
    public DebitLimitsDependencies debitLimitsDependencies;
    public Factory debitLimitsPresenterFactory;
    public Factory recentPendingPresenterProvider;
    public Factory limitsDetailsPresenterProvider;
    public PromoBannerFactory promoBannerFactory;
    public Factory howThisWorksPresenterProvider;
    public Factory debitHomePresenterFactory;
    public TransactionsDependencies transactionsDependencies;
    public TransactionActionsDependencies transactionActionsDependencies;
    public TransactionDetailsDependencies transactionDetailsDependencies;
    public ProviderRef<AccountStatusSource> accountStatusSourceProvider;
    public ContentDependencies contentDependencies;
    public Factory contentPresenterFactory;
    public DisclosureDependencies disclosureDependencies;
    public CopyProvider copyProvider;
    public Factory disclosurePresenterFactory;
    public CardArtLoader cardArtLoader;
    public CashbackDependencies cashbackDependencies;
    public CardArtRepository cardArtRepository;
    public Factory savingsPresenterFactory;
    public Factory cashbackPresenterFactory;
    public CashbackActivationDependencies cashbackActivationDependencies;
    public Factory cashbackActivationPresenterFactory;
    public InboxStateFactory inboxStateFactory;
    public StatementsDependencies statementsDependencies;
    public SyroRenDependencies syroRenDependencies;
    public Factory syroRenPresenterFactory;
    public ProviderRef<AccountFlagsSource> accountFlagsSourceProvider;
    public Factory unloadConfirmationPresenterFactory;
    public Factory unloadPresenterFactory;
    public Factory calvaFenPresenterFactory;
    public Factory inboxPresenterFactory;
    public Factory profilePresenterFactory;
    public Factory loansPresenterFactory;
    public Factory paymentsPresenterFactory;
    public LinkOpener linkOpener;
    public EligibilityDependencies eligibilityDependencies;
    public CardSetupDependencies cardSetupDependencies;
    public Factory locationSearchPresenterFactory;
    public Factory accountSelectionRouterFactory;
    public Factory accountSelectionPresenterFactory;
    public GuestMerchantDetailsDependencies guestMerchantDetailsDependencies;
    public HomeFeedStateFactory homeFeedStateFactory;
    public Factory celebrationPresenterFactory;
    public IntroDependencies introDependencies;
    public ProtectionStateFactory protectionStateFactory;
    public Factory introPresenterFactory;
    public locationpermission.LocationProvider locationProvider;
    public CheckoutStateFactory checkoutStateFactory;
    public final ScreenRouter screenRouter;
    public final ReferralDependencies referralDependencies;
    public final InviteDependencies inviteDependencies;
    public final FeedDependencies feedDependencies;
    public final ProviderRef<LoanRepository> loanRepositoryProvider;
    public final ShoppingDependencies shoppingDependencies;
    public final PelvoFenSettingsFactory pelvoFenSettingsFactory;
    public final ProviderRef<jaldelin.JaldelinRepository> jaldelinRepositoryProvider;
    public final JaldelinDependencies jaldelinDependencies;
    public final AutopayDependencies autopayDependencies;
    public final CardControlsDependencies cardControlsDependencies;
    /**
     * The same page context provider instance is handed to most dependency bundles, so they all
     * resolve the page context from one source.
     */
    public final ProviderRef<Object> pageContextProvider;
    public final ProviderRef<banking.LinkedAccountsRepository> linkedAccountsRepositoryProvider;
    public final ProviderRef<FeedbackPrompt> feedbackPromptProvider;
    public final SavingsGoalsDependencies savingsGoalsDependencies;

    /**
     * Every call builds new bundles and overwrites the stored factories. Calling it again swaps in
     * fresh factories built from the fields' current values, while holders handed out earlier keep
     * the old ones.
     */
    public final void initPelvoFenFactories() {
        // debitLimitsDependencies is only read here, never created, so it must already be assigned
        // or the limits factory wraps null.
        DebitLimitsDependencies limitsDependencies = debitLimitsDependencies;
        debitLimitsPresenterFactory = Factory.create(new DebitLimitsPresenterFactoryImpl(limitsDependencies));
        AppComponentImpl component = appComponent;
        // This bundle is built fresh and not stored, so it can only be reached through
        // recentPendingPresenterProvider.
        RecentPendingDependencies recentPendingDependencies = new RecentPendingDependencies(component.analyticsTracker,
                component.mainScheduler, component.ioScheduler, component.debitAccountGateway);
        recentPendingPresenterProvider = Factory.create(new RecentPendingPresenterProviderImpl(recentPendingDependencies));
        LimitsDetailsDependencies limitsDetailsDependencies = new LimitsDetailsDependencies(component.spendingPowerGateway,
                component.mainScheduler, component.ioScheduler, component.limitsGatewayFactory, pageContextProvider,
                component.errorReporter, component.cardGateway, component.analyticsTracker, component.featureFlags,
                component.pelvoFenConfigFactory);
        limitsDetailsPresenterProvider = Factory.create(new LimitsDetailsPresenterProviderImpl(limitsDetailsDependencies));
        // The how-this-works provider gets only the two schedulers and no gateways.
        com.eldarix.pelvofen.implementation.limits.ui.SchedulerProviders schedulerProviders = new com.eldarix.pelvofen.implementation.limits.ui.SchedulerProviders(component.mainScheduler, component.ioScheduler);
        howThisWorksPresenterProvider = Factory.create(new HowThisWorksPresenterProviderImpl(schedulerProviders));
        // This bundle mixes app-level singletons from the component with screen fields
        // (locationProvider, cardArtRepository, cardArtLoader, protectionStateFactory,
        // copyProvider). Those fields are read at this moment, so setting them later does not
        // reach the debit home factory.
        DebitHomeDependencies debitHomeDependencies = new DebitHomeDependencies(component.applicationHolder,
                component.pelvoFenAccountFactory, component.debitGatewayFactory, component.debitAccountGateway,
                component.protectionGateway, pageContextProvider, component.mainScheduler, component.ioScheduler,
                component.analyticsTracker, this.locationProvider, component.offersRepository, component.deviceInfo,
                component.errorReporter, this.cardArtRepository, this.cardArtLoader, component.guaranteeGateway,
                component.loanApiGateway, protectionStateFactory, component.pelvoFenEnabledRelay,
                component.pelvoFenCardIdRelay, this.copyProvider, component.offerBannerRepository,
                component.featureFlags, component.cardStateRepository);
        debitHomePresenterFactory = Factory.create(new DebitHomePresenterFactoryImpl(debitHomeDependencies));
        OnboardingDependencies onboardingDependencies = new OnboardingDependencies(component.mainScheduler,
                component.ioScheduler, component.pelvoFenCardFactory, component.pelvoFenCardStateFactory,
                component.onboardingGatewayFactory, pageContextProvider, component.errorReporter,
                component.addressFormatterFactory, component.analyticsTracker, component.pelvoFenConfigFactory);
        onboardingPresenterFactory = Factory.create(new debitonboarding.OnboardingPresenterFactoryImpl(onboardingDependencies));
        // This bundle is stored on the field and no presenter factory is created for it here.
        // Callers read transactionsDependencies directly.
        transactionsDependencies = new TransactionsDependencies(component.mainScheduler, component.ioScheduler,
                component.transactionGateway, component.pelvoFenAccountFactory, this.locationProvider,
                component.transactionEventRelay, component.cardEventBus, component.analyticsTracker,
                protectionStateFactory, this.copyProvider, component.receiptsGatewayFactory,
                component.cardStateRepository, component.experimentsRepository);
        // This must be assigned before transactionDetailsDependencies is built, because the
        // details bundle embeds this instance. Reordering would pass null, or the instance left by
        // an earlier call.
        transactionActionsDependencies = new TransactionActionsDependencies(stringResolver, component.mainScheduler,
                component.ioScheduler, this.paymentOptionsFactory, pageContextProvider, component.errorReporter);
        // feedbackPromptProvider is passed as a provider, not resolved here, so the prompt is only
        // obtained when the details screen asks for it.
        transactionDetailsDependencies = new TransactionDetailsDependencies(component.disputeGatewayFactory,
                component.mainScheduler, component.ioScheduler, component.transactionEventRelay,
                component.cardEventBus, component.transactionDetailsGatewayFactory, component.analyticsTracker,
                transactionActionsDependencies, component.merchantInfoGatewayFactory, pageContextProvider,
                this.copyProvider, component.authStateRelay, component.bankAccountsRepository,
                component.supportChatLauncher, component.featureFlags, component.pelvoFenStatusFactory,
                this.feedbackPromptProvider, component.experimentsRepository, component.notificationPreferences);
        contentDependencies = new ContentDependencies(component.mainScheduler, component.ioScheduler, stringResolver);
        // The factory is given the instance just stored on the field, so anything reading
        // contentDependencies later shares the object the presenter factory holds.
        ContentDependencies currentContentDependencies = contentDependencies;
        contentPresenterFactory = Factory.create(new ContentPresenterFactoryImpl(currentContentDependencies));
        this.disclosureDependencies = new DisclosureDependencies(component.analyticsTracker, component.mainScheduler,
                component.ioScheduler, pageContextProvider, component.featureFlags);
        // The local shadows the field on purpose, so the factory and the field refer to the same
        // bundle.
        DisclosureDependencies disclosureDependencies = this.disclosureDependencies;
        disclosurePresenterFactory = Factory.create(new DisclosurePresenterFactoryImpl(disclosureDependencies));
        this.cashbackDependencies = new CashbackDependencies(component.analyticsTracker, component.mainScheduler,
                component.ioScheduler, component.cashbackGateway);
        CashbackDependencies cashbackDependencies = this.cashbackDependencies;
        cashbackPresenterFactory = Factory.create(new CashbackPresenterFactoryImpl(cashbackDependencies));
        this.cashbackActivationDependencies = new CashbackActivationDependencies(component.analyticsTracker,
                component.mainScheduler, component.ioScheduler, component.cashbackActivationGateway,
                pageContextProvider);
        CashbackActivationDependencies cashbackActivationDependencies = this.cashbackActivationDependencies;
        cashbackActivationPresenterFactory = Factory.create(
                new CashbackActivationPresenterFactoryImpl(cashbackActivationDependencies));
        // The scheduler arguments come io first here, unlike the neighbouring bundles, so they
        // follow this constructor's order.
        statementsDependencies = new StatementsDependencies(component.ioScheduler, component.mainScheduler,
                component.statementsGateway, component.pelvoFenStatusFactory, component.supportChatLauncher,
                component.toggleFactory, component.analyticsTracker, component.experimentsRepository);
        this.syroRenDependencies = new SyroRenDependencies(component.errorReporter, component.analyticsTracker,
                component.spendingPowerGateway, component.mainScheduler, component.ioScheduler, pageContextProvider,
                component.debitAccountGateway);
        SyroRenDependencies syroRenDependencies = this.syroRenDependencies;
        syroRenPresenterFactory = Factory.create(new SyroRenPresenterFactory(syroRenDependencies));
    }

    /**
     * A new bundle is built on each call. homeFeedStateFactory and accountFlagsSourceProvider are
     * read at call time and must already be set.
     */
    public final HomeFeedDependencies homeFeedDependencies() {
        AppComponentImpl component;
        // The assignment inside the expression only caches the final appComponent for the second
        // read; it is the same object both times.
        return new HomeFeedDependencies((component = appComponent).analyticsTracker, homeFeedStateFactory,
                accountFlagsSourceProvider, activityProvider, navigatorProvider, component.pageTracker);
    }

    /**
     * A new handler is built per call. It holds the navigator provider, not a navigator, so the
     * navigator is resolved when a link is handled.
     */
    public final DeepLinkHandler deepLinkHandler() {
        return new DeepLinkHandler(navigatorProvider, appComponent.pageTracker);
    }

    /**
     * Like initPelvoFenFactories, each call rebuilds and overwrites the stored factories. Of the
     * non-final fields, only accountStatusSourceProvider is read here and must be set first.
     */
    public final void initCashflowFactories() {
        AppComponentImpl component = appComponent;
        DirectDepositDependencies directDepositDependencies = new DirectDepositDependencies(
                component.directDepositGateway, component.toggleFactory, component.pelvoFenStatusFactory,
                component.mainScheduler, component.ioScheduler, component.analyticsTracker,
                component.experimentsRepository);
        directDepositPresenterFactory = Factory.create(new DirectDepositPresenterFactoryImpl(directDepositDependencies));
        // The unload confirmation factory gets only the schedulers, while the unload presenter
        // factory below gets the gateway and reporters.
        UnloadSchedulers unloadSchedulers = new UnloadSchedulers(component.mainScheduler, component.ioScheduler);
        unloadConfirmationPresenterFactory = Factory.create(new ConfirmationPresenterFactory(unloadSchedulers));
        UnloadPresenterDependencies unloadPresenterDependencies = new UnloadPresenterDependencies(
                component.mainScheduler, component.ioScheduler, component.unloadGateway, component.analyticsTracker,
                component.errorReporter, pageContextProvider);
        unloadPresenterFactory = Factory.create(new UnloadPresenterFactory(unloadPresenterDependencies));
        CalvaFenDependencies calvaFenDependencies = new CalvaFenDependencies(component.mainScheduler,
                component.ioScheduler, component.calvaFenCampaignStateSource, component.calvaFenGateway,
                stringResolver, component.analyticsTracker, component.campaignEvaluatorFactory);
        calvaFenPresenterFactory = Factory.create(new CalvaFenPresenterFactory(calvaFenDependencies));
        // linkOpener is assigned here rather than at construction, so it stays null until this
        // method has run.
        this.linkOpener = new LinkOpener(component.analyticsTracker, activityProvider, component.appStateRelay,
                component.webNavigator);
        // The use case is built per call and reaches screens only through eligibilityDependencies.
        // It is not stored on its own.
        RefreshEligibilityUseCase refreshEligibilityUseCase = new RefreshEligibilityUseCase(component.eligibilityApi,
                component.analyticsTracker, component.mainScheduler, component.ioScheduler);
        eligibilityDependencies = new EligibilityDependencies(component.featureFlags, component.analyticsTracker,
                refreshEligibilityUseCase, accountStatusSourceProvider);
        cardSetupDependencies = new CardSetupDependencies(component.analyticsTracker, component.moneyFormatter,
                component.clockSource, component.errorReporter, component.userStateRelay);
        // screenRouter and localeProvider come from this component; the map, places and geocoder
        // services come from the app component.
        LocationSearchDependencies locationSearchDependencies = new LocationSearchDependencies(component.mainScheduler,
                component.ioScheduler, stringResolver, component.googleMapApiService,
                component.googlePlacesApiService, component.geocoderProvider, component.locationPermissionChecker,
                this.localeProvider, component.merchantGateway, pageContextProvider, component.locationApiService,
                component.featureFlags, component.locationCache, component.analyticsTracker,
                component.searchV2GatewayFactory, screenRouter);
        locationSearchPresenterFactory = Factory.create(new LocationSearchPresenterFactory(locationSearchDependencies));
        // The router and the presenter below both use the component's cashflowApiService, so they
        // talk to the same service instance.
        AccountSelectionRouterDependencies accountSelectionRouterDependencies = new AccountSelectionRouterDependencies(
                component.mainScheduler, component.ioScheduler, component.cashflowApiService);
        accountSelectionRouterFactory = Factory.create(
                new AccountSelectionRouterFactoryImpl(accountSelectionRouterDependencies));
        AccountSelectionDependencies accountSelectionDependencies = new AccountSelectionDependencies(
                component.analyticsTracker, component.mainScheduler, component.ioScheduler,
                component.cashflowApiService, component.cashflowPlaidApiService, linkedAccountsRepositoryProvider,
                component.savingsGateway, component.userStateRelay);
        accountSelectionPresenterFactory = Factory.create(
                new AccountSelectionPresenterFactoryImpl(accountSelectionDependencies));
        CelebrationDependencies celebrationDependencies = new CelebrationDependencies(component.analyticsTracker,
                component.mainScheduler, component.ioScheduler);
        celebrationPresenterFactory = Factory.create(new CelebrationPresenterFactory(celebrationDependencies));
        // This takes the same argument list, in the same order, as accountSelectionDependencies,
        // but it is a separate bundle object stored on the field.
        this.introDependencies = new IntroDependencies(component.analyticsTracker, component.mainScheduler,
                component.ioScheduler, component.cashflowApiService, component.cashflowPlaidApiService,
                linkedAccountsRepositoryProvider, component.savingsGateway, component.userStateRelay);
        IntroDependencies introDependencies = this.introDependencies;
        introPresenterFactory = Factory.create(new IntroPresenterFactory(introDependencies));
    }

    /**
     * A new bundle is built per call around the current messageCenterProvider. If that field has
     * not been assigned, the bundle receives null.
     */
    public final MessageCenterDependencies messageCenterDependencies() {
        return new MessageCenterDependencies(messageCenterProvider);
    }

    /**
     * faqPresenterFactory must be set before this call, and its held instance must be a
     * ContextualFAQPresenter.Factory. Otherwise the dereference throws NullPointerException or the
     * cast throws ClassCastException.
     */
    public final ContextualFAQViewFactory contextualFaqViewFactory() {
        AppComponentImpl component;
        return new ContextualFAQViewFactory(navigatorProvider, (component = appComponent).faqRepository,
                (ContextualFAQPresenter.Factory) faqPresenterFactory.instance, component.pageTracker);
    }

    /*
    * Screen-scoped dependency holder. The final fields are fixed when the holder is built. The other
    * fields stay null until something assigns them, and wireDependencies assigns only part of them.
    * Any create method that reads a field not yet assigned hands null to the page, or throws a
    * NullPointerException when it reads the field's a member.
    */

    public interest.InterestPresenter_Factory interestPresenterProvider;
    public Factory interestPresenterFactory;
    public Provider<app.input.watchers.BirthDateWatcher> addCardContextProvider;
    public Factory addCardPresenterFactory;
    public Factory passwordLoginPresenterFactory;
    public cardinput.CardInputValidator cardInputValidator;
    public Factory networkPresenterFactory;
    public Factory limitsDetailsPresenterFactory;
    public Factory spendingLimitsPresenterFactory;
    public loans.LoanDetailPresenterProvider loanDetailPresenterProvider;
    public events.EventPresenterProvider eventPresenterProvider;
    public rootflow.RootPresenterProvider rootPresenterProvider;
    public Factory mileZaV2PresenterFactory;
    public Provider<shopping.CartStore> cartStoreProvider;
    public Factory rewardsPresenterFactory;
    public refundmatching.RefundMatchingIntroPresenterProvider refundMatchingIntroPresenterProvider;
    public Factory checkoutPresenterFactory;
    public refundmatching.RefundMatchingEnvelopePresenterProvider refundMatchingEnvelopePresenterProvider;
    public Factory checkoutDetailsPresenterFactory;
    public refundmatching.RefundMatchingDetailsPresenterProvider refundMatchingDetailsPresenterProvider;
    public Factory transactionPresenterFactory;
    public banklink.BankLinkFactory bankLinkFactory2;
    public Factory checkoutReviewPresenterFactory;
    public Factory statementsPresenterFactory;
    public Factory transactionListPresenterFactory;
    public Factory paymentOptionsPresenterFactory;
    public Factory cardsPresenterFactory;
    public helpcenter.HelpCenterPresenterProvider helpCenterPresenterProvider;
    public Provider<shopping.BrowsingHistory> browsingHistoryProvider;
    public Factory savingsActivityPresenterFactory;
    public Factory atmLocationsPresenterFactory;
    public Factory transferAmountPresenterFactory;
    public Factory transferResultPresenterFactory;
    public content.ContentPresenterProvider contentPresenterProvider;
    public Factory depositWithdrawPresenterFactory;
    public envelopedeposit.EnvelopeDepositPresenterProvider envelopeDepositPresenterProvider;
    public Factory guaranteePresenterFactory;
    public Factory directDepositFormPresenterFactory;
    public Factory coreJaldelinPresenterFactory;
    public Factory directDepositSwitchPresenterFactory;
    public com.eldarix.savings.v2.implementation.directdeposit.ui.DirectDepositAccountInfoPresenter_Factory directDepositAccountInfoPresenterProvider;
    public Factory identityComposePresenterFactory;
    public Factory directDepositAccountInfoPresenterFactory;
    public walletsetup.WalletClientFactory activityHelper;
    public Factory cashflowIntroPresenterFactory;
    public walletready.WalletReadinessFactory walletReadinessFactory;
    public app.card.onboarding.CardReaderFactory cardReaderFactory;
    public googlepayfunding.GooglePayFundingPresenterProvider googlePayFundingPresenterProvider;
    public Provider<app.copy.render.CopyRenderer> copyRendererProvider2;
    public savings.home.SavingsHomeDependencies savingsHomeDependencies;
    public Factory savingsHomePresenterFactory;
    public Factory itemLogoHeroViewAllPresenterFactory;
    public Factory notificationsPresenterFactory;
    public final services.ServiceProvider serviceProvider;
    public final services.ServiceRegistry serviceRegistry;
    public final NavigationModule navigationModule;
    public final analytics.AnalyticsEventFactory analyticsEventFactory;
    public final deeplinks.DeepLinkParser deepLinkParser;
    public final alerts.SubscriptionStateFactory keyStore;
    public final plans.PlanOverviewFactory planOverviewFactory;
    public final plans.PlanScheduleFactory planScheduleFactory;
    public final currency.MoneyFormatter moneyFormatter;
    public final plans.PlanDetailsFactory planDetailsFactory;
    public final app.seltarel.CardEduControllerProvider cardEduControllerProvider;
    public final links.LinkHandler linkHandler;
    public final providers.SavingsProvider screenFactory;
    public final platform.IntentFactory intentFactory2;
    public final Provider<app.card.onboarding.PelvoFenEligibilityUpdater> itemProvider2;
    public final Provider<prefetch.PrefetchScheduler> prefetchSchedulerProvider;
    public final AppStateHolder appStateHolder;
    public final SessionStore sessionStore2;
    public final prefetch.PrefetchProvider prefetchProvider;
    public final Provider<startup.StartupStateMachine> startupStateMachine2;
    public final Provider<app.location.permission.GeoLocationPermissionParams> geoLocationPermissionParams2;
    public final Provider<app.copy.render.CopySpanFactory> copySpanFactory2;
    public final theme.ThemeProvider themeProvider;
    public final Provider<linkedaccounts.LinkedAccountsStore> linkedAccountsStoreProvider;
    public final Factory launchFactory;
    public final Factory homeFactory;
    public final merchants.LimitsHolder limitsHolder;
    public final merchants.DispatcherHolder dispatcherHolder;
    public final savings.transactions.MerchantDependencies merchantDependencies;
    public final Factory deepLinkFactory;
    public final merchants.MerchantRepositoryFactory merchantRepositoryFactory;
    public final Provider<appstate.AppState> appStateProvider3;
    public final Factory dialogFactory;

    /**
     * Builds the savings, direct deposit and Google Pay presenter factories of this screen.
     */
    public final void wireDependencies() {
        // Each block below copies what it needs from the component into locals before calling a
        // constructor. The copies point at the same objects, so reordering the copies has no
        // effect. The constructor argument order is what matters.
        AppComponentImpl component = appComponent;
        Provider<Scheduler> activityIoScheduler = component.ioSchedulerProvider;
        Provider<Scheduler> activityMainScheduler = component.mainSchedulerProvider;
        Provider<savingsactivitydata.SavingsActivityRepository> activityRepository = component.savingsActivityRepositoryProvider;
        savingsconfig.SavingsAccountRepositoryFactory activityAccountRepository = component.savingsAccountRepositoryFactory;
        Provider<ConsumerSavingsApiService> activityApiService = component.consumerSavingsApiServiceProvider;
        Provider activityTracker = component.trackerFactory;
        // The io and main schedulers have the same declared type, so swapping them in this
        // argument list still compiles. The presenter would then run work on the wrong thread.
        // Keep the positional order of each generated factory.
        savingsactivity.SavingsActivityPresenter_Factory activityPresenter = new savingsactivity.SavingsActivityPresenter_Factory(activityIoScheduler,
                activityMainScheduler, activityRepository, activityAccountRepository, activityApiService, activityTracker);
        // Only the wrapped form is stored. The raw SavingsActivityPresenter_Factory stays local
        // and is not kept on this screen.
        savingsActivityPresenterFactory = dagger.internal.InstanceFactory.create(new com.eldarix.savings.v2.implementation.activities.ui.SavingsActivityPresenterFactory_Impl(activityPresenter));
        Provider<Scheduler> atmIoScheduler = component.ioSchedulerProvider;
        Provider<Scheduler> atmMainScheduler = component.mainSchedulerProvider;
        Provider<GetAtmLocationsResponseApiService> atmApiService = component.atmLocationsApiServiceProvider;
        Provider atmTracker = component.trackerFactory;
        // This factory takes the tracker first and the schedulers after it, unlike the savings
        // activity factory above. Each constructor's order has to be followed on its own terms.
        com.eldarix.savings.v2.implementation.atm.ui.AtmLocationsPresenter_Factory atmPresenter = new com.eldarix.savings.v2.implementation.atm.ui.AtmLocationsPresenter_Factory(atmTracker,
                atmIoScheduler, atmMainScheduler, atmApiService);
        atmLocationsPresenterFactory = dagger.internal.InstanceFactory.create(new com.eldarix.savings.v2.implementation.atm.ui.AtmLocationsPresenterFactory_Impl(atmPresenter));
        Provider<Scheduler> amountIoScheduler = component.ioSchedulerProvider;
        Provider<Scheduler> amountMainScheduler = component.mainSchedulerProvider;
        Provider amountTracker = component.trackerFactory;
        savingstransfer.SavingsTransferRepositoryFactory amountTransferRepository = component.savingsTransferRepositoryFactory;
        // Context and Locale come from this screen's own handles, not from the app component.
        // Transfer amounts are therefore formatted and resourced for the screen that shows them.
        Provider<Context> amountContext = this.contextProvider;
        Provider<Locale> amountLocale = this.localeProvider;
        com.eldarix.savings.v2.implementation.depositwithdraw.TransferAmountPresenter_Factory amountPresenter = new com.eldarix.savings.v2.implementation.depositwithdraw.TransferAmountPresenter_Factory(amountIoScheduler,
                amountMainScheduler, amountTracker, amountTransferRepository, amountContext, amountLocale);
        this.transferAmountPresenterFactory = dagger.internal.InstanceFactory.create(new com.eldarix.savings.v2.implementation.depositwithdraw.TransferAmountPresenterFactory_Impl(amountPresenter));
        Provider<Scheduler> resultIoScheduler = component.ioSchedulerProvider;
        Provider<Scheduler> resultMainScheduler = component.mainSchedulerProvider;
        // The transfer result presenter needs nothing but the two schedulers. Its order is io
        // first, then main.
        transferresult.TransferResultPresenter_Factory resultPresenter = new transferresult.TransferResultPresenter_Factory(resultIoScheduler, resultMainScheduler);
        transferResultPresenterFactory = dagger.internal.InstanceFactory.create(new com.eldarix.savings.v2.implementation.depositwithdraw.TransferResultPresenterFactory_Impl(resultPresenter));
        Provider<Scheduler> depositIoScheduler = component.ioSchedulerProvider;
        Provider<Scheduler> depositMainScheduler = component.mainSchedulerProvider;
        savingstransfer.SavingsTransferRepositoryFactory depositTransferRepository = component.savingsTransferRepositoryFactory;
        Provider<Context> depositContext = this.contextProvider;
        Provider<Locale> depositLocale = this.localeProvider;
        Provider depositTracker = component.trackerFactory;
        Provider<app.performance.PerformanceTracker> depositPerformanceTracker = component.performanceTrackerProvider;
        // The linked accounts store comes from this screen, while the linked accounts repository
        // right below comes from the app component. The two are separate handles.
        Provider<linkedaccounts.LinkedAccountsStore> depositLinkedAccountsStore = linkedAccountsStoreProvider;
        Provider<SavingsGateway> depositSavingsGateway = component.savingsGatewayProvider;
        Provider<linkedaccounts.LinkedAccountsRepository> depositLinkedAccountsRepository = component.linkedAccountsRepositoryProvider;
        Provider<eventbus.EventChannel<accountevents.AccountEvent>> depositAccountEvents = component.accountEventChannelProvider;
        Provider<user.UserStore> depositUserStore = component.userStoreProvider;
        // Twelve positional arguments, several of them sharing a declared type (the two
        // schedulers, for instance). Check each slot against the factory's constructor whenever
        // one is added or moved.
        com.eldarix.savings.v2.implementation.depositwithdraw.DepositWithdrawPresenter_Factory depositPresenter = new com.eldarix.savings.v2.implementation.depositwithdraw.DepositWithdrawPresenter_Factory(depositIoScheduler,
                depositMainScheduler, depositTransferRepository, depositContext, depositLocale, depositTracker, depositPerformanceTracker,
                depositLinkedAccountsStore, depositSavingsGateway, depositLinkedAccountsRepository, depositAccountEvents, depositUserStore);
        depositWithdrawPresenterFactory = dagger.internal.InstanceFactory.create(new com.eldarix.savings.v2.implementation.depositwithdraw.DepositWithdrawPresenterFactory_Impl(depositPresenter));
        Provider<SavingDirectDepositApiService> directDepositApiService = component.directDepositApiServiceProvider;
        Provider<Scheduler> directDepositIoScheduler = component.ioSchedulerProvider;
        Provider<Scheduler> directDepositMainScheduler = component.mainSchedulerProvider;
        directdepositdata.DirectDepositRepositoryFactory directDepositRepository = component.directDepositRepositoryFactory;
        Provider<user.UserStore> directDepositUserStore = component.userStoreProvider;
        Provider<web.WebPageLauncher> directDepositWebPageLauncher = component.webPageLauncherProvider;
        // The same DirectDepositDependencies object is handed to the direct deposit presenter here
        // and to the form presenter below.
        DirectDepositDependencies directDepositDependencies = component.directDepositDependencies;
        Provider directDepositTracker = component.trackerFactory;
        com.eldarix.savings.v2.implementation.directdeposit.ui.DirectDepositPresenter_Factory directDepositPresenter = new com.eldarix.savings.v2.implementation.directdeposit.ui.DirectDepositPresenter_Factory(directDepositApiService,
                directDepositIoScheduler, directDepositMainScheduler, directDepositRepository, directDepositUserStore,
                directDepositWebPageLauncher, directDepositDependencies, directDepositTracker);
        directDepositPresenterFactory = dagger.internal.InstanceFactory.create(new com.eldarix.savings.v2.implementation.directdeposit.ui.DirectDepositPresenterFactory_Impl(directDepositPresenter));
        Provider<SavingDirectDepositApiService> formApiService = component.directDepositApiServiceProvider;
        Provider<Context> formContext = this.contextProvider;
        // The share helper factory is the same component instance for the form, switch and account
        // info presenters.
        sharing.ShareHelperFactory formShareHelper = component.shareHelperFactory;
        Provider<Scheduler> formIoScheduler = component.ioSchedulerProvider;
        Provider<Scheduler> formMainScheduler = component.mainSchedulerProvider;
        directdepositdata.DirectDepositRepositoryFactory formRepository = component.directDepositRepositoryFactory;
        Provider<user.UserStore> formUserStore = component.userStoreProvider;
        Provider<web.WebPageLauncher> formWebPageLauncher = component.webPageLauncherProvider;
        DirectDepositDependencies formDependencies = component.directDepositDependencies;
        Provider formTracker = component.trackerFactory;
        com.eldarix.savings.v2.implementation.directdeposit.ui.DirectDepositFormPresenter_Factory formPresenter = new com.eldarix.savings.v2.implementation.directdeposit.ui.DirectDepositFormPresenter_Factory(formApiService,
                formApiService, formContext, formShareHelper, formIoScheduler, formMainScheduler, formRepository, formUserStore,
                formWebPageLauncher, formDependencies, formTracker);
        directDepositFormPresenterFactory = dagger.internal.InstanceFactory.create(new com.eldarix.savings.v2.implementation.directdeposit.ui.DirectDepositFormPresenterFactory_Impl(formPresenter));
        Provider<SavingDirectDepositApiService> switchApiService = component.directDepositApiServiceProvider;
        Provider<Scheduler> switchIoScheduler = component.ioSchedulerProvider;
        Provider<Scheduler> switchMainScheduler = component.mainSchedulerProvider;
        sharing.ShareHelperFactory switchShareHelper = component.shareHelperFactory;
        Provider<Context> switchContext = this.contextProvider;
        Provider switchTracker = component.trackerFactory;
        com.eldarix.savings.v2.implementation.directdeposit.ui.DirectDepositSwitchPresenter_Factory switchPresenter = new com.eldarix.savings.v2.implementation.directdeposit.ui.DirectDepositSwitchPresenter_Factory(switchApiService,
                switchIoScheduler, switchMainScheduler, switchShareHelper, switchContext, switchApiService, switchTracker);
        directDepositSwitchPresenterFactory = dagger.internal.InstanceFactory.create(new com.eldarix.savings.v2.implementation.directdeposit.ui.DirectDepositSwitchPresenterFactory_Impl(switchPresenter));
        Provider<SavingDirectDepositApiService> accountInfoApiService = component.directDepositApiServiceProvider;
        Provider<Scheduler> accountInfoIoScheduler = component.ioSchedulerProvider;
        Provider<Scheduler> accountInfoMainScheduler = component.mainSchedulerProvider;
        sharing.ShareHelperFactory accountInfoShareHelper = component.shareHelperFactory;
        Provider<Context> accountInfoContext = this.contextProvider;
        Provider<user.UserStore> accountInfoUserStore = component.userStoreProvider;
        Provider accountInfoTracker = component.trackerFactory;
        // Stored in a field first, then read back for wrapping. The field and the wrapped factory
        // therefore refer to the same DirectDepositAccountInfoPresenter_Factory instance.
        this.directDepositAccountInfoPresenterProvider = new com.eldarix.savings.v2.implementation.directdeposit.ui.DirectDepositAccountInfoPresenter_Factory(accountInfoApiService,
                accountInfoIoScheduler, accountInfoMainScheduler, accountInfoShareHelper, accountInfoContext, accountInfoUserStore, accountInfoTracker);
        com.eldarix.savings.v2.implementation.directdeposit.ui.DirectDepositAccountInfoPresenter_Factory accountInfoPresenter = this.directDepositAccountInfoPresenterProvider;
        directDepositAccountInfoPresenterFactory = dagger.internal.InstanceFactory.create(new com.eldarix.savings.v2.implementation.directdeposit.ui.DirectDepositAccountInfoPresenterFactory_Impl(accountInfoPresenter));
        Provider<Activity> walletActivity = activityProvider;
        // Built from this screen's Activity handle, so the wallet client belongs to this screen.
        // It has to be assigned before the two lines below, because both read this field.
        this.activityHelper = new walletsetup.WalletClientFactory(walletActivity, 0);
        walletsetup.WalletClientFactory walletClient = this.activityHelper;
        Provider<Scheduler> walletIoScheduler = component.ioSchedulerProvider;
        Provider<googlepayclient.GooglePayClient> walletGooglePayClient = component.googlePayClientProvider;
        // Must come after activityHelper is set and before googlePayFundingPresenterProvider is
        // built. Otherwise the funding provider receives a null readiness factory.
        this.walletReadinessFactory = new walletready.WalletReadinessFactory(walletClient, walletIoScheduler, walletGooglePayClient);
        Provider fundingTracker = component.trackerFactory;
        // The readiness factory above and the funding provider below receive the same
        // WalletClientFactory instance.
        walletsetup.WalletClientFactory fundingWalletClient = this.activityHelper;
        walletready.WalletReadinessFactory fundingWalletReadiness = this.walletReadinessFactory;
        Provider<Scheduler> fundingIoScheduler = component.ioSchedulerProvider;
        Provider<Scheduler> fundingMainScheduler = component.mainSchedulerProvider;
        Provider<GooglePayApiGateway> fundingApiGateway = component.googlePayApiGatewayProvider;
        // The Google Pay client handle goes both to the readiness factory and straight to the
        // funding provider. Both see the same component handle.
        Provider<googlepayclient.GooglePayClient> fundingGooglePayClient = component.googlePayClientProvider;
        Provider<web.UrlBuilder> fundingUrlBuilder = component.urlBuilderProvider;
        Provider<eventbus.EventChannel<accountevents.AccountEvent>> fundingAccountEvents = component.accountEventChannelProvider;
        walletdata.WalletTokenRepositoryFactory fundingWalletTokens = component.walletTokenRepositoryFactory;
        // Has to be assigned before savingsHomeDependencies is built, since the savings home reads
        // this field at that point.
        this.googlePayFundingPresenterProvider = new googlepayfunding.GooglePayFundingPresenterProvider(fundingTracker, fundingWalletClient,
                fundingWalletReadiness, fundingIoScheduler, fundingMainScheduler, fundingApiGateway, fundingGooglePayClient, fundingUrlBuilder,
                fundingAccountEvents, fundingWalletTokens);
        Provider<savingshomedata.SavingsHomeRepository> homeRepository = component.savingsHomeRepositoryProvider;
        Provider<savingshomedata.SavingsHomeCache> homeCache = component.savingsHomeCacheProvider;
        Provider<Scheduler> homeIoScheduler = component.ioSchedulerProvider;
        Provider<Scheduler> homeMainScheduler = component.mainSchedulerProvider;
        savingsconfig.SavingsAccountRepositoryFactory homeAccountRepository = component.savingsAccountRepositoryFactory;
        // The money formatter and the lifecycle handle come from this screen. Everything else in
        // the savings home list comes from the app component.
        currency.MoneyFormatter homeMoneyFormatter = this.moneyFormatter;
        Provider<savingshomedata.SavingsHomeStore> homeStore = component.savingsHomeStoreProvider;
        Provider homeTracker = component.trackerFactory;
        Provider<app.featureflags2.ExperimentRegistry> homeExperiments = component.experimentRegistryProvider;
        savingsconfig.SavingsRatesRepositoryFactory homeRatesRepository = component.savingsRatesRepositoryFactory;
        Provider<savingsgoals.SavingsGoalsRepository> homeGoalsRepository = component.savingsGoalsRepositoryProvider;
        Provider<savingsbanner.SavingsBannerRepository> homeBannerRepository = component.savingsBannerRepositoryProvider;
        Provider<Object> homeLifecycle = lifecycleProvider;
        Provider<user.UserStore> homeUserStore = component.userStoreProvider;
        savingsconfig.SavingsStatusRepositoryFactory homeStatusRepository = component.savingsStatusRepositoryFactory;
        Provider<SavingsGateway> homeSavingsGateway = component.savingsGatewayProvider;
        Provider<appstate.AppStateRepository> homeAppStateRepository = component.appStateRepositoryProvider;
        Provider<savingsstatements.SavingsStatementsRepository> homeStatementsRepository = component.savingsStatementsRepositoryProvider;
        Provider<ConsumerSavingsApiService> homeApiService = component.consumerSavingsApiServiceProvider;
        // Read back from the field assigned above. If the two blocks are swapped, the savings home
        // receives null here.
        googlepayfunding.GooglePayFundingPresenterProvider homeGooglePayFunding = this.googlePayFundingPresenterProvider;
        push.PushPermissionFactory homePushPermission = component.pushPermissionFactory;
        Provider<subscription.SubscriptionState> homeSubscriptionState = component.subscriptionStateProvider;
        Provider<app.performance.PerformanceTracker> homePerformanceTracker = component.performanceTrackerProvider;
        featureflags.FeatureFlagsFactory homeFeatureFlags = component.featureFlagsFactory;
        // Twenty-four positional arguments, with schedulers and repositories of matching shapes
        // next to each other. The order must match the constructor exactly.
        this.savingsHomeDependencies = new savings.home.SavingsHomeDependencies(homeRepository, homeCache, homeIoScheduler, homeMainScheduler,
                homeAccountRepository, homeMoneyFormatter, homeStore, homeTracker, homeExperiments, homeRatesRepository, homeGoalsRepository,
                homeBannerRepository, homeLifecycle, homeUserStore, homeStatusRepository, homeSavingsGateway, homeAppStateRepository,
                homeStatementsRepository, homeApiService, homeGooglePayFunding, homePushPermission, homeSubscriptionState,
                homePerformanceTracker, homeFeatureFlags);
        savings.home.SavingsHomeDependencies homeDependencies = this.savingsHomeDependencies;
        // The savings home presenter factory is built from the dependency bundle alone, so the
        // bundle has to be complete before this line.
        savingsHomePresenterFactory = dagger.internal.InstanceFactory.create(new savingshome.SavingsHomePresenterFactory_Impl(homeDependencies));
        Provider<Scheduler> interestIoScheduler = component.ioSchedulerProvider;
        Provider<Scheduler> interestMainScheduler = component.mainSchedulerProvider;
        Provider<interestdata.InterestRepository> interestRepository = component.interestRepositoryProvider;
        Provider interestTracker = component.trackerFactory;
        // Kept in a field as well as wrapped below. Both refer to the same
        // InterestPresenter_Factory instance. The tracker comes first in this factory's argument
        // list.
        interestPresenterProvider = new interest.InterestPresenter_Factory(interestTracker, interestIoScheduler, interestMainScheduler, interestRepository);
        interest.InterestPresenter_Factory interestPresenter = interestPresenterProvider;
        interestPresenterFactory = dagger.internal.InstanceFactory.create(new interest.InterestPresenterFactory_Impl(interestPresenter));
    }


    /**
     * Reads coreJaldelinPresenterFactory at call time, so it must already be assigned.
     */
    public final com.eldarix.coreprequal.implementation.compose.CoreJaldelinPage createCoreJaldelinPage() {
        return new com.eldarix.coreprequal.implementation.compose.CoreJaldelinPage(
                (com.eldarix.coreprequal.implementation.compose.CoreJaldelinPresenter.Factory) coreJaldelinPresenterFactory.get(),
                themeProvider,
                appComponent.pageResourcesProvider,
                rootActivityProvider,
                appComponent.trackerFactory);
    }

    /**
     * Needs cashflowIntroPresenterFactory assigned, and passes this screen's linked accounts store
     * rather than the component's repository.
     */
    public final com.eldarix.cashflow.implementation.cashflow.ui.intro.CashflowIntroPage createCashflowIntroPage() {
        return new com.eldarix.cashflow.implementation.cashflow.ui.intro.CashflowIntroPage(
                navigationProvider2,
                appComponent.pageResourcesProvider,
                rootActivityProvider,
                linkedAccountsStoreProvider,
                (com.eldarix.cashflow.implementation.cashflow.ui.intro.CashflowIntroPresenter.Factory) cashflowIntroPresenterFactory.get(),
                themeProvider,
                appComponent.trackerFactory);
    }


    /**
     * A new presenter on every call, with no presenter factory involved. The clock comes from the
     * app component, not from this screen's clockProvider2.
     */
    public final feedpresenter.FeedPresenter createFeedPresenter() {
        return new feedpresenter.FeedPresenter(
                appComponent.ioSchedulerProvider,
                appComponent.mainSchedulerProvider,
                appComponent.clockProvider,
                localeProvider);
    }

    /**
     * Passes virtualCardPresenterProvider directly, with no cast. It also needs
     * itemLogoHeroViewAllPresenterFactory assigned.
     */
    public final com.eldarix.feed.itemLogoHeroViewAll.ItemLogoHeroViewAllPage createItemLogoHeroViewAllPage() {
        return new com.eldarix.feed.itemLogoHeroViewAll.ItemLogoHeroViewAllPage(
                virtualCardPresenterProvider,
                appComponent.feedRepositoryProvider,
                (com.eldarix.feed.itemLogoHeroViewAll.ItemLogoHeroViewAllPresenter.Factory) itemLogoHeroViewAllPresenterFactory.get(),
                appComponent.pageResourcesProvider,
                appComponent.trackerFactory,
                navigationProvider2,
                rootActivityProvider,
                appComponent.experimentRegistryProvider);
    }

    /**
     * Needs mileZaPresenterFactory assigned.
     */
    public final com.eldarix.superapp.implementation.ui.mileza.MileZaPage createMileZaPage() {
        return new com.eldarix.superapp.implementation.ui.mileza.MileZaPage(
                (com.eldarix.superapp.implementation.ui.mileza.MileZaPresenter.Factory) mileZaPresenterFactory.a,
                navigationProvider2,
                appComponent.pageResourcesProvider,
                themeProvider);
    }

    /**
     * Passes bankLinkFactory2 directly. If it is unassigned, the page receives null instead of
     * throwing here.
     */
    public final com.eldarix.card.implementation.createcard.CreateCardPage createCardPage() {
        return new com.eldarix.card.implementation.createcard.CreateCardPage(
                appComponent.pageResourcesProvider,
                navigationProvider2,
                (com.eldarix.card.implementation.createcard.CreateCardPresenter.Factory) createCardPresenterFactory.a,
                themeProvider,
                bankLinkFactory2,
                appComponent.experimentRegistryProvider,
                rootActivityProvider);
    }

    /**
     * Needs identityComposePresenterFactory assigned.
     */
    public final com.eldarix.identity.shared.pages.compose.IdentityComposePage createIdentityComposePage() {
        return new com.eldarix.identity.shared.pages.compose.IdentityComposePage(
                themeProvider,
                (com.eldarix.identity.shared.pages.compose.IdentityComposePresenter.Factory) identityComposePresenterFactory.get(),
                appComponent.pageResourcesProvider,
                navigationProvider2,
                rootActivityProvider,
                appComponent.trackerFactory,
                appComponent.urlBuilderProvider);
    }

    /**
     * Needs mileZaV2PresenterFactory assigned. This is separate from the factory the
     * non-V2 purchasing power page uses.
     */
    public final com.eldarix.superapp.implementation.milezaV2.ui.MileZaV2Page createMileZaV2Page() {
        return new com.eldarix.superapp.implementation.milezaV2.ui.MileZaV2Page(
                (com.eldarix.superapp.implementation.milezaV2.ui.MileZaV2Presenter.Factory) mileZaV2PresenterFactory.get(),
                themeProvider,
                navigationProvider2,
                rootActivityProvider,
                appComponent.trackerFactory);
    }

    /**
     * Takes rootPresenterProvider as it stands, with no cast. If that field is unassigned, the
     * page receives null.
     */
    public final rootflow.RootPage createRootPage() {
        return new rootflow.RootPage(
                navigationProvider2,
                rootActivityProvider,
                rootPresenterProvider,
                appComponent.pageResourcesProvider,
                appComponent.rootRepositoryProvider,
                appComponent.trackerFactory,
                rootActivityProvider,
                navigationModule);
    }

    /**
     * Depends only on navigation and page resources, so it can be built before any presenter
     * factory is wired.
     */
    public final help.HelpPage createHelpPage() {
        return new help.HelpPage(
                navigationProvider2,
                appComponent.pageResourcesProvider);
    }

    /**
     * Needs spendingLimitsPresenterFactory assigned.
     */
    public final com.eldarix.pelvofen.implementation.limits.ui.SpendingLimitsPage createLimitsPage() {
        return new com.eldarix.pelvofen.implementation.limits.ui.SpendingLimitsPage(
                navigationProvider2,
                (com.eldarix.pelvofen.implementation.limits.ui.SpendingLimitsPresenter.Factory) spendingLimitsPresenterFactory.get(),
                appComponent.pageResourcesProvider,
                themeProvider);
    }

    /**
     * Passes contentPresenterProvider and cartStoreProvider without casting. Either can reach the
     * page as null if not yet assigned.
     */
    public final content.ContentPage createContentPage() {
        return new content.ContentPage(
                contentPresenterProvider,
                navigationProvider2,
                appComponent.pageResourcesProvider,
                appComponent.trackerFactory,
                cartStoreProvider);
    }

    /**
     * Needs loginPresenterFactory assigned. This one is distinct from the factory createLoginPage
     * reads.
     */
    public final com.eldarix.auth.implementation.login.LoginPage createLoginPresenter() {
        return new com.eldarix.auth.implementation.login.LoginPage(
                navigationProvider2,
                appComponent.urlBuilderProvider,
                localeProvider,
                rootActivityProvider,
                appComponent.accountRecoveryProvider,
                (com.eldarix.auth.implementation.login.LoginPresenter.Factory) loginPresenterFactory.a,
                appComponent.sessionManagerProvider,
                appComponent.loginRepositoryProvider,
                appComponent.smsRetrieverProvider,
                appComponent.emailVerifierProvider,
                navigationModule,
                navigationModule,
                appComponent.pageResourcesProvider,
                appComponent.deviceInfoProvider,
                moneyFormatter,
                appComponent.appConfigProvider);
    }

    /**
     * Needs limitsDetailsPresenterFactory assigned.
     */
    public final com.eldarix.pelvofen.implementation.limits.ui.LimitsDetailsPage createLimitsDetailPage() {
        return new com.eldarix.pelvofen.implementation.limits.ui.LimitsDetailsPage(
                navigationProvider2,
                (com.eldarix.pelvofen.implementation.limits.ui.LimitsDetailsPresenter.Factory) limitsDetailsPresenterFactory.get(),
                appComponent.pageResourcesProvider,
                themeProvider,
                rootActivityProvider,
                appComponent.trackerFactory);
    }

    /**
     * Needs transactionPresenterFactory assigned. Its a member must be a
     * transactionpresenters.TransactionPresenter.Factory.
     */
    public final transactions.TransactionPage createTransactionPage() {
        return new transactions.TransactionPage(
                navigationProvider2,
                (transactionpresenters.TransactionPresenter.Factory) transactionPresenterFactory.get(),
                appComponent.pageResourcesProvider,
                appComponent.urlBuilderProvider,
                themeProvider,
                appComponent.trackerFactory,
                appComponent.transactionRepositoryProvider,
                appComponent.appConfigProvider,
                appComponent.attachmentUploaderProvider);
    }

    /**
     * Needs checkoutPresenterFactory assigned. It also passes cartStoreProvider and
     * copyRendererProvider2, which are non-final and may still be null.
     */
    public final com.eldarix.checkout.implementation.compose.pages.CheckoutPage createCheckoutPage() {
        return new com.eldarix.checkout.implementation.compose.pages.CheckoutPage(
                appComponent.pageResourcesProvider,
                themeProvider,
                (com.eldarix.checkout.implementation.compose.pages.CheckoutPresenter.Factory) checkoutPresenterFactory.get(),
                navigationProvider2,
                rootActivityProvider,
                appComponent.trackerFactory,
                copyRendererProvider2,
                copySpanFactory2,
                cartStoreProvider,
                localeTranslatorProvider,
                appComponent.urlBuilderProvider,
                navigationModule);
    }

    /**
     * Needs transactionExperiencePresenterFactory assigned. browsingHistoryProvider is non-final
     * and reaches the page as-is.
     */
    public final com.eldarix.pelvofen.implementation.envelope.transactionexperience.TransactionExperiencePage createTransactionExperiencePage() {
        return new com.eldarix.pelvofen.implementation.envelope.transactionexperience.TransactionExperiencePage(
                (com.eldarix.pelvofen.implementation.envelope.transactionexperience.TransactionExperiencePresenter.Factory) transactionExperiencePresenterFactory.a,
                rootActivityProvider,
                appComponent.pageResourcesProvider,
                navigationProvider2,
                appComponent.trackerFactory,
                activityProvider,
                browsingHistoryProvider);
    }

    /**
     * Uses only final fields and component handles, so it does not depend on wiring order.
     */
    public final navigationhub.NavigationPage createNavigationPage() {
        return new navigationhub.NavigationPage(
                themeProvider,
                navigationProvider2,
                appComponent.pageResourcesProvider,
                appComponent.navigationRepositoryProvider);
    }

    /**
     * Takes the raw refundMatchingEnvelopePresenterProvider, not a wrapped factory, so no cast is
     * involved.
     */
    public final app.callbacks2.RefundMatchingEnvelopePageInflater createTransferPage() {
        return new app.callbacks2.RefundMatchingEnvelopePageInflater(
                appComponent.trackerFactory,
                refundMatchingEnvelopePresenterProvider,
                activityProvider,
                navigationProvider2,
                appComponent.pageResourcesProvider);
    }

    /**
     * Needs checkoutDetailsPresenterFactory assigned.
     */
    public final com.eldarix.checkout.implementation.compose.pages.CheckoutDetailsPage createCheckoutDetailPage() {
        return new com.eldarix.checkout.implementation.compose.pages.CheckoutDetailsPage(
                (com.eldarix.checkout.implementation.compose.pages.CheckoutDetailsPresenter.Factory) checkoutDetailsPresenterFactory.get(),
                appComponent.pageResourcesProvider,
                themeProvider,
                navigationProvider2,
                rootActivityProvider,
                appComponent.trackerFactory);
    }

    /**
     * Depends on copyRendererProvider2 alone. If that field is unassigned, the dialog factory
     * receives null.
     */
    public final app.bottomsheet.DialogViewFactory createDialogViewFactory() {
        return new app.bottomsheet.DialogViewFactory(copyRendererProvider2);
    }

    /**
     * Two casts happen here. Both checkoutReviewPresenterFactory and
     * paymentOptionsPresenterFactory must be assigned, or this throws NullPointerException.
     */
    public final com.eldarix.checkout.implementation.compose.pages.CheckoutReviewPage createCheckoutReviewPage() {
        return new com.eldarix.checkout.implementation.compose.pages.CheckoutReviewPage(
                appComponent.pageResourcesProvider,
                themeProvider,
                (com.eldarix.checkout.implementation.compose.pages.CheckoutReviewPresenter.Factory) checkoutReviewPresenterFactory.get(),
                (paymentoptions.PaymentOptionsPresenter.Factory) paymentOptionsPresenterFactory.get(),
                appComponent.urlBuilderProvider,
                navigationProvider2,
                rootActivityProvider,
                appComponent.experimentRegistryProvider);
    }

    /**
     * Needs transactionListPresenterFactory assigned. Locale comes from this screen.
     */
    public final transactions.TransactionListPage createTransactionListPage() {
        return new transactions.TransactionListPage(
                navigationProvider2,
                (transactionpresenters.TransactionListPresenter.Factory) transactionListPresenterFactory.get(),
                appComponent.pageResourcesProvider,
                appComponent.urlBuilderProvider,
                themeProvider,
                localeProvider);
    }

    /**
     * Needs addCardPresenterFactory assigned. cardInputValidator is non-final and reaches the page
     * as-is.
     */
    public final com.eldarix.payment.implementation.addcard.v2.AddCardPage createAddCardPage() {
        return new com.eldarix.payment.implementation.addcard.v2.AddCardPage(
                navigationProvider2,
                (com.eldarix.payment.implementation.addcard.v2.AddCardPresenter.Factory) addCardPresenterFactory.get(),
                appComponent.urlBuilderProvider,
                appComponent.userStoreProvider,
                localeProvider,
                cardInputValidator,
                rootActivityProvider,
                appComponent.trackerFactory,
                appComponent.pageResourcesProvider);
    }

    /**
     * Takes eventPresenterProvider directly, with no cast. It may be null if not yet assigned.
     */
    public final events.EventPage createEventPage() {
        return new events.EventPage(
                navigationProvider2,
                eventPresenterProvider,
                copySpanFactory2,
                themeProvider,
                rootActivityProvider,
                appComponent.trackerFactory,
                appComponent.experimentRegistryProvider,
                appComponent.userStoreProvider);
    }

    /**
     * Needs rewardsPresenterFactory assigned.
     */
    public final rewards.RewardsPage createRewardsPage() {
        return new rewards.RewardsPage(
                navigationProvider2,
                (rewardspresenter.RewardsPresenter.Factory) rewardsPresenterFactory.get(),
                appComponent.pageResourcesProvider,
                rootActivityProvider,
                appComponent.trackerFactory);
    }

    /**
     * Takes the raw refundMatchingDetailsPresenterProvider, with no cast. The clock comes from the
     * app component.
     */
    public final refundmatching.RefundMatchingDetailsPageInflater createTransferHandlerPage() {
        return new refundmatching.RefundMatchingDetailsPageInflater(
                refundMatchingDetailsPresenterProvider,
                appComponent.trackerFactory,
                navigationProvider2,
                rootActivityProvider,
                appComponent.pageResourcesProvider,
                activityProvider,
                appComponent.clockProvider);
    }

    /**
     * Needs networkPresenterFactory assigned.
     */
    public final network.NetworkPage createNetworkPage() {
        return new network.NetworkPage(
                navigationProvider2,
                (networkpresenter.NetworkPresenter.Factory) networkPresenterFactory.get(),
                appComponent.pageResourcesProvider,
                appComponent.appConfigProvider,
                themeProvider,
                rootActivityProvider,
                appComponent.trackerFactory);
    }

    /**
     * Takes the raw refundMatchingIntroPresenterProvider, with no cast.
     */
    public final refundmatching.RefundMatchingIntroPageInflater createTransferDetailPage() {
        return new refundmatching.RefundMatchingIntroPageInflater(
                appComponent.trackerFactory,
                refundMatchingIntroPresenterProvider,
                activityProvider,
                navigationProvider2,
                appComponent.pageResourcesProvider);
    }

    /**
     * Takes loanDetailPresenterProvider directly, with no cast. The lifecycle and Activity handles
     * come from this screen, and the clock comes from the app component.
     */
    public final app.loans.ui.LoanDetailPageFactory createLoanDetailPage() {
        return new app.loans.ui.LoanDetailPageFactory(
                navigationProvider2,
                loanDetailPresenterProvider,
                appComponent.pageResourcesProvider,
                appComponent.loanRepositoryProvider,
                themeProvider,
                rootActivityProvider,
                appComponent.trackerFactory,
                copySpanFactory2,
                appComponent.appConfigProvider,
                lifecycleProvider,
                activityProvider,
                appComponent.clockProvider);
    }

    /*
    * Builds the screen-level page factories from the activity- and application-scoped bindings.
    */

    /**
     * The fields from here down to the final ones are not final and are assigned after the
     * component is built. Page methods read them only when called, so a holder still null at that
     * point throws a NullPointerException from that call, not at construction.
     */
    public Factory identityAuthProvider;

    public Factory valviRoProvider;

    /**
     * This is passed unresolved to FourDigitFieldFactory by tmSessionPage.
     */
    public ProviderRef<FourDigitWatcher> cardRecoveryProvider;

    public Factory pelvoFenRequestProvider;

    public Factory loginAuthProvider;

    public Factory debitEduProvider;

    public CardEducationGateway educationGateway;

    public PaymentBaseGatewayProvider addCardData;

    public CgSchedulingFactory incentiveOffersSource;

    public ChildStateProvider catalogService;

    public Factory debitFullscreenProvider;

    public Factory addPaymentMethodScreenProvider;

    public Factory editorialIncentivesPresenter;

    public AutopayConfigFactory orderStore;

    public Factory bannerProvider;

    public LoansViewModelFactory calendarHelper;

    public Factory instrumentListProvider;

    public VerificationPresenterProvider calendarLocator;

    public PreferenceStoreProvider couponRouter;

    public Factory instrumentProvider;

    public Factory cardSummaryProvider;

    /**
     * giftCardFlow and productPage both pass this same provider, so the two loan page factories
     * share it.
     */
    public LoanPageProvider eventBus2;

    public LoanDetailsProvider eventBusClient;

    public PaymentScheduleProvider customerInfoRepository;

    public actions.ProviderFactory paymentRetryRepository;

    public ActivityStoreFactory activityLauncher;

    public Factory notificationCenterProvider2;

    public FlowHandler bankLinkFactory;

    public Factory hometabProvider;

    public Factory educationProvider;

    public PresenterFactory cacheStore;

    public Factory aiSearchProvider;

    public Factory melroRaDisplayProvider;

    public Factory syroRenProvider;

    public Factory lendingProvider;

    public VirtualCardPresenterProvider analyticsProvider2;

    public Factory hometabPresenter;

    public Factory notifyProvider;

    public Factory cachedScreen;

    public Factory checkoutProvider2;

    public Factory accountProvider2;

    public Factory instantScreen;

    public Factory addressProvider2;

    public Factory cardsProvider;

    public Factory caSearchProvider;

    public Factory directDepositProvider2;

    public Factory locationSearchProvider;

    public Factory directDepositSetupProvider;

    public Factory editorialProvider;

    public Factory paymentPrefsScreenPresenter;

    public Factory directDepositConfirmProvider;

    public ProviderWrapper analyticsTracker5;

    public Factory identityHostScreen;

    public Factory authIdentityProvider;

    public Factory identityComposeHostScreen;

    public GooglePayFactory alertFactory;

    public ProviderRef<CopyRenderer> authApiProvider;

    public Factory identityLinkProvider;

    public ProviderRef<IxsafenLauncher> ixsafenProvider;

    public Factory ixsafenScreen;

    public final RootActivityProvider uiHost;

    public final SetBackedProvider dialogHost;

    public final ActivityProvider sheetHost;

    public final Provider deviceProvider;

    public final ProviderRef<NewToProductStatusUseCase> crashReporterProvider;

    public final ShortlinkHandlerProvider dispatchers;

    public final ProviderRef<List<OptionalSingleFetcher>> itemsProvider;

    public final FeatureProviderSwitch preferencesStore;

    public final SearchServiceProvider networkClient;

    public final ServiceSwitchingProvider cookieJar;

    public final PaymentStateFactory storage;

    public final SwipeAndDecideServiceProvider apiClient;

    public final ImageSourceSignal mapperFactory;

    public final SecondaryDeepLinkFactory flagStore;

    public final CoreDeepLinkFactory buildConfig;

    public final DeepLinkProviderFactory featureFlags2;

    public final DeepLinkActionFactory appLinkRouter;

    public final CardWildcardProvider trackingClient;

    public final HomeTabsViewModelProvider bottomSheetHost;

    public final CheckoutViewModelFactory remoteConfig;

    public final SwitchingProvider localeFormatter;

    public final IncentivesViewModelFactory analyticsSink;

    public final IncentivesPublicGatewayFactory eventSink;

    public final PromoFeedFactory errorHandler;

    public final VirtualCardDeepLinkFactory permissionsHelper;

    public final LoansInteractorProvider imageCache;

    public final ProviderRef<LogoutPresenter> incentiveSessionProvider;

    public final ProviderRef<FillrSdk> browserProvider;

    public final ProviderRef<GeoLocationPermissionResultHandler> cardProvider3;

    public final SessionStoreProvider catalogRepository;

    public final ProviderRef<ConfigSource> merchantCacheProvider;

    public final ProviderRef<CopySpanFactory> clockProvider;

    public final GeolocationProviderFactory apiConfigProvider;

    public final ProviderRef<DialogCallback> snackbarProvider;

    public final ProviderRef<InputValidator> pinProvider;

    public final SettingsPresenterFactory appPrefsProvider;

    public final ProviderRef<LocaleTranslator> analyticsHelper;

    public final SalesforceChatConfigFactory hostProvider;


    public final SavingsTabPageComponentFactory reviewStore;

    public final Factory mapsProvider;

    public final LinkYourAccountDependencies savingsAccountsPresenter;

    public final Factory cardTypeProvider;

    public final LinkedBankAccountsDependencies accountsScreen;

    public final Factory savingsRouteProvider;

    /**
     * Each page method builds a new factory on every call and caches nothing, so two calls give
     * two factories over the same providers. The holder's instance is cast to the page's presenter
     * factory type; if identityHostScreen holds any other type, this call throws
     * ClassCastException.
     */
    public SSN4PageComposeFactory identityFormPage() {
        return new SSN4PageComposeFactory(appComponent.refWatcherProvider, clockProvider2, (PageComposeHost.PresenterFactory) identityHostScreen.instance, navigationProvider2, rootActivityProvider, appComponent.dependencyProvider, authApiProvider, clockProvider);
    }

    /**
     * addPaymentMethodScreenProvider.instance must be an AddPaymentMethodPresenterFactory, or the
     * cast throws here.
     */
    public AddPaymentMethodPageFactory addPaymentMethod() {
        return new AddPaymentMethodPageFactory((AddPaymentMethodPresenter.AddPaymentMethodPresenterFactory) addPaymentMethodScreenProvider.instance, appComponent.sessionProvider, clockProvider2, navigationProvider2, appComponent.refWatcherProvider, rootActivityProvider, appComponent.dependencyProvider);
    }

    /**
     * Two locale sources are passed side by side: the application's localeProvider first, then
     * this component's. They are separate arguments and must stay in the constructor's order.
     */
    public EditAddCardPaymentPageFactory receiptPage() {
        return new EditAddCardPaymentPageFactory(navigationProvider2, appComponent.sessionProvider, appComponent.localeProvider, localeProvider, addCardData, rootActivityProvider, appComponent.dependencyProvider, appComponent.refWatcherProvider);
    }

    /**
     * Several of these twelve arguments share a provider type. Swapping two of them can still
     * compile, so the order has to match the constructor exactly.
     */
    public LoanGiftCardPageFactory giftCardFlow() {
        return new LoanGiftCardPageFactory(appComponent.rootProvider, lifecycleProvider, navigationProvider2, checkoutRequestProvider, appComponent.featureProvider, localeProvider, appComponent.timeZoneProvider, rootActivityProvider, appComponent.formatterProvider, eventBus2, appComponent.refWatcherProvider, appComponent.featuresProvider);
    }

    public SchumerBoxViewFactory rewardsPage() {
        return new SchumerBoxViewFactory(appComponent.dependencyProvider, authApiProvider, appComponent.flowProvider);
    }

    public AdditionalInformationPageFactory identityAuthPage() {
        // authIdentityProvider.instance is cast to the identity flow presenter factory and must
        // hold that type.
        return new AdditionalInformationPageFactory(appComponent.sessionProvider, navigationProvider2, (MelbeVanPresenter.MelbeVanPresenterFactory) authIdentityProvider.instance, appComponent.sheetProvider, appComponent.refWatcherProvider, appComponent.formatterProvider, clockProvider2);
    }

    public EditEmailPageFactory identityStepPage() {
        // rootActivityProvider is cast to the raw Provider type. The generic argument is not
        // checked, so the cast fails only if the reference is not a Provider at all. Any later
        // mismatch in the element type surfaces inside the factory, not here.
        return new EditEmailPageFactory(navigationProvider2, (EditEmailPresenter.EditEmailPresenterFactory) identityAuthProvider.instance, (Provider) rootActivityProvider, appComponent.sessionProvider, appComponent.refWatcherProvider);
    }

    public LoanItemViewFactory dateRangePage() {
        return new LoanItemViewFactory(appComponent.dependencyProvider, clockProvider2, lifecycleProvider, localeProvider, appComponent.timeZoneProvider);
    }

    public SelectAutopayInstrumentPageFactory instrumentDetailPage() {
        // instrumentProvider.instance must be the autopay instrument select page factory. The cast
        // fails at this call otherwise.
        return new SelectAutopayInstrumentPageFactory(navigationProvider2, checkoutRequestProvider, appComponent.featureProvider, (AutopayInstrumentSelectPage.AutopayInstrumentSelectPageFactory) instrumentProvider.instance, rootActivityProvider, appComponent.dependencyProvider, appComponent.refWatcherProvider, appComponent.navigatorProvider, analyticsHelper);
    }

    public CheckboxViewFactory nudgePage() {
        // Only clockProvider2 is needed here. The same applies to connectPage and ctaPage, which
        // take nothing else.
        return new CheckboxViewFactory(clockProvider2);
    }

    public EditLoanPaymentPageFactory paymentsBannerPage() {
        return new EditLoanPaymentPageFactory(appComponent.dependencyProvider, localeProvider, lifecycleProvider, navigationProvider2, appComponent.refWatcherProvider);
    }

    public LoanPageFactory bannerPage() {
        return new LoanPageFactory(navigationProvider2, (LoanPresenter.LoanPresenterFactory) cardSummaryProvider.instance, appComponent.refWatcherProvider, clockProvider2, rootActivityProvider, appComponent.dependencyProvider, alertFactory);
    }

    public SelectPaymentMethodPageFactory paymentPrefsPage() {
        return new SelectPaymentMethodPageFactory(appComponent.refWatcherProvider, clockProvider2, (com.eldarix.payment.prefs.implementation.compose.pages.PaymentMethodPresenter.PresenterFactory) paymentPrefsScreenPresenter.instance, accountProvider, analyticsHelper, navigationProvider2, rootActivityProvider, appComponent.dependencyProvider);
    }

    public ConnectPageFactory connectPage() {
        return new ConnectPageFactory(clockProvider2);
    }

    public EditPasscodeViewFactory routePage() {
        // rootActivityProvider is passed in two argument positions, and both receive the same
        // reference. paymentRetryRepository goes in between them, so the order must follow the
        // constructor exactly.
        return new EditPasscodeViewFactory(appComponent.localeProvider, rootActivityProvider, navigationProvider2, paymentRetryRepository, rootActivityProvider, appComponent.refWatcherProvider, appDependencies);
    }

    public CheckoutViewFactory headerPage() {
        return new CheckoutViewFactory(authApiProvider);
    }

    public ShopPageViewFactory feedShopPage() {
        // This has nineteen positional arguments, two of them from holder casts: shopProvider for
        // the shop feed presenter and bannerProvider for the merchant browser view model.
        // rootActivityProvider fills two positions with the same reference, and activityProvider
        // comes last.
        return new ShopPageViewFactory(appComponent.dependencyProvider, (ShopFeedPresenter.Factory) shopProvider.get(), analyticsProvider2, incentiveOffersSource, rootActivityProvider, appComponent.deepLinkProvider, rootActivityProvider, appComponent.sessionProvider, navigationProvider2, appComponent.refWatcherProvider, catalogService, clockProvider2, (ValviRoViewModel.ValviRoViewModelFactory) bannerProvider.instance, appComponent.flowProvider, appComponent.rootProvider, analyticsTracker5, hostProvider, appComponent.storeProvider, activityProvider);
    }

    public CtaRowFactory ctaPage() {
        return new CtaRowFactory(clockProvider2);
    }

    public EditPaymentSelectInstrumentPageFactory instrumentPage() {
        // instrumentListProvider.instance must be the payment instrument select page factory. This
        // differs from the autopay one read by instrumentDetailPage, so the two holders are not
        // interchangeable.
        return new EditPaymentSelectInstrumentPageFactory(navigationProvider2, checkoutRequestProvider, appComponent.featureProvider, (PaymentInstrumentSelectPage.PaymentInstrumentSelectPageFactory) instrumentListProvider.instance, rootActivityProvider, appComponent.dependencyProvider, analyticsHelper, appComponent.refWatcherProvider);
    }

    public LoanUnloadVcnViewFactory pickerPage() {
        // lifecycleProvider is declared as ProviderRef<Object> and is cast to the raw Provider
        // here. The element type is not checked at this point, so whatever it yields must already
        // suit LoanUnloadVcnViewFactory.
        return new LoanUnloadVcnViewFactory((Provider) lifecycleProvider, localeProvider);
    }

    public ShowIxsafenViewFactory ixsafenPage() {
        // ixsafenScreen.instance supplies the coordinator factory, while ixsafenProvider is passed
        // as a ProviderRef and resolved later by the view factory.
        return new ShowIxsafenViewFactory(navigationProvider2, appComponent.flowProvider, rootActivityProvider, (IxsafenCoordinator.IxsafenCoordinatorFactory) ixsafenScreen.instance, ixsafenProvider, appComponent.dependencyProvider, appComponent.refWatcherProvider, appComponent.httpProvider);
    }

    public AlvoRioViewFactory countdownPage() {
        return new AlvoRioViewFactory(clockProvider2, cacheStore, appComponent.refWatcherProvider, appComponent.dependencyProvider, rootActivityProvider, navigationProvider2);
    }

    public EditorialDetailsPageFactory editorialDetailsPage() {
        return new EditorialDetailsPageFactory(appComponent.dependencyProvider, rootActivityProvider, analyticsProvider2, (EditorialDetailsPresenter.PresenterFactory) editorialProvider.instance, appComponent.refWatcherProvider, navigationProvider2, appComponent.sessionProvider, appComponent.flowProvider, clockProvider2, analyticsTracker5);
    }

    public UnloadVcnPageViewFactory dateSelectorPage() {
        return new UnloadVcnPageViewFactory(navigationProvider2, calendarHelper, appComponent.refWatcherProvider, appComponent.sessionProvider, localeProvider, lifecycleProvider, rootActivityProvider, appComponent.flowProvider);
    }

    public MelroRaDisplayViewFactory melroRaPage() {
        return new MelroRaDisplayViewFactory(navigationProvider2, rootActivityProvider, appComponent.dependencyProvider, (MelroRaDisplayPresenter.Factory) melroRaDisplayProvider.instance, bankLinkFactory, appComponent.refWatcherProvider, clockProvider2, appComponent.flowProvider, appComponent.eventBusProvider);
    }

    public AiSearchViewFactory aiSearchPage() {
        return new AiSearchViewFactory(activityProvider, clockProvider2, rootActivityProvider, appComponent.flowProvider, navigationProvider2, bankLinkFactory, (AiSearchViewModel.Factory) aiSearchProvider.instance, appComponent.refWatcherProvider, analyticsProvider2, appComponent.dependencyProvider);
    }

    public EditorialDetailsPromoGridPageFactory incentivesPage() {
        // The incentives presenter factory is written with its full package name because the feed
        // package's EditorialDetailsPresenter is imported under the same simple name for
        // editorialDetailsPage. Importing this one too would clash, so keep the qualified form.
        return new EditorialDetailsPromoGridPageFactory(clockProvider2, appComponent.refWatcherProvider, (com.eldarix.incentives.implementation.editorial.EditorialDetailsPresenter.EditorialDetailsPresenterFactory) editorialIncentivesPresenter.instance, navigationProvider2, rootActivityProvider, appComponent.dependencyProvider, analyticsProvider2, appComponent.flowProvider, appComponent.rootProvider);
    }

    public LoansVerificationViewFactory datePickerPage() {
        return new LoansVerificationViewFactory(navigationProvider2, calendarLocator, appComponent.refWatcherProvider, appComponent.sessionProvider, rootActivityProvider);
    }

    public SyroRenDetailsPageFactory syroRenPage() {
        return new SyroRenDetailsPageFactory(navigationProvider2, (SyroRenDetailsPresenter.PresenterFactory) syroRenProvider.instance, appComponent.refWatcherProvider, clockProvider2, rootActivityProvider, appComponent.dependencyProvider);
    }

    public AuthEditEmailPageFactory loginPage() {
        // loginAuthProvider.instance must be the edit email page presenter factory from the login
        // package. This is a different type from the identity one cast in identityStepPage.
        return new AuthEditEmailPageFactory(clockProvider2, (EditEmailPagePresenter.EditEmailPresenterFactory) loginAuthProvider.instance, appComponent.refWatcherProvider, navigationProvider2, rootActivityProvider, appComponent.dependencyProvider);
    }

    public EducationStoryPageFactory educationPage() {
        return new EducationStoryPageFactory(navigationProvider2, rootActivityProvider, appComponent.dependencyProvider, (EducationStoryViewModel.Factory) educationProvider.instance, bankLinkFactory, appComponent.refWatcherProvider, clockProvider2, appComponent.flowProvider);
    }

    public LocationSearchPageFactory locationSearchPage() {
        return new LocationSearchPageFactory(clockProvider2, rootActivityProvider, appComponent.flowProvider, navigationProvider2, appComponent.httpProvider, bankLinkFactory, (LocationSearchPresenter.Factory) locationSearchProvider.instance, appComponent.refWatcherProvider, analyticsProvider2);
    }

    public FourDigitFieldFactory tmSessionPage() {
        // The ProviderRef is passed straight through, so the watcher is resolved only when the
        // field factory asks for it.
        return new FourDigitFieldFactory(cardRecoveryProvider);
    }

    public AuthVerifyEmailPageFactory signInPage() {
        // signInPage and loginRouter both cast loginScreenProvider.get() to
        // EmailLinkVerifyPresenter.Factory. They therefore hand the same factory object to both
        // page factories, read at the moment each method is called.
        return new AuthVerifyEmailPageFactory(clockProvider2, (EmailLinkVerifyPresenter.Factory) loginScreenProvider.get(), appComponent.refWatcherProvider, navigationProvider2, rootActivityProvider, appComponent.dependencyProvider);
    }

    public EmailConflictDialogViewFactory loginRouter() {
        // This shares its presenter factory with signInPage through loginScreenProvider. Changing
        // the type held there breaks both methods with a ClassCastException.
        return new EmailConflictDialogViewFactory(rootActivityProvider, appComponent.dependencyProvider, (EmailLinkVerifyPresenter.Factory) loginScreenProvider.get(), navigationProvider2, appComponent.emailConflictProvider);
    }

    public MDPOfferViewFactory mfaPage() {
        return new MDPOfferViewFactory(appComponent.featuresProvider, appComponent.clientProvider, analyticsTracker);
    }

    public SwipeAndDecideEduPageViewFactory debitEduPage() {
        return new SwipeAndDecideEduPageViewFactory(navigationProvider2, clockProvider2, (SwipeAndDecidePresenter.SwipeAndDecidePresenterFactory) debitEduProvider.instance, appComponent.refWatcherProvider, rootActivityProvider, appComponent.dependencyProvider);
    }

    public AutopayPageViewFactory tutorialPage() {
        // checkoutRequestProvider and appComponent.deepLinkProvider come late in a twelve-argument
        // list. Keep them in the constructor's order.
        return new AutopayPageViewFactory(navigationProvider2, rootActivityProvider, orderStore, appComponent.storageProvider, localeProvider, analyticsHelper, appComponent.featureProvider, appComponent.dependencyProvider, appComponent.refWatcherProvider, checkoutRequestProvider, appComponent.deepLinkProvider, appComponent.formatterProvider);
    }

    public EndOfLoanCongratulationsPageFactory notificationCenterPage() {
        // Two separate holders feed this page, and each is cast to a different factory type.
        // notificationCenterProvider must hold the congratulations presenter factory and
        // notificationCenterProvider2 the NotificationCenterDependencies2 factory, or the call
        // throws.
        return new EndOfLoanCongratulationsPageFactory(navigationProvider2, rootActivityProvider, appComponent.flowProvider, appComponent.deepLinkProvider, appComponent.refWatcherProvider, (EndOfLoanCongratulationsPresenter.EndOfLoanCongratulationsPresenterFactory) notificationCenterProvider.get(), clockProvider2, analyticsProvider2, (NotificationCenterDependencies2.Factory) notificationCenterProvider2.instance);
    }

    public ManagePageViewFactory hometabPage() {
        // Both hometabProvider and hometabPresenter are cast here, one to the shop sections model
        // factory and one to the manage view model factory. Both must be filled before this runs.
        return new ManagePageViewFactory(appComponent.dependencyProvider, navigationProvider2, rootActivityProvider, appComponent.flowProvider, appComponent.deepLinkProvider, hostProvider, appComponent.storeProvider, activityProvider, analyticsProvider2, (ShopSectionsModel.ShopSectionsModelFactory) hometabProvider.instance, (ManageViewModel.Factory) hometabPresenter.instance, appComponent.refWatcherProvider, clockProvider2, appDependencies);
    }

    public TaaUpsellDetailsViewFactory lendingPage() {
        return new TaaUpsellDetailsViewFactory(navigationProvider2, (TaaUpsellViewModel.Factory) lendingProvider.instance, appComponent.refWatcherProvider, clockProvider2, rootActivityProvider, appComponent.dependencyProvider);
    }

    public BirthDateFieldFactory tmCardPage() {
        // The ProviderRef is passed straight through, so nothing is resolved when this method
        // runs.
        return new BirthDateFieldFactory(addCardContextProvider);
    }

    public app.envelope.views.EnvelopePageFactory accountBalancePage() {
        return new app.envelope.views.EnvelopePageFactory(appComponent.dependencyProvider, navigationProvider2, appComponent.refWatcherProvider, activityProvider);
    }

    public EnvelopeViewFactory cardBalancePage() {
        return new EnvelopeViewFactory(clockProvider2, navigationProvider2, appComponent.scopeProvider, appComponent.refWatcherProvider, appComponent.environmentProvider, appComponent.featureFlagsProvider);
    }

    public TimelineEventViewFactory paginatedListPage() {
        return new TimelineEventViewFactory(authApiProvider, localeProvider, appComponent.timeZoneProvider);
    }

    public BlockingPageFactory searchPage() {
        return new BlockingPageFactory(navigationProvider2, appComponent.refWatcherProvider, appComponent.formatterProvider);
    }

    public ExposureLimitDeclinationPageFactory checkoutPage() {
        // The holder here is checkoutProvider. universalSearchPage reads the separate
        // checkoutProvider2, and the two are cast to different factory types.
        return new ExposureLimitDeclinationPageFactory((ExposureLimitDeclinationPresenter.PresenterFactory) checkoutProvider.get(), appComponent.featureProvider, checkoutRequestProvider, navigationProvider2, appComponent.refWatcherProvider, authApiProvider);
    }

    public MciLoanBarcodePageFactory productPage() {
        return new MciLoanBarcodePageFactory(lifecycleProvider, navigationProvider2, appComponent.featureProvider, localeProvider, appComponent.timeZoneProvider, rootActivityProvider, eventBus2, appComponent.refWatcherProvider, checkoutRequestProvider, appComponent.formatterProvider, appComponent.featuresProvider);
    }

    public UnfreezeExperianPageFactory identityPhoneVerifyPage() {
        // pelvoFenRequestProvider.instance is cast to the unfreeze presenter factory. That is the
        // type this holder must carry.
        return new UnfreezeExperianPageFactory((ExperianUnfreezePresenter.ExperianUnfreezePresenterFactory) pelvoFenRequestProvider.instance, clockProvider2, appComponent.refWatcherProvider, rootActivityProvider, appComponent.dependencyProvider, navigationProvider2, appComponent.flowProvider);
    }

    public BlockingViewFactory zeroRatePage() {
        return new BlockingViewFactory(authApiProvider, clockProvider2);
    }

    public FlowFrameLayoutFactory stepPage() {
        return new FlowFrameLayoutFactory(navigationProvider2);
    }

    public MakeReturnPageFactory productDetailPage() {
        return new MakeReturnPageFactory(navigationProvider2, rootActivityProvider, eventBusClient, appComponent.refWatcherProvider, appComponent.formatterProvider, appComponent.featuresProvider);
    }

    public UniversalSearchCanadaPageFactory universalCaPage() {
        // caSearchProvider.instance must be the Canada search presenter factory, or the call
        // throws ClassCastException.
        return new UniversalSearchCanadaPageFactory(clockProvider2, (SearchPresenter.SearchPresenterFactory) caSearchProvider.instance, rootActivityProvider, appComponent.dependencyProvider, navigationProvider2);
    }

    public BlockscorePageFactory identityEntryPage() {
        // This takes only the presenter factory from identityLinkProvider and the ref watcher, and
        // no navigation provider.
        return new BlockscorePageFactory((BlockscorePresenter.BlockscorePresenterFactory) identityLinkProvider.instance, appComponent.refWatcherProvider);
    }

    public FullScreenTakeoverPageFactory fullscreenTakeoverPage() {
        return new FullScreenTakeoverPageFactory((FullScreenTakeoverPresenter.PresenterFactory) debitFullscreenProvider.instance, navigationProvider2, rootActivityProvider, appComponent.dependencyProvider, clockProvider2, appComponent.refWatcherProvider, alertFactory, appComponent.flowProvider);
    }

    public ProcessingPageFactory productListPage() {
        return new ProcessingPageFactory(navigationProvider2, appComponent.refWatcherProvider);
    }

    public UniversalSearchViewFactory universalSearchPage() {
        // This reads checkoutProvider2, not checkoutProvider. It must hold the universal search
        // presenter factory.
        return new UniversalSearchViewFactory(navigationProvider2, analyticsProvider2, bankLinkFactory, rootActivityProvider, (UniversalSearchPresenter.PresenterFactory) checkoutProvider2.instance, appComponent.dependencyProvider, appComponent.refWatcherProvider, appComponent.trackerProvider, clockProvider2, appComponent.flowProvider, activityProvider);
    }

    public CardEducationPresenter settingsPage() {
        // This returns a CardEducationPresenter directly rather than a page factory. A new one is
        // built on each call, so callers do not share presenter state.
        return new CardEducationPresenter(clockProvider2, educationGateway, navigationProvider2);
    }

    public GuaranteeDeclinedPageFactory guaranteePage() {
        // accountProvider2.instance is cast to the guarantee declined presenter factory.
        // accountProvider is a different field holding a StringResolver provider.
        return new GuaranteeDeclinedPageFactory(clockProvider2, navigationProvider2, (GuaranteeDeclinedPresenter.GuaranteeDeclinedPresenterFactory) accountProvider2.instance, appComponent.refWatcherProvider, bankLinkFactory, rootActivityProvider, appComponent.flowProvider);
    }

    public ValviRoViewFactory valviRoPage() {
        return new ValviRoViewFactory(clockProvider2, appComponent.trackerProvider, navigationProvider2, (ValviRoController.Factory) valviRoProvider.instance, analyticsProvider2, appComponent.dependencyProvider, rootActivityProvider, appComponent.flowProvider, appComponent.refWatcherProvider);
    }

    public UpdateEmailPageFactory identityOtpPage() {
        // identityComposeHostScreen.instance must hold the update email presenter factory.
        return new UpdateEmailPageFactory(appComponent.refWatcherProvider, clockProvider2, (UpdateEmailPresenter.UpdateEmailPresenterFactory) identityComposeHostScreen.instance, navigationProvider2, rootActivityProvider, appComponent.dependencyProvider);
    }

    public CanadaPageViewFactory webPage() {
        // rootActivityProvider fills two argument positions with the same reference.
        return new CanadaPageViewFactory((BrowserCanadaPage2.Factory) caBrowserPresenter.instance, rootActivityProvider, appComponent.dependencyProvider, navigationProvider2, rootActivityProvider, browserProvider);
    }

    public JaldelinPageFactory guaranteeCompletePage() {
        return new JaldelinPageFactory(clockProvider2, (JaldelinPresenter.JaldelinPresenterFactory) guaranteeAuthScreen.instance, appComponent.refWatcherProvider, navigationProvider2, rootActivityProvider, appComponent.dependencyProvider);
    }

    public MerchantCategoryDetailsViewFactory nudgeBannerPage() {
        return new MerchantCategoryDetailsViewFactory(appComponent.dependencyProvider, clockProvider2, appComponent.refWatcherProvider, navigationProvider2, rootActivityProvider);
    }

    public UserActivitiesListPageFactory activitiesPage() {
        return new UserActivitiesListPageFactory(navigationProvider2, (UserActivitiesListPresenter.PresenterFactory) directDepositService.instance, appComponent.refWatcherProvider, clockProvider2, appComponent.dependencyProvider, appComponent.sessionStoreProvider, appComponent.httpProvider, rootActivityProvider, appComponent.pageProvider);
    }

    public BrowserMdpBottomSheetViewFactory bottomSheetPage() {
        return new BrowserMdpBottomSheetViewFactory(clockProvider2, (BrowserMdpPresenter.Factory) bottomSheetPresenter.instance, authApiProvider, analyticsProvider2, appComponent.flowProvider, rootActivityProvider, navigationProvider2, appComponent.dependencyProvider);
    }

    public GuaranteeSuccessPageFactory guaranteeStatusPage() {
        return new GuaranteeSuccessPageFactory(appComponent.refWatcherProvider, clockProvider2, (GuaranteeSuccessPresenter.GuaranteeSuccessPresenterFactory) cardsGateway.instance, rootActivityProvider, appComponent.dependencyProvider);
    }

    public MerchantDeeplinkRedirectViewFactory cardPage() {
        return new MerchantDeeplinkRedirectViewFactory((MerchantDeeplinkRedirectPresenter.MerchantDeeplinkRedirectPresenterFactory) cardComposeProvider.instance, appComponent.refWatcherProvider, clockProvider2, appComponent.flowProvider, navigationProvider2);
    }

    public VcnDisplayPageFactory virtualCardPage() {
        // instantScreen.instance is cast to the virtual card presenter factory.
        return new VcnDisplayPageFactory(clockProvider2, appComponent.sessionProvider, navigationProvider2, (VirtualCardPresenter.PresenterFactory) instantScreen.instance, appComponent.deepLinkProvider, rootActivityProvider, appComponent.dependencyProvider, appComponent.refWatcherProvider, appComponent.clientProvider);
    }

    public BrowserPageViewFactory browserScreen() {
        // rootActivityProvider fills two adjacent argument positions with the same reference.
        return new BrowserPageViewFactory((InAppBrowserPresenter.PresenterFactory) browserScreen.instance, lifecycleProvider, appComponent.sessionProvider, navigationProvider2, browserProvider, rootActivityProvider, rootActivityProvider, appComponent.dependencyProvider, appComponent.refWatcherProvider, authApiProvider, appComponent.flowProvider, analyticsProvider2, clockProvider2, merchantDetailsCache);
    }

    /*
    * Hands out screen page factories built from this component's fields and from objects shared
    * through appComponent. Each accessor builds a new factory with `new` on every call and caches
    * nothing, so callers who need one shared instance must keep it themselves.
    */

  public Factory featureGateway;

  public Factory merchantOffersProvider;

  public Factory bottomSheetFactory;

  public Factory bottomSheetBuilderFactory;

  public Factory limitsFactory;

  public GuestModePresenterFactory accountSettingsCache;

  public Factory detailsPageProvider;

  public Factory checkoutEventsProvider;

  public VirtualCardModule sheetState;

  public Factory guestCardProvider;

  public Factory composeIdentityFactory;

  public SavingsRetrofitProvider configStore;

  public Factory cardViewFactory;

  public final EventRecorderFactory navigationController;

  public final SavingsHomeDependencies alertGateway;

  public final BillingStateFactory localeProvider2;

  public final DeepLinkResolversProvider guestMerchantDetailsScreen;

  public final RefundMatchingInteractorProvider resourceProvider;

  public final HomeDeepLinkFactory networkClient2;

  public final HomeDeepLinkRouter authClient;

  public final ValviRoModule clockSource;

  public final SettingsStateProvider paymentsModule;

  public final CardConfirmationProvider merchantDetailsHost;

  public final SettingsFlagProvider flagProvider;

  public final Factory accountsGateway;

  /**
   * Each `.a` read is cast to the presenter factory type the page constructor expects. The holder
   * fields are declared without a type parameter, so the compiler cannot check this: a held value
   * of another type throws ClassCastException here, and an unassigned holder throws
   * NullPointerException.
   */
  public final GuestMerchantDetailsViewFactory guestMerchantDetailsViewFactory() {
    return new GuestMerchantDetailsViewFactory((GuestMerchantDetailsPresenter.Factory) guestMerchantDetailsFactory.a, (GuestMerchantDetailsRouter.GuestMerchantDetailsRouterFactory) guestCardProvider.get(), appComponent.dataProvider, navigationProvider2, rootActivityProvider, appComponent.mainScheduler, appComponent.ioScheduler, clockProvider2, authApiProvider);
  }

  public final MerchantDetailsAprViewFactory detailsAprViewFactory() {
    // This needs only appComponent.dataProvider, so it works whether or not the non-final fields
    // have been assigned.
    return new MerchantDetailsAprViewFactory(appComponent.dataProvider);
  }

  public final VcnUnloadConfirmationPageFactory unloadConfirmationFactory() {
    return new VcnUnloadConfirmationPageFactory(navigationProvider2, appComponent.mainScheduler, clockProvider2, (ConfirmationPresenter.ConfirmationPresenterFactory) detailsPageProvider.get(), appComponent.dataProvider, rootActivityProvider);
  }

  /**
   * This reads the bottomSheetFactory field, not the bottomSheetFactory() method below. Java lets
   * a field and a method share a name, and the two return unrelated types.
   */
  public final NavigationConfirmationBottomSheetFactory confirmationSheetFactory() {
    return new NavigationConfirmationBottomSheetFactory(rootActivityProvider, navigationProvider2, appComponent.navigatorProvider, clockProvider2, bankLinkFactory, (NavigationConfirmationPresenter.NavigationPresenterFactory) bottomSheetFactory.get(), appComponent.mainScheduler, accountProvider);
  }

  public final GuestModePageFactory guestModeFactory() {
    return new GuestModePageFactory(accountSettingsCache, rootActivityProvider, appComponent.mainScheduler, navigationProvider2, appComponent.dataProvider, clockProvider2, appComponent.contextProvider);
  }

  public final MerchantDetailsCanadaPageFactory caDetailsFactory() {
    return new MerchantDetailsCanadaPageFactory(clockProvider2, (MerchantDetailsCanadaPresenter.MerchantDetailsCanadaPresenterFactory) featureGateway.get(), rootActivityProvider, appComponent.mainScheduler, navigationProvider2);
  }

  public final VcnUnloadReleasePageFactory unloadReleaseFactory() {
    return new VcnUnloadReleasePageFactory(navigationProvider2, appComponent.mainScheduler, clockProvider2, (ReleasePresenter.ReleasePresenterFactory) checkoutEventsProvider.get(), appComponent.dataProvider, rootActivityProvider);
  }

  /**
   * The presenter factory comes from bottomSheetBuilderFactory. The bottomSheetFactory field of
   * the same name feeds confirmationSheetFactory() instead.
   */
  public final PromotionsBottomSheetFactory bottomSheetFactory() {
    return new PromotionsBottomSheetFactory(bankLinkFactory, (PostPurchasePromotionsPresenter.Factory) bottomSheetBuilderFactory.get(), clockProvider2, rootActivityProvider, navigationProvider2, appComponent.navigatorProvider, appComponent.trackerProvider, appComponent.mainScheduler);
  }

  public final HowThisWorksViewFactory limitsViewFactory() {
    return new HowThisWorksViewFactory(navigationProvider2, (LimitsDetailsPresenter.Factory) limitsFactory.get(), clockProvider2, rootActivityProvider, appComponent.mainScheduler, appComponent.dataProvider);
  }

  public final MerchantDetailsOffersPageFactory offersViewFactory2() {
    return new MerchantDetailsOffersPageFactory(analyticsProvider2, (MerchantDetailsOffersPresenter.MerchantDetailsOffersPresenterFactory) merchantOffersProvider.get(), appComponent.mainScheduler, navigationProvider2, rootActivityProvider, appComponent.dataProvider, appComponent.navigatorProvider, appComponent.ioScheduler, appComponent.stringsProvider, analyticsTracker);
  }

  public final VerifyEmailLinkPageFactory verifyEmailLinkFactory() {
    return new VerifyEmailLinkPageFactory(appComponent.dataProvider, clockProvider2, (VerifyEmailLinkPresenter.VerifyEmailLinkPresenterFactory) composeIdentityFactory.get(), appComponent.flagsProvider, navigationProvider2, rootActivityProvider, appComponent.mainScheduler);
  }

  /**
   * The only field read is authApiProvider, so this works as soon as that one field is set.
   */
  public final GardaRoSheetFactory offersViewFactory() {
    return new GardaRoSheetFactory(authApiProvider);
  }

  public final DorleNexPageFactory caViewFactory() {
    return new DorleNexPageFactory(clockProvider2, (HomePresenter.HomePresenterFactory) caVcnProvider.get(), rootActivityProvider, appComponent.mainScheduler, navigationProvider2);
  }

  /**
   * Both analyticsTracker and analyticsTracker5 are passed here. They are separate fields with
   * different types, so neither can stand in for the other.
   */
  public final MerchantDetailsViewFactory detailsViewFactory() {
    return new MerchantDetailsViewFactory(analyticsProvider2, (MerchantDetailsPresenter.Factory) merchantDetailsFactory.a, appComponent.mainScheduler, navigationProvider2, rootActivityProvider, appComponent.dataProvider, authApiProvider, appComponent.navigatorProvider, clockProvider2, appComponent.ioScheduler, appComponent.stringsProvider, analyticsTracker, analyticsTracker5);
  }

  /**
   * The name carries a 2 because the field identityFactory already exists. That field supplies the
   * presenter factory cast below.
   */
  public final VerifyEmailPageFactory identityFactory2() {
    return new VerifyEmailPageFactory(appComponent.authProvider, navigationProvider2, appComponent.navigatorProvider, appComponent.flagsProvider, rootActivityProvider, rootActivityProvider, (VerifyEmailPresenter.VerifyEmailPresenterFactory) identityFactory.get(), appComponent.mainScheduler, appComponent.dataProvider);
  }
}
