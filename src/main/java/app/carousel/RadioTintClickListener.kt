/*
 * On any click, sets every RadioButtonWithValue in the question's radio group to the view's
 * buttonTintList, replacing whatever tint each had before.
 */
package app.carousel

import android.view.View
import com.eldarix.ui.widget.RadioButtonWithValue

class RadioTintClickListener(val questionView: RadioQuestionView) : View.OnClickListener {
    override fun onClick(v: View?) {
        val radioGroup = questionView.radioGroup
        for (i in 0 until radioGroup.childCount) {
            val radioButton = radioGroup.getChildAt(i)
            if (radioButton is RadioButtonWithValue) {
                radioButton.setSupportButtonTintList(questionView.buttonTintList)
            }
        }
    }
}
