/*
 * Builds the composable content for one cell of the number keypad grid. The lazy grid calls the
 * returned lambda with a cell index. The lambda looks up the key at that index and builds a test
 * tag of the form keyboard_button_<tag>. Every key except the empty one gets button semantics and
 * a ripple click that reports the key through onKeyPressed. Each cell is a rounded, fixed-size
 * box: delete shows an arrow icon, dot and digits show text, and empty shows nothing.
 */
package app.compose.wrappers

import affirm.theme.LocalCustomDimensions
import theme.ThemeColors
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import androidx.compose.material.Text
import androidx.compose.ui.res.painterResource
import app.resources4.FontResources
import app.resources4.DrawableResources
import app.resources4.ResourceIds
import keyboard.KeyboardKey
import keyboard.KeyboardKey.Delete as DeleteKey
import keyboard.KeyboardKey.Digit as DigitKey
import keyboard.KeyboardKey.Dot as DotKey
import keyboard.KeyboardKey.Empty as EmptyKey

/**
 * The factory captures keys and onKeyPressed once. Each call then reads keys[index], so the grid
 * must never ask for an index at or past keys.size.
 */
fun KeyboardButton(
    keys: List<KeyboardKey>,
    onKeyPressed: (KeyboardKey) -> Unit
): @Composable LazyGridItemScope.(Int) -> Unit = { index ->
        val key = keys[index]
        val shape = RoundedCornerShape(
            LocalCustomDimensions.current.borderRadius2
        )
        val keyTestTag = when (key) {
            is DeleteKey -> "delete"
            is EmptyKey -> "empty"
            is DotKey -> "dot"
            is DigitKey -> key.value
        }
        // Empty cells are neither announced nor clickable
        val modifier = if (key is EmptyKey) Modifier else {
            // stringResource is called here, inside composition. A key with no labelResId gives a
            // null description, so it is announced only by its Button role.
            val description = key.labelResId?.let { stringResource(it) }
            // remember(description) keeps one ContentDescription object while the label stays the
            // same and builds a new one when it changes. The interaction source is remembered so
            // it lives as long as the cell.
            Modifier.semantics(
                properties = remember(description) { ContentDescription(description) },
                mergeDescendants = false
            ).clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = ripple(
                    color = ThemeColors.LocalColors.current.contentAccent
                ),
                onClick = { onKeyPressed(key) }
            )
        }
        Box(
            modifier
                .testTag("keyboard_button_$keyTestTag")
                .background(ThemeColors.LocalColors.current.backgroundColors.colorBgSurfaceSecondary, shape)
                .clip(shape)
                .size(
                    LocalCustomDimensions.current.size16
                ),
            contentAlignment = Alignment.Center
        ) {

            // Covers the four key kinds. The empty key draws nothing, which leaves only the
            // surface background in its cell.
            when (key) {
                is EmptyKey -> {}
                is DeleteKey -> {
                    // The icon passes a null description because the spoken label comes from the
                    // Box's semantics, not from the image.
                    Image(
                        painterResource(DrawableResources.icon_arrow_left),
                        null
                    )
                }

                is DotKey -> {
                    // The dot uses the same colour, size and font as the digits but is not bold.
                    Text(
                        ".",
                        style = TextStyle(
                            color = ThemeColors.LocalColors.current.textColors.colorTextDefault,
                            fontSize = LocalCustomDimensions.current.size9.value.sp,
                            fontFamily = FontFamily(Font(FontResources.axiforma_regular)),
                            textAlign = TextAlign.Center
                        )
                    )
                }

                is DigitKey -> {
                    // This value is also the cell's test tag, so the key "7" shows the text 7 and
                    // is tagged keyboard_button_7.
                    val value = key.value
                    Text(
                        value,
                        style = TextStyle(
                            color = ThemeColors.LocalColors.current.textColors.colorTextDefault,
                            fontSize = LocalCustomDimensions.current.size9.value.sp,
                            fontFamily = FontFamily(Font(FontResources.axiforma_regular)),
                            fontWeight = FontWeight.Bold,
                            textAlign = TextAlign.Center
                        )
                    )

                }
            }
        }
}
