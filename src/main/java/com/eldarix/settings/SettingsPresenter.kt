/*
 * Drives the settings screen by fetching user information, opening the language picker,
 * more-options and notifications pages as Envelope paths appended to the page, and sending the
 * personalized services and plan adjustments switches to the internal gateway. The page is a
 * ViewGroup cast at each use to SettingsView, ListView or ResponseCallbacks, so it must implement
 * those interfaces and be assigned before any method runs. Results are observed on the UI
 * scheduler, switch state goes through the lazily built viewModel, and every subscription is added
 * to disposables.
 */
package com.eldarix.settings

import analytics.CombinedAnalyticsTracker
import analytics.events5.AnalyticsEvent2
import android.view.ViewGroup
import app.analytics.pages2.SecurityCenterPages
import app.input2.LocaleProvider
import app.json2.JsonConverter
import app.lazy.ProductArea2
import app.lazy.ViewInitializer
import app.loans.repayment.ObservableRefreshable
import app.loans.repayment.Refreshable
import app.network.result.ApiResult
import app.settings.dialogs.OtherSettingsStateHolder
import app.settings.pages.MoreOptionsPage
import app.settings.pages.NotificationsPage
import app.ui.ListView
import app.ui.ResponseCallbacks
import app.user2.User2
import com.eldarix.envelope.page.EnvelopePath
import com.eldarix.envelope_sdk.Envelope
import com.eldarix.settings.envelope.LanguagePickerExperience
import com.eldarix.settings.network.gateway.SettingsInternalGateway
import com.eldarix.settings.network.gateway.SettingsPublicGateway
import envelope2.EnvelopeErrorReporter
import feature.flags2.FeatureFlags
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import java.util.Locale
import navigation3.NavigationMode

