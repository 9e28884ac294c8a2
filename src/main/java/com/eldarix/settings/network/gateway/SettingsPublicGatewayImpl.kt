/*
 * Wraps the settings API service, passing the proactive underwriting setting through unchanged and
 * adding side effects to the user information fetch. The user lookup falls back to the current
 * user's id. On success it hands the body to that user's updateUser, and it reports server and
 * network failures to the analytics tracker with the requested id. The caller always receives the
 * ApiResult as it came back.
 */
package com.eldarix.settings.network.gateway

import analytics.CombinedAnalyticsTracker
import com.eldarix.auth.network.api.models.User
import com.eldarix.network.response.ErrorResponse
import com.eldarix.settings.network.api.response.ProactiveUnderwritingSettingsResponse
import com.eldarix.settings.network.service.SettingsApiService
import analytics.events5.AnalyticsEvent2
import io.reactivex.rxjava3.core.Single
import app.analytics.pages2.SecurityCenterPages
import app.network.result.ApiResult
import app.user2.User2 as CurrentUser

/**
 * Implementation for the [SettingsPublicGateway] that provides implementation details for functions
 * that are defined in the [SettingsPublicGateway].
 */
class SettingsPublicGatewayImpl internal constructor(
  private val settingsApiService: SettingsApiService,
  private val trackingGateway: CombinedAnalyticsTracker,
  private val user: CurrentUser,
) : SettingsPublicGateway {

  override fun getProactiveUnderwritingSetting(): Single<ApiResult<ProactiveUnderwritingSettingsResponse, ErrorResponse>> =
    settingsApiService.getProactiveUnderwritingSetting()

  override fun getUserInformation(
    userId: String?,
  ): Single<ApiResult<User, ErrorResponse>> {
    // A null userId means the current user. The !! runs when this method is called, not on
    // subscription, so a missing current id throws before any request exists.
    val targetUserId = userId ?: user.id!!
    return settingsApiService.getUserInformation(targetUserId).map { response ->
      when (response) {
        is ApiResult.SuccessResponse -> {
          // A success with a null body skips both the empty-email report and the user update.
          response.body?.also { userResponse ->
            // Report responses that carry an empty email id before storing the user.
            if (userResponse.email.id.isEmpty()) {
              trackingGateway.trackEventWithArea(
                event = AnalyticsEvent2.EMAIL_ID_EMPTY_SERVER_BUG,
                area = SecurityCenterPages.accountArea,
              )
            }
            // This runs inside map, so the stored user changes only once the returned Single is
            // subscribed and the call succeeds.
            user.updateUser(userResponse)
          }
        }

        is ApiResult.ServerErrorResponse -> trackingGateway.trackEventWithArea(
          event = AnalyticsEvent2.GET_USER_SERVER_ERROR,
          area = SecurityCenterPages.accountArea,
          response = response.body,
          data = mapOf("user_id" to targetUserId),
        )

        is ApiResult.NetworkError -> trackingGateway.trackEventWithArea(
          event = AnalyticsEvent2.GET_USER_NETWORK_ERROR,
          area = SecurityCenterPages.accountArea,
          data = mapOf("user_id" to targetUserId),
        )
      }
      // Every branch returns the original result, so the tracking and updating never change what
      // subscribers receive.
      return@map response
    }
  }
}
