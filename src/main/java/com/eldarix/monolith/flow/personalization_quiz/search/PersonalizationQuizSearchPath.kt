/*
 * Carries the quiz question state into the search page, which reads its questions, step and added
 * selections from here.
 */
package com.eldarix.monolith.flow.personalization_quiz.search

import com.eldarix.monolith.flow.personalization_quiz.question.PersonalizationQuizQuestionPath
import com.eldarix.central.R.layout as PageName
import paths.FlowPath

class PersonalizationQuizSearchPath(
  val questionPath: PersonalizationQuizQuestionPath
) : FlowPath(pageName = PageName.personalization_quiz_search_page)
