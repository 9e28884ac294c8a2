package com.eldarix.user.education.network

import com.eldarix.network.response.ErrorResponse
import com.eldarix.user.education.network.models.EducationResponse
import com.eldarix.user.education.network.models.EducationStory
import com.eldarix.user.education.network.models.StoryV2Response
import io.reactivex.rxjava3.core.Single
import app.network.result.ApiResult

/**
 * Both story calls send the same navigation_action_version string, so they must be changed
 * together. The carousel uses the v2 list endpoint, and action URLs are passed through unchanged.
 */
class EducationModuleGateway(private val superAppEducationModuleApiService: SuperAppEducationModuleApiService) {
  /**
   * API call to get the user's stories
   *
   * @param storiesViewed list of stories the user has viewed so far
   *
   * @return list of story objects which is to be displayed to the user
   */
  fun getEducationStoryCarousel(storiesViewed: List<String>): Single<ApiResult<StoryV2Response, ErrorResponse>> =
    superAppEducationModuleApiService.getEducationStoryList(storiesViewed, "actions_2025_09_04")

  /**
   * API call to get a story's details
   *
   * @return details of the story with the given id
   */
  fun getEducationStoryDetails(storyId: String): Single<ApiResult<EducationStory, ErrorResponse>> =
    superAppEducationModuleApiService.getEducationStoryDetails(
      storyId = storyId,
      navigationActionVersion = "actions_2025_09_04"
    )

  /**
   * API call to perform an education action
   *
   */
  fun handleEducationAction(url: String): Single<ApiResult<EducationResponse, ErrorResponse>> =
    superAppEducationModuleApiService.educationAction(url)
}
