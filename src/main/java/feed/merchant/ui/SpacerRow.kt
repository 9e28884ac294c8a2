package feed.merchant.ui

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import affirm.theme.LocalCustomDimensions

/** Keeps a section's place with an empty row while its data has not arrived. */
@Composable
fun SpacerRow(modifier: Modifier = Modifier) {
    Spacer(modifier = modifier.fillMaxWidth().height(LocalCustomDimensions.current.screenVerticalMargin))
}
