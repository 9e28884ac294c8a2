package app.textfield2

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.R
import app.core.DimensionUtils
import app.input.watchers.InputFormatter

/**
 * Defaults to editTextStyle and so goes through the three-argument base constructor, which sets no
 * minimum height; the init block applies it here.
 */
abstract class ValidatedTextField<T> @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : BaseTextField<T>(context, attrs, R.attr.editTextStyle) {

    init {
        minHeight = DimensionUtils.intToPx(48, this.context)
    }

    /**
     * Text parser for validating and formatting the inputted text.
     *
     * @return Text parser for validation
     */
    abstract val textParser: InputFormatter<T>

    /**
     * Returns the raw value from the edittext.
     *
     * @return Value parsed from the non-formatted text entered by the user
     */
    override val raw: T
        get() = textParser.parse(textParser.unformat(text))

    /**
     * Returns true if the text stored in the field is valid.
     *
     * @return True if valid, false if invalid
     */
    final override val isValid: Boolean
        get() = textParser.isValid(textParser.unformat(text))

    final override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Layout previews register no formatter, so parsing never runs there.
        if (isInEditMode) {
            // Skip the text parser in edit mode.
            return
        }
        // Added after any IME watcher registered by super.
        addTextChangedListener(textParser)
    }
}
