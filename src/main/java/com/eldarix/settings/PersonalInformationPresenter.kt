/*
 * Fetches user information on the IO scheduler and stores a successful body in the shared User2
 * before binding it to the page. Error results and stream errors go to the page's handleError. The
 * page must be assigned before loadUserInformation or refresh runs, and each subscription is added
 * to disposables.
 */
package com.eldarix.settings

import analytics.CombinedAnalyticsTracker
import app.input2.LocaleProvider
import app.json2.JsonConverter
import app.network.result.ApiResult
import app.ui.ListView
import app.ui.ResponseCallbacks
import app.user2.User2
import com.eldarix.auth.network.api.models.User
import com.eldarix.envelope_sdk.Envelope
import com.eldarix.settings.network.gateway.SettingsPublicGateway
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import settings.ui.SettingsNavigationComponent

class PersonalInformationPresenter(
  private val settingsPublicGateway: SettingsPublicGateway,
  private val user: User2,
  internal val trackingGateway: CombinedAnalyticsTracker,
  internal val jsonToPojoSerializer: JsonConverter,
  private val ioScheduler: Scheduler,
  private val uiScheduler: Scheduler,
  internal val settingsPathProvider: SettingsNavigationComponent,
  internal val localeResolver: LocaleProvider,
  internal val envelope: Envelope,
) {

  interface PersonalInformationView : ListView, ResponseCallbacks {
    fun setIsFetchingUser(isFetching: Boolean)
    fun setLoading(isLoading: Boolean)
    fun bindUser(user: User2)
    fun handleError(error: Throwable)
  }

  /**
   * Assigned from outside after construction; reading it earlier makes lateinit access throw.
   */
  lateinit var page: PersonalInformationPage
  internal val disposables = CompositeDisposable()

  /**
   * The fetching flag goes on at subscription and off in doFinally, so it resets after a result,
   * an error or disposal.
   */
  fun loadUserInformation() {
    settingsPublicGateway.getUserInformation()
        .subscribeOn(ioScheduler)
        .subscribeOn(ioScheduler)
        .observeOn(uiScheduler)
        .doOnSubscribe { page.setIsFetchingUser(true) }
        .doFinally { page.setIsFetchingUser(false) }
        .subscribe(
            {
              // Server errors are wrapped with the body's message, which is null when the body is
              // missing; network errors wrap the carried error.
              when (it) {
                is ApiResult.SuccessResponse -> {
                  val userModel: User? = it.body
                  user.updateUser(userModel!!)
                  page.bindUser(user)
                }
                is ApiResult.ServerErrorResponse -> page.handleError(Exception(it.body?.message))
                is ApiResult.NetworkError -> page.handleError(Exception(it.error))
              }
            },
            {
              page.handleError(it)
            },
        )
        .addTo(disposables)
  }

  /**
   * Shows the page's loading state, then runs the same fetch again.
   */
  fun refresh() {
    page.setLoading(true)
    loadUserInformation()
  }
}
