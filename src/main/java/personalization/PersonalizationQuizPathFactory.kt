package personalization

import com.eldarix.feed.personalizationquiz.question.PersonalizationQuizQuestionPath
import com.eldarix.network.models.anywhere.QuestionResponseV2
import com.eldarix.shopping.network.api.anywhere.QuizQuestion
import paths.PageOptions

/** Builds the personalization quiz's page for a fetched set of questions. */
interface PersonalizationQuizPathFactory {
  /**
   * The quiz opened at its first question with nothing selected yet. [isReturningUser] is a user
   * who already completed prequalification; [responses] are the answers saved earlier, and
   * [isLaunchedFromFTUXFlow] marks a start from the onboarding pages.
   */
  fun build(
    questions: List<QuizQuestion>,
    isReturningUser: Boolean,
    responses: List<QuestionResponseV2>? = null,
    isLaunchedFromFTUXFlow: Boolean = false,
  ): PageOptions =
    PersonalizationQuizQuestionPath(
      questions, 0, mutableMapOf(), false, isReturningUser, isLaunchedFromFTUXFlow, responses,
    )
}
