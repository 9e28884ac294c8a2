/*
 * Lays out screen content in a full-size column, top-aligned and horizontally centred, inset by
 * the caller's inner padding, with taps anywhere on it calling onClick. The stored content is
 * composed inside that column and receives whichever message callback is passed at invocation, so
 * padding and callback come fresh from each call.
 */
package app.scaffold

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed

internal class PaddedContentLambda(
    private val modifier: Modifier,
    private val onClick: () -> Unit,
    private val content: @Composable ((Any) -> Unit) -> Unit
) {
    @Composable
    operator fun invoke(innerPadding: PaddingValues, showSnackBar: (Any) -> Unit) {
        // clickable comes before padding in the chain, so the tappable area spans the whole
        // column, including the padded inset.
        Column(
            modifier = modifier
                .composed {
                    // composed gives each use its own remembered interaction source, and a null
                    // indication means taps show no ripple or highlight.
                    clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null,
                        onClick = onClick
                    )
                }
                .padding(innerPadding)
                .fillMaxSize(),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Top
        ) { content(showSnackBar) }
    }
}
