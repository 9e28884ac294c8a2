/*
 * Describes navigation to the simple story page, carrying only a list of slides and forcing a dark
 * status bar with an enter-from-below animation. Equality depends on slides alone, while hashing
 * and the string form also fold in a constant false flag, so equal paths still hash alike.
 */
package com.eldarix.user.education.path

import com.eldarix.central.R.layout as EducationPageIds
import paths.PageOptions
import paths.PageOptions.PageAnimation
import paths.PageOptions.StatusBarMode
import story.SimpleLottieStorySlide as StorySlide

class MelroRaDisplayPath(
  val slides: List<StorySlide>,
) : PageOptions(
  pageId = EducationPageIds.simple_story_page,
  pageAnimationIn = PageAnimation.ENTER_BELOW,
  statusBarMode = StatusBarMode.FORCE_DARK,
) {

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is MelroRaDisplayPath) return false
    if (slides != other.slides) return false

    return true
  }

  // The CTA v2 flag is always off for this path.
  override fun hashCode(): Int = 31 * slides.hashCode() + false.hashCode()

  override fun toString(): String {
    val sb = StringBuilder()
    sb.append("MelroRaDisplayPath(")
    sb.append("slides=").append(slides)
    sb.append(", useCtaV2=false")
    sb.append(")")
    return sb.toString()
  }
}
