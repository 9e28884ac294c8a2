/*
 * A LinearLayout that rebuilds one QuestionView child per question, keeps them in questionViews,
 * and later checks and collects their answers. A question counts as answered when its answerText()
 * is non-null.
 */
package com.eldarix.monolith.flow.auth.view

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import questions.QuestionView

class BlockScoreView constructor(
    context: Context,
    attrs: AttributeSet
) : LinearLayout(context, attrs) {
  @JvmField
  var questionViews: MutableList<QuestionView> = mutableListOf()

  fun renderQuestions(radioGroupQuestions: List<QuestionView.Question>) {
    removeAllViews()
    questionViews.clear()
    radioGroupQuestions.forEach {
      val questionView = QuestionView(context, it)
      addView(questionView)
      questionViews.add(questionView)
    }
  }

  fun validateAnswers(): Boolean {
    // showError runs on every unanswered view because map does not stop early. The result is true
    // only when no view is unanswered, so an empty list also passes.
    return questionViews.filter { it.answerText() == null }
        .map { it.showError() }
        .isEmpty()
  }

  fun getAnswers(): List<QuestionView.Answer> {
    return questionViews
        .map {
          val option = it.answerText() ?: return@map null
          QuestionView.Answer(it.question.id(), option)
        }
        .filterNotNull()
  }
}
