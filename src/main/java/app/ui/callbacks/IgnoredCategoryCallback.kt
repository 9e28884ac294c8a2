/*
 * A no-op category callback; both arguments are ignored.
 */
package app.ui.callbacks

import com.eldarix.feed.network.response.valviro.MerchantCategory

val ignoredCategoryCallback: (Int, MerchantCategory) -> Unit = { _, _ -> }
