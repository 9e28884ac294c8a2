package com.eldarix.user.education.network

import com.eldarix.network.response.ErrorResponse
import com.eldarix.user.education.network.models.EducationResponse
import com.eldarix.user.education.network.models.EducationStory
import com.eldarix.user.education.network.models.StoryResponse
import com.eldarix.user.education.network.models.StoryV2Response
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Url
import io.reactivex.rxjava3.core.Single
import app.network.result.ApiResult

/**
 * Every call tags its request with an x-Method-Type header taken from the companion constants.
 * getEducationStory and getEducationStoryList take the same arguments but return different
 * response types. educationAction has no fixed path, so the URL it is given is the request target.
 */
interface SuperAppEducationModuleApiService {
  /**
   * Gets the user's education stories
   *
   * @param storiesViewed list of stories the user has viewed
   *
   *
   * @return Single wrapping an [ApiResult] of type
   * [StoryResponse] for success or [ErrorResponse] for failure.
   */
  @Headers("x-Method-Type: $GET_EDUCATION_STORY")
  @GET("api/superapp/edu/story")
  fun getEducationStory(
    @Query("stories_viewed") storiesViewed: List<String>?,
    @Query("navigation_action_version") navigationActionVersion: String?
  ): Single<ApiResult<StoryResponse, ErrorResponse>>

  /**
   * Gets the user's education stories
   *
   * @param storiesViewed list of stories the user has viewed
   *
   *
   * @return Single wrapping an [ApiResult] of type
   * [StoryV2Response] for success or [ErrorResponse] for failure.
   */
  @Headers("x-Method-Type: $GET_EDUCATION_STORY_LIST")
  @GET("api/superapp/edu/story/v2")
  fun getEducationStoryList(
    @Query("stories_viewed") storiesViewed: List<String>?,
    @Query("navigation_action_version") navigationActionVersion: String?
  ): Single<ApiResult<StoryV2Response, ErrorResponse>>

  /**
   * Gets the details of the education story with the given id
   *
   *
   * @return Single wrapping an [ApiResult] of type
   * [EducationStory] for success or [ErrorResponse] for failure.
   */
  @Headers("x-Method-Type: $GET_EDUCATION_STORY_DETAILS")
  @GET("api/superapp/edu/story/details/{story_id}")
  fun getEducationStoryDetails(
    @Path("story_id") storyId: String,
    @Query("navigation_action_version") navigationActionVersion: String?
  ): Single<ApiResult<EducationStory, ErrorResponse>>

  /**
   * Performs the education action at the given url
   */
  @Headers("x-Method-Type: $POST_EDUCATION_ACTION")
  @POST
  fun educationAction(@Url url: String): Single<ApiResult<EducationResponse, ErrorResponse>>

  /**
   * These values are sent as x-Method-Type header values, so renaming one changes what is sent for
   * that call.
   */
  companion object {
    const val GET_EDUCATION_STORY = "get_education_story"
    const val GET_EDUCATION_STORY_LIST = "get_education_story_list"
    const val GET_EDUCATION_STORY_DETAILS = "get_education_story_details"
    const val POST_EDUCATION_ACTION = "post_education_action"
  }
}
