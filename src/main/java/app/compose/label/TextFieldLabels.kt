/*
 * Builds a label row with a leading checkbox-style control for Compose screens. TextFieldWithLabel
 * wraps a plain string in a Text, and TextFieldWithCopyLabel wraps a copy object in
 * CopyCheckboxLabel. Both hand that lambda, along with their other settings, to
 * LabelContentLayout. LabelContentLayout lays out a Column holding a Row of LabelCheckbox plus the
 * label, then an optional description line, and passes a toggleable modifier together with a flag
 * to conditional on the caller's modifier. Checked state is not held here: callers own it and
 * receive changes through onValueChange.
 */
@file:JvmName("TextFieldLabels")

package app.compose.label

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.toggleable
import androidx.compose.material.LocalMinimumInteractiveComponentEnforcement
import androidx.compose.material.Text
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import app.modifier.conditional
import theme.LocalColors
import theme.LocalTypography
import com.eldarix.copy.kotlin.network.response.AffirmCopy

/**
 * The default label colour is read from LocalColors at call time and switches to the disabled
 * variant when enabled is false. A null labelText still renders an empty Text rather than omitting
 * it.
 */
@Composable
@JvmName("TextFieldWithLabel")
fun TextFieldWithLabel(
    modifier: Modifier,
    checked: Boolean = false,
    onValueChange: ((Boolean) -> Unit)? = null,
    enabled: Boolean = true,
    labelText: String? = null,
    labelTextColor: Color = if (enabled) LocalColors.current.componentColors.contentDefault else LocalColors.current.componentColors.contentDefaultDisabled,
    labelTextStyle: TextStyle = LocalTypography.current.bodyRegular,
    alignment: Alignment.Vertical = Alignment.CenterVertically,
    isDescriptionNeed: Boolean = false,
    description: String? = null,
    descriptionColor: Color = LocalColors.current.componentColors.contentInteractiveDestructive,
    descriptionTextStyle: TextStyle = LocalTypography.current.subheadRegular,
    contentModifier: Modifier = Modifier
){
    // The receiver is RowScope so the label can be invoked directly inside LabelContentLayout's
    // Row, beside the checkbox.
    val onText: @Composable RowScope.() -> Unit = {
        Text(
            text = labelText ?: "",
            color = labelTextColor,
            style = labelTextStyle
        )
    }
    LabelContentLayout(
        modifier = modifier,
        checked = checked,
        onValueChange = onValueChange,
        enabled = enabled,
        labelContent = onText,
        alignment = alignment,
        isDescriptionNeed = isDescriptionNeed,
        description = description,
        descriptionColor = descriptionColor,
        descriptionTextStyle = descriptionTextStyle,
        contentModifier = contentModifier
    )
}


/**
 * Unlike TextFieldWithLabel, several parameters have no default here, so every caller must pass
 * labelTextStyle, isDescriptionNeed, description, descriptionColor and contentModifier.
 */
@Composable
@JvmName("TextFieldWithCopyLabel")
fun TextFieldWithCopyLabel(
    modifier: Modifier = Modifier,
    checked: Boolean,
    onValueChange: ((Boolean) -> Unit)?,
    labelCopy: AffirmCopy,
    enabled: Boolean = true,
    labelTextColor: Color = if (enabled) LocalColors.current.componentColors.contentDefault else LocalColors.current.componentColors.contentDefaultDisabled,
    labelTextStyle: TextStyle,
    alignment: Alignment.Vertical = Alignment.CenterVertically,
    highlightColorOrColorGradient: Color? = null,
    isDescriptionNeed: Boolean,
    description: String?,
    descriptionColor: Color,
    descriptionTextStyle: TextStyle = LocalTypography.current.subheadRegular,
    contentModifier: Modifier
) {
    // checked and onValueChange are also given to CopyCheckboxLabel, so the label receives the
    // same state and callback as the surrounding layout.
    val onText: @Composable RowScope.() -> Unit = {
        CopyCheckboxLabel(
            labelCopy = labelCopy,
            onValueChange = onValueChange,
            checked = checked,
            labelTextStyle = labelTextStyle,
            highlightColorOrColorGradient = highlightColorOrColorGradient,
            labelColor = labelTextColor
        )
    }
    LabelContentLayout(
        modifier = modifier,
        checked = checked,
        enabled = enabled,
        onValueChange = onValueChange,
        labelContent = onText,
        alignment = alignment,
        isDescriptionNeed = isDescriptionNeed,
        description = description,
        descriptionColor = descriptionColor,
        descriptionTextStyle = descriptionTextStyle,
        contentModifier = contentModifier
    )
}

/**
 * Shared layout for both label variants; the ExperimentalMaterialApi opt-in covers the use of
 * LocalMinimumInteractiveComponentEnforcement.
 */
@OptIn(androidx.compose.material.ExperimentalMaterialApi::class)
@Composable
@JvmName("LabelContentLayout")
fun LabelContentLayout(
    modifier: Modifier,
    checked: Boolean,
    onValueChange: ((Boolean) -> Unit)?,
    enabled: Boolean = true,
    labelContent: @Composable RowScope.() -> Unit,
    alignment: Alignment.Vertical,
    isDescriptionNeed: Boolean = false,
    description: String? = null,
    descriptionColor: Color = LocalColors.current.componentColors.contentInteractiveDestructive,
    descriptionTextStyle: TextStyle = LocalTypography.current.subheadRegular,
    contentModifier: Modifier = Modifier,
) {
    // The ripple and the remembered interaction source are both handed to toggleable, so press
    // feedback belongs to whatever the toggle modifier ends up attached to.
    val indication = ripple()
    val interactionSource = remember { MutableInteractionSource() }

    // True only when a callback exists and the control is enabled. For example, enabled = true
    // with onValueChange = null gives false, as does enabled = false with a callback.
    val conditional = onValueChange != null && enabled
    // The toggle behaviour is added on top of the caller's modifier
    val toggleModifier = remember<Modifier.() -> Modifier>(checked, onValueChange, modifier) {
        {
            // The lambda is rebuilt when checked, onValueChange or modifier changes, so toggleable
            // sees the current value. A tap passes the negated checked value to onValueChange.
            this.toggleable(
                value = checked,
                interactionSource = interactionSource,
                indication = indication,
                onValueChange = { onValueChange?.invoke(it) }
            )
        }
    }
    // The caller's modifier sits on the Column, so its size or padding frames both the row and the
    // description.
    Column(
        modifier = modifier
            .conditional(
                conditional,
                toggleModifier
            ),
    ) {
        Row(
            verticalAlignment = alignment
        ) {
            // Providing false relaxes minimum touch-target enforcement only for content in this
            // block. labelContent sits outside the provider and is unaffected.
            CompositionLocalProvider(
                LocalMinimumInteractiveComponentEnforcement provides false
            ) {
                // isDescriptionNeed doubles as the error flag, so the condition that may show the
                // description also drives isError.
                LabelCheckbox(
                    isError = isDescriptionNeed,
                    checked = checked,
                    modifier = contentModifier,
                    enabled = enabled
                )
            }
            labelContent()
        }
        // Both checks are needed. With isDescriptionNeed true and a null description, no text
        // appears, yet the checkbox still gets isError = true.
        if (isDescriptionNeed && description != null) {
            Text(
                modifier = Modifier.padding(start = 2.dp),
                text = description,
                color = descriptionColor,
                style = descriptionTextStyle
            )
        }
    }
}
