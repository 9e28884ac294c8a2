/*
 * Builds the profile settings screen as a scrolling view over an inflated binding. On attach it
 * asks the presenter to load the profile and records page views. It also wires each row to a
 * navigation path, which onRowClick appends. Feature flags and the chatbot configuration decide
 * which rows and nav-bar actions appear. Two relay subscriptions, started on the IO scheduler and
 * observed on the UI scheduler, show or hide the card-management and bank-account rows as their
 * states change. On detach the view's and the presenter's subscriptions are cleared and the view
 * goes to the leak watcher.
 */
package com.eldarix.settings

import android.app.Activity
import android.content.Context
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.core.view.isVisible
import androidx.core.widget.NestedScrollView
import analytics.CombinedAnalyticsTracker
import app.analytics.pages2.AnalyticsPages
import app.analytics.pages2.SecurityCenterPages
import app.bottomsheet.DialogCallbacks
import app.capture.IconTinter
import app.capture.createClickableSpans
import app.capture.StyleStringReplacement
import app.capture.buildReplacedSpannable
import app.chatbot.exit.ChatbotHost
import app.chatbot.exit.DialogHost
import app.chatbot3.EnvelopeTab
import origin.Origin
import navigation3.NavigationMode
import appstore.AppRating
import app.envelope3.SavingsResourceIds
import app.featureflags2.ExperimentRegistry
import app.network.core.ErrorToastHandler
import app.network.result.ApiResult
import app.resources4.ResourceIds
import app.resources7.StringResources
import app.resources8.StringIds
import app.rx.subjects.EventRelay
import app.rx.subjects.ValueRelay
import app.ui.ErrorHost
import app.web.nav.WebPathProvider
import app.analytics.eliza.LiveChatManager
import pelvofen.PelvoFenState
import feature.flags2.FeatureFlags
import com.squareup.leakcanary.RefWatcher
import loans.paths.LoanPathFactory
import navigation3.NavigationHost
import permissions.ActivityResult
import paths.PageOptions
import settings.ui.SettingsNavigationComponent
import com.eldarix.navigation.ui.widget.NavBar
import com.eldarix.network.response.ErrorResponse
import com.eldarix.savings.v2.api.models.SavingsAccountState
import com.eldarix.savings.v2.api.models.SavingsAccountStatus
import ui.settings.bindings.SettingsBinding
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.kotlin.subscribeBy

