/*
 * Renders a full-size confirmation layout: a centered title and subtitle filling the free space,
 * then a leave button above a cancel button. All colors come from the DialogColors argument. Both
 * button actions go straight to the caller's callbacks.
 */
package app.scaffold

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

@Composable
fun LeaveDialog(
    modifier: Modifier = Modifier,
    title: String,
    subTitle: String,
    leaveText: String,
    cancelText: String,
    onLeaveSelected: () -> Unit,
    onCancelSelected: () -> Unit,
    colors: DialogColors
) {
    // The caller's modifier comes first in the chain. Padding is applied before background, so the
    // 12 dp margin stays uncolored and the background covers only the inner area, where the three
    // rows are spaced 12 dp apart.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .fillMaxHeight()
            .padding(12.dp)
            .background(colors.contentBackgroundColor, RectangleShape),
            verticalArrangement = Arrangement.spacedBy(12.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // weight(1f) gives this row whatever height is left after the two button rows are
        // measured. That keeps the buttons at the bottom and centers the text block vertically in
        // the rest.
        Row(
            modifier = Modifier.fillMaxHeight().fillMaxWidth().weight(1f),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
            ) {
            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.spacedBy(8.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Text(
                    text = title,
                    color = colors.titleTextColor,
                    modifier = Modifier.padding(horizontal = 16.dp),
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.subtitle1
                )
                // No style is given here, so the subtitle uses the ambient text style rather than
                // subtitle1.
                Text(
                    text = subTitle,
                    color = colors.contentTextColor,
                    modifier = Modifier.padding(horizontal = 16.dp),
                    textAlign = TextAlign.Center
                )
            }
        }

        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
            ) {
            // The leave action comes first, above cancel; fillMaxWidth stretches the button, and
            // with it its row, to the full inner width.
            ActionButton(
                modifier = Modifier.fillMaxWidth(),
                text = leaveText,
                onClick = onLeaveSelected,
                containerColor = colors.leaveBackgroundColor,
                contentColor = colors.leaveTextColor
            )
        }

        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
            ) {
            // Mirrors the leave row but uses the cancel text, callback and color pair.
            ActionButton(
                modifier = Modifier.fillMaxWidth(),
                text = cancelText,
                onClick = onCancelSelected,
                containerColor = colors.cancelBackgroundColor,
                contentColor = colors.cancelTextColor
            )
        }
    }
}
