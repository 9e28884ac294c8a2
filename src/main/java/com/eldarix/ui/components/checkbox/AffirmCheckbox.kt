/*
 * An Android View that hosts a Compose checkbox and turns XML attributes and setter calls into
 * Compose state. Every property, public or private, is snapshot state, so setting any of them from
 * View code causes Content to recompose. Content takes one of two paths. When labelCopy is
 * non-null, it draws TextFieldWithCopyLabel and ignores label and labelColor. Otherwise it draws
 * TextFieldWithLabel with the plain string label. Both paths share the checked state, the enabled
 * flag and the error description, and a user toggle always runs setChecked before onCheckedChange.
 */
package com.eldarix.ui.components.checkbox

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.AbstractComposeView
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.Modifier
import app.compose.label.TextFieldWithCopyLabel
import app.compose.label.TextFieldWithLabel
import colors.colorOverride
import com.eldarix.copy.kotlin.network.response.AffirmCopy
import components.R
import theme.LocalColors
import theme.LocalTypography
import app.copy.compose.ArrayDispatcher as AffirmThemeProvider
/**
 * A branded Checkbox component, with convenience methods for setting optional error text and disabled state.
 * @param attrs Attribute set. Can contain checkbox label text and color.
 */
public class AffirmCheckbox(
    context: Context,
    attrs: AttributeSet?,
    private val affirmThemeProvider: AffirmThemeProvider,
) : AbstractComposeView(context, attrs) {

    /**
     * Set custom [AffirmCopy] on the checkbox label text.
     */
    public var labelCopy: AffirmCopy? by mutableStateOf(null)

    /**
     * Set the label on the checkbox with a string.
     */
    public var label: String? by mutableStateOf(null)

    /**
     * Override the checkbox label color.
     */
    public var labelColor: Int? by mutableStateOf(null)

    /**
     * Override the checkbox error color.
     */
    public var errorColor: Int? by mutableStateOf(null)

    /**
     * Set custom [AffirmCopy] link color.
     */
    public var affirmCopyLinkColor: Int? by mutableStateOf(null)

    /**
     * Set custom label text style.
     */
    public var labelTextStyle: (@Composable () -> TextStyle)? by mutableStateOf(null)

    /**
     * Set custom error text style.
     */
    public var errorTextStyle: (@Composable () -> TextStyle)? by mutableStateOf(null)

    /**
     * Feeds isDescriptionNeed in both paths. In the shown code, showBlankError is the only place
     * that writes it.
     */
    private var showError by mutableStateOf(false)

    /**
     * Starts from the checkboxError attribute. showBlankError clears it, so the description is
     * shown without text.
     */
    private var errorMessage: String? by mutableStateOf(null)

    /**
     * Kept apart from View.isEnabled so that Compose can observe it. setEnabled writes both
     * values.
     */
    private var checkboxEnabled by mutableStateOf(true)

    /**
     * Held as a plain MutableState rather than a delegate so that checkedState can expose the same
     * object read-only.
     */
    private val checked = mutableStateOf(false)

    /** Whether the box is checked, for forms that read it before they submit. */
    public val checkedState: State<Boolean> get() = checked

    /**
     * Called with the new value after the state is updated. setOnClickListener replaces whatever
     * was stored here.
     */
    public var onCheckedChange: ((Boolean) -> Unit)? by mutableStateOf(null)

    /**
     * Reads the view's XML attributes once, when the view is built. Properties set later from code
     * override these values.
     */
    init {
        // view style params
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.AffirmCheckbox)
        try {
            setChecked(typedArray.getBoolean(R.styleable.AffirmCheckbox_checkboxChecked, false))
            label = typedArray.getString(R.styleable.AffirmCheckbox_checkboxLabel)
            // The hasValue check keeps the color null when the attribute is absent. Without it,
            // getColor's default of 0 would be stored as a real color.
            if (typedArray.hasValue(R.styleable.AffirmCheckbox_checkboxLabelColor)) {
                labelColor = typedArray.getColor(R.styleable.AffirmCheckbox_checkboxLabelColor, 0)
            }
            errorMessage = typedArray.getString(R.styleable.AffirmCheckbox_checkboxError)
            if (typedArray.hasValue(R.styleable.AffirmCheckbox_checkboxErrorColor)) {
                errorColor = typedArray.getColor(R.styleable.AffirmCheckbox_checkboxErrorColor, 0)
            }
            // When the attribute is absent, the initial value of true stays.
            if (typedArray.hasValue(R.styleable.AffirmCheckbox_checkboxEnabled)) {
                checkboxEnabled = typedArray.getBoolean(R.styleable.AffirmCheckbox_checkboxEnabled, true)
            }
        } finally {
            // The recycle call sits in finally, so the TypedArray is released even if reading an
            // attribute throws.
            typedArray.recycle()
        }
    }

    public fun setChecked(checked: Boolean) {
        this.checked.value = checked
    }

    /**
     * Updating the Compose flag changes the checkbox's enabled state and the label color. The
     * super call keeps View's own enabled state in step.
     */
    override fun setEnabled(enabled: Boolean) {
        checkboxEnabled = enabled
        super.setEnabled(enabled)
    }

    override fun setOnClickListener(onClickListener: View.OnClickListener?) {
        // Wraps the listener so that a Compose toggle calls onClick(this) and drops the Boolean. A
        // null listener gives a callback that does nothing.
        onCheckedChange = { onClickListener?.onClick(this) }
        super.setOnClickListener(onClickListener)
    }

    /**
     * Convenience method to display a blank error message without text.
     */
    public fun showBlankError() {
        showError = true
        errorMessage = null
    }

    @Composable
    override fun Content() {
        // Both paths rebuild the same toggle lambda, so a toggle updates checked before it
        // notifies the callback.
        affirmThemeProvider.dispatch {
            // The elvis only takes the plain path when labelCopy is null, because the composable
            // call returns Unit, which is not null.
            labelCopy?.run {
                TextFieldWithCopyLabel(
                    modifier = Modifier,
                    contentModifier = Modifier,
                    checked = checked.value,
                    onValueChange = { isChecked ->
                        setChecked(isChecked)
                        this@AffirmCheckbox.onCheckedChange?.invoke(isChecked)
                    },
                    enabled = checkboxEnabled,
                    labelCopy = this@run,
                    highlightColorOrColorGradient = affirmCopyLinkColor?.let { Color(it) },
                    labelTextStyle = labelTextStyle?.invoke() ?: LocalTypography.current.bodyRegular,
                    isDescriptionNeed = showError,
                    description = errorMessage,
                    descriptionColor = LocalColors.current.componentColors.contentInteractiveDestructive.colorOverride(errorColor),
                    descriptionTextStyle = errorTextStyle?.invoke() ?: LocalTypography.current.subheadRegular,
                )
            } ?: TextFieldWithLabel(
                modifier = Modifier,
                checked = checked.value,
                onValueChange = { isChecked ->
                    setChecked(isChecked)
                    this@AffirmCheckbox.onCheckedChange?.invoke(isChecked)
                },
                enabled = checkboxEnabled,
                labelText = label,
                labelTextColor = if (checkboxEnabled) {
                    // labelColor only applies while the checkbox is enabled. When it is disabled,
                    // the theme's disabled color is used, whatever the override.
                    LocalColors.current.componentColors.contentDefault.colorOverride(labelColor)
                } else {
                    LocalColors.current.componentColors.contentDefaultDisabled
                },
                labelTextStyle = labelTextStyle?.invoke() ?: LocalTypography.current.bodyRegular,
                isDescriptionNeed = showError,
                description = errorMessage,
                descriptionColor = LocalColors.current.componentColors.contentInteractiveDestructive.colorOverride(errorColor),
                descriptionTextStyle = errorTextStyle?.invoke() ?: LocalTypography.current.subheadRegular,
            )
        }
    }
}
