/*
 * Renders one survey question as a vertical block: a header text and a radio group inflated from
 * radio_group_layout, followed by one RadioButtonWithValue per answer added in code. Each button
 * carries the answer id as its value and shows the answer text. getSelectedValue returns the
 * checked button's value, joined with any text typed into a TextInputLayout placed right after
 * that button in the group. The tint lists built in init are read by RadioTintClickListener, which
 * every button gets as its click handler.
 */
package app.carousel

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.RadioGroup
import android.widget.TextView
import app.capture.ContextUtils
import app.capture.setTextStyleFromAttr
import app.core.DimensionUtils
import app.resources4.ResourceIds
import app.resources8.DimenResIds
import app.resources8.DrawableResIds
import app.resources8.IdResIds
import app.resources8.LayoutIds
import com.eldarix.ui.widget.RadioButtonWithValue
import com.google.android.material.textfield.TextInputLayout

/**
 * Composite view widget for rendering a list of radio buttons with an associated question
 */
class RadioQuestionView(context: Context, val question: Question) : LinearLayout(context) {
    val buttonTintList: ColorStateList
    val errorTintList: ColorStateList
    val radioGroup: RadioGroup
    fun getValue(): String? {
        return getSelectedValue()
    }

    /**
     * Scans the group in order and stops at the first checked RadioButtonWithValue; with nothing
     * checked the result is null. Example: if value "other" is checked at index 2 and a
     * TextInputLayout at index 3 holds "blue", the result is "other: blue"; with empty text it is
     * just "other".
     */
    fun getSelectedValue(): String? {
        val radioGroup = radioGroup
        val childCount = radioGroup.childCount
        var selectedRadio: RadioButtonWithValue? = null
        for (i in 0 until childCount) {
            val radioButton = radioGroup.getChildAt(i)
            if (radioButton is RadioButtonWithValue && radioButton.isChecked()) {
                selectedRadio = radioButton
                break
            }
        }
        if (selectedRadio == null) {
            return null
        }
        val value = selectedRadio.value
        val neighborIndex = radioGroup.indexOfChild(selectedRadio) + 1
        // When the selected button is the last child, neighborIndex equals childCount and
        // getChildAt returns null, which fails the type check below, so the plain value is
        // returned.
        if (neighborIndex <= childCount) {
            val neighbor = radioGroup.getChildAt(neighborIndex)
            if (neighbor is TextInputLayout) {
                val text = neighbor.editText?.text.toString()
                if (!TextUtils.isEmpty(text)) {
                    return value + ": " + text
                }
            }
        }
        return value
    }

    data class Answer constructor(val id: String, val answer: String)

    data class Question constructor(val id: String, val question: String, val answers: ArrayList<Answer>)
    data class QuestionAnswer constructor(val questionId: String, val answerId: String)

    init {
        val selectedColor: Int = ContextUtils.getThemeColor(ResourceIds.indigo50, context)
        val selectedErrorColor: Int = ContextUtils.getThemeColor(ResourceIds.red50, context)
        val defaultColor: Int = ContextUtils.getThemeColor(ResourceIds.gray40, context)
        /**
         * Colors pair with states by position, and the first state matches unchecked buttons. So
         * unchecked is gray and checked is indigo; the error list swaps gray for red and keeps
         * indigo for checked.
         */
        var colors = intArrayOf(defaultColor, selectedColor)
        var states = arrayOf<IntArray?>(
            intArrayOf(-android.R.attr.state_checked),
            intArrayOf(android.R.attr.state_checked)
        )
        buttonTintList = ColorStateList(states, colors)
        colors = intArrayOf(selectedErrorColor, selectedColor)
        errorTintList = ColorStateList(states, colors)
        val sideMarginDp = 8
        val sideMarginAdjustmentPx: Int = DimensionUtils.dpToPx(sideMarginDp, context)
        val innerMargin = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        layoutParams = innerMargin
        orientation = VERTICAL
        val tableCellBorder: Drawable = ContextUtils.loadThemeDrawable(DrawableResIds.table_cell_bottom_border, context)
        background = tableCellBorder

        // Inflate and bind views from layout
        LayoutInflater.from(context).inflate(LayoutIds.radio_group_layout, this)
        var radioGroup: RadioGroup? = null
        var controllerQuestionView: TextView? = null
        /**
         * viewId tracks the last lookup tried, so the exception names headerText when the header
         * is missing and radio_group when only the group is missing.
         */
        var viewId = IdResIds.headerText
        controllerQuestionView = findViewById(viewId)
        if (controllerQuestionView != null) {
            viewId = IdResIds.radio_group
            radioGroup = findViewById(viewId)
        }
        if (controllerQuestionView == null || radioGroup == null) {
            throw NullPointerException("Missing required view with ID: " + super.getResources().getResourceName(viewId))
        }
        this.radioGroup = radioGroup
        controllerQuestionView!!.setText(question.question)

        // One radio button per answer, each with its own border drawable
        for (answer in question.answers) {
            val radioButton = RadioButtonWithValue(context, answer.id)
            radioButton.text = answer.answer
            radioButton.setTextStyleFromAttr(ResourceIds.body_medium_style)
            // Row height comes from the large table row dimension, truncated to whole pixels; the
            // 8 dp side margin from above is used only as left padding.
            val layoutHeight = context.resources.getDimension(DimenResIds.table_row_height_large).toInt()
            val radioButtonParams = LayoutParams(LayoutParams.MATCH_PARENT, layoutHeight)
            radioButton.layoutParams = radioButtonParams
            radioButton.gravity = Gravity.CENTER_VERTICAL
            radioButton.background = ContextUtils.loadThemeDrawable(DrawableResIds.table_cell_bottom_border, context)
            radioButton.setPadding(sideMarginAdjustmentPx, 0, 0, 0)
            radioButton.setOnClickListener(RadioTintClickListener(this))
            radioGroup.addView(radioButton)
        }
    }
}
