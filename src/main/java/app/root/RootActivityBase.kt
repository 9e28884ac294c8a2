/*
 * Hosts the app's screen stack in one activity and drives startup, deep links, push notifications
 * and sharing. attachBaseContext wraps the base context with a locale override, the ViewPump
 * inflater and a backstack wrapper. onCreate then has the subclass fill the injected fields,
 * registers page injectors through setUpContent, and either restores a retained backstack or
 * starts a fresh one at a splash path built from the launch deep link or push. onNewIntent parks a
 * URL or notification that onResume hands to the presenter. The presenter, its disposables and the
 * lock-guarded dialog are shared across callbacks, so the order within onCreate and onDestroy
 * matters.
 */
package app.root

import activityanalytics.AccessibilityServicesEvent
import activityanalytics.RootActivityPage
import activitylifecycle.ActivityCreated
import activitylifecycle.ActivityDestroyed
import activitylifecycle.ActivityNewIntent
import activitylifecycle.ActivityPaused
import activitylifecycle.ActivityResumed
import activitylifecycle.ActivityStarted
import activitylifecycle.ActivityStopped
import analytics.CombinedAnalyticsTracker
import analytics.events5.AnalyticsEvent2
import analytics3.PushPermissionEvents
import android.Manifest
import android.accessibilityservice.AccessibilityServiceInfo
import android.app.Dialog
import android.app.PendingIntent
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.MenuItem
import android.view.View
import android.view.accessibility.AccessibilityManager
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import app.analytics.LogLevel
import app.auth.ReferralSource.ReferralOrigin
import app.backstack.BackstackContextWrapper
import app.capture.ContextUtils
import app.core.LogoutHandler
import app.core.runtime.ReferralShareText
import app.core.runtime.ViewFactoryInterceptor
import app.deeplink6.WebNavigator
import app.di2.cardTabVcnPageInjector
import app.di2.cardTabPageInjector
import app.di2.cardTabFenviRixPageInjector
import app.di2.createCardPageInjector
import app.di2.cardPageInjector
import app.di2.calvaFenCampaignPageInjector
import app.di2.cardManagementPageContainerInjector
import app.di2.cardEduPageContainerInjector
import app.di2.onboardingIntroPageContainerInjector
import app.di2.limitsDetailsPageInjector
import app.di2.digitalWalletPageContainerInjector
import app.di2.vcnDisplayPageInjector
import app.di2.rewardsHubPageInjector
import app.di2.rewardsHubDetailPageInjector
import app.di2.subscriptionsManagePageInjector
import app.di2.subscriptionsCancelPageInjector
import app.di2.subscriptionsInstrumentPageInjector
import app.di2.subscriptionsStorePageInjector
import app.di2.subscriptionsSignupConfirmationPageInjector
import app.di2.ApplicationInjectorLocator
import app.di2.browserCanadaPageInjector
import app.di2.cashFlowAccountSelectionDeeplinkPageContainerInjector
import app.di2.cashFlowAccountSelectionPageContainerInjector
import app.di2.editorialDetailsPageInjector
import app.di2.loanPageInjector
import app.di2.endOfLoanCongratulationsPageInjector
import app.di2.gardaRoDetailPageInjector
import app.di2.gardaRoOffersPageInjector
import app.di2.chatbotEnvelopePageInjector
import app.di2.fullScreenTakeoverPageInjector
import app.di2.iaTabbedHomePageInjector
import app.di2.RootActivityComponentImpl
import app.di2.addCardInstrumentPageInjector
import app.di2.addIncomePageInjector
import app.di2.affirmAlvoRioPageInjector
import app.di2.affirmButtonInjector
import app.di2.affirmCheckboxInjector
import app.di2.aiAgentChatbotPageInjector
import app.di2.authEditEmailPageContainerInjector
import app.di2.authVerifyEmailPageContainerInjector
import app.di2.autopayPageInjector
import app.di2.birthDateFormattedEditTextInjector
import app.di2.blockingPageInjector
import app.di2.blockingViewInjector
import app.di2.blockscorePageInjector
import app.di2.browserGardaRoIncentiveBottomSheetInjector
import app.di2.browserPageInjector
import app.di2.browserMdpBottomSheetInjector
import app.di2.browserPostPurchasePromotionNavigationConfirmationBottomSheetInjector
import app.di2.browserPostPurchasePromotionsBottomSheetInjector
import app.di2.cardDisputeEvidenceEnvelopePageInjector
import app.di2.cardHelpCenterEnvelopePageInjector
import app.di2.cardTabLoanAmountPageInjector
import app.di2.cardTransactionsPageInjector
import app.di2.cashflowCelebrationPageContainerInjector
import app.di2.checkoutEnvelopePageInjector
import app.di2.additionalInformationPageInjector
import app.di2.confirmAddressPageInjector
import app.di2.newAddressPageInjector
import app.di2.confirmEditPasscodePageInjector
import app.di2.confirmIncomeComposePageInjector
import app.di2.confirmPasscodePageInjector
import app.di2.confirmPiiPageInjector
import app.di2.confirmationPageInjector
import app.di2.contextualFaqPageInjector
import app.di2.coreJaldelinSuccessComposePageInjector
import app.di2.countDownTimerViewInjector
import app.di2.createPasscodePageInjector
import app.di2.createUserPageInjector
import app.di2.dialogViewInjector
import app.di2.disputeEnvelopePageInjector
import app.di2.editAddCardPaymentPageInjector
import app.di2.editEmailPageInjector
import app.di2.addPaymentMethodPageInjector
import app.di2.editLoanPaymentPageInjector
import app.di2.verifyPaymentPageInjector
import app.di2.editPasscodePageInjector
import app.di2.editPaymentSelectInstrumentPageInjector
import app.di2.emailConflictDialogViewInjector
import app.di2.envelopePageInjector
import app.di2.exposureLimitDeclinationPageInjector
import app.di2.flowFrameLayoutInjector
import app.di2.gardaRoIncentiveCardViewInjector
import app.di2.guaranteeJaldelinApplicationPromptComposePageInjector
import app.di2.guestMerchantDetailsPageInjector
import app.di2.howThisWorksPageContainerInjector
import app.di2.iaDorleNexPageInjector
import app.di2.iaHomeV2PageInjector
import app.di2.universalSearchCanadaPageInjector
import app.di2.universalSearchPageInjector
import app.di2.aiSearchPageInjector
import app.di2.identitypfEnvelopePageInjector
import app.di2.incomeRefreshPageInjector
import app.di2.incomeRefreshSuccessPageInjector
import app.di2.infoMessageTextViewInjector
import app.di2.introToCashFlowUnderwritingPageContainerInjector
import app.di2.kbaPageInjector
import app.di2.launchChromePageInjector
import app.di2.linkBankAccountDeepLinkPageInjector
import app.di2.adaptiveTermsPageComposeInjector
import app.di2.loanAmountPageInjector
import app.di2.renleVelAndPaymentPageInjector
import app.di2.loanGiftCardPageInjector
import app.di2.loanItemViewInjector
import app.di2.loanTimelineViewInjector
import app.di2.loanUnloadVcnItemViewInjector
import app.di2.loansUnloadVcnPageInjector
import app.di2.loansVerificationPageInjector
import app.di2.managePageInjector
import app.di2.manageSpendingAccountDeepLinkPageInjector
import app.di2.mciLoanBarcodePageInjector
import app.di2.mciLoanMakeReturnPageInjector
import app.di2.mciLoanProcessingPageInjector
import app.di2.mdpOfferViewInjector
import app.di2.merchantDeeplinkRedirectPageInjector
import app.di2.merchantDetailsAprViewInjector
import app.di2.merchantDetailsCanadaPageInjector
import app.di2.merchantDetailsOffersPageInjector
import app.di2.merchantDetailsPageInjector
import app.di2.messageTextViewInjector
import app.di2.mfaEmailPinPageInjector
import app.di2.mibeRaDetailsPageInjector
import app.di2.mileZaEduPageInjector
import app.di2.mileZaEduV2PageInjector
import app.di2.moneyFormattedEditTextInjector
import app.di2.monthYearFormattedEditTextInjector
import app.di2.navBarInjector
import app.di2.notificationCenterPageInjector
import app.di2.nsfTransferPageInjector
import app.di2.onboardingEducationPageInjector
import app.di2.onboardingPageInjector
import app.di2.optinPageInjector
import app.di2.paintedDoorConfirmationPageInjector
import app.di2.paintedDoorDetailPageInjector
import app.di2.pelvoFenTransactionPageInjector
import app.di2.personalizationLoadingSpinnerInjector
import app.di2.personalizationQuizQuestionPageInjector
import app.di2.personalizationQuizSearchPageInjector
import app.di2.phoneChangeEnvelopePageInjector
import app.di2.phoneNumberFormattedEditTextInjector
import app.di2.providePhoneNumberPageInjector
import app.di2.provideIncomeComposePageInjector
import app.di2.guaranteeDeclinedComposePageInjector
import app.di2.guestModePageInjector
import app.di2.guaranteeSuccessComposePageInjector
import app.di2.recentPendingTransactionsPageInjector
import app.di2.refundMatchResultPageInjector
import app.di2.shopDynamicSectionsPageInjector
import app.di2.refundMatchingEnvelopePageInjector
import app.di2.repaymentEnvelopePageInjector
import app.di2.loanDetailPageInjector
import app.di2.refundsPageInjector
import app.di2.schumerBoxViewInjector
import app.di2.selectAutopayInstrumentPageInjector
import app.di2.paymentMethodPageComposeInjector
import app.di2.selectPaymentMethodPageComposeInjector
import app.di2.ssn4PageComposeInjector
import app.di2.ssnLastFourFormattedEditTextInjector
import app.di2.swipeAndDecideEduPageInjector
import app.di2.syroRenDetailsPageInjector
import app.di2.taaUpsellDetailsPageInjector
import app.di2.timelineEventViewInjector
import app.di2.unfreezeExperianPageContainerInjector
import app.di2.updateEmailPageInjector
import app.di2.vcnUnloadConfirmationPageInjector
import app.di2.vcnUnloadReleasePageInjector
import app.di2.verifyEmailLinkPageInjector
import app.di2.verifyEmailPageInjector
import app.di2.showIxsafenPageInjector
import app.di2.verifyPhoneNumberPageInjector
import app.di2.verifySmsLinkPageInjector
import app.di2.verifySsnPageInjector
import app.di2.verifyUserPasscodePageInjector
import app.di2.wellaNexPageInjector
import app.di2.webViewPageInjector
import app.di2.zipCodeFormattedEditTextInjector
import app.di2.userActivitiesListPageInjector
import app.di2.locationSearchPageInjector
import app.di2.merchantCategoryDetailsPageInjector
import app.di2.educationStoryPageInjector
import app.di2.itemLogoHeroViewAllPageInjector
import app.di2.editorialDetailsPromoGridPageInjector
import app.di2.melroRaDisplayPageInjector
import app.di2.valviRoPageInjector
import app.di2.referralDetailPageInjector
import app.di2.affirmRowInjector
import app.inappmessaging.conditions.InAppMessageDisplay
import app.killswitch.KillswitchEvent
import app.location.permission.GeoLocationPermissionResultHandler
import app.navigation.state.ActivityEvent
import app.navigation.state.SplashNavigator
import app.onboarding3.OnboardingPathFactory
import app.performance.PerformanceTracker
import app.push2.PushNotificationListener
import app.rx.subjects.EventRelay
import app.rx.subjects.ValueRelay
import app.splash3.ClockUtils
import app.user2.User2
import base.R
import base.databinding.RootActivityBinding
import com.eldarix.android.splash.api.SplashPath
import com.eldarix.android.splash.implementation.SplashPathImpl
import com.eldarix.android.splash.implementation.ui.SplashPageInjector
import com.eldarix.central.broadcast.ShareBroadcast
import com.eldarix.envelope_sdk.communication.EnvelopeEventHandler
import com.eldarix.geolocation.implementation.inject.GeoLocationBackgroundAccessPermissionSeekPageInjector
import com.eldarix.geolocation.implementation.inject.GeoLocationEducationPageInjector
import com.eldarix.geolocation.implementation.inject.GeoLocationForegroundAccessPermissionSeekPageInjector
import com.eldarix.messaging.analytics.PushNotificationMetadata
import com.eldarix.network.models.PushNotification
import com.eldarix.payment.implementation.EditCustomAmountLoanPaymentPageInjector
import com.eldarix.payment.implementation.addach.AddAchAutopayPageInjector
import com.eldarix.payment.implementation.addach.AddAchPaymentPageInjector
import com.eldarix.payment.implementation.addach.EditAddAchPaymentPageInjector
import com.eldarix.payment.implementation.addach.v2.AddAchInstrumentPageInjector
import com.eldarix.payment.implementation.addcard.AddCardAutopayPageInjector
import com.eldarix.payment.implementation.addcard.AddCardPaymentPageInjector
import com.eldarix.payment.implementation.date.SelectAutopayDatePageInjector
import com.eldarix.savings.implementation.SavingsConfirmTransactionPageInjector
import com.eldarix.savings.implementation.SavingsDepositOrWithdrawPageFactory
import com.eldarix.savings.implementation.SavingsSelectInstrumentPageInjector
import com.eldarix.savings.implementation.SavingsSelectDayOfMonthPageInjector
import com.eldarix.savings.implementation.SavingsSelectDayOfWeekPageInjector
import com.eldarix.savings.implementation.SavingsSelectRecurringFrequencyPageInjector
import com.eldarix.savings.implementation.documents.SavingsDocumentListPageInjector
import com.eldarix.savings.implementation.magic.moment.MagicMomentPageInjector
import com.eldarix.savings.implementation.transactions.SavingsRecurringDepositDetailsPageInjector
import com.eldarix.savings.implementation.transactions.SavingsRecurringDepositListPageInjector
import com.eldarix.savings.implementation.transactions.SavingsTransactionDetailsPageInjector
import com.eldarix.savings.implementation.transactions.SavingsTransactionListPageInjector
import com.eldarix.savings.v2.implementation.account.details.ui.SavingsAccountDetailsPageContainerInjector
import com.eldarix.savings.v2.implementation.accounts.ui.LinkYourAccountPageContainerInjector
import com.eldarix.savings.v2.implementation.accounts.ui.LinkedBankAccountsPageContainerInjector
import com.eldarix.savings.v2.implementation.activities.ui.AllActivitiesPageInjector
import com.eldarix.savings.v2.implementation.depositwithdraw.DepositWithdrawAmountPageContainerInjector
import com.eldarix.savings.v2.implementation.depositwithdraw.DepositWithdrawFormPageContainerInjector
import com.eldarix.savings.v2.implementation.home.ui.SavingsHomePageV2Injector
import com.eldarix.savings.v2.implementation.SavingsTabPageV2Injector
import com.eldarix.savings.v2.implementation.depositwithdraw.DepositWithdrawConfirmationPageContainerInjector
import com.eldarix.savings.v2.implementation.directdeposit.DirectDepositDeeplinkPageContainerInjector
import com.eldarix.savings.v2.implementation.directdeposit.ui.DirectDepositAccountDetailsPageContainerInjector
import com.eldarix.savings.v2.implementation.atm.ui.AtmAccessPageContainerInjector
import com.eldarix.savings.v2.implementation.directdeposit.ui.DirectDepositHowToEnrollPageFactory
import com.eldarix.savings.v2.implementation.directdeposit.ui.ManageDirectDepositPageContainerInjector
import com.eldarix.savings.v2.implementation.directdeposit.ui.SetupDirectDepositPageContainerInjector
import com.eldarix.savings.v2.implementation.limits.ui.AccountLimitsPageContainerInjector
import com.eldarix.savings.v2.implementation.management.ui.SavingsManagementPageContainerInjector
import com.eldarix.savings.v2.implementation.onboarding.ui.DepositPromptPageContainerInjector
import com.eldarix.savings.v2.implementation.onboarding.ui.IntroToMoneyPageContainerInjector
import com.eldarix.savings.v2.implementation.onboarding.ui.IntroToMoneyValuePropPageContainerInjector
import com.eldarix.savings.v2.implementation.repay.RepayWithAmaDeeplinkPageContainerInjector
import com.eldarix.savings.v2.implementation.scheduled.transfers.details.MelmeRenDetailsPageContainerInjector
import com.eldarix.savings.v2.implementation.scheduled.transfers.ui.PelsaRioPageContainerInjector
import com.eldarix.savings.v2.implementation.statements.ui.SavingsStatementsPageContainerInjector
import com.eldarix.settings.AccountDetailsViewInjector
import com.eldarix.settings.AutopayLoanInfoPageInjector
import com.eldarix.settings.BankAccountConfirmationPageInjector
import com.eldarix.settings.CardConfirmationPageInjector
import com.eldarix.settings.ConfirmReplaceAutopayInstrumentPageInjector
import com.eldarix.settings.InstrumentDetailsPageInjector
import com.eldarix.settings.LinkedAccountsPageInjector
import com.eldarix.settings.NameChangeEnvelopePageInjector
import com.eldarix.settings.OtherSettingsPageInjector
import com.eldarix.settings.PersonalInformationPageInjector
import com.eldarix.settings.ReplaceAutopayInstrumentPageInjector
import com.eldarix.settings.SecurityCenterPageInjector
import com.eldarix.settings.SettingsEditEmailPageInjector
import com.eldarix.settings.SettingsLegalPageInjector
import com.eldarix.settings.SettingsMoreInformationPageInjector
import com.eldarix.settings.SettingsSupportPageInjector
import com.eldarix.settings.SettingsV2ViewInjector
import com.eldarix.settings.SignInOptionsPageInjector
import com.eldarix.settings.apprefresh.AppRefreshLegalPageInjector
import com.eldarix.settings.apprefresh.AppRefreshOtherSettingsPageInjector
import com.eldarix.settings.apprefresh.AppRefreshProfilePageInjector
import com.eldarix.settings.apprefresh.AppRefreshSignInOptionsPageInjector
import com.eldarix.settings.envelope.emailverification.EmailVerificationEnvelopePageInjector
import com.google.common.collect.ImmutableMap
import com.google.firebase.inappmessaging.FirebaseInAppMessaging
import com.zhuinden.simplestack.Backstack
import datetime.Clock
import designsystem.R as DesignR
import dialogs.DialogManager
import errors.ErrorHandler
import fillr.FillrManager
import foreground.ForegroundState
import inflater.ViewFactoryAdapter
import insets.SystemBarInsetsListener
import io.branch.referral.Defines
import io.github.inflationx.viewpump.ViewPump
import io.github.inflationx.viewpump.ViewPumpContextWrapper
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.kotlin.subscribeBy
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import navigation3.NavigationHost
import paths.PageOptions
import permissions.ActivityResult
import permissions.PermissionResult
import share.BaseView
import splashflags.MinimumSplashDuration
import telemetry.events.KillswitchUseCaseErrorEvent
import tracking.TrackingGateway
import util.MessageUtil

