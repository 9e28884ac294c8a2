/*
 * Describes navigation to the education story page. It carries the slides, a story id, optional
 * installment info and an optional tracking page. It also fixes the page layout and an
 * enter-from-below animation. Equality, hashing and the string form all cover exactly these four
 * values.
 */
package com.eldarix.user.education.path

import com.eldarix.central.R.layout as EducationPageIds
import paths.PageOptions
import paths.PageOptions.PageAnimation
import com.eldarix.guarantee.api.models.InstallmentInfo
import com.eldarix.mobile.analytics.events.chrono.page.Page
import com.eldarix.user.education.network.models.EducationSlide

class EducationStoryPath(
  val slides: List<EducationSlide>,
  val storyId: String,
  val installmentInfo: InstallmentInfo?,
  val trackingPage: Page?,
) : PageOptions(
  pageId = EducationPageIds.education_story_page,
  pageAnimationIn = PageAnimation.ENTER_BELOW,
) {

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is EducationStoryPath) return false

    if (slides != other.slides) return false
    if (storyId != other.storyId) return false
    if (installmentInfo != other.installmentInfo) return false
    if (trackingPage != other.trackingPage) return false

    return true
  }

  /**
   * Combines the four fields with the usual 31 multiplier, and a null installmentInfo or
   * trackingPage counts as 0, so two paths that are equal here also hash the same.
   */
  override fun hashCode(): Int {
    var result = slides.hashCode()
    result = 31 * result + storyId.hashCode()
    result = 31 * result + (installmentInfo?.hashCode() ?: 0)
    result = 31 * result + (trackingPage?.hashCode() ?: 0)
    return result
  }

  override fun toString(): String {
    return "EducationStoryPath(" +
      "slides=$slides, " +
      "storyId=$storyId, " +
      "installmentInfo=$installmentInfo, " +
      "trackingPage=$trackingPage)"
  }
}