class SettingsPresenter(
  private val settingsPublicGateway: SettingsPublicGateway,
  private val settingsInternalGateway: SettingsInternalGateway,
  private val user: User2,
  private val trackingGateway: CombinedAnalyticsTracker,
  private val ioScheduler: Scheduler,
  private val uiScheduler: Scheduler,
  private val jsonToPojoSerializer: JsonConverter,
  private val localeResolver: LocaleProvider,
  private val currentLoansUseCase: Refreshable,
  private val pastLoansUseCase: ObservableRefreshable,
  private val cacheResourceInvalidator: ViewInitializer,
  private val envelope: Envelope,
  internal val profileConfiguration: FeatureFlags,
) {

  interface SettingsView : ListView, ResponseCallbacks {
    fun setLocale(locale: Locale)
    fun showError(error: Throwable)
    fun setLoading(isLoading: Boolean)
  }

  /**
   * Held as a ViewGroup and cast per call; a page that lacks the needed interface fails with
   * ClassCastException at that call.
   */
  lateinit var page: ViewGroup
  val disposables = CompositeDisposable()

  // Locale selected by the user in the Envelope language picker
  var locale: Locale? = null

  var isSubscribed = false

  /**
   * Built on first access and kept afterwards, so both switch methods update the same holder.
   */
  val viewModel: OtherSettingsStateHolder by lazy { OtherSettingsStateHolder() }

  /**
   * Loading turns on here immediately and again when the request is subscribed through
   * SettingsLoadingConsumer; doFinally turns it off after a result, an error or disposal.
   */
  fun loadUserInformation() {
    (page as SettingsView).setLoading(true)

    settingsPublicGateway.getUserInformation()
        .subscribeOn(ioScheduler)
        .observeOn(uiScheduler)
        .doOnSubscribe(SettingsLoadingConsumer(this))
        .doFinally { (page as SettingsView).setLoading(false) }
        .subscribe(
            {
              // A success stores the body in the shared user but does not rebind the page; the two
              // error results go to the page's response callbacks.
              when (it) {
                is ApiResult.SuccessResponse -> user.updateUser(it.body!!)
                is ApiResult.ServerErrorResponse -> (page as ResponseCallbacks).onError(it)
                is ApiResult.NetworkError -> (page as ResponseCallbacks).onSuccess(it)
              }
            },
            SettingsErrorConsumer(this),
        )
        .addTo(disposables)
  }

  /**
   * Appends the language picker; its first callback records a picked tag as a pending Locale, and
   * its second applies that pending value and reloads.
   */
  fun showLanguagePicker() {
    (page as ListView).showItem(
        EnvelopePath(
            LanguagePickerExperience(
                jsonToPojoSerializer,
                envelope,
                localeResolver,
                { data -> data.newLocale?.let { locale = Locale.forLanguageTag(it) } },
                EnvelopeErrorReporter(
                    trackingGateway = trackingGateway,
                    event = AnalyticsEvent2.ENVELOPE_SDK_ERROR_LANGUAGE_PICKER,
                    productArea = SecurityCenterPages.ACCOUNT_AREA,
                ),
                {
                  // Applies and clears the pending pick and shows loading before the cache is
                  // reset, then fetches the user again.
                  locale?.let { (page as SettingsView).setLocale(it) }
                  // Clearing the pending pick keeps a later completion with no new pick from
                  // applying the old locale again.
                  locale = null
                  (page as SettingsView).setLoading(true)
                  // Passes every ProductArea2 value to the invalidator's initialize, in
                  // declaration order, before the user is fetched again.
                  ProductArea2.values().forEach(cacheResourceInvalidator::initialize)
                  // loadUserInformation sets loading true once more, and it stays on until that
                  // fetch ends.
                  loadUserInformation()
                },
            ),
        ),
        NavigationMode.APPEND,
    )
  }

  /**
   * Appends the more-options page; its SDK errors are reported with the product flows event under
   * the account area.
   */
  fun showDraroVexError() {
    (page as ListView).showItem(
        EnvelopePath(
            MoreOptionsPage(
                EnvelopeErrorReporter(
                    trackingGateway = trackingGateway,
                    event = AnalyticsEvent2.PRODUCT_FLOWS_SDK_ERROR,
                    productArea = SecurityCenterPages.ACCOUNT_AREA,
                ),
                envelope,
                localeResolver,
                jsonToPojoSerializer,
            ),
        ),
        NavigationMode.APPEND,
    )
  }

  /**
   * Appends the notifications page with the same error reporting as the more-options page.
   */
  fun showProfileNotifications() {
    (page as ListView).showItem(
      EnvelopePath(
        NotificationsPage(
          EnvelopeErrorReporter(
            trackingGateway = trackingGateway,
            event = AnalyticsEvent2.PRODUCT_FLOWS_SDK_ERROR,
            productArea = SecurityCenterPages.ACCOUNT_AREA,
          ),
          envelope,
          localeResolver,
          jsonToPojoSerializer,
        ),
      ),
      NavigationMode.APPEND,
    )

    // The tap is logged after the navigation call returns.
    trackingGateway.logEvent(AnalyticsEvent2.IA_PROFILE_NOTIFICATIONS_TAPPED)
  }

  /**
   * While the request runs, the switch is disabled; any response enables it again before the
   * result is handled.
   */
  fun updatePersonalizedServices(enabled: Boolean) {
    // Only a success stores the value on the user and keeps the switch at it; either error result
    // sets checked to the opposite, so a failed request with enabled true leaves the switch
    // unchecked.
    settingsInternalGateway.updateUserPersonalizedServices(enabled)
      .subscribeOn(ioScheduler)
      .observeOn(uiScheduler)
      .doOnSubscribe {
        // Disabling at subscription stops a second toggle while this request is in flight.
        viewModel.setPersonalizedServicesEnabled(false)
      }
      .subscribe(
        {
          viewModel.setPersonalizedServicesEnabled(true)
          when (it) {
            is ApiResult.SuccessResponse -> {
              user.setPersonalizedServices(enabled)
              viewModel.setPersonalizedServicesChecked(enabled)
              // The opt-in or opt-out event is logged only after the server accepted the change.
              if (enabled) {
                trackingGateway.logEvent(AnalyticsEvent2.IA_PROFILE_PERSONALIZED_SERVICES_OPT_IN_TAPPED)
              } else {
                trackingGateway.logEvent(AnalyticsEvent2.IA_PROFILE_PERSONALIZED_SERVICES_OPT_OUT_TAPPED)
              }
            }
            is ApiResult.ServerErrorResponse -> {
              viewModel.setPersonalizedServicesChecked(!enabled)
              (page as ResponseCallbacks).onError(it)
            }
            is ApiResult.NetworkError -> {
              viewModel.setPersonalizedServicesChecked(!enabled)
              (page as ResponseCallbacks).onSuccess(it)
            }
          }
        },
      )
      .addTo(disposables)
  }

  /**
   * Same flow as personal services, for the plan adjustments switch.
   */
  fun updatePlanAdjustments(enabled: Boolean) {
    // Mirrors the personalized services flow on the plan adjustments fields of the holder and
    // user, but logs no analytics event.
    settingsInternalGateway.updateUserPlanAdjustments(enabled)
      .subscribeOn(ioScheduler)
      .observeOn(uiScheduler)
      .doOnSubscribe {
        viewModel.setPlanAdjustmentsEnabled(false)
      }
      .subscribe {
        viewModel.setPlanAdjustmentsEnabled(true)
        when (it) {
          is ApiResult.SuccessResponse -> {
            user.setPlanAdjustments(enabled)
            viewModel.setPlanAdjustmentsChecked(enabled)
          }
          is ApiResult.ServerErrorResponse -> {
            viewModel.setPlanAdjustmentsChecked(!enabled)
            (page as ResponseCallbacks).onError(it)
          }
          is ApiResult.NetworkError -> {
            viewModel.setPlanAdjustmentsChecked(!enabled)
            (page as ResponseCallbacks).onSuccess(it)
          }
        }
      }
      .addTo(disposables)
  }
}
