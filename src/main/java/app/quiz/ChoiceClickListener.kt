/*
 * Handles a tap on a quiz choice. It rebinds the view to the opposite of the choice's isSelected
 * state, then reports the tagged choice and the view's resulting selection to the adapter's
 * callbacks.
 */
package app.quiz

import android.view.View
import app.carousel.CircularIconView
import com.eldarix.network.models.anywhere.QuizChoice

class ChoiceClickListener(
  private val choice: QuizChoice,
  private val holder: QuizItemAdapter.ChoiceViewHolder,
  private val choiceView: CircularIconView,
  private val adapter: QuizItemAdapter,
  private val itemView: CircularIconView,
) : View.OnClickListener {
  override fun onClick(v: View?) {
    if (choice.isSelected) {
      // isFirst is false, so no selected-image prefetch is requested here.
      holder.bindUnselected(choiceView, choice, false)
    } else {
      holder.bindSelected(choiceView, choice)
    }
    val selectedChoice = itemView.tag as QuizChoice
    holder.layoutPosition
    adapter.callbacks.setChoiceSelected(
      selectedChoice,
      selected = itemView.logoSelected,
    )
  }
}
