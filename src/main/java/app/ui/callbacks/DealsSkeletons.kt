/*
 * Draws a loading skeleton from fixed-height HorizontalDivider blocks: a full-width header bar
 * above two item skeletons, each made of three rows of paired blocks split by weight.
 */
@file:JvmName("DealsSkeletons")

package app.ui.callbacks

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.shimmer.HorizontalDivider
import affirm.theme.LocalCustomDimensions

@Composable
fun showSkeleton(
    modifier: Modifier = Modifier
) {
    Column(
        modifier = Modifier
            .padding(
                horizontal = LocalCustomDimensions.current.smallMargin,
                vertical = LocalCustomDimensions.current.screenVerticalMargin
            )
            .then(modifier),
        verticalArrangement = Arrangement.SpaceEvenly
    ) {
        showHeaderSkeleton()
        showItemSkeleton()
        showItemSkeleton()
    }
}

@Composable
fun showHeaderSkeleton() {
    HorizontalDivider(modifier = Modifier.height(72.dp).fillMaxWidth())
}


/**
 * Emits three Rows straight into the caller's layout with no wrapper, so they stack only inside a
 * vertical parent such as the Column in showSkeleton.
 */
@Composable
fun showItemSkeleton() {
    Row(
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top,
    ) {
        // Weights 4, 1 and 5 split the row into 40%, 10% and 50% of its width; the next rows use
        // 4:1:3 and 4:1:7, so the right block's width differs per row.
        HorizontalDivider(modifier = Modifier.height(24.dp).weight(4f))
        Spacer(Modifier.weight(1f))
        HorizontalDivider(modifier = Modifier.height(24.dp).weight(5f))
    }
    Row(
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top,
    ) {
        HorizontalDivider(modifier = Modifier.height(150.dp).weight(4f))
        Spacer(Modifier.weight(1f))
        HorizontalDivider(modifier = Modifier.height(150.dp).weight(3f))
    }
    // With every child weighted, no free width is left over, so SpaceEvenly here places the blocks
    // just as SpaceBetween does above.
    Row(
        horizontalArrangement = Arrangement.SpaceEvenly,
        verticalAlignment = Alignment.Top,
    ) {
        HorizontalDivider(modifier = Modifier.height(20.dp).weight(4f))
        Spacer(Modifier.weight(1f))
        HorizontalDivider(modifier = Modifier.height(20.dp).weight(7f))
    }
}