/**
 * Abstract root activity that also serves as the push listener, dialog manager, view and logout
 * handler for its presenter. A subclass must implement initializeDependencies. There are two
 * disposal scopes: this class's own disposables and presenter.disposables. onDestroy clears both,
 * and also disposes the presenter's two single subscriptions.
 */
abstract class RootActivityBase :
    AppCompatActivity(),
    PushNotificationListener,
    DialogManager,
    BaseView,
    LogoutHandler {
  @Inject lateinit var timeProvider: Clock

  /**
   * Navigation host behind every screen change here. onCreate sets it up or restores it, onResume
   * and onNotificationReceived read the current screen, back handling pops it,
   * onRetainCustomNonConfigurationInstance saves it and onDestroy tears it down. setUp and
   * tearDown both use the key "Default", the same key given to BackstackContextWrapper in
   * attachBaseContext.
   */
  @Inject lateinit var flowNavigation: NavigationHost

  lateinit var activityResultEventBus: EventRelay<ActivityResult>

  lateinit var permissionResultEventBus: EventRelay<PermissionResult>

  /**
   * Its handleUri is called twice in this class: from onStart with false and from onNewIntent with
   * true. In both cases the result is subscribed with no callbacks and added to disposables, so
   * onDestroy cancels any work still running.
   */
  @Inject lateinit var branchManager: WebNavigator

  /**
   * The startup presenter that most lifecycle callbacks delegate to. onCreate assigns
   * presenter.page = this, which lets the presenter call back into setLoading and navigateToPaths.
   * Its own disposables, tracking gateway, schedulers and app monitors are started in onCreate,
   * onResume and onNotificationReceived, paused in onPause and stopped in onDestroy.
   */
  @Inject lateinit var presenter: StartupPresenter

  /**
   * setUpContent subscribes to two of its streams: navigation events, routed to
   * AppendEventHandler, and cookies and headers, subscribed on ioScheduler.
   */
  @Inject lateinit var envelopeEventHandler: EnvelopeEventHandler

  /**
   * onDestroy sets its activity and its three listeners to null, so the manager no longer
   * references this destroyed activity.
   */
  @Inject lateinit var fillr: FillrManager

  /**
   * Used here to observe the app-start relay in onCreate and to subscribe to the cookies stream in
   * setUpContent. The presenter's work runs on presenter.ioScheduler instead.
   */
  @Inject lateinit var ioScheduler: Scheduler
  @Inject lateinit var errorHandler: ErrorHandler

  @Inject lateinit var dateProvider: Clock
  /**
   * Handles grant results only for request code 9000. A foreground flag picks which location
   * permission kind the result belongs to.
   */
  @Inject lateinit var locationAccessPermissionsManager: GeoLocationPermissionResultHandler
  /**
   * Installed on every onResume as the Firebase In-App Messaging display component, so a recreated
   * activity installs its own instance again.
   */
  @Inject lateinit var conditionalFirebaseInAppMessagingDisplay: InAppMessageDisplay
  @Inject lateinit var featureFlags: User2

  /**
   * Bound in setUpContent to the globalLoading view. setLoading, onNotificationReceived and
   * onCreate's restore branch all read it, so none of them may run before setUpContent.
   */
  lateinit var binding: RootActivityBinding

  /**
   * Backs isActive and setActive. onSaveInstanceState always writes true under
   * "activity_recreated" and onRestoreInstanceState reads it back. An instance rebuilt from saved
   * state therefore reports active until setActive changes it, while a cold start keeps false.
   */
  var activityRecreated: Boolean = false

  /**
   * Monitor object that guards every read and write of dialog in onCancel and onConfigure.
   */
  val lock = Object()
  /**
   * Set by onNewIntent to the new intent's VIEW data, or null for any other intent. onResume
   * copies it, passes it to the presenter and clears it, so each URL is delivered at most once.
   */
  var pendingUrl: String? = null
  /**
   * Push notification extracted by onNewIntent. onResume consumes and clears it together with
   * pendingUrl.
   */
  var pendingNotification: PushNotification? = null
  /**
   * At most one dialog is tracked. onConfigure replaces it and onCancel dismisses and forgets it.
   */
  var dialog: Dialog? = null

  /**
   * Activity-scoped component. It is lateinit, so it must be assigned before setUpContent runs in
   * onCreate, and before anything looks up the injector system service or onboardingPathProvider.
   */
  lateinit var component: RootActivityComponentImpl

  /**
   * Read-only alias for component. It is what getSystemService hands out for the injector service
   * name and what setUpContent reads.
   */
  val rootActivityComponent: RootActivityComponentImpl
    get() = component

  lateinit var eventLogger: CombinedAnalyticsTracker

  /** The clock that the startup presenter reads; RootActivity assigns it. */
  lateinit var contentRepository: Clock

  /**
   * Read-only alias for contentRepository. Reading it before contentRepository is assigned throws.
   */
  val clock: Clock
    get() = contentRepository

  /**
   * Calls get() on the component's provider on every access rather than caching the result.
   */
  val onboardingPathProvider: OnboardingPathFactory
    get() = component.onboardingPathProvider.get()

  /**
   * Resolved lazily from the application injector, not from the activity component. That is why
   * onCreate can log ActivityCreated before initializeDependencies has run.
   */
  val trackingGateway: TrackingGateway by lazy { ApplicationInjectorLocator.getInjector(this).calmeliaClient() }

  /**
   * Resolved lazily from the application injector on its first access.
   */
  val performanceTracker: PerformanceTracker by lazy { ApplicationInjectorLocator.getInjector(this).otherDependency() }

  /**
   * Relay of a Long, resolved lazily from the application injector. onCreate subscribes to it once
   * and hands each value, observed on ioScheduler, to AppLaunchTimeConsumer. Errors go to
   * IgnoreErrorConsumer.IGNORE.
   */
  private val appStartTimeHolder: ValueRelay<Long> by lazy { ApplicationInjectorLocator.getInjector(this).provide() }

  /**
   * Created when the instance is constructed, with no view factory yet. setUpContent assigns
   * viewFactory just before setContentView, so layouts inflated from then on go through the page
   * injector map.
   */
  val interceptor = ViewFactoryInterceptor()

  /**
   * Built once per activity instance around interceptor. attachBaseContext installs it with
   * ViewPump.init, and ViewPumpContextWrapper.wrap routes inflation from this context through it.
   */
  val viewPump: ViewPump = ViewPump.builder().addInterceptor(interceptor).build()

  /**
   * Wall-clock milliseconds taken when the instance is constructed, which is before
   * attachBaseContext and onCreate. getTimestamp returns it.
   */
  val appStartMillis: Long = System.currentTimeMillis()

  /**
   * Holds this activity's own subscriptions: the app-start relay, the URI handling from onStart
   * and onNewIntent, and the two envelope streams. onDestroy calls clear, which disposes them all
   * but leaves the container usable.
   */
  val disposables = CompositeDisposable()

  /**
   * Lazily taken from presenter.startupStateMachine. Its first access is in onCreate, after
   * initializeDependencies, because presenter is injected there. It receives create, start,
   * resume, pause and destroy events; onStop sends none.
   */
  private val activityStartupStateMachine: SplashNavigator by lazy { presenter.startupStateMachine }

  /**
   * Replaces the whole screen stack with the given paths. The killswitch Restart handler in
   * onNotificationReceived calls it through presenter.page with a single fresh splash path.
   */
  fun navigateToPaths(paths: List<PageOptions>) {
    flowNavigation.replaceScreens(this, paths)
  }

  /**
   * Runs before onCreate, so no injected field exists yet. Everything here is pulled straight from
   * the application injector found through newBase.
   */
  override fun attachBaseContext(newBase: Context) {
    var context = newBase
    val component = ApplicationInjectorLocator.getInjector(newBase)
    featureFlags = component.featureFlagsProvider.get()
    val defaultLanguage = component.localeProvider.get().locale
    // First entry of the per-app locale list kept by AppCompatDelegate. It is compared with the
    // locale the provider expects.
    val initialLanguage = AppCompatDelegate.getApplicationLocales().get(0)

    // Only recreate the context if the default language is changed.
    if (defaultLanguage != initialLanguage) {
      // Example: the provider gives fr-CA and the app locale list starts with en-US. A copy of the
      // current configuration is switched to fr-CA and a new configuration context replaces
      // newBase. When the two are equal, newBase is used unchanged.
      val config = context.resources.configuration
      val newConfig = android.content.res.Configuration(config).apply { setLocale(defaultLanguage) }
      context = context.createConfigurationContext(newConfig)
    }
    // Installs this activity's viewPump as the library-wide instance before the context is
    // wrapped, so inflation through the wrapper uses this instance's interceptor.
    ViewPump.init(viewPump)
    // The wrapping order is locale context, then the ViewPump wrapper, then the backstack wrapper
    // keyed "Default". The backstack wrapper is the outermost context the activity sees.
    super.attachBaseContext(BackstackContextWrapper(ViewPumpContextWrapper.wrap(context), "Default"))
  }

  /**
   * Shows or hides the global loading overlay. It reads binding, so callers must wait until
   * setUpContent has run; onCreate's restore branch and the presenter both call it.
   */
  override fun setLoading(loading: Boolean) {
    binding.globalLoading.setLoading(loading)
  }

  /** The startup presenter's name for the global loading overlay. */
  fun setPageVisible(visible: Boolean) = setLoading(visible)

  /**
   * Two paths depending on the OS level. From Android Q it builds one plain-text share intent and
   * shows a chooser. Below Q it builds one explicit intent per app that can handle sharing,
   * tailoring the extras by package. In both paths the chooser reports back through a broadcast to
   * ShareBroadcast that carries origin.value. When nothing can be offered, no activity is started.
   */
  override fun shareReferral(url: String, origin: ReferralOrigin, intentTitle: String?) {
    val share: Intent? =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
          // Returns a title and a body for the given origin, URL and optional chooser title. The
          // subject extra gets the title and the text extra gets the body.
          val (title, bodyMessage) = ReferralShareText.buildShareMessage(this, origin, url, intentTitle)
          val sharingIntent = Intent(Intent.ACTION_SEND).apply {
            type = "text/plain"
            putExtra(android.content.Intent.EXTRA_SUBJECT, title)
            putExtra(android.content.Intent.EXTRA_TEXT, bodyMessage)
          }
          // Request code 0 with FLAG_UPDATE_CURRENT means every share reuses the same
          // PendingIntent, with its "origin" extra overwritten by the latest call. FLAG_IMMUTABLE
          // sets the mutability flag that newer Android versions require.
          val pendingIntent = PendingIntent.getBroadcast(
              this,
              0,
              Intent(this, ShareBroadcast::class.java).putExtra("origin", origin.value),
              PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
          )
          // The chooser overload that takes an IntentSender, which the system triggers when the
          // user picks a target. That is how the ShareBroadcast receiver learns of the share.
          Intent.createChooser(
              sharingIntent,
              getString(R.string.referral_chooser),
              pendingIntent.intentSender
          )
        } else {
          // Below Q the same title and body are computed. This generic intent is used only to
          // discover which activities accept a plain-text ACTION_SEND.
          val (title, bodyMessage) = ReferralShareText.buildShareMessage(this, origin, url, intentTitle)
          val share = Intent(Intent.ACTION_SEND)
          share.type = "text/plain"
          share.putExtra(Intent.EXTRA_SUBJECT, title)
          share.putExtra(Intent.EXTRA_TEXT, bodyMessage)
          // Both query calls pass flags of 0, one through the typed ResolveInfoFlags API and one
          // through the deprecated int overload.
          val resInfo =
              if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                packageManager.queryIntentActivities(
                    share,
                    PackageManager.ResolveInfoFlags.of(0L)
                )
              } else {
                @Suppress("DEPRECATION") packageManager.queryIntentActivities(share, 0)
              }
          val intentList: ArrayList<Intent> = ArrayList()
          // Each resolved activity gets its own explicit intent. The component is built from that
          // activity's package and class, and the package is pinned as well, so the intent can
          // only reach that activity.
          for (info in resInfo) {
            val packName = info.activityInfo.packageName
            val shareClone = Intent(Intent.ACTION_SEND)
            shareClone.component = ComponentName(packName, info.activityInfo.name)
            shareClone.type = "text/plain"
            shareClone.setPackage(packName)
            // Three package names get special treatment and every other package gets both the
            // subject and the body. The first listed package gets only the body text, without a
            // subject.
            when {
              packName.contentEquals("com.twitter.android") -> {
                shareClone.putExtra(Intent.EXTRA_TEXT, bodyMessage)
                intentList.add(shareClone)
                continue
              }
              // The second listed package is skipped, so it never appears among the chooser's
              // targets.
              packName.contentEquals("com.facebook.orca") -> {
                continue
              }
              packName.contentEquals("com.facebook.katana") -> {
                // The third listed package gets only the bare URL as its text, with no title and
                // no body message.
                shareClone.putExtra(Intent.EXTRA_TEXT, url)
                intentList.add(shareClone)
                continue
              }
              else -> {
                shareClone.putExtra(Intent.EXTRA_SUBJECT, title)
                shareClone.putExtra(Intent.EXTRA_TEXT, bodyMessage)
                intentList.add(shareClone)
              }
            }
          }
          // An empty list, for example when the only resolved app is the skipped package, makes
          // share null, and the last line of the method then starts nothing.
          if (intentList.size == 0) {
            null
          } else {
            // The last intent in the list becomes the chooser's main target and the remaining ones
            // become its initial intents. Example: resolved apps A, B and C give the list [A, B,
            // C]. C is removed and passed to createChooser, and [A, B] goes into
            // EXTRA_INITIAL_INTENTS.
            val intent = intentList.removeAt(intentList.size - 1)
            val pendingIntent = PendingIntent.getBroadcast(
                this,
                0,
                Intent(this, ShareBroadcast::class.java).putExtra("origin", origin.value),
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
            val chooserIntent = Intent.createChooser(
                intent,
                getString(R.string.referral_chooser),
                pendingIntent.intentSender
            )
            chooserIntent
                .putExtra(
                    Intent.EXTRA_INITIAL_INTENTS,
                    intentList.toArray(arrayOfNulls<Parcelable>(intentList.size))
                )
            chooserIntent
          }
        }
    // A chooser intent is started only when one was built.
    share?.let { startActivity(share) }
  }

  /**
   * Simpler than shareReferral: the URL is the only text, with no subject, no per-app tailoring
   * and no chooser callback.
   */
  override fun shareUrl(url: String) {
    val sharingIntent =
        Intent(Intent.ACTION_SEND).apply {
          type = "text/plain"
          putExtra(Intent.EXTRA_TEXT, url)
        }

    val chooser = Intent.createChooser(sharingIntent, getString(R.string.referral_chooser))

    // When MessageUtil.startActivitySafely returns false, nothing is started and a warning-level
    // analytics event is logged instead of anything being thrown.
    if (!MessageUtil.startActivitySafely(this, chooser)) {
      trackingGateway.logEvent(AnalyticsEvent2.IMPLICIT_INTENT_ERROR_NO_ACTIVITY, null, LogLevel.WARNING)
    }
  }

  override fun getSystemService(name: String): Any? {
    // This service name returns the activity-scoped component to anything that asks this context
    // for it. component is lateinit, so a lookup before it is assigned throws
    // UninitializedPropertyAccessException. Every other name falls through to the platform,
    // including the accessibility lookup in onCreate.
    return if ("com.eldarix.activity_injector_service".contentEquals(name)) {
      rootActivityComponent
    } else {
      super.getSystemService(name)
    }
  }

  override fun onCancel() {
    // lock guards the dialog reference. onConfigure calls into this method while already holding
    // lock. That is allowed because JVM monitors are reentrant for the same thread.
    synchronized(lock) {
      // Only a showing dialog is dismissed. An IllegalArgumentException from dismiss is caught and
      // discarded, and the reference is cleared in either case, so the next onConfigure starts
      // from null.
      if (dialog != null && dialog!!.isShowing) {
        try {
          dialog!!.dismiss()
        } catch (e: IllegalArgumentException) {
          e.message
        }
      }
      dialog = null
    }
  }

  /**
   * Reports the activityRecreated flag, which onSaveInstanceState, onRestoreInstanceState and
   * setActive maintain.
   */
  override fun isActive(): Boolean = activityRecreated

  override fun setActive(active: Boolean) {
    activityRecreated = active
  }

  /**
   * Called while the splash screen is up. It paints the loading background, listens for killswitch
   * restarts and asks the presenter for the next screen after an optional minimum splash delay.
   */
  override fun onNotificationReceived(text: String?, badge: PushNotification?, timeElapsed: Long) {
    binding.globalLoading.setBackgroundColor(ContextUtils.getThemeColor(DesignR.attr.background_color, this))
    val currentPath = flowNavigation.currentScreen(this)
    // Every call adds one more killswitch subscription to presenter.disposables; onDestroy's clear
    // releases all of them. A Restart event replaces the whole stack with a splash path that has
    // no deep link and no notification. Errors are only reported to tracking.
    presenter.disposables += presenter.killswitchUseCase.killswitchEventBus.subject.subscribeBy(
        onError = { presenter.trackingGateway.trackError(KillswitchUseCaseErrorEvent.INSTANCE, throwable = it) },
        onNext = { event ->
          if (event == KillswitchEvent.Restart) {
            presenter.page.navigateToPaths(listOf(SplashPathImpl(null, null)))
          }
        }
    )
    // The delay is 3000 minus timeElapsed when the MinimumSplashDuration experiment is on, and 0
    // otherwise. Example: with the flag on and 1200 ms already elapsed, the presenter waits 1800
    // ms. The call from onResume always passes 0.
    presenter.awaitNextPath(
        text,
        badge,
        currentPath,
        if (presenter.experimentation.isEnabled(MinimumSplashDuration, true)) 3000 - timeElapsed else 0L,
        false
    )
  }

  /**
   * Delegates entirely to the presenter's logout coordinator.
   */
  override fun logout() {
    presenter.logoutCoordinator.logout()
  }

  /**
   * Prevent multiple dialogs from being shown Additionally, this becomes a central place for
   * dialog
   * dismissals to happen
   *
   * @param dialogInstance The new dialog to set
   */
  override fun onConfigure(dialogInstance: Dialog) {
    synchronized(lock) {
      // A previous dialog that is no longer showing is simply replaced without calling dismiss.
      // Only one that is still visible goes through onCancel first.
      if (dialog != null && dialog!!.isShowing) {
        onCancel()
      }
      dialog = dialogInstance
    }
  }
  @Deprecated("Deprecated in Java")
  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    // The framework handling in super runs first, then the result is republished on
    // activityResultEventBus for whoever subscribes.
    super.onActivityResult(requestCode, resultCode, data)
    activityResultEventBus.emit(ActivityResult(requestCode, resultCode, data))
  }

  @Deprecated("Deprecated in Java")
  override fun onBackPressed() {
    // Back is offered to the dialog navigator first, then to the screen stack. Only when neither
    // consumes it does the default handling run, which may finish the activity.
    if (flowNavigation.dialogNavigator().handleBack()) {
      return
    }

    if (!flowNavigation.goBack(this)) {
      super.onBackPressed()
    }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    // Called before super.onCreate, which is the order the AndroidX splash screen API expects for
    // the splash theme hand-off.
    installSplashScreen()
    super.onCreate(savedInstanceState)

    trackingGateway.trackEvent(ActivityCreated)
    // Every injected lateinit field (presenter, ioScheduler, envelopeEventHandler and the rest) is
    // read only after initializeDependencies returns. Reading one earlier throws
    // UninitializedPropertyAccessException.
    initializeDependencies()

    // The first use of ioScheduler, so it has to come after initializeDependencies.
    disposables += appStartTimeHolder.subject.observeOn(ioScheduler)
        .subscribe(AppLaunchTimeConsumer(this), IgnoreErrorConsumer.IGNORE)

    trackingGateway.trackEvent(AnalyticsEvent2.ACTIVITY_ON_CREATE)
    trackingGateway.trackPageView(RootActivityPage, null, null, null, null, null)

        // Collects the enabled accessibility services across all feedback types. Example: two
        // enabled services produce a list of their two ids and true. None produces the single
        // placeholder entry "No enabled services" and false.
        val accessibilityManager = getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager
        val enabledServices =
            accessibilityManager.getEnabledAccessibilityServiceList(AccessibilityServiceInfo.FEEDBACK_ALL_MASK)

        trackingGateway.trackEventWithProperties(AccessibilityServicesEvent, mapOf(
            "enabledServices" to (enabledServices.takeIf { enabledServices.isNotEmpty() }?.map { it.id } ?: listOf("No enabled services")),
            "isAccessibilityServiceEnabled" to enabledServices.isNotEmpty()
        ))

    // The startup state machine's first read, which also triggers the lazy lookup through
    // presenter.
    activityStartupStateMachine.process(ActivityEvent.ActivityOnCreate)

    // setUpContent must run before presenter.page.binding is used below, because it creates
    // binding and the flow frame layout that navigation is attached to.
    setUpContent()

    // Gives the presenter its view. The killswitch handler, the loading consumers and the restore
    // branch below all reach back into this activity through presenter.page.
    presenter.page = this
    val storedDeviceId = presenter.deviceData.deviceId
    // Only when no device id is cached is one fetched from storage. The fetch runs on the
    // presenter's io scheduler and delivers to DeviceIdResponseConsumer on the ui scheduler.
    if (storedDeviceId == null) {
      presenter.disposables += presenter.storageGateway.getDeviceId()
          .subscribeOn(presenter.ioScheduler)
          .observeOn(presenter.uiScheduler)
          .subscribe(DeviceIdResponseConsumer(presenter))
    }
    presenter.trackingGateway.trackEvent(AnalyticsEvent2.APP_OPEN)
    // The four app monitors start here. onPause pauses them all and onDestroy stops them all.
    presenter.appMonitors.startSession()
    presenter.appMonitors.startNetworkMonitor()
    presenter.appMonitors.startLocationMonitor()
    presenter.appMonitors.startConfigRefresh()
    // Ticks at 0 seconds and then every 10 seconds on the presenter's delayed scheduler, for
    // example at 0, 10 and 20 seconds. Each tick goes to ServiceStartConsumer until
    // presenter.disposables is cleared in onDestroy.
    presenter.disposables +=
        Observable.interval(0L, 10L, TimeUnit.SECONDS, presenter.delayedScheduler)
            .subscribe(ServiceStartConsumer(presenter))

    // The object returned by onRetainCustomNonConfigurationInstance on the previous instance, if
    // any. If it is not a Backstack, the safe cast gives null and a fresh stack is set up.
    val restoredFlowHistory = lastCustomNonConfigurationInstance as? Backstack

    // On restore, the splash path is not set up, so onNotificationReceived will not run to set this
    // background. It is set here instead.
    if (restoredFlowHistory != null) {
      binding.globalLoading.setBackgroundColor(ContextUtils.getThemeColor(DesignR.attr.background_color, this))
    }

    val launchIntent: Intent? = intent
    // A deep link is taken only from an ACTION_VIEW intent that has data. Any other launch intent
    // leaves it null.
    val deepLink: String? =
        if (launchIntent?.action == Intent.ACTION_VIEW && launchIntent.data != null) {
          launchIntent.data.toString()
        } else {
          null
        }
    // Two sources are tried in order. A "google.message_id" string extra means the notification is
    // built from the intent's remote message. Otherwise a parcelable PushNotification extra is
    // read, using the typed overload on Android 13 and later and the untyped one earlier. With
    // neither present the result is null.
    val notification: PushNotification? =
        if (launchIntent?.getStringExtra("google.message_id") != null) {
          PushNotification.pushNotificationFromData(
              MessageUtil.getRemoteMessageFromIntent(launchIntent)
          )
        } else if (launchIntent != null &&
            (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
              launchIntent.getParcelableExtra("affirm.message_id", PushNotification::class.java)
            else
              launchIntent.getParcelableExtra<PushNotification>("affirm.message_id")) != null) {
          if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
            launchIntent.getParcelableExtra("affirm.message_id", PushNotification::class.java)
          else
            launchIntent.getParcelableExtra<PushNotification>("affirm.message_id")
        } else {
          null
        }
    // Only a notification found in the launch intent is tracked as a push interaction.
    if (notification != null) {
      presenter.trackingGateway.trackPush(
          PushPermissionEvents.userInteractsPushEvent,
          PushPermissionEvents.pushNotificationName,
          PushNotificationMetadata(notification.messageAri)
      )
    }
    // Built on every create, but it is used only on the fresh-start branch. A restored stack keeps
    // its own screens.
    val splashPath = SplashPathImpl(deepLink, notification)
    if (restoredFlowHistory != null) {
      // On restore, the loading overlay is shown when the chain is subscribed and hidden when the
      // sync completable succeeds. The work runs on the presenter's io scheduler and results
      // arrive on its ui scheduler.
      val restoreTasks = presenter.calmeliaInitializer.syncCompletable.subscribeOn(presenter.ioScheduler)
      presenter.disposables += Completable.merge(listOf(Completable.complete()))
          .andThen(restoreTasks)
          .toSingleDefault(1)
          .subscribeOn(presenter.ioScheduler)
          .observeOn(presenter.uiScheduler)
          .doOnSubscribe(ShowLoadingConsumer(presenter))
          .doOnSuccess { presenter.page.setLoading(false) }
          .subscribe()
      val page = presenter.page
      // Reattaches the retained stack to the flow frame layout that setUpContent just inflated.
      page.flowNavigation.restore(restoredFlowHistory, page.binding.flowFrameLayout)
    } else {
      val page = presenter.page
      // A fresh stack under the "Default" key, with the splash path as its only screen. onDestroy
      // tears down the same key.
      page.flowNavigation.setUp("Default", splashPath, page.binding.flowFrameLayout, null)
    }
  }

  override fun onDestroy() {
    // Shutdown order: log, notify the state machine, drop this activity's subscriptions, dismiss
    // any dialog, log the exit, then stop presenter work. The navigation host and the fill manager
    // are released last, and super.onDestroy runs at the very end.
    trackingGateway.trackEvent(ActivityDestroyed)
    activityStartupStateMachine.process(ActivityEvent.ActivityOnDestroy)
    disposables.clear()
    onCancel()
    presenter.trackingGateway.trackEvent(AnalyticsEvent2.ACTIVITY_DESTROYED)
    presenter.trackingGateway.trackPage("ExitApp", null, null, null, null, null, null)
    // Releases every presenter subscription added in onCreate and onNotificationReceived. The
    // refresh loop and the next-path wait are held separately, so they are disposed on their own
    // lines.
    presenter.disposables.clear()
    presenter.trackingServiceDisposable?.dispose()
    presenter.awaitNextPathDisposable?.dispose()
    presenter.appMonitors.stopAll()
    // Must use the same key as the setUp call in onCreate, "Default".
    flowNavigation.tearDown("Default")
    fillr.activity = null
    fillr.fillListener = null
    fillr.profileListener = null
    fillr.authListener = null

    super.onDestroy()
  }

  override fun onNewIntent(intent: Intent) {
    super.onNewIntent(intent)
    // Both values are logged as strings. Missing extras or missing data log the text "null",
    // because Kotlin's toString on a null reference returns that.
    trackingGateway.trackEventWithProperties(
        ActivityNewIntent,
        mapOf(
          "extras" to intent.extras.toString(),
          "data" to intent.data.toString()
        ),
    )
    // Only an ACTION_VIEW intent with data leaves a pending URL. Any other intent clears a URL
    // left over from earlier, so onResume never acts on a stale link.
    if (intent.action == Intent.ACTION_VIEW && intent.data != null) {
      pendingUrl = intent.data.toString()
      // The extra is added before setIntent, so later reads of the activity's intent see it.
      intent.putExtra(Defines.IntentKeys.ForceNewBranchSession.key, true)
    } else {
      pendingUrl = null
    }

    // Makes this the intent that later reads of intent return, for example the handleUri call in
    // onStart.
    setIntent(intent)

    // Same two-step lookup as in onCreate, split by OS level. The string extra path wins over the
    // parcelable one, and with neither present the pending notification is cleared.
    pendingNotification =
        when {
          Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> {
            if (intent.getStringExtra("google.message_id") !=
                null) {
                PushNotification.pushNotificationFromData(
                    MessageUtil.getRemoteMessageFromIntent(intent)
                )
            } else if (intent.getParcelableExtra(
                    "affirm.message_id", PushNotification::class.java
                ) != null) {
              intent.getParcelableExtra(
                  "affirm.message_id", PushNotification::class.java
              )
            } else {
              null
            }
          }
          else -> {
            if (intent.getStringExtra("google.message_id") !=
                null) {
                PushNotification.pushNotificationFromData(
                    MessageUtil.getRemoteMessageFromIntent(intent)
                )
            } else if (intent.getParcelableExtra<PushNotification>(
                    "affirm.message_id"
                ) != null) {
                intent.getParcelableExtra<PushNotification>(
                    "affirm.message_id"
                )
            } else {
              null
            }
          }
        }
    // Logged at once as a push interaction. The notification itself waits in pendingNotification
    // until onResume.
    pendingNotification?.let { notification ->
      trackingGateway.trackPush(
          PushPermissionEvents.userInteractsPushEvent,
          PushPermissionEvents.pushNotificationName,
          PushNotificationMetadata(notification.messageAri)
      )
    }

    if (pendingUrl != null) {
      val url: String? = pendingUrl
      // The URI is handed on right away only when the URL matches one of four patterns: three
      // substring checks or a scheme prefix. Other URLs still reach the presenter through
      // onResume.
      if (url != null &&
          (url.contains("bnc.lt") ||
              url.contains("vendor.app-link.example") ||
              url.contains("vendor-test.app-link.example") ||
              url.startsWith("vendorapp://"))
      ) {
        disposables += branchManager.handleUri(intent.data, this, true).subscribeBy()
      }
    }
  }

  override fun onOptionsItemSelected(item: MenuItem): Boolean {
    // The toolbar home button is treated exactly like back, so it goes through the dialog
    // navigator and the screen stack first.
    if (item.itemId == android.R.id.home) {
      onBackPressed()
      return true
    }

    return super.onOptionsItemSelected(item)
  }

  override fun onPause() {
    trackingGateway.trackEvent(ActivityPaused)
    activityStartupStateMachine.process(ActivityEvent.ActivityOnPause)

    // Records when the app went to the background. onSaveInstanceState saves this value and
    // onRestoreInstanceState restores it across recreation.
    presenter.pausedTime = ClockUtils.currentMillis(presenter.clock)
    presenter.trackingGateway.trackEvent(AnalyticsEvent2.APP_BACKGROUND)
    // Stops the refresh loop started in onResume, which starts a new one each time it runs.
    presenter.trackingServiceDisposable?.dispose()
    presenter.appMonitors.pauseAll()

    // The framework's onPause runs last, after the app's own pause work.
    super.onPause()
  }

  override fun onRequestPermissionsResult(
    requestCode: Int,
    permissions: Array<out String>,
    grantResults: IntArray
  ) {
    super.onRequestPermissionsResult(requestCode, permissions, grantResults)

    // Request code 9000 is routed to the location handler instead of the generic bus. If fine or
    // coarse location is among the permissions the result counts as foreground; otherwise
    // background location counts as background. A 9000 result that lists none of the three is
    // dropped.
    if (requestCode == 9000) {
      when {
        permissions.contains(Manifest.permission.ACCESS_FINE_LOCATION) ||
            permissions.contains(Manifest.permission.ACCESS_COARSE_LOCATION) -> {
          locationAccessPermissionsManager.handleGrantResults(grantResults, isForegroundLocationEvent = true)
        }
        permissions.contains(Manifest.permission.ACCESS_BACKGROUND_LOCATION) -> {
          locationAccessPermissionsManager.handleGrantResults(
              grantResults,
              isForegroundLocationEvent = false
          )
        }
      }
    } else {
      // Permission names are paired with grant codes by position. Example: [A, B] with [0, -1]
      // gives {A=0, B=-1}, which is granted and denied in PackageManager terms. zip stops at the
      // shorter array, and a repeated name keeps its last code.
      permissionResultEventBus.emit(PermissionResult(requestCode, permissions.zip(grantResults.toList()).toMap()))
    }
  }

  override fun onRestoreInstanceState(savedInstanceState: Bundle) {
    trackingGateway.trackEvent(AnalyticsEvent2.ACTIVITY_ON_RESTORE_INSTANCE_STATE)
    activityRecreated = false
    // Overwrites the reset on the line above. A missing key reads as false.
    activityRecreated = savedInstanceState.getBoolean("activity_recreated")
    // pausedTime is touched only when the key was saved, so a bundle without it keeps the
    // presenter's current value.
    if (savedInstanceState.containsKey("PausedTime")) {
      presenter.pausedTime = savedInstanceState.getLong("PausedTime")
    }
  }

  override fun onResume() {
    // super.onResume runs first here, unlike onPause, where super runs last.
    super.onResume()

    trackingGateway.trackEvent(ActivityResumed)
    activityStartupStateMachine.process(ActivityEvent.ActivityOnResume)

    // Copies the values parked by onNewIntent into locals before they are cleared further down, so
    // each one is used by one resume only.
    val branchPath = this.pendingUrl
    val pushNotification = this.pendingNotification
    val currentPath = flowNavigation.currentScreen(this)
    presenter.trackingGateway.trackEvent(AnalyticsEvent2.APP_RESUMED)
    presenter.trackingGateway.trackScreenView("app_open")
    // Refreshes the session immediately and then every two minutes while resumed: at 0, 2 and 4
    // minutes, and so on. concatMapSingle runs one refresh at a time, and ticks that arrive while
    // one is still running are dropped. onPause and onDestroy dispose the loop.
    presenter.trackingServiceDisposable =
        Flowable.concat(Flowable.just(0L), Flowable.interval(2L, 2L, TimeUnit.MINUTES).onBackpressureDrop())
            .concatMapSingle(presenter.sessionRefresher)
            .subscribeOn(presenter.ioScheduler)
            .observeOn(presenter.uiScheduler)
            .subscribe(RefreshConsumer(presenter))
    // handleLaunch runs here only when the current screen is not the splash. While on the splash,
    // onNotificationReceived makes the call instead.
    if (currentPath !is SplashPath) {
      presenter.awaitNextPath(branchPath, pushNotification, currentPath, 0L, true)
    }

    // Sets the global foreground flag on every resume.
    ForegroundState.isForeground = true

    this.pendingUrl = null
    this.pendingNotification = null

    // Installs this activity's display component on the global Firebase In-App Messaging instance.
    FirebaseInAppMessaging.getInstance()
        .setMessageDisplayComponent(conditionalFirebaseInAppMessagingDisplay)
  }

  @Deprecated("Deprecated in Java")
  override fun onRetainCustomNonConfigurationInstance(): Any? {
    trackingGateway.trackEvent(AnalyticsEvent2.ACTIVITY_ON_RETAIN_INSTANCE)
    // Whatever the navigation host retains comes back in the next instance's onCreate as
    // lastCustomNonConfigurationInstance and is cast to Backstack there.
    return flowNavigation.retainState(this)
  }

  override fun onSaveInstanceState(outState: Bundle) {
    trackingGateway.trackEvent(AnalyticsEvent2.ACTIVITY_ON_SAVE_INSTANCE_STATE)
    // Always true in a saved bundle, which is how a restored instance knows it was recreated.
    outState.putBoolean("activity_recreated", true)
    // Persists the presenter's last pause time so that onRestoreInstanceState can put it back.
    outState.putLong("PausedTime", presenter.pausedTime)
    super.onSaveInstanceState(outState)
  }

  override fun onStart() {
    super.onStart()

    trackingGateway.trackEvent(ActivityStarted)
    // handleUri runs on every start with the intent's current data. After onNewIntent, that is the
    // new intent set by setIntent.
    activityStartupStateMachine.process(ActivityEvent.ActivityOnStart)
    disposables +=
        branchManager.handleUri(intent.data, this, false).subscribeBy()
  }

  override fun onStop() {
    trackingGateway.trackEvent(ActivityStopped)
    super.onStop()
  }

  /**
   * The construction-time wall clock, not the moment the app process started.
   */
  override fun getTimestamp(): Long = appStartMillis

  /**
   * Builds the map from view class names to injectors and installs it on the inflation
   * interceptor. It then inflates the root layout, turns on edge-to-edge drawing with inset
   * handling, and subscribes to the envelope streams. It reads rootActivityComponent, so component
   * must already be assigned.
   */
  @Suppress("LongMethod", "MaxLineLength")
  fun setUpContent() {
    val component = rootActivityComponent
    val appComponent = component.appComponent
    // Keys are fully qualified class-name strings. Some entries are injectors built here from
    // activity-scope and application-scope dependencies, some are returned by component methods,
    // and some receive lambdas so that a dependency is read only when the lambda is called. The
    // 249 is only a sizing hint. buildOrThrow throws IllegalArgumentException if the same key is
    // put twice, so a duplicate class name fails here at startup.
    val injectors = ImmutableMap.builderWithExpectedSize<String, Any>(249)
        .put(
            "com.eldarix.geolocation.implementation.inject.GeoLocationBackgroundAccessPermissionSeekPage",
            GeoLocationBackgroundAccessPermissionSeekPageInjector(
                appComponent.tracker, component.rootActivity, component.flowNavigation,
                component.geoLocationBackgroundPresenterFactory, component.pageDependencies,
                appComponent.userSession, appComponent.formValidatorFactory, appComponent.errorHandler,
            ),
        )
        .put(
            "com.eldarix.geolocation.implementation.inject.GeoLocationEducationPage",
            GeoLocationEducationPageInjector(
                component.rootActivity, appComponent.tracker, component.flowNavigation, appComponent.errorHandler,
            ),
        )
        .put(
            "com.eldarix.geolocation.implementation.inject.GeoLocationForegroundAccessPermissionSeekPage",
            GeoLocationForegroundAccessPermissionSeekPageInjector(
                appComponent.tracker, component.geoLocationForegroundPresenterFactory, component.rootActivity,
                component.flowNavigation, component.pageDependencies, appComponent.userSession,
                appComponent.formValidatorFactory, appComponent.errorHandler,
            ),
        )
        .put(
            "com.eldarix.android.splash.implementation.ui.SplashPage",
            SplashPageInjector(
                component.splashPresenterFactory.get(), appComponent.errorHandler, component.rootActivity,
                component.rootActivity, component.splashRouter, appComponent.splashConfig, appComponent.tracker,
                component.pageDependencies, appComponent.featureFlags,
            ),
        )
        .put(
            "com.eldarix.settings.AccountDetailsView",
            AccountDetailsViewInjector(component.accountDetailsViewModelFactory),
        )
        .put(
            "com.eldarix.settings.AutopayLoanInfoPage",
            AutopayLoanInfoPageInjector(
                component.settingsService, component.autopayLoanInfoPresenterFactory.get(), component.rootActivity,
                appComponent.tracker, component.flowNavigation, component.locale, component.moneyFormatter,
                appComponent.errorHandler, appComponent.dateFormatter,
            ),
        )
        .put(
            "com.eldarix.settings.BankAccountConfirmationPage",
            BankAccountConfirmationPageInjector(
                appComponent.tracker, component.rootActivity, component.flowNavigation,
                component.bankAccountConfirmationPresenterFactory, component.settingsService,
                component.moneyFormatter, appComponent.errorHandler,
            ),
        )
        .put(
            "com.eldarix.settings.CardConfirmationPage",
            CardConfirmationPageInjector(
                appComponent.tracker, component.rootActivity, component.flowNavigation,
                component.cardConfirmationPresenterFactory, component.settingsService,
                component.moneyFormatter, appComponent.errorHandler,
            ),
        )
        .put(
            "com.eldarix.settings.ConfirmReplaceAutopayInstrumentPage",
            ConfirmReplaceAutopayInstrumentPageInjector(
                appComponent.tracker, component.flowNavigation, component.rootActivity,
                { component.confirmReplaceAutopayPresenterFactory }, component.locale, component.moneyFormatter,
                appComponent.dateFormatter, appComponent.formValidatorFactory, appComponent.errorHandler,
            ),
        )
        .put(
            "com.eldarix.settings.InstrumentDetailsPage",
            InstrumentDetailsPageInjector(
                component.flowNavigation, component.instrumentDetailsPresenterFactory.get(), component.rootActivity,
                appComponent.tracker, component.moneyFormatter, appComponent.errorHandler,
            ),
        )
        .put(
            "com.eldarix.settings.LinkedAccountsPage",
            LinkedAccountsPageInjector(
                component.flowNavigation, component.linkedAccountsRouter, appComponent.linkedAccountsRepository,
                component.linkedAccountsPresenterFactory, component.rootActivity, appComponent.tracker,
                appComponent.instrumentRepository, component.moneyFormatter, appComponent.errorHandler,
                appComponent.plaidService, appComponent.billersService, appComponent.sepaService,
                component.pageDependencies, component.pageContext,
            ),
        )
        .put(
            "com.eldarix.settings.NameChangeEnvelopePage",
            NameChangeEnvelopePageInjector(
                appComponent.tracker, component.nameChangeEnvelopeDependencies, component.activity,
                component.flowNavigation, appComponent.errorHandler,
            ),
        )
        .put(
            "com.eldarix.settings.OtherSettingsPage",
            OtherSettingsPageInjector(
                appComponent.presenterFactory, component.settingsPresenter, appComponent.errorHandler,
                appComponent.userSession, component.rootActivity, component.flowNavigation, appComponent.tracker,
                appComponent.formValidatorFactory, appComponent.billersService, component.pageContext,
            ),
        )
        .put(
            "com.eldarix.settings.PersonalInformationPage",
            PersonalInformationPageInjector(
                appComponent.tracker, component.flowNavigation, component.personalInformationPresenterFactory,
                component.rootActivity, component.pageContext, component.pageDependencies,
                appComponent.presenterFactory, appComponent.errorHandler, appComponent.featureFlags,
            ),
        )
        .put(
            "com.eldarix.settings.ReplaceAutopayInstrumentPage",
            ReplaceAutopayInstrumentPageInjector(
                component.replaceAutopayPresenterFactory.get(), component.flowNavigation,
                component.moneyFormatter, appComponent.errorHandler,
            ),
        )
        .put(
            "com.eldarix.settings.SecurityCenterPage",
            SecurityCenterPageInjector(
                component.securityCenterPresenterFactory.get(), component.rootActivity, appComponent.featureFlags,
                appComponent.presenterFactory, appComponent.errorHandler, component.flowNavigation,
                appComponent.tracker, component.activity,
            ),
        )
        .put(
            "com.eldarix.settings.SettingsEditEmailPage",
            SettingsEditEmailPageInjector(
                component.flowNavigation, component.settingsEditEmailState, appComponent.presenterFactory,
                appComponent.errorHandler,
            ),
        )
        .put(
            "com.eldarix.settings.SettingsLegalPage",
            SettingsLegalPageInjector(
                component.flowNavigation, component.legalFaqPageController, appComponent.analyticsOverrides,
                appComponent.userSession, appComponent.errorHandler, appComponent.formValidatorFactory,
                component.pageContext, appComponent.legalDocuments,
            ),
        )
        .put(
            "com.eldarix.settings.SettingsMoreInformationPage",
            SettingsMoreInformationPageInjector(
                component.flowNavigation, component.moreInformationFaqPageController, appComponent.errorHandler,
            ),
        )
        .put(
            "com.eldarix.settings.SettingsSupportPage",
            SettingsSupportPageInjector(
                component.supportPresenterFactory, component.flowNavigation, component.pageDependencies,
                appComponent.errorHandler, component.activity, component.supportChatLauncher,
                appComponent.activityResultEventBus, component.rootActivity, appComponent.tracker,
                component.chatbotConfiguration, appComponent.featureFlags,
            ),
        )
        .put(
            "com.eldarix.settings.SettingsV2View",
            SettingsV2ViewInjector(
                appComponent.ioScheduler, appComponent.mainScheduler, appComponent.presenterFactory,
                component.flowNavigation, component.rootActivity, appComponent.tracker,
                component.settingsV2PresenterFactory, appComponent.analyticsOverrides, appComponent.errorHandler,
                component.settingsPathProvider, appComponent.formValidatorFactory, component.pageContext,
                appComponent.cardStateHolder, appComponent.savingsAccountStateHolder, component.activity,
                component.supportChatLauncher, appComponent.activityResultEventBus, appComponent.featureFlags, app.loans.ui3.LoanPathFactoryImpl(),
            ),
        )
        .put(
            "com.eldarix.settings.SignInOptionsPage",
            SignInOptionsPageInjector(
                component.rootActivity, component.rootActivity, component.signInOptionsPresenterFactory,
                component.flowNavigation, appComponent.errorHandler, component.pageContext,
            ),
        )
        .put(
            "com.eldarix.settings.apprefresh.LegalPage",
            AppRefreshLegalPageInjector(
                component.flowNavigation, { component.legalPresenterFactory }, component.pageDependencies,
                appComponent.analyticsOverrides, appComponent.userSession, appComponent.errorHandler,
                appComponent.formValidatorFactory, component.pageContext, appComponent.legalDocuments,
            ),
        )
        .put(
            "com.eldarix.settings.apprefresh.OtherSettingsPage",
            AppRefreshOtherSettingsPageInjector(
                component.pageDependencies, appComponent.presenterFactory, { component.otherSettingsPresenterFactory },
                appComponent.errorHandler, appComponent.userSession, component.rootActivity,
                component.flowNavigation, appComponent.tracker, appComponent.formValidatorFactory,
                appComponent.billersService, component.pageContext,
            ),
        )
        .put(
            "com.eldarix.settings.apprefresh.ProfilePage",
            AppRefreshProfilePageInjector(
                appComponent.presenterFactory, component.rootActivity, appComponent.tracker,
                appComponent.analyticsOverrides, component.settingsPathProvider,
                component.settingsV2PresenterFactory, component.flowNavigation, component.pageDependencies,
                appComponent.errorHandler, appComponent.formValidatorFactory, appComponent.activityResultEventBus,
                component.supportChatLauncher, component.notificationCenterPathProvider, component.pageContext,
                appComponent.featureFlags, app.loans.ui3.LoanPathFactoryImpl(),
            ),
        )
        .put(
            "com.eldarix.settings.apprefresh.SignInOptionsPage",
            AppRefreshSignInOptionsPageInjector(
                component.pageDependencies, component.rootActivity, component.rootActivity,
                component.signInOptionsPresenterFactory, component.flowNavigation, appComponent.errorHandler,
                component.pageContext,
            ),
        )
        .put(
            "com.eldarix.settings.envelope.emailverification.EmailVerificationEnvelopePage",
            EmailVerificationEnvelopePageInjector(
                appComponent.tracker, component.activity, component.emailVerificationEnvelopeDependencies,
                component.flowNavigation, appComponent.errorHandler,
            ),
        )
        .put(
            "com.eldarix.savings.implementation.SavingsConfirmTransactionPage",
            SavingsConfirmTransactionPageInjector(
                component.savingsGateway, component.flowNavigation, component.locale, component.moneyFormatter,
                appComponent.savingsRepository, component.savingsConfirmTransactionPresenterFactory.get(),
                appComponent.tracker, component.rootActivity, appComponent.errorHandler,
                appComponent.dateFormatter, appComponent.timeProvider,
            ),
        )
        .put(
            "com.eldarix.savings.implementation.SavingsDepositOrWithdrawPage",
            SavingsDepositOrWithdrawPageFactory(
                { appComponent.savingsRepository }, { component.locale }, { component.moneyFormatter },
                { component.savingsGateway }, { component.flowNavigation }, { component.rootActivity },
                component.savingsDepositOrWithdrawPresenterFactory.get(), { appComponent.tracker },
                { appComponent.errorHandler }, { appComponent.timeProvider },
            ),
        )
        .put(
            "com.eldarix.savings.implementation.SavingsSelectInstrumentPage",
            SavingsSelectInstrumentPageInjector(
                component.flowNavigation, component.instrumentSelectionFlow, component.rootActivity,
                component.savingsSelectInstrumentPresenterFactory.get(), appComponent.tracker,
                appComponent.errorHandler, appComponent.instrumentService, component.recurringDepositFlow,
            ),
        )
        .put(
            "com.eldarix.savings.implementation.SavingsSelectDayOfMonthPage",
            SavingsSelectDayOfMonthPageInjector(
                component.flowNavigation, component.recurringDepositFlow, appComponent.dateProvider,
                appComponent.errorHandler,
            ),
        )
        .put(
            "com.eldarix.savings.implementation.SavingsSelectDayOfWeekPage",
            SavingsSelectDayOfWeekPageInjector(
                component.flowNavigation, component.recurringDepositFlow, appComponent.errorHandler,
            ),
        )
        .put(
            "com.eldarix.savings.implementation.SavingsSelectRecurringFrequencyPage",
            SavingsSelectRecurringFrequencyPageInjector(
                component.flowNavigation, component.recurringDepositFlow, appComponent.errorHandler,
            ),
        )
        .put(
            "com.eldarix.savings.implementation.documents.SavingsDocumentListPage",
            SavingsDocumentListPageInjector(
                component.locale, component.flowNavigation, component.rootActivity,
                component.savingsDocumentListPresenterFactory.get(), appComponent.errorHandler,
            ),
        )
        .put(
            "com.eldarix.savings.implementation.magic.moment.MagicMomentPage",
            MagicMomentPageInjector(
                appComponent.errorHandler, component.flowNavigation, component.rootActivity, appComponent.tracker,
                component.magicMomentPresenterFactory.get(), component.pageDependencies,
            ),
        )
        .put(
            "com.eldarix.savings.implementation.transactions.SavingsRecurringDepositDetailsPage",
            SavingsRecurringDepositDetailsPageInjector(
                component.savingsGateway, appComponent.savingsRepository, component.flowNavigation,
                component.rootActivity, component.recurringDepositDetailsPresenterFactory, appComponent.tracker,
                appComponent.errorHandler, component.locale,
            ),
        )
        .put(
            "com.eldarix.savings.implementation.transactions.SavingsRecurringDepositListPage",
            SavingsRecurringDepositListPageInjector(
                appComponent.savingsRepository, component.savingsGateway, component.flowNavigation,
                component.recurringDepositListPresenterFactory, component.rootActivity, appComponent.tracker,
                appComponent.errorHandler, component.recurringDepositFlow, component.locale,
            ),
        )
        .put(
            "com.eldarix.savings.implementation.transactions.SavingsTransactionDetailsPage",
            SavingsTransactionDetailsPageInjector(
                component.savingsGateway, component.flowNavigation,
                component.transactionDetailsPresenterFactory.get(), component.rootActivity, component.locale,
                component.moneyFormatter, appComponent.tracker, appComponent.errorHandler,
            ),
        )
        .put(
            "com.eldarix.savings.implementation.transactions.SavingsTransactionListPage",
            SavingsTransactionListPageInjector(
                component.savingsGateway, component.locale, component.flowNavigation,
                component.transactionListPresenterFactory, component.rootActivity, appComponent.tracker,
                appComponent.errorHandler, appComponent.savingsTransactionsService, app.loans.ui3.LoanPathFactoryImpl(),
            ),
        )
        .put(
            "com.eldarix.savings.v2.implementation.account.details.ui.SavingsAccountDetailsPageContainer",
            SavingsAccountDetailsPageContainerInjector(
                component.pageDependencies, component.flowNavigation, appComponent.errorHandler,
                component.savingsAccountDetailsViewModelFactory.get(),
            ),
        )
        .put(
            "com.eldarix.savings.v2.implementation.accounts.ui.LinkYourAccountPageContainer",
            LinkYourAccountPageContainerInjector(
                component.flowNavigation, appComponent.errorHandler,
                component.linkYourAccountViewModelFactory.get(), component.pageDependencies,
                appComponent.presenterFactory,
            ),
        )
        .put(
            "com.eldarix.savings.v2.implementation.accounts.ui.LinkedBankAccountsPageContainer",
            LinkedBankAccountsPageContainerInjector(
                component.linkedBankAccountsViewModelFactory.get(), appComponent.errorHandler,
                component.flowNavigation, component.pageDependencies, component.rootActivity,
                appComponent.tracker, appComponent.instrumentService, component.instrumentSelectionFlow,
            ),
        )
        .put(
            "com.eldarix.savings.v2.implementation.activities.ui.AllActivitiesPage",
            AllActivitiesPageInjector(
                component.allActivitiesViewModelFactory.get(), component.pageDependencies, component.flowNavigation,
                component.rootActivity, appComponent.tracker, appComponent.errorHandler,
            ),
        )
        .put(
            "com.eldarix.savings.v2.implementation.SavingsTabPageV2",
            SavingsTabPageV2Injector(
                component.savingsTabViewModelFactory, component.flowNavigation, component.pageDependencies,
                appComponent.errorHandler,
            ),
        )
        .put(
            "com.eldarix.savings.v2.implementation.home.ui.SavingsHomePageV2",
            SavingsHomePageV2Injector(
                component.pageDependencies, component.savingsHomeViewModelFactory.get(), component.flowNavigation,
                component.rootActivity, appComponent.tracker, appComponent.featureFlags,
                component.supportChatLauncher, appComponent.activityResultEventBus, component.activity,
                component.webLauncher,
            ),
        )
        .put(
            "com.eldarix.savings.v2.implementation.depositwithdraw.DepositWithdrawAmountPageContainer",
            DepositWithdrawAmountPageContainerInjector(
                component.pageDependencies, component.depositWithdrawAmountViewModelFactory.get(),
                component.flowNavigation, appComponent.errorHandler, appComponent.presenterFactory,
            ),
        )
        .put(
            "com.eldarix.savings.v2.implementation.depositwithdraw.DepositWithdrawFormPageContainer",
            DepositWithdrawFormPageContainerInjector(
                component.pageDependencies, component.depositWithdrawFormViewModelFactory.get(),
                component.flowNavigation, appComponent.errorHandler, appComponent.presenterFactory,
                component.rootActivity, appComponent.tracker, appComponent.instrumentService,
                component.instrumentSelectionFlow,
            ),
        )
        .put(
            "com.eldarix.savings.v2.implementation.depositwithdraw.DepositWithdrawConfirmationPageContainer",
            DepositWithdrawConfirmationPageContainerInjector(
                component.pageDependencies, component.depositWithdrawConfirmationViewModelFactory.get(),
                component.rootActivity, component.flowNavigation, appComponent.tracker, appComponent.errorHandler,
            ),
        )
        .put(
            "com.eldarix.savings.v2.implementation.directdeposit.DirectDepositDeeplinkPageContainer",
            DirectDepositDeeplinkPageContainerInjector(
                component.pageDependencies, component.flowNavigation, appComponent.ioScheduler,
                appComponent.mainScheduler, appComponent.errorHandler,
            ),
        )
        .put(
            "com.eldarix.savings.v2.implementation.directdeposit.ui.DirectDepositAccountDetailsPageContainer",
            DirectDepositAccountDetailsPageContainerInjector(
                component.flowNavigation, appComponent.errorHandler,
                component.directDepositAccountDetailsViewModelFactory.get(), component.pageDependencies,
                appComponent.presenterFactory, appComponent.tracker,
            ),
        )
        .put(
            "com.eldarix.savings.v2.implementation.directdeposit.ui.SetupDirectDepositPageContainer",
            SetupDirectDepositPageContainerInjector(
                component.flowNavigation, appComponent.errorHandler,
                component.setupDirectDepositViewModelFactory.get(), component.pageDependencies,
                appComponent.presenterFactory,
            ),
        )
        .put(
            "com.eldarix.savings.v2.implementation.directdeposit.ui.ManageDirectDepositPageContainer",
            ManageDirectDepositPageContainerInjector(
                component.flowNavigation, appComponent.errorHandler,
                component.manageDirectDepositViewModelFactory.get(), component.pageDependencies,
                appComponent.presenterFactory,
            ),
        )
        .put(
            "com.eldarix.savings.v2.implementation.directdeposit.ui.DirectDepositHowToEnrollPageContainer",
            DirectDepositHowToEnrollPageFactory(
                { component.flowNavigation }, { appComponent.errorHandler },
                component.directDepositHowToEnrollViewModelFactory.get(), { component.pageDependencies },
                { appComponent.presenterFactory }, { appComponent.tracker },
            ),
        )
        .put(
            "com.eldarix.savings.v2.implementation.atm.ui.AtmAccessPageContainer",
            AtmAccessPageContainerInjector(
                component.pageDependencies, component.flowNavigation, appComponent.errorHandler,
                component.atmAccessViewModelFactory.get(), component.rootActivity, appComponent.tracker,
            ),
        )
        .put(
            "com.eldarix.savings.v2.implementation.limits.ui.AccountLimitsPageContainer",
            AccountLimitsPageContainerInjector(
                component.pageDependencies, component.accountLimitsViewModelFactory.get(),
                component.flowNavigation, component.rootActivity, appComponent.tracker, appComponent.errorHandler,
            ),
        )
        .put(
            "com.eldarix.savings.v2.implementation.management.ui.SavingsManagementPageContainer",
            SavingsManagementPageContainerInjector(
                component.pageDependencies, component.savingsManagementViewModelFactory.get(),
                component.flowNavigation, appComponent.errorHandler, appComponent.tracker,
            ),
        )
        .put(
            "com.eldarix.savings.v2.implementation.onboarding.ui.DepositPromptPageContainer",
            DepositPromptPageContainerInjector(
                component.flowNavigation, appComponent.errorHandler, component.depositPromptViewModelFactory.get(),
                component.pageDependencies, appComponent.presenterFactory,
            ),
        )
        .put(
            "com.eldarix.savings.v2.implementation.onboarding.ui.IntroToMoneyPageContainer",
            IntroToMoneyPageContainerInjector(
                component.flowNavigation, appComponent.errorHandler, component.introToMoneyViewModelFactory.get(),
                component.pageDependencies, appComponent.presenterFactory, appComponent.tracker,
            ),
        )
        .put(
            "com.eldarix.savings.v2.implementation.onboarding.ui.IntroToMoneyValuePropPageContainer",
            IntroToMoneyValuePropPageContainerInjector(
                component.flowNavigation, appComponent.errorHandler,
                component.introToMoneyValuePropViewModelFactory.get(), component.pageDependencies,
                appComponent.presenterFactory,
            ),
        )
        .put(
            "com.eldarix.savings.v2.implementation.repay.RepayWithAmaDeeplinkPageContainer",
            RepayWithAmaDeeplinkPageContainerInjector(
                component.pageDependencies, component.flowNavigation, appComponent.ioScheduler,
                appComponent.mainScheduler, appComponent.errorHandler, appComponent.savingsService,
                component.repayWithAmaFlow,
            ),
        )
        .put(
            "com.eldarix.savings.v2.implementation.scheduled.transfers.details.MelmeRenDetailsPageContainer",
            MelmeRenDetailsPageContainerInjector(
                component.flowNavigation, component.rootActivity, appComponent.tracker, appComponent.errorHandler,
                component.melmeRenDetailsViewModelFactory.get(), component.pageDependencies,
            ),
        )
        .put(
            "com.eldarix.savings.v2.implementation.scheduled.transfers.ui.PelsaRioPageContainer",
            PelsaRioPageContainerInjector(
                component.flowNavigation, component.rootActivity, appComponent.tracker, appComponent.errorHandler,
                component.pelsaRioViewModelFactory.get(), component.pageDependencies,
            ),
        )
        .put(
            "com.eldarix.savings.v2.implementation.statements.ui.SavingsStatementsPageContainer",
            SavingsStatementsPageContainerInjector(
                component.savingsStatementsViewModelFactory.get(), component.pageDependencies,
                appComponent.errorHandler, appComponent.presenterFactory, component.rootActivity,
                component.flowNavigation,
            ),
        )
        .put(
            "com.eldarix.payment.implementation.EditCustomAmountLoanPaymentPage",
            EditCustomAmountLoanPaymentPageInjector(
                component.savingsGateway, component.flowNavigation, component.locale, appComponent.errorHandler,
            ),
        )
        .put(
            "com.eldarix.payment.implementation.addach.AddAchAutopayPage",
            AddAchAutopayPageInjector(
                appComponent.presenterFactory, component.rootActivity, component.addAchPresenterFactory,
                component.flowNavigation, appComponent.tracker, appComponent.errorHandler,
                appComponent.instrumentRepository,
            ),
        )
        .put(
            "com.eldarix.payment.implementation.addach.AddAchPaymentPage",
            AddAchPaymentPageInjector(
                appComponent.presenterFactory, component.rootActivity, component.addAchPresenterFactory,
                component.flowNavigation, appComponent.tracker, appComponent.errorHandler,
            ),
        )
        .put(
            "com.eldarix.payment.implementation.addach.EditAddAchPaymentPage",
            EditAddAchPaymentPageInjector(
                appComponent.presenterFactory, component.rootActivity, component.addAchPresenterFactory,
                component.flowNavigation, appComponent.tracker, appComponent.errorHandler,
            ),
        )
        .put(
            "com.eldarix.payment.implementation.addach.v2.AddAchInstrumentPage",
            AddAchInstrumentPageInjector(
                appComponent.presenterFactory, component.rootActivity, component.addAchPresenterFactory,
                component.flowNavigation, component.addCardInstrumentPresenterFactory.get(), appComponent.tracker,
                appComponent.errorHandler,
            ),
        )
        .put(
            "com.eldarix.payment.implementation.addcard.AddCardAutopayPage",
            AddCardAutopayPageInjector(
                component.flowNavigation, appComponent.presenterFactory, appComponent.timeProvider,
                component.locale, component.addCardPresenterFactory, component.rootActivity, appComponent.tracker,
                appComponent.errorHandler,
            ),
        )
        .put(
            "com.eldarix.payment.implementation.addcard.AddCardPaymentPage",
            AddCardPaymentPageInjector(
                component.flowNavigation, appComponent.presenterFactory, appComponent.timeProvider,
                component.locale, component.addCardPresenterFactory, component.rootActivity, appComponent.tracker,
                appComponent.errorHandler,
            ),
        )
        .put("com.eldarix.payment.implementation.addcard.EditAddCardPaymentPage", component.editAddCardPaymentPageInjector())
        .put("com.eldarix.payment.implementation.addcard.v2.AddCardInstrumentPage", component.addCardInstrumentPageInjector())
        .put("com.eldarix.payment.implementation.autopay.AutopayPage", component.autopayPageInjector())
        .put(
            "com.eldarix.payment.implementation.date.SelectAutopayDatePage",
            SelectAutopayDatePageInjector(
                appComponent.dateProvider, component.locale, component.flowNavigation, appComponent.errorHandler,
            ),
        )
        .put("com.eldarix.payment.implementation.instrument.EditPaymentSelectInstrumentPage", component.editPaymentSelectInstrumentPageInjector())
        .put("com.eldarix.payment.implementation.instrument.SelectAutopayInstrumentPage", component.selectAutopayInstrumentPageInjector())
        .put("com.eldarix.payment.implementation.addpaymentmethod.AddPaymentMethodPage", component.addPaymentMethodPageInjector())
        .put("com.eldarix.payment.implementation.loans.EditLoanPaymentPage", component.editLoanPaymentPageInjector())
        .put("com.eldarix.payment.implementation.loans.VerifyPaymentPage", component.verifyPaymentPageInjector())
        .put("com.eldarix.feed.guestMerchantDetails.GuestMerchantDetailsPage", component.guestMerchantDetailsPageInjector())
        .put("com.eldarix.feed.merchantDetails.MDPOfferView", component.mdpOfferViewInjector())
        .put("com.eldarix.feed.merchantDetails.MerchantDetailsPage", component.merchantDetailsPageInjector())
        .put("com.eldarix.feed.merchantDetails.offers.MerchantDetailsOffersPage", component.merchantDetailsOffersPageInjector())
        .put("com.eldarix.feed.merchantDetails.MerchantDetailsAprView", component.merchantDetailsAprViewInjector())
        .put("com.eldarix.feed.merchantDetails.ca.MerchantDetailsCanadaPage", component.merchantDetailsCanadaPageInjector())
        .put("com.eldarix.feed.personalizationquiz.widget.PersonalizationLoadingSpinner", component.personalizationLoadingSpinnerInjector())
        .put("com.eldarix.feed.personalizationquiz.question.PersonalizationQuizQuestionPage", component.personalizationQuizQuestionPageInjector())
        .put("com.eldarix.feed.personalizationquiz.search.PersonalizationQuizSearchPage", component.personalizationQuizSearchPageInjector())
        .put("com.eldarix.onboarding.implementation.OnboardingEducationPage", component.onboardingEducationPageInjector())
        .put("com.eldarix.onboarding.implementation.OnboardingPage", component.onboardingPageInjector())
        .put("com.eldarix.passcode.ConfirmEditPasscodePage", component.confirmEditPasscodePageInjector())
        .put("com.eldarix.passcode.ConfirmPasscodePage", component.confirmPasscodePageInjector())
        .put("com.eldarix.passcode.CreatePasscodePage", component.createPasscodePageInjector())
        .put("com.eldarix.passcode.EditPasscodePage", component.editPasscodePageInjector())
        .put("com.eldarix.checkout.implementation.ExposureLimitDeclinationPage", component.exposureLimitDeclinationPageInjector())
        .put("com.eldarix.checkout.implementation.compose.pages.LoanAmountPage", component.loanAmountPageInjector())
        .put("com.eldarix.checkout.implementation.compose.pages.AdaptiveTermsPageCompose", component.adaptiveTermsPageComposeInjector())
        .put("com.eldarix.checkout.implementation.compose.pages.RenleVelAndPaymentPage", component.renleVelAndPaymentPageInjector())
        .put("com.eldarix.checkout.implementation.envelope.CheckoutEnvelopePage", component.checkoutEnvelopePageInjector())
        .put("com.eldarix.checkout.implementation.view.LoanTimelineView", component.loanTimelineViewInjector())
        .put("com.eldarix.checkout.implementation.view.SchumerBoxView", component.schumerBoxViewInjector())
        .put("com.eldarix.checkout.implementation.view.TimelineEventView", component.timelineEventViewInjector())
        .put("com.eldarix.coreprequal.implementation.compose.CoreJaldelinSuccessComposePage", component.coreJaldelinSuccessComposePageInjector())
        .put("com.eldarix.guarantee.implementation.compose.pages.ConfirmIncomeComposePage", component.confirmIncomeComposePageInjector())
        .put("com.eldarix.guarantee.implementation.compose.pages.GuaranteeJaldelinApplicationPromptComposePage", component.guaranteeJaldelinApplicationPromptComposePageInjector())
        .put("com.eldarix.guarantee.implementation.compose.pages.ProvideIncomeComposePage", component.provideIncomeComposePageInjector())
        .put("com.eldarix.guarantee.implementation.compose.pages.GuaranteeSuccessComposePage", component.guaranteeSuccessComposePageInjector())
        .put("com.eldarix.guarantee.implementation.compose.pages.GuaranteeDeclinedComposePage", component.guaranteeDeclinedComposePageInjector())
        .put("com.eldarix.guestmode.implementation.ui.GuestModePage", component.guestModePageInjector())
        .put("com.eldarix.identity.shared.pages.VerifySmsLinkPage", component.verifySmsLinkPageInjector())
        .put("com.eldarix.identity.shared.pages.compose.KbaPage", component.kbaPageInjector())
        .put("com.eldarix.identity.shared.pages.compose.SSN4PageCompose", component.ssn4PageComposeInjector())
        .put("com.eldarix.identity.shared.pages.compose.UpdateEmailPage", component.updateEmailPageInjector())
        .put("com.eldarix.identity.shared.pages.compose.VerifyEmailLinkPage", component.verifyEmailLinkPageInjector())
        .put("com.eldarix.auth.implementation.identity.VerifyEmailPage", component.verifyEmailPageInjector())
        .put("com.eldarix.ixsafen.implementation.ShowIxsafenPage", component.showIxsafenPageInjector())
        .put("com.eldarix.navigation.BlockingPage", component.blockingPageInjector())
        .put("com.eldarix.navigation.core.FlowFrameLayout", component.flowFrameLayoutInjector())
        .put("com.eldarix.navigation.ui.widget.BlockingView", component.blockingViewInjector())
        .put("com.eldarix.navigation.ui.widget.NavBar", component.navBarInjector())
        .put("com.eldarix.validator.BirthDateFormattedEditText", component.birthDateFormattedEditTextInjector())
        .put("com.eldarix.validator.MoneyFormattedEditText", component.moneyFormattedEditTextInjector())
        .put("com.eldarix.validator.MonthYearFormattedEditText", component.monthYearFormattedEditTextInjector())
        .put("com.eldarix.validator.PhoneNumberFormattedEditText", component.phoneNumberFormattedEditTextInjector())
        .put("com.eldarix.validator.SsnLastFourFormattedEditText", component.ssnLastFourFormattedEditTextInjector())
        .put("com.eldarix.validator.ZipCodeFormattedEditText", component.zipCodeFormattedEditTextInjector())
        .put("com.eldarix.web.LaunchChromePage", component.launchChromePageInjector())
        .put("com.eldarix.web.WebViewPage", component.webViewPageInjector())
        .put("com.eldarix.mobile.faq.implementation.ContextualFAQPage", component.contextualFaqPageInjector())
        .put("com.eldarix.status.ConfirmationPage", component.confirmationPageInjector())
        .put("com.eldarix.ui.components.button.AffirmButton", component.affirmButtonInjector())
        .put("com.eldarix.ui.components.checkbox.AffirmCheckbox", component.affirmCheckboxInjector())
        .put("com.eldarix.ui.widget.CountDownTimerView", component.countDownTimerViewInjector())
        .put("com.eldarix.ui.widget.InfoMessageTextView", component.infoMessageTextViewInjector())
        .put("com.eldarix.ui.widget.MessageTextView", component.messageTextViewInjector())
        .put("com.eldarix.dialogutils.DialogView", component.dialogViewInjector())
        .put("com.eldarix.envelope.page.EnvelopePage", component.envelopePageInjector())
        .put(
            "com.eldarix.browser.implementation.bottomsheet.BrowserPostPurchasePromotionNavigationConfirmationBottomSheet",
            component.browserPostPurchasePromotionNavigationConfirmationBottomSheetInjector(),
        )
        .put("com.eldarix.browser.implementation.bottomsheet.BrowserGardaRoIncentiveBottomSheet", component.browserGardaRoIncentiveBottomSheetInjector())
        .put("com.eldarix.browser.implementation.ca.BrowserCanadaPage", component.browserCanadaPageInjector())
        .put("com.eldarix.browser.implementation.BrowserPage", component.browserPageInjector())
        .put("com.eldarix.browser.implementation.bottomsheet.BrowserPostPurchasePromotionsBottomSheet", component.browserPostPurchasePromotionsBottomSheetInjector())
        .put("com.eldarix.browser.implementation.bottomsheet.mdp.BrowserMdpBottomSheet", component.browserMdpBottomSheetInjector())
        .put("com.eldarix.incentives.api.ui.GardaRoIncentiveCardView", component.gardaRoIncentiveCardViewInjector())
        .put("com.eldarix.feed.editorialDetails.EditorialDetailsPage", component.editorialDetailsPageInjector())
        .put("com.eldarix.incentives.implementation.GardaRoDetailPage", component.gardaRoDetailPageInjector())
        .put("com.eldarix.incentives.implementation.offers.GardaRoOffersPage", component.gardaRoOffersPageInjector())
        .put("com.eldarix.loans.implementation.LoanItemView", component.loanItemViewInjector())
        .put("com.eldarix.loans.implementation.LoanUnloadVcnItemView", component.loanUnloadVcnItemViewInjector())
        .put("com.eldarix.loans.implementation.LoansUnloadVcnPage", component.loansUnloadVcnPageInjector())
        .put("com.eldarix.loans.implementation.LoansVerificationPage", component.loansVerificationPageInjector())
        .put("com.eldarix.loans.implementation.details.CardTransactionsPage", component.cardTransactionsPageInjector())
        .put("com.eldarix.loans.implementation.details.LoanGiftCardPage", component.loanGiftCardPageInjector())
        .put("com.eldarix.loans.implementation.details.MciLoanBarcodePage", component.mciLoanBarcodePageInjector())
        .put("com.eldarix.loans.implementation.details.MciLoanMakeReturnPage", component.mciLoanMakeReturnPageInjector())
        .put("com.eldarix.loans.implementation.details.MciLoanProcessingPage", component.mciLoanProcessingPageInjector())
        .put("com.eldarix.loans.implementation.envelope.DisputeEnvelopePage", component.disputeEnvelopePageInjector())
        .put("com.eldarix.loans.implementation.envelope.RefundMatchingEnvelopePage", component.refundMatchingEnvelopePageInjector())
        .put("com.eldarix.loans.implementation.envelope.RepaymentEnvelopePage", component.repaymentEnvelopePageInjector())
        .put("com.eldarix.loans.implementation.details.LoanDetailPage", component.loanDetailPageInjector())
        .put("com.eldarix.loans.implementation.hometab.ManagePage", component.managePageInjector())
        .put("com.eldarix.payment.prefs.implementation.compose.pages.PaymentMethodPageCompose", component.paymentMethodPageComposeInjector())
        .put("com.eldarix.payment.prefs.implementation.compose.pages.SelectPaymentMethodPageCompose", component.selectPaymentMethodPageComposeInjector())
        .put("com.eldarix.auth.implementation.envelope.PhoneChangeEnvelopePage", component.phoneChangeEnvelopePageInjector())
        .put("com.eldarix.auth.implementation.identity.AdditionalInformationPage", component.additionalInformationPageInjector())
        .put("com.eldarix.auth.implementation.identity.BlockscorePage", component.blockscorePageInjector())
        .put("com.eldarix.monolith.flow.auth.challenges.address.NewAddressPage", component.newAddressPageInjector())
        .put("com.eldarix.auth.implementation.identity.ConfirmAddressPage", component.confirmAddressPageInjector())
        .put("com.eldarix.auth.implementation.identity.ConfirmPiiPage", component.confirmPiiPageInjector())
        .put("com.eldarix.auth.implementation.identity.EditEmailPage", component.editEmailPageInjector())
        .put("com.eldarix.auth.implementation.identity.IdentitypfEnvelopePage", component.identitypfEnvelopePageInjector())
        .put("com.eldarix.auth.implementation.identity.UnfreezeExperianPageContainer", component.unfreezeExperianPageContainerInjector())
        .put("com.eldarix.auth.implementation.identity.VerifySsnPage", component.verifySsnPageInjector())
        .put("com.eldarix.auth.implementation.login.AuthEditEmailPageContainer", component.authEditEmailPageContainerInjector())
        .put("com.eldarix.auth.implementation.login.AuthVerifyEmailPageContainer", component.authVerifyEmailPageContainerInjector())
        .put("com.eldarix.auth.implementation.login.CreateUserPage", component.createUserPageInjector())
        .put("com.eldarix.auth.implementation.login.MfaEmailPinPage", component.mfaEmailPinPageInjector())
        .put("com.eldarix.auth.implementation.login.ProvidePhoneNumberPage", component.providePhoneNumberPageInjector())
        .put("com.eldarix.auth.implementation.login.VerifyPhoneNumberPage", component.verifyPhoneNumberPageInjector())
        .put("com.eldarix.auth.implementation.login.VerifyUserPasscodePage", component.verifyUserPasscodePageInjector())
        .put("com.eldarix.auth.implementation.login.emailconflict.EmailConflictDialogView", component.emailConflictDialogViewInjector())
        .put("com.eldarix.superapp.implementation.ca.IADorleNexPage", component.iaDorleNexPageInjector())
        .put("com.eldarix.superapp.implementation.ui.IAHomeV2Page", component.iaHomeV2PageInjector())
        .put("com.eldarix.search.implementation.aisearch.AiSearchPage", component.aiSearchPageInjector())
        .put("com.eldarix.search.implementation.universalsearch.ca.UniversalSearchCanadaPage", component.universalSearchCanadaPageInjector())
        .put("com.eldarix.search.implementation.universalsearch.UniversalSearchPage", component.universalSearchPageInjector())
        .put("com.eldarix.superapp.implementation.income.IncomeRefreshPage", component.incomeRefreshPageInjector())
        .put("com.eldarix.superapp.implementation.income.IncomeRefreshSuccessPage", component.incomeRefreshSuccessPageInjector())
        .put("com.eldarix.superapp.implementation.milezaV2.ui.MileZaEduV2Page", component.mileZaEduV2PageInjector())
        .put("com.eldarix.superapp.implementation.ui.notificationcenter.NotificationCenterPage", component.notificationCenterPageInjector())
        .put("com.eldarix.superapp.implementation.ui.mileza.MileZaEduPage", component.mileZaEduPageInjector())
        .put("com.eldarix.tabs.implementation.IATabbedHomePage", component.iaTabbedHomePageInjector())
        .put("com.eldarix.card.implementation.compose.pages.CardTabLoanAmountPage", component.cardTabLoanAmountPageInjector())
        .put("com.eldarix.card.implementation.compose.pages.MerchantDeeplinkRedirectPage", component.merchantDeeplinkRedirectPageInjector())
        .put("com.eldarix.pelvofen.implementation.oblavia.ui.LinkBankAccountDeepLinkPage", component.linkBankAccountDeepLinkPageInjector())
        .put("com.eldarix.pelvofen.implementation.dispute.CardDisputeEvidenceEnvelopePage", component.cardDisputeEvidenceEnvelopePageInjector())
        .put("com.eldarix.pelvofen.implementation.edu.ui.SwipeAndDecideEduPage", component.swipeAndDecideEduPageInjector())
        .put("com.eldarix.pelvofen.implementation.envelope.CardHelpCenterEnvelopePage", component.cardHelpCenterEnvelopePageInjector())
        .put("com.eldarix.pelvofen.implementation.envelope.transactionexperience.PelvoFenTransactionPage", component.pelvoFenTransactionPageInjector())
        .put("com.eldarix.pelvofen.implementation.income.ui.AddIncomePage", component.addIncomePageInjector())
        .put("com.eldarix.pelvofen.implementation.limits.ui.HowThisWorksPageContainer", component.howThisWorksPageContainerInjector())
        .put("com.eldarix.pelvofen.implementation.limits.ui.RecentPendingTransactionsPage", component.recentPendingTransactionsPageInjector())
        .put("com.eldarix.pelvofen.implementation.managespendingaccount.ui.ManageSpendingAccountDeepLinkPage", component.manageSpendingAccountDeepLinkPageInjector())
        .put("com.eldarix.pelvofen.implementation.nsf.ui.NSFTransferPage", component.nsfTransferPageInjector())
        .put("com.eldarix.pelvofen.implementation.mibera.ui.WellaNexPage", component.wellaNexPageInjector())
        .put("com.eldarix.pelvofen.implementation.mibera.ui.MibeRaDetailsPage", component.mibeRaDetailsPageInjector())
        .put("com.eldarix.pelvofen.implementation.refunds.ui.RefundMatchResultPage", component.refundMatchResultPageInjector())
        .put("com.eldarix.pelvofen.implementation.refunds.ui.RefundsPage", component.refundsPageInjector())
        .put("com.eldarix.pelvofen.implementation.alvorio.ui.AffirmAlvoRioPage", component.affirmAlvoRioPageInjector())
        .put("com.eldarix.pelvofen.implementation.syroren.ui.SyroRenDetailsPage", component.syroRenDetailsPageInjector())
        .put("com.eldarix.pelvofen.implementation.taa.upsell.details.TaaUpsellDetailsPage", component.taaUpsellDetailsPageInjector())
        .put("com.eldarix.pelvofen.implementation.unload.ui.VcnUnloadConfirmationPage", component.vcnUnloadConfirmationPageInjector())
        .put("com.eldarix.pelvofen.implementation.unload.ui.VcnUnloadReleasePage", component.vcnUnloadReleasePageInjector())
        .put("com.eldarix.painteddoor.implementation.PaintedDoorConfirmationPage", component.paintedDoorConfirmationPageInjector())
        .put("com.eldarix.painteddoor.implementation.PaintedDoorDetailPage", component.paintedDoorDetailPageInjector())
        .put("com.eldarix.messaging.ui.OptinPage", component.optinPageInjector())
        .put("com.eldarix.chatbot.aiagent.AIAgentChatbotPage", component.aiAgentChatbotPageInjector())
        .put("com.eldarix.chatbot.envelope.ChatbotEnvelopePage", component.chatbotEnvelopePageInjector())
        .put("com.eldarix.cashflow.implementation.cashflow.ui.celebration.CashflowCelebrationPageContainer", component.cashflowCelebrationPageContainerInjector())
        .put(
            "com.eldarix.cashflow.implementation.cashflow.ui.accountselection.CashFlowAccountSelectionDeeplinkPageContainer",
            component.cashFlowAccountSelectionDeeplinkPageContainerInjector(),
        )
        .put(
            "com.eldarix.cashflow.implementation.cashflow.ui.accountselection.CashFlowAccountSelectionPageContainer",
            component.cashFlowAccountSelectionPageContainerInjector(),
        )
        .put("com.eldarix.cashflow.implementation.cashflow.ui.intro.IntroToCashFlowUnderwritingPageContainer", component.introToCashFlowUnderwritingPageContainerInjector())
        .put("com.eldarix.pelvofen.implementation.fullscreentakeover.FullScreenTakeoverPage", component.fullScreenTakeoverPageInjector())
        .put("com.eldarix.card.implementation.cardtabvcn.CardTabVcnPage", component.cardTabVcnPageInjector())
        .put("com.eldarix.card.implementation.CardTabPage", component.cardTabPageInjector())
        .put("com.eldarix.card.implementation.createcard.CreateCardPage", component.createCardPageInjector())
        .put("com.eldarix.pelvofen.implementation.card.ui.CardPage", component.cardPageInjector())
        .put("com.eldarix.pelvofen.implementation.calvafen.ui.CalvaFenCampaignPage", component.calvaFenCampaignPageInjector())
        .put("com.eldarix.pelvofen.implementation.limits.ui.LimitsDetailsPage", component.limitsDetailsPageInjector())
        .put("com.eldarix.pelvofen.implementation.onboarding.ui.DigitalWalletPageContainer", component.digitalWalletPageContainerInjector())
        .put("com.eldarix.pelvofen.implementation.cardmanagement.ui.CardManagementPageContainer", component.cardManagementPageContainerInjector())
        .put("com.eldarix.pelvofen.implementation.edu.ui.CardEduPageContainer", component.cardEduPageContainerInjector())
        .put("com.eldarix.pelvofen.implementation.onboarding.ui.OnboardingIntroPageContainer", component.onboardingIntroPageContainerInjector())
        .put("com.eldarix.card.implementation.search.CardTabFenviRixPage", component.cardTabFenviRixPageInjector())
        .put("com.eldarix.virtualcard.implementation.VcnDisplayPage", component.vcnDisplayPageInjector())
        .put("com.eldarix.pelvofen.implementation.activities.ui.UserActivitiesListPage", component.userActivitiesListPageInjector())
        .put("com.eldarix.rewards.implementation.RewardsHubPage", component.rewardsHubPageInjector())
        .put("com.eldarix.rewards.implementation.detail.RewardsHubDetailPage", component.rewardsHubDetailPageInjector())
        .put("com.eldarix.monolith.flow.referral.ReferralDetailPage", component.referralDetailPageInjector())
        .put("com.eldarix.ui.components.row.AffirmRow", component.affirmRowInjector())
        .put("com.eldarix.subscriptions.implementation.manage.SubscriptionsManagePage", component.subscriptionsManagePageInjector())
        .put("com.eldarix.subscriptions.implementation.manage.SubscriptionsCancelPage", component.subscriptionsCancelPageInjector())
        .put("com.eldarix.subscriptions.implementation.instrument.SubscriptionsInstrumentPage", component.subscriptionsInstrumentPageInjector())
        .put("com.eldarix.subscriptions.implementation.store.SubscriptionsStorePage", component.subscriptionsStorePageInjector())
        .put("com.eldarix.subscriptions.implementation.signup.confirmation.SubscriptionsSignupConfirmationPage", component.subscriptionsSignupConfirmationPageInjector())
        .put("com.eldarix.feed.shop.ShopDynamicSectionsPage", component.shopDynamicSectionsPageInjector())
        .put("com.eldarix.locationsearch.implementation.LocationSearchPage", component.locationSearchPageInjector())
        .put("com.eldarix.feed.merchantCategoryDetails.MerchantCategoryDetailsPage", component.merchantCategoryDetailsPageInjector())
        .put("com.eldarix.pelvofen.implementation.loans.ui.LoanPage", component.loanPageInjector())
        .put("com.eldarix.superapp.implementation.ui.notificationcenter.EndOfLoanCongratulationsPage", component.endOfLoanCongratulationsPageInjector())
        .put("com.eldarix.user.education.EducationStoryPage", component.educationStoryPageInjector())
        .put("com.eldarix.feed.itemLogoHeroViewAll.ItemLogoHeroViewAllPage", component.itemLogoHeroViewAllPageInjector())
        .put("com.eldarix.incentives.implementation.editorial.EditorialDetailsPromoGridPage", component.editorialDetailsPromoGridPageInjector())
        .put("com.eldarix.user.education.simplestorydisplay.MelroRaDisplayPage", component.melroRaDisplayPageInjector())
        .put("com.eldarix.feed.valviRo.ValviRoPage", component.valviRoPageInjector())
        .buildOrThrow()
    // Must come before setContentView so that the layout inflated next already goes through the
    // injector map.
    interceptor.viewFactory = ViewFactoryAdapter(injectors)
    setTheme(R.style.AffirmDesignSystemCalibreAppTheme)
    setContentView(R.layout.root_activity)
    // The binding is bound to the globalLoading view found in the root layout. The non-null
    // assertion throws if the layout lacks that id.
    binding = RootActivityBinding.bind(findViewById<View>(R.id.globalLoading)!!)

    // A transparent status bar, combined with setDecorFitsSystemWindows(false), lets content draw
    // behind the system bars. SystemBarInsetsListener then handles the insets.
    val statusBarColor = resources.getColor(DesignR.color.transparent, null)
    ContextUtils.requireActivity(this).window.statusBarColor = statusBarColor
    WindowCompat.setDecorFitsSystemWindows(window, false)

    val rootView = window.decorView
    ViewCompat.setOnApplyWindowInsetsListener(rootView, SystemBarInsetsListener())
    // allow insets to be dispatched from the rootView once the window has been attached
    rootView.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
        override fun onViewAttachedToWindow(v: View) {
            // Insets are requested once after attachment, and the listener removes itself right
            // away so it fires only on the first attach.
            ViewCompat.requestApplyInsets(v)
            v.removeOnAttachStateChangeListener(this)
        }

        override fun onViewDetachedFromWindow(v: View) {
            // unused
        }
    })

    // Request insets right away if the window is already attached
    if (rootView.isAttachedToWindow) {
        // Covers a window that is already attached, where the attach callback above would never
        // fire.
        ViewCompat.requestApplyInsets(rootView)
    }

    // Navigation events from the envelope handler are passed to AppendEventHandler, which is built
    // with this activity. The subscription ends in onDestroy.
    disposables +=
        envelopeEventHandler.getNavEventsSubject().subscribeBy(
            onNext = AppendEventHandler(this)
        )

    // Subscribed on ioScheduler with no callbacks, so its results and errors are not handled here.
    disposables +=
        envelopeEventHandler
            .getCookiesAndHeaders()
            .subscribeOn(ioScheduler)
            .subscribeBy()
  }

  abstract fun initializeDependencies()

  companion object {

    const val DEFAULT_FLAGS = 0
  }
}
