/*
 * Draws a three-column numeric keypad of KeyboardKey cells and reports each tap of a non-Empty key
 * to onKeyPressed. A null customKeys list falls back to a fixed phone-style layout. Each cell gets
 * a test tag, and Dot and Delete get their accessibility label from the key's labelResId. When
 * enabled is false, a scrim drawn over the grid blocks input while the keys stay visible.
 */
package keyboard

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import app.resources4.FontResources
import kotlinx.collections.immutable.ImmutableList
import theme.LocalColors as LocalThemeColors
import theme.LocalDimensions as LocalThemeDimensions

@Composable
fun Keyboard(
    customKeys: ImmutableList<KeyboardKey>?,
    onKeyPressed: (KeyboardKey) -> Unit,
    showBackground: Boolean,
    enabled: Boolean,
) {
    // With three columns the default twelve keys form four rows: 1-2-3, 4-5-6, 7-8-9 and
    // Dot-0-Delete; an empty custom list renders no cells at all.
    val keys = customKeys
        ?: listOf(
            KeyboardKey.Digit("1"),
            KeyboardKey.Digit("2"),
            KeyboardKey.Digit("3"),
            KeyboardKey.Digit("4"),
            KeyboardKey.Digit("5"),
            KeyboardKey.Digit("6"),
            KeyboardKey.Digit("7"),
            KeyboardKey.Digit("8"),
            KeyboardKey.Digit("9"),
            KeyboardKey.Dot,
            KeyboardKey.Digit("0"),
            KeyboardKey.Delete,
        )

    // The Box stacks the grid and the optional disabled overlay, so the overlay must come after
    // the grid to be drawn on top of it.
    Box {
        // With a background the grid fills all available space in the theme color; without one it
        // only gets the keyboard padding and wraps its content.
        val gridModifier = if (showBackground) {
            Modifier
                .background(LocalThemeColors.current.background)
                .fillMaxSize()
        } else {
            Modifier.padding(LocalThemeDimensions.current.keyboardPadding)
        }

        LazyVerticalGrid(
            columns = GridCells.Fixed(3),
            modifier = gridModifier,
        ) {
            items(items = keys) { key ->
                val shape = RoundedCornerShape(LocalThemeDimensions.current.cornerRadiusSmall)

                // The id feeds the test tag, so Digit("7") becomes "keyboard_button_7"; two keys
                // of the same kind or digit value share a tag.
                val id = when (key) {
                    is KeyboardKey.Digit -> key.value
                    is KeyboardKey.Dot -> "dot"
                    is KeyboardKey.Delete -> "delete"
                    is KeyboardKey.Empty -> "empty"
                }

                // Only Dot and Delete carry a labelResId, so digits and Empty resolve to null here
                // and get no contentDescription.
                val label = key.labelResId?.let { resId ->
                    stringResource(resId)
                }

                Box(
                    modifier = Modifier
                        .then(
                            // Empty cells are neither clickable nor announced
                            if (key is KeyboardKey.Empty) {
                                Modifier
                            } else {
                                Modifier
                                    .semantics {
                                        role = Role.Button
                                        if (label != null) {
                                            // Digit buttons have no description of their own and
                                            // are announced from their Text child instead.
                                            contentDescription = label
                                        }
                                    }
                                    .clickable(
                                        interactionSource = remember { MutableInteractionSource() },
                                        indication = ripple(color = LocalThemeColors.current.contentAccentPressed),
                                    ) {
                                        // The callback receives the key object itself, so callers
                                        // can branch on its type or read Digit.value.
                                        onKeyPressed(key)
                                    }
                            },
                        )
                        .testTag("keyboard_button_$id")
                        .background(LocalThemeColors.current.background, shape)
                        .clip(shape)
                        .size(LocalThemeDimensions.current.keySize),
                    contentAlignment = Alignment.Center,
                ) {
                    when (key) {
                        is KeyboardKey.Delete -> {
                            // The arrow icon stands for Delete, and its spoken label comes from
                            // the parent's semantics.
                            val painter = painterResource(icons.R.drawable.icon_arrow_left)
                            // The null description avoids announcing the icon a second time on top
                            // of the Delete label.
                            Image(painter, contentDescription = null)
                        }

                        is KeyboardKey.Dot -> {
                            // Dot always shows a literal "." and uses the same style as the digits
                            // so the two look alike.
                            Text(
                                ".",
                                style = TextStyle(
                                    color = LocalThemeColors.current.contentNeutral,
                                    fontSize = theme.LocalTypography.current.numericInput.fontSize,
                                    fontFamily = FontFamily(Font(FontResources.axiforma_medium)),
                                    textAlign = TextAlign.Center,
                                ),
                            )
                        }

                        is KeyboardKey.Digit -> {
                            // The digit string is shown as given, so a custom key's value may be
                            // more than one character.
                            Text(
                                key.value,
                                style = TextStyle(
                                    color = LocalThemeColors.current.contentNeutral,
                                    fontSize = theme.LocalTypography.current.numericInput.fontSize,
                                    fontFamily = FontFamily(Font(FontResources.axiforma_medium)),
                                    textAlign = TextAlign.Center,
                                ),
                            )
                        }

                        is KeyboardKey.Empty -> {
                        }
                    }
                }
            }
        }

        // While disabled, a translucent overlay covers the keys and swallows touches
        if (!enabled) {
            // matchParentSize does not take part in measuring the Box, so the overlay takes
            // exactly the grid's size and does not enlarge it; the scrim is drawn at 60% alpha.
            Box(
                modifier = Modifier
                    .background(LocalThemeColors.current.scrim.copy(alpha = 0.6f))
                    .matchParentSize()
                    .clickable(enabled = false) {},
            )
        }
    }
}
