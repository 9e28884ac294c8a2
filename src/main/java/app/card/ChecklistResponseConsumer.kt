/*
 * Turns a first-time-user checklist response into card-tab state and picks the bottom sheet to
 * show. On success it builds the checklist info and pay-now story slides and reduces them into the
 * presenter's state. It then reconciles completed task identifiers with the presenter's preference
 * store. Last, it shows a confirmation page for a newly completed item, shows the completed sheet,
 * or updates the checklist and clears the session. Network and server errors show a response error
 * unless one is already flagged as shown.
 */
package app.card

import analytics.dplus.PelvoFenEvents
import app.copy.mapping.toRewardsCopy
import app.pelvofen.mapper.PelvoFenMapper
import app.network.result.ApiResult
import app.network.result.toErrorResult
import com.eldarix.pelvofen.api.network.rewards.FTUEChecklistPayNowStoryPage
import com.eldarix.pelvofen.api.network.rewards.GetFTUEChecklistResponse
import app.pelvofen.state.FtueChecklistState.CheckListInfo
import app.pelvofen.state.FtueChecklistState.FtueChecklistCompletePage
import app.pelvofen.state.FtueChecklistState.FtueChecklistConfirmationPage
import app.pelvofen.state.FtueChecklistState.FtueChecklistEvent.CheckListCompleted
import app.pelvofen.state.FtueChecklistState.FtueChecklistEvent.CheckListConfirmation
import app.pelvofen.state.FtueChecklistState.FtueChecklistPageCopy
import io.reactivex.rxjava3.functions.Consumer
import story.SimpleLottieStorySlide
import story.TrackingType

class ChecklistResponseConsumer(private val presenter: CardTabPresenter) : Consumer<ApiResult<*, *>> {
  override fun accept(result: ApiResult<*, *>) {
    when (result) {
      is ApiResult.SuccessResponse -> {
        // The body is force-cast, so a null or differently typed body throws before any tracking
        // or state change.
        val response = result.body!! as GetFTUEChecklistResponse
          presenter.eventLogger.trackPage(PelvoFenEvents.ftueChecklistBubbleCardtab)

        val currentState = presenter.state

        // The page title and the complete-page title and description are force-unwrapped, so a
        // missing value throws before state is reduced.
        val checkListState = CheckListInfo(
            tasksCompleted = response.entryCta.tasksCompleted,
            totalTask = response.entryCta.totalTasks,
            entryCtaCopy = response.entryCta.copy.value,
            entryCtaSubTitle = response.entryCta.subtitle?.value,
            checklistItems = response.checklistItems,
            ftueChecklistPageCopy = FtueChecklistPageCopy(
                title = response.copy.title.value!!,
                description = response.copy.description?.value,
                pageName = response.copy.pageName,
                terms = response.copy.terms?.toRewardsCopy(),
                countdown = response.copy.countdown?.value
            ),
            null,
            null,
            ftueChecklistCompletePage = FtueChecklistCompletePage(
                title = response.checklistCompleteCopy.title.value!!,
                description = response.checklistCompleteCopy.description.value!!,
                cta = PelvoFenMapper.toRewardsActionCopy(response.checklistCompleteCopy.cta),
                lottieAnimationString = response.checklistCompleteCopy.lottieAnimationJsonString,
                secondaryCta = response.checklistCompleteCopy.secondaryCta?.let { PelvoFenMapper.toRewardsActionCopy(it) }
            )
        )

        val payNowStory = response.payNowStory
        // Only the last page gets the CTA: with three pages lastIndex is 2, so pages 0 and 1 get
        // null CTA text and action.
        val storySlides = if (payNowStory != null) {
          val lastIndex = payNowStory.payNowStoryPages.size - 1
          payNowStory.payNowStoryPages.mapIndexed { index: Int, storyPage: FTUEChecklistPayNowStoryPage ->
            SimpleLottieStorySlide(
                slideTitle = payNowStory.title.value,
                slideLottieAnimation = storyPage.lottieAnimationJsonString,
                cta = if (lastIndex == index) payNowStory.cta.message else null,
                ctaAction = if (lastIndex == index) payNowStory.cta.value else null,
                pageTrackingEvent = storyPage.pageName,
                exitTrackingEvent = storyPage.exitTrackerName,
                trackingType = TrackingType.IMPRESSION
            )
          }
        } else {
          emptyList()
        }

        presenter.reduce(currentState.copy(checkListState = checkListState, ftueStories = storySlides))

        val preferenceStore = presenter.preferenceStore
        // While the store is not loaded, entries for completed items are removed and the store is
        // cleared. It is then flushed if all tasks are done (e.g. 5 of 5) or the user completed
        // the checklist.
        if (!preferenceStore.isLoaded) {
          response.checklistItems.forEach { item ->
            if (item.completed) {
              preferenceStore.remove(item.identifier)
            }
          }
          preferenceStore.clear()
          if (response.entryCta.tasksCompleted == response.entryCta.totalTasks || response.userCompletedChecklist) {
            preferenceStore.flush()
          }
        }

        val completedTasks = ArrayList<String>()
        for (ftueChecklistItemResponse in response.checklistItems) {
          if (ftueChecklistItemResponse.completed) {
            completedTasks.add(ftueChecklistItemResponse.identifier)
          }
        }

        // Completed identifiers missing from the store's keys count as newly completed, so
        // completed [a, b] with keys [a] leaves [b].
        val completedErpIds = completedTasks - preferenceStore.keys
        completedErpIds.forEach { preferenceStore.remove(it) }

        // Only the first newly completed identifier is used, and with none this is null.
        val lastCheckedItem = response.checklistItems.firstOrNull { it.identifier == completedErpIds.firstOrNull() }

        // Confirmation needs both a completion page name and copy. State is reread after the mode
        // change so the confirmation page lands on the latest checklist.
        if (lastCheckedItem?.completionPageName != null && lastCheckedItem.completionCopy?.value != null) {
          presenter.reduce(presenter.state.copy(cardBottomSheetMode = CheckListConfirmation))
          presenter.eventLogger.trackPage(lastCheckedItem.completionPageName!!)
          val latestState = presenter.state
          val prevCheckList = latestState.checkListState as CheckListInfo
          presenter.reduce(
              latestState.copy(
                  checkListState = prevCheckList.copy(
                      ftueChecklistConfirmationPage = FtueChecklistConfirmationPage(
                          lastCheckedItem.completionCopy!!.value!!,
                          identifier = lastCheckedItem.identifier
                      )
                  )
              )
          )
        } else if (lastCheckedItem != null || preferenceStore.isReady) {
          // Reached when an item completed without confirmation copy, or when the store reports
          // ready, and the store is disabled before choosing the next sheet.
          preferenceStore.isEnabled = false
          if (response.entryCta.tasksCompleted == response.entryCta.totalTasks || response.userCompletedChecklist) {
            preferenceStore.flush()
            presenter.reduce(presenter.state.copy(cardBottomSheetMode = CheckListCompleted))
          } else {
            // Here lastCheckedItem can be null when only isReady let this branch run.
            presenter.updateCheckList(lastCheckedItem?.identifier)
            presenter.clearSession()
          }
        }

      }

      is ApiResult.NetworkError -> {
        // Skipped when the state already flags a data load error as shown.
        if (!presenter.state.dataLoadErrorShown) {
          presenter.showResponseError(result.toErrorResult())
        }
      }

      is ApiResult.ServerErrorResponse -> {
        if (!presenter.state.dataLoadErrorShown) {
          presenter.showResponseError(result.toErrorResult())
        }
      }
    }
  }
}
