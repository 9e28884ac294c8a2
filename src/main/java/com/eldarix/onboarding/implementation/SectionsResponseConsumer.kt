/*
 * Applies the education sections response to the page. On success it sets the sections, schedules
 * scroll setup, stores the tracking data on the presenter and sends any impression event with its
 * user journey at debug level. Errors only show a message and do not navigate.
 */
package com.eldarix.onboarding.implementation

import app.analytics.LogLevel
import app.network.result.ApiResult
import com.eldarix.network.response.ErrorResponse
import com.eldarix.android.onboarding.network.response.OnboardingEducationViewResponse
import io.reactivex.rxjava3.functions.Consumer

class SectionsResponseConsumer<T>(
  val presenter: OnboardingEducationPresenter
) : Consumer<ApiResult<OnboardingEducationViewResponse, ErrorResponse>> {
  override fun accept(
    responseResult: ApiResult<OnboardingEducationViewResponse, ErrorResponse>
  ) {
    when (responseResult) {
      is ApiResult.SuccessResponse -> {
        val response: OnboardingEducationViewResponse = responseResult.body!!
        presenter.page.setSections(response.body)

        presenter.page.scheduleScrollSetup()

        // Stored before the impression check, so the presenter keeps the tracking data even when
        // no impression is included. A null value overwrites any earlier data.
        presenter.educationTrackingData = response.onboardingEducationTrackingData
        presenter.educationTrackingData?.impression?.let { eventData ->
          presenter.sectionsTrackingGateway.trackEvent(
            eventData.eventName,
            mapOf("userJourney" to eventData.userJourney),
            LogLevel.DEBUG,
          )
        }
      }
      is ApiResult.NetworkError -> presenter.page.showNoInternetError(responseResult)
      is ApiResult.ServerErrorResponse -> presenter.page.showError(responseResult)
    }
  }
}
