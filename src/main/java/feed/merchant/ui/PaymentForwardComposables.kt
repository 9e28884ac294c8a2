/*
 * Shows MerchantPlaceholder for each lazy-list item, ignoring the index.
 */
package feed.merchant.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

val OfferImageComposable: @Composable LazyItemScope.(Int) -> Unit = { _ ->
    MerchantPlaceholder()
}
