/*
 * Hosts a Compose button inside an Android View. The init block reads the XML attributes once into
 * Compose-backed properties, and Content turns them into a TextButton. Because those properties
 * are state, setting one from View code later makes Content recompose. The overrides of setEnabled
 * and setOnClickListener forward the View calls into the state and the click lambda used by the
 * composed button.
 */
package com.eldarix.ui.components.button

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.AbstractComposeView
import androidx.compose.ui.res.painterResource
import app.copy.compose.ArrayDispatcher
import app.resources8.StyleableIds
import app.ui.button.ButtonClickInvoker
import app.ui.button.ButtonEmphasis
import app.ui.button.ButtonSize
import app.ui.button.ButtonTone

public class AffirmButton(context: Context, attrs: AttributeSet?, private val affirmThemeProvider: ArrayDispatcher) : AbstractComposeView(context, attrs) {

    private val labelState = mutableStateOf("")

    private val sizeState = mutableStateOf(ButtonSize.MEDIUM)

    private val emphasisState = mutableStateOf(ButtonEmphasis.PRIMARY)

    private val colorState = mutableStateOf(ButtonTone.ACCENT)

    private val iconDrawableIdState = mutableIntStateOf(-1)

    private val iconContentDescriptionState = mutableStateOf<String?>(null)

    private val buttonEnabledState = mutableStateOf(true)

    private val loadingState = mutableStateOf(false)

    private val iconPositionState = mutableStateOf<IconPosition>(IconPosition.NoIcon)

    /**
     * Raw icon_position attribute, where 0 is none, 1 is start, 2 is end and 3 is icon only. It is
     * a plain field rather than state, and Content reads it each time it runs.
     */
    private var iconPositionValue: Int = 0

    /**
     * No-op until setOnClickListener replaces it.
     */
    private var onClickAction: () -> Unit = { }

    /**
     * Delegating to the state objects keeps the public property API plain while still driving
     * recomposition.
     */
    var label: String by labelState

    var size: ButtonSize by sizeState

    var emphasis: ButtonEmphasis by emphasisState

    var color: ButtonTone by colorState

    var iconDrawableId: Int by iconDrawableIdState

    var iconContentDescription: String? by iconContentDescriptionState

    var buttonEnabled: Boolean by buttonEnabledState

    var loading: Boolean by loadingState

    private var iconPosition: IconPosition by iconPositionState

    init {
        context.obtainStyledAttributes(attrs, StyleableIds.AffirmButton).run {
            try {

                label = getString(StyleableIds.AffirmButton_label) ?: ""

                // Attribute ints map to enums by fixed position; any other value throws
                // IllegalStateException from error(), so construction fails on an unknown value.
                size =
                    when (getInt(StyleableIds.AffirmButton_size, 1)) {
                        0 -> ButtonSize.SMALL
                        1 -> ButtonSize.MEDIUM
                        2 -> ButtonSize.LARGE
                        else -> error("Unsupported size")
                    }

                emphasis =
                    when (getInt(StyleableIds.AffirmButton_emphasis, 0)) {
                        0 -> ButtonEmphasis.PRIMARY
                        1 -> ButtonEmphasis.SECONDARY
                        2 -> ButtonEmphasis.TERTIARY
                        else -> error("Unsupported emphasis")
                    }

                color =
                    when (getInt(StyleableIds.AffirmButton_button_color, 0)) {
                        0 -> ButtonTone.ACCENT
                        1 -> ButtonTone.NEUTRAL
                        2 -> ButtonTone.CRITICAL
                        3 -> ButtonTone.NEUTRAL_REVERSED
                        else -> error("Unsupported color")
                    }

                // -1 when no icon attribute is set; Content passes this id to painterResource for
                // positions 1 to 3.
                iconDrawableId = getResourceId(StyleableIds.AffirmButton_icon, -1)

                iconPositionValue = getInt(StyleableIds.AffirmButton_icon_position, 0)

                iconContentDescription = getString(StyleableIds.AffirmButton_iconContentDescription)

                buttonEnabled = getBoolean(StyleableIds.AffirmButton_enabled, true)

                loading = getBoolean(StyleableIds.AffirmButton_loading, false)
            } finally {
                recycle()
            }

        }
    }

    @Composable
    override fun Content() {
        // For position 3, the non-null assertion throws if iconContentDescription was never set;
        // any value above 3 fails through error().
        iconPosition =
            when (iconPositionValue) {
                0 -> IconPosition.NoIcon
                1 -> IconPosition.StartIcon(painterResource(iconDrawableId))
                2 -> IconPosition.EndIcon(painterResource(iconDrawableId))
                3 -> IconPosition.OnlyIcon(painterResource(iconDrawableId), iconContentDescription!!)
                else -> error("Invalid icon position")
            }

        // TextButton is composed inside the lambda handed to affirmThemeProvider.dispatch,
        // together with an empty array.
        affirmThemeProvider.dispatch(emptyArray()) {
            TextButton(
                text = label,
                onClick = onClickAction,
                size = size,
                emphasis = emphasis,
                tone = color,
                content = iconPosition,
                enabled = buttonEnabled,
                loading = loading
            )
        }
    }

    override fun setEnabled(enabled: Boolean) {
        // Sets the Compose state as well as the View flag, so the drawn button follows View-level
        // enable calls.
        buttonEnabled = enabled
        super.setEnabled(enabled)
    }

    override fun setOnClickListener(listener: View.OnClickListener?) {
        // The composed button calls the ButtonClickInvoker built from the listener and this view,
        // while super still stores the listener on the View itself.
        onClickAction = ButtonClickInvoker(listener, this)
        super.setOnClickListener(listener)
    }
}
