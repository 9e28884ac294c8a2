/*
 * Layout that collects answers from the radio question views held in items; nothing here adds to
 * items, so callers must fill it before calling getAnswers.
 */
package com.eldarix.auth.implementation

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import app.carousel.RadioQuestionView

internal class BlockScoreView(
  context: Context,
  attrs: AttributeSet,
) : LinearLayout(context, attrs) {

  val items = ArrayList<RadioQuestionView>()

  // Unanswered questions are left out of the result.
  fun getAnswers(): List<RadioQuestionView.QuestionAnswer> {
    // Answers keep the order of items, and each pairs a question id with that view's selected
    // value.
    return items
        .map { view -> view.getSelectedValue()?.let { answer -> RadioQuestionView.QuestionAnswer(view.question.id, answer) } }
        .filterNotNull()
  }
}
