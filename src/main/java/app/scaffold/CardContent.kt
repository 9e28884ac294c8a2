/*
 * Lays out card content in a centred column with the card's horizontal padding and optional
 * vertical scrolling.
 */
package app.scaffold

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import icons.Spacing

/**
 * The caller owns the scroll state, so the position survives recomposition and can be read or
 * driven from outside; isEnabled false only stops touch scrolling.
 */
@Composable
@PublishedApi
internal fun CardContent(
    scrollState: ScrollState,
    isEnabled: Boolean,
    content: @Composable ColumnScope.() -> Unit,
) {

    Column(
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
        modifier = Modifier
            .padding(horizontal = Spacing.Card.padding)
            .verticalScroll(scrollState, enabled = isEnabled),
        content = content
    )

}
