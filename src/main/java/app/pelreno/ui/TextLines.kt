/*
 * Draws up to two stacked lines, a title over a caption, inside a rounded, tinted box. Each line
 * is skipped when its string is null. If both are null, the box still draws with only its padding.
 */
package app.pelreno.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import theme.getColors
import theme.getDimensions
import affirm.theme.getTypography

/**
 * Max two lines
 */
@Composable
fun drawTextLines(
    top: String?,
    bottom: String?,
) {
    val dim = getDimensions()
    // The padding before background leaves a margin outside the box. The padding after it insets
    // the text inside the box. The dimension values are plain numbers, converted with .dp.
    Column(
        modifier = Modifier
            .padding(horizontal = dim.horizontalPadding.dp, vertical = dim.verticalPadding.dp)
            .background(getColors().surfaceBackground, RoundedCornerShape(dim.cornerRadius.dp))
            .fillMaxWidth()
            .padding(horizontal = dim.horizontalPadding.dp, vertical = dim.innerVerticalPadding.dp),
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.Top,
    ) {
        if (top != null) Row(verticalAlignment = Alignment.CenterVertically) {
            Text(
                text = top, style = getTypography().title
            )
        }
        // The lineSpacing top padding applies even when top is null, so a lone caption still
        // starts below that gap.
        if (bottom != null) Text(
            text = bottom, modifier = Modifier
                .padding(top = dim.lineSpacing.dp), style = getTypography().caption
        )
    }
}
