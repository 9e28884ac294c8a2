/*
 * Passes every argument unchanged to StringTextButton, giving callers a single entry point for
 * that button.
 */
package app.scaffold

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import w0.ButtonConfig

@Composable
@PublishedApi
internal fun ContentWrapper(
    modifier: Modifier,
    maxLines: Int,
    label: @Composable () -> Unit,
    value: @Composable () -> Unit,
    onClick: () -> Unit,
    isEnabled: Boolean,
    src: Int,
    brandSrc: TextStyle,
    colors: ButtonConfig,
    ) {

    StringTextButton(
        enabled = isEnabled,
        onClick = onClick,
        src = src,
        label = label,
        value = value,
        brandSrc = brandSrc,
        maxLines = maxLines,
        modifier = modifier,
        colors = colors,
    )

}
