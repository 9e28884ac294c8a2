/*
 * Lists the user actions the education story screen can report, each carrying the analytics
 * metadata needed to track it; because the interface is sealed, a when over these events can be
 * exhaustive without an else branch.
 */
package com.eldarix.user.education

import com.eldarix.user.education.api.analytics.UserImpressesEducationModuleCtaMetadata
import com.eldarix.user.education.api.analytics.UserImpressesEducationModulePageMetadata
import com.eldarix.user.education.api.analytics.UserInteractsEducationModuleCtaMetadata
import com.eldarix.user.education.api.analytics.UserInteractsEducationModulePageExitMetadata
import story.StoryAction

/**
 * User events that can take place on the Stories page.
 */
sealed interface EducationStoryEvent {
  /**
   * Both fields default to null, so a click with no path or tracking data is still a valid event.
   */
  data class OnCtaClicked(
    val path: String? = null,
    val interactionData: UserInteractsEducationModuleCtaMetadata? = null
  ) : EducationStoryEvent
  data class OnImageViewed(val slideNumber: Int, val impressionData: UserImpressesEducationModulePageMetadata) : EducationStoryEvent
  data class OnCtaViewed(val impressionData: UserImpressesEducationModuleCtaMetadata) : EducationStoryEvent
  data class OnCtaWithActionClicked(
    val action: StoryAction,
    val interactionData: UserInteractsEducationModuleCtaMetadata
  ) : EducationStoryEvent
  data class OnCloseClicked(val interactionData: UserInteractsEducationModulePageExitMetadata) : EducationStoryEvent
}
