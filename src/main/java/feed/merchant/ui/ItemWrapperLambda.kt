/*
 * Wraps an indexed composable item lambda in an identical forwarding lambda.
 */
package feed.merchant.ui

import androidx.compose.runtime.Composable

fun indexedItemContent(
    content: @Composable (Int, Any) -> Unit
): @Composable (Int, Any) -> Unit = { index, item ->
    content(index, item)
}
