/*
 * Page options for the quiz search layout, carrying the question path that the search page reads
 * and updates.
 */
package com.eldarix.feed.personalizationquiz.search

import com.eldarix.feed.personalizationquiz.question.PersonalizationQuizQuestionPath
import app.resources3.LayoutIds
import paths.PageOptions

class PersonalizationQuizSearchPath(
    questionPath: PersonalizationQuizQuestionPath,
) : PageOptions(LayoutIds.personalization_quiz_search_page) {
    val questionPath = questionPath
}
