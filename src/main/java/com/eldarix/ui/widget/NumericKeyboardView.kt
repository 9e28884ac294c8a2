/*
 * Turns a 4x3 grid of inflated buttons into an input pad for one target EditText. A single private
 * handler serves both button clicks and hardware key events, and edits the target's text at its
 * selection start. Hardware keys reach it only while the grid has focus, which setTarget requests.
 * setTarget must run before any key is pressed, because the handler dereferences the target with
 * !!.
 */
package com.eldarix.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import android.widget.GridLayout
import app.resources8.IdResIds
import app.resources8.LayoutIds

/**
 * A Number pad view
 */
class NumericKeyboardView(context: Context, attrs: AttributeSet?) : GridLayout(context, attrs) {

    /**
     * Set this to receive callbacks when the user engages the enter action (via a key event)
     */
    fun setOnEnterListener(listener: () -> Unit) {
        keyInputHandler.onEnter = listener
    }

    /**
     * Declared before the init block, so it exists when init registers it as the click and key
     * listener. The empty default keeps the lateinit onEnter from throwing if no enter listener
     * was set.
     */
    private val keyInputHandler = KeyInputHandler().apply {
        onEnter = {}
    }

    // Use this to set the EditText that this GridLayout will modify
    // when a number key is pressed
    fun setTarget(editText: EditText) {
        keyInputHandler.target = editText
        // Take focus so key events reach the key listener
        requestFocus()
    }

    init {
        rowCount = 4
        columnCount = 3
        // Inflates the key layout into this grid, so the button ids looked up below must exist in
        // it.
        View.inflate(context, LayoutIds.numeric_keyboard_layout, this)
        listOf(
            IdResIds.button0,
            IdResIds.button1,
            IdResIds.button2,
            IdResIds.button3,
            IdResIds.button4,
            IdResIds.button5,
            IdResIds.button6,
            IdResIds.button7,
            IdResIds.button8,
            IdResIds.button9,
            IdResIds.backspace
        ).forEach { id ->
            findViewById<View>(id)!!.setOnClickListener(keyInputHandler)
        }

        // Set up to handle hardware keyboard inputs of digits, delete and enter
        isFocusableInTouchMode = true
        // A key listener only fires while the view has focus, hence the focusable flag above and
        // requestFocus in setTarget.
        setOnKeyListener(keyInputHandler)
    }

    private class KeyInputHandler : View.OnClickListener, View.OnKeyListener {
        var target: EditText? = null

        lateinit var onEnter : () -> Unit

        override fun onClick(v: View) {
            // Digit buttons insert their own label text, so any TextView works as a key.
            val text = (if (v is TextView) v else null)?.text
            if (v.id == IdResIds.backspace) {
                val position = target!!.selectionStart
                val editable = target!!.text
                // Deletes the character before the cursor. For "1234" with the cursor at 3, this
                // removes index 2 and leaves "124". At position 0 nothing happens.
                if (position > 0) {
                    editable.delete(position - 1, position)
                }
            } else if (text != null) {
                val position = target!!.selectionStart
                target!!.text.insert(position, text)
            }
        }

        override fun onKey(v: View?, keyCode: Int, event: KeyEvent?): Boolean {
            // Acting only on non-canceled ACTION_DOWN events means each press edits the text once.
            if (event != null && event.action == KeyEvent.ACTION_DOWN && !event.isCanceled) {
                // event.number gives the key's numeric character, so non-digit keys fall through
                // to the checks below.
                if (Character.isDigit(event.number)) {
                    val text = event.number.toString()
                    val position = target!!.selectionStart
                    target!!.text.insert(position, text)
                    return true
                } else if (event.keyCode == KeyEvent.KEYCODE_DEL) {
                    val position = target!!.selectionStart
                    val editable = target!!.text
                    if (position > 0) {
                        editable.delete(position - 1, position)
                    }
                    return true
                } else if (event.keyCode in setOf(KeyEvent.KEYCODE_ENTER, KeyEvent.KEYCODE_NUMPAD_ENTER)) {
                    onEnter()
                    return true
                }
            }
            // Unhandled keys return false so other listeners can still process them.
            return false
        }
    }
}
