/*
 * Carries the navigation state for one quiz step: the full question list, the step index, the
 * search results added per question id, flags for scrolling, jaldelin completion and onboarding
 * launch, and any saved responses. It opens the personalization quiz layout with an enter-right
 * animation, and compares, hashes and prints by all seven fields.
 */
package com.eldarix.feed.personalizationquiz.question

import app.resources3.LayoutIds
import analytics4.ProductAreas
import com.eldarix.mobile.analytics.events.chrono.UserViewsPage
import com.eldarix.mobile.analytics.events.chrono.page.Page
import com.eldarix.network.models.anywhere.QuestionResponseV2
import com.eldarix.shopping.network.api.anywhere.QuizQuestion
import com.eldarix.shopping.network.response.anywhere.QuizSearchResult
import paths.PageOptions

class PersonalizationQuizQuestionPath(
  val quizQuestions: List<QuizQuestion>,
  val step: Int,
  val addedSelections: MutableMap<String, MutableList<QuizSearchResult>>,
  val scrollToBottom: Boolean,
  val completedJaldelin: Boolean,
  val isLaunchedFromFTUXFlow: Boolean,
  val savedResponses: List<QuestionResponseV2>?
) : PageOptions(LayoutIds.personalization_quiz_page, PageOptions.PageAnimation.ENTER_RIGHT) {

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is PersonalizationQuizQuestionPath) return false

    if (quizQuestions != other.quizQuestions) return false
    if (step != other.step) return false
    // addedSelections is a mutable map compared by content, so equality follows its current
    // entries and can change once either map is edited.
    if (addedSelections != other.addedSelections) return false
    if (scrollToBottom != other.scrollToBottom) return false
    if (completedJaldelin != other.completedJaldelin) return false
    if (isLaunchedFromFTUXFlow != other.isLaunchedFromFTUXFlow) return false
    if (savedResponses != other.savedResponses) return false

    return true
  }

  override fun hashCode(): Int {
    var result = quizQuestions.hashCode()
    // Each field is folded in with the 31 multiplier, and a null savedResponses counts as 0.
    result = 31 * result + step
    result = 31 * result + addedSelections.hashCode()
    result = 31 * result + scrollToBottom.hashCode()
    result = 31 * result + completedJaldelin.hashCode()
    result = 31 * result + isLaunchedFromFTUXFlow.hashCode()
    result = 31 * result + (savedResponses?.hashCode() ?: 0)
    return result
  }

  override fun toString(): String =
    "PersonalizationQuizQuestionPath(quizQuestions=$quizQuestions, step=$step, " +
        "addedSelections=$addedSelections, scrollToBottom=$scrollToBottom, " +
        "completedJaldelin=$completedJaldelin, isLaunchedFromFTUXFlow=$isLaunchedFromFTUXFlow, " +
        "savedResponses=$savedResponses)"

  /**
   * Onboarding launches report a fixed page under the onboarding product area; other launches use
   * the default from PageOptions.
   */
  override val pageView: UserViewsPage
    get() =
      if (isLaunchedFromFTUXFlow) {
        UserViewsPage(page = Page(name = "ftux_personalization_quiz", productArea = ProductAreas.onboarding))
      } else {
        super.pageView
      }
}