class SettingsV2View(
  context: Context,
  set: AttributeSet?,
  private val ioScheduler: Scheduler,
  private val uiScheduler: Scheduler,
  private val errorUtils: ErrorToastHandler,
  override val flowNavigation: NavigationHost,
  override val dialogManager: DialogCallbacks,
  override val trackingGateway: CombinedAnalyticsTracker,
  internal val presenter: ProfilePresenter,
  private val termsUrl: String,
  private val refWatcher: RefWatcher,
  val settingsPathProvider: SettingsNavigationComponent,
  private val webPathProvider: WebPathProvider,
  private val profileConfiguration: FeatureFlags,
  private val isPelvoFenUserHolder: ValueRelay<PelvoFenState>,
  private val hasSavingsAccountHolder: ValueRelay<SavingsAccountState>,
  private val loansPathProvider: LoanPathFactory,
  activity: Activity,
  override val liveChatCoordinator: LiveChatManager,
  override val activityResultEventBus: EventRelay<ActivityResult>,
  override val experimentation: ExperimentRegistry
) : NestedScrollView(context, set), ErrorHost,
    ChatbotHost, ProfilePresenter.ProfileView {

  override val activityForChatbot: Activity = activity

  /**
   * The binding is inflated and attached to this view on first access. NONE skips locking, so the
   * binding must only be touched from the UI thread, which is why relay results below are observed
   * on uiScheduler.
   */
  private val binding: SettingsBinding by lazy(LazyThreadSafetyMode.NONE) {
    SettingsBinding.inflate(LayoutInflater.from(context), this, true)
  }

  /**
   * The composite is cleared, not disposed, on detach, so a later attach can subscribe again.
   */
  private val disposables = CompositeDisposable()

  override val disposableForChatbot: CompositeDisposable
    get() = disposables

  /**
   * Reading this also forces the binding to inflate.
   */
  private val profileNavBar: NavBar by lazy(LazyThreadSafetyMode.NONE) { binding.navBar }

  override fun openAppRating() {
    AppRating.launch(context)
  }

  override fun replaceHistory(history: List<PageOptions>) {
    // Explicitly takes ProfileView's implementation of replaceHistory.
    super<ProfilePresenter.ProfileView>.replaceHistory(history)
  }

  override fun showError(error: Throwable) {
    errorUtils.handleError(error)
  }

  override fun onError(error: ApiResult.ServerErrorResponse<ErrorResponse>) {
    throw NullPointerException()
  }

  override fun onSuccess(result: ApiResult.NetworkError) {
    throw NullPointerException()
  }

  override fun onAttachedToWindow() {
    super.onAttachedToWindow()
    // Layout previews stop here, so edit mode runs no presenter load, tracking or subscription.
    if (isInEditMode) return

    presenter.loadProfile(this)
    // Each attach makes two page-tracking calls: this one and the root-path one below.
    trackingGateway.trackPage(SecurityCenterPages.profilePage)
    val navBar = profileNavBar
    val config = profileConfiguration
    // The nav button is shown only when loans are enabled.
    navBar.setShowNavButton(config.isLoansEnabled)
    // With savings enabled, the launch row is shown and wired. Otherwise its visibility is left as
    // inflated, and only the sign-in row's left icon is tinted with the lock icon.
    if (config.isSavingsEnabled) {
      binding.launchSavings.isVisible = true
      binding.launchSavings.setOnClickListener { onLaunchSavingsClick() }
    } else {
      val leftIcon = binding.signInOptions.binding.tableCellLeftIcon
      IconTinter.tint(leftIcon, ResourceIds.icon_lock, ResourceIds.icon_content_neutral_theme)
    }
    binding.personalInfo.setOnClickListener { onRowClick(settingsPathProvider.personalInformationPath()) }
    binding.paymentMethods.setOnClickListener { onRowClick(settingsPathProvider.linkedAccountsPath()) }
    trackingGateway.trackPage("/", AnalyticsPages.profilePage)
    binding.autopay.isVisible = true
    // The autopay row is always shown, and it asks the loan factory for a repayment path with a
    // null argument.
    binding.autopay.setOnClickListener { onRowClick(loansPathProvider.repaymentFor(null)) }
    binding.signInOptions.setOnClickListener { onRowClick(settingsPathProvider.appRefreshSignInOptionsPath()) }
    // Work is subscribed on the IO scheduler, but results are observed on the UI scheduler because
    // onPelvoFenUserChanged changes view visibility and listeners.
    disposables += isPelvoFenUserHolder.subject
        .subscribeOn(ioScheduler)
        .observeOn(uiScheduler)
        .subscribeBy(
            onNext = ::onPelvoFenUserChanged
        )
    // Savings-account state drives the bank-account row with the same scheduler split as above.
    disposables += hasSavingsAccountHolder.subject
        .subscribeOn(ioScheduler)
        .observeOn(uiScheduler)
        .subscribeBy(
            onNext = ::onSavingsAccountChanged
        )

    binding.legal.setOnClickListener { onRowClick(settingsPathProvider.appRefreshLegalPath()) }
    binding.other.setOnClickListener { onRowClick(settingsPathProvider.appRefreshOtherSettingsPath()) }

    val string = context.getString(StringIds.terms_of_service_link)

    // The placeholder "terms_of_service" in the disclosure string is replaced by the link text.
    // That text's clickable span appends the web path for termsUrl.
    val styleReplacement = StyleStringReplacement(
        stringToReplace = "terms_of_service", replacementString = string,
        spans = createClickableSpans(context) {
          onRowClick(webPathProvider.webPath(termsUrl))
        }
    )
    val spannable = buildReplacedSpannable(
        context.getString(StringResources.terms_of_service_disclosure),
        styleReplacement
    )

    binding.disclosureText.apply {
      text = spannable
      // Without LinkMovementMethod the TextView does not pass taps on to the clickable spans.
      movementMethod = LinkMovementMethod.getInstance()
    }

    val chatbotConfiguration = presenter.chatbotConfiguration
    // The nav-bar action view is shown only while the chatbot is enabled, and then its action
    // opens the chatbot dialog.
    navBar.setShowActionView(chatbotConfiguration.isChatbotEnabled())

    if (chatbotConfiguration.isChatbotEnabled()) {
      navBar.setOnActionClick { onHelpClicked() }
      binding.support.setOnClickListener { onHelpClicked() }
      binding.rateApp.visibility = View.VISIBLE
      binding.rateApp.setOnClickListener { presenter.onRateAppTapped() }
    } else {
      binding.support.setOnClickListener {
        onRowClick(settingsPathProvider.moreInformationPath())
      }
      navBar.setShowActionView(false)
    }

    // setOnClickListener replaces the listener set in either branch above, so a support tap
    // appends the support path with PROFILE_ORIGIN.
    binding.support.setOnClickListener {
      onRowClick(settingsPathProvider.supportPath(Origin.PROFILE_ORIGIN))
    }
    binding.rateApp.setOnClickListener {
      presenter.onRateAppTapped()
    }

    // This runs last, after the visibility changes, and sets each row's spoken label.
    setContentDescriptions()
  }

  override fun onDetachedFromWindow() {
    super.onDetachedFromWindow()
    disposables.clear()
    // The presenter's composite is cleared here too, so its work ends with this view.
    presenter.disposables.clear()
    // The view is handed to the leak watcher after its subscriptions are cleared.
    refWatcher.watch(this, "Page")
  }

  private fun onRowClick(path: PageOptions) {
    // Every row navigates by appending its path in APPEND mode.
    navigateTo(path, NavigationMode.APPEND)
  }

  /** The help entries open the support chatbot from the settings surface. */
  private fun onHelpClicked() {
    DialogHost.Defaults.show(this, EnvelopeTab.SETTINGS_PAGE)
  }

  private fun onLaunchSavingsClick() {
    presenter.openSavings()
  }

  private fun onPelvoFenUserChanged(isPelvoFenUser: PelvoFenState) {
    // Only PelvoFenUser shows the card management row; every other state hides it.
    if (isPelvoFenUser is PelvoFenState.PelvoFenUser) {
      binding.pelvoFen.visibility = View.VISIBLE

      // The listener is set again on each PelvoFenUser emission, and each call replaces the last.
      binding.pelvoFen.setOnClickListener {
        onRowClick(settingsPathProvider.paymentPath())
      }
    } else binding.pelvoFen.visibility = View.GONE
  }

  private fun onSavingsAccountChanged(state: SavingsAccountState) {
    when {
      // The row shows only for an existing account that is not FROZEN. For example, exists=true
      // with FROZEN hides it, and so does exists=false with any status.
      state.exists && state.accountStatus != SavingsAccountStatus.FROZEN -> {
        binding.bankAccount.visibility = View.VISIBLE
        binding.bankAccount.setOnClickListener {
          // Same action as the launch-savings row.
          presenter.openSavings()
        }
      }
      else -> binding.bankAccount.visibility = View.GONE
    }
  }

  private fun setContentDescriptions() {
    // Each description is the row label, a comma and a space, then a role string, so label X with
    // role Y reads as "X, Y". The profile header uses the header role, and every other row uses
    // the button role.
    binding.profile.contentDescription =
        resources.getString(StringResources.profile) + ", " +
            resources.getString(StringResources.accessibility_role_header)
    binding.personalInfo.contentDescription =
        resources.getString(StringResources.personal_information) + ", " +
            resources.getString(StringResources.accessibility_role_button)
    binding.paymentMethods.contentDescription =
        resources.getString(StringResources.payment_methods) + ", " +
            resources.getString(StringResources.accessibility_role_button)
    binding.autopay.contentDescription =
        resources.getString(StringResources.autopay_settings) + ", " +
            resources.getString(StringResources.accessibility_role_button)
    binding.signInOptions.contentDescription =
        resources.getString(StringResources.sign_in_options) + ", " +
            resources.getString(StringResources.accessibility_role_button)
    binding.launchSavings.contentDescription =
        resources.getString(StringResources.security_center) + ", " +
            resources.getString(StringResources.accessibility_role_button)
    binding.pelvoFen.contentDescription =
        resources.getString(StringResources.card_management) + ", " +
            resources.getString(StringResources.accessibility_role_button)
    binding.bankAccount.contentDescription =
        resources.getString(SavingsResourceIds.savings_management) + ", " +
            resources.getString(StringResources.accessibility_role_button)
    binding.other.contentDescription =
        resources.getString(StringResources.other_settings) + ", " +
            resources.getString(StringResources.accessibility_role_button)
    binding.legal.contentDescription =
        resources.getString(StringResources.legal) + ", " +
            resources.getString(StringResources.accessibility_role_button)
    binding.support.contentDescription =
        resources.getString(StringResources.support) + ", " +
            resources.getString(StringResources.accessibility_role_button)
    binding.rateApp.contentDescription =
        resources.getString(StringResources.rate_the_app) + ", " +
            resources.getString(StringResources.accessibility_role_button)
  }
}
