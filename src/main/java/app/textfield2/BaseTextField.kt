package app.textfield2

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import com.eldarix.validator.ImeActionAware
import com.google.android.material.textfield.TextInputEditText
import app.core.DimensionUtils

/**
 * Base for fields that expose a typed raw value and a validity check; subclasses define both.
 */
abstract class BaseTextField<T> : TextInputEditText {

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        // Only this constructor sets the 48-unit minimum height; the three-argument one leaves it
        // to the style.
        minHeight = DimensionUtils.intToPx(48, this.context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    /**
     * Returns the raw value from the edittext.
     *
     * @return Non-formatted value entered by the user
     */
    abstract val raw: T

    /**
     * Returns true if the text stored in the field is valid.
     *
     * @return True if valid, false if invalid
     */
    abstract val isValid: Boolean

    private var imeWatcher: TextWatcher? = null

    /**
     * If this field is [ImeActionAware], adds a watcher that triggers the IME action whenever the content is valid.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (this is ImeActionAware && imeWatcher == null)
            addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    // Fires on every edit that leaves the content valid, not only when it first
                    // becomes valid.
                    if (isValid) {
                        (this@BaseTextField as ImeActionAware).onImeAction()
                    }
                }

                // Only the after-change callback is used, since the text is final there.
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            }.also { imeWatcher = it })
    }

}
