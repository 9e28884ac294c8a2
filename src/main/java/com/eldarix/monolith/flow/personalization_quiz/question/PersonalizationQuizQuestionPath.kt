/*
 * Describes the navigation state for one quiz question page and the screen and entry animation
 * used to show it.
 */
package com.eldarix.monolith.flow.personalization_quiz.question

import com.eldarix.network.models.anywhere.QuizQuestion
import com.eldarix.network.models.anywhere.QuizSearchResult
import paths.FlowPath
import paths.FlowPath.EnterAnimation
import com.eldarix.central.R.layout as PageName

/**
 * Step indexes quizQuestions. The copy() of a data class keeps the same addedSelections map
 * instance.
 */
data class PersonalizationQuizQuestionPath(
    val quizQuestions: List<QuizQuestion>,
    val step: Int = 0,
    val addedSelections: MutableMap<String, MutableList<QuizSearchResult>> = mutableMapOf(),
    val scrollToBottom: Boolean = false
) : FlowPath(PageName.personalization_quiz_page, EnterAnimation.ENTER_RIGHT)
