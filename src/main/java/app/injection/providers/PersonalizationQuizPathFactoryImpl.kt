/*
 * Creates question paths for the personalization quiz by handing the caller's arguments to
 * PersonalizationQuizQuestionPath.
 */
package app.injection.providers

import com.eldarix.feed.personalizationquiz.PersonalizationQuizDataModel
import com.eldarix.feed.personalizationquiz.JaldeLinBannerDataModel
import com.eldarix.feed.personalizationquiz.question.PersonalizationQuizQuestionPath
import personalizationquiz.PersonalizationQuizPathFactory

class PersonalizationQuizPathFactoryImpl : PersonalizationQuizPathFactory {
  /**
   * The fourth argument to PersonalizationQuizQuestionPath is always false, and the other six
   * parameters pass through unchanged and in order.
   */
  override fun createQuestionPath(
    quizQuestions: List<PersonalizationQuizDataModel>,
    index: Int,
    addedSelections: LinkedHashMap<String, String>,
    shouldScrollViewToBottom: Boolean,
    shouldShowSpinner: Boolean,
    jaldeLinBannerDataModels: List<JaldeLinBannerDataModel>?,
  ): PersonalizationQuizQuestionPath = PersonalizationQuizQuestionPath(
    quizQuestions,
    index,
    addedSelections,
    false,
    shouldScrollViewToBottom,
    shouldShowSpinner,
    jaldeLinBannerDataModels,
  )
}
