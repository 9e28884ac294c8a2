/*
 * Turns each story event into analytics calls and page or navigation actions on the shared view
 * model. Every branch reads its collaborators from the receiver: tracking gateway, page,
 * schedulers and use cases. Rx work is added to receiver.disposables, so clearing that composite
 * when the page detaches cancels any subscription still running.
 */
package com.eldarix.user.education

import app.network.result.ApiResult
import io.reactivex.rxjava3.kotlin.plusAssign
import navigation3.NavigationMode
import story.StoryAction

class EducationEventHandler(
  private val receiver: EducationStoryViewModel
) : (EducationStoryEvent) -> Unit {

  override fun invoke(event: EducationStoryEvent) {
    when (event) {
      is EducationStoryEvent.OnCloseClicked -> {
        // The close tap logs the exit with its interaction data, then restarts the flow. The close
        // is still tracked if the restart leaves the page.
        receiver.trackingGateway.trackInteraction(
          "education_module_page_exit_tapped",
          receiver.trackingPage,
          metadata = event.interactionData
        )
        receiver.page.restartFlow()
      }
      is EducationStoryEvent.OnCtaClicked -> {
        // A plain CTA tap carries no metadata, unlike the action-bearing CTA below, which sends
        // event.interactionData under the same event name.
        receiver.trackingGateway.trackInteraction(
          "education_module_cta_tapped",
          receiver.trackingPage,
          metadata = null
        )
        receiver.page.navigateWithUpdate(null, NavigationMode.REPLACE_CURRENT)
      }
      is EducationStoryEvent.OnCtaViewed -> {
        receiver.trackingGateway.trackImpression(
          "education_module_cta_impressed",
          receiver.trackingPage,
          metadata = event.impressionData
        )
      }
      is EducationStoryEvent.OnImageViewed -> {
        // Once most of the story has been seen, report it as viewed
        if ((event.slideNumber + 1).toDouble() / receiver.initialPageIndex >= 0.8) {
          // This runs on the IO scheduler with no observer. Its disposable is kept only so that
          // clearing the disposables can cancel it.
          receiver.disposables += receiver.educationModuleUseCase.markStorySeen(receiver.educationStoryId)
            .subscribeOn(receiver.ioScheduler)
            .subscribe()
        }
        receiver.trackingGateway.trackImpression(
          "education_module_page_impressed",
          receiver.trackingPage,
          metadata = event.impressionData
        )
      }
      is EducationStoryEvent.OnCtaWithActionClicked -> {
        receiver.trackingGateway.trackInteraction(
          "education_module_cta_tapped",
          receiver.trackingPage,
          metadata = event.interactionData
        )
        // The when covers three action kinds. Navigation goes through the click handler, a network
        // action calls the endpoint, and dismiss only restarts the flow.
        when (val action = event.action) {
          is StoryAction.NavigationAction -> {
            receiver.navigationActionClickHandler.onInstallmentAction(
              action.navigationActionV1,
              action.installmentInfo,
              NavigationMode.REPLACE_PREVIOUS_INSTANCE,
              receiver.moduleName
            )
          }
          is StoryAction.NetworkAction -> {
            // pageLoaded is true from subscription until doFinally. doFinally runs on success, on
            // error, and on dispose, so the flag is reset even when detaching clears the request.
            // Success restarts the flow, and any error is shown as a network error wrapping the
            // throwable.
            receiver.disposables += receiver.educationModuleGateway.handleEducationAction(action.endpointUrl)
              .subscribeOn(receiver.ioScheduler)
              .observeOn(receiver.uiScheduler)
              .doOnSubscribe { receiver.pageLoaded.value = true }
              .doFinally { receiver.pageLoaded.value = false }
              .subscribe({ receiver.page.restartFlow() }, { receiver.page.showNoInternetError(ApiResult.NetworkError(it)) })
          }
          is StoryAction.DismissStoryAction -> {
            receiver.page.restartFlow()
          }
        }
      }
    }
  }
}
