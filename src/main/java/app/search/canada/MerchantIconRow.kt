package app.search.canada

import androidx.compose.runtime.Composer
import app.compose.scope.BoxedContentScope
import app.norrafen.BorderBox
import app.norrafen.ItemSize
import com.eldarix.shopping.network.api.ca.generated.Merchant

/**
 * Merchant icon item inside a row.
 */
class MerchantIconRow(
    private val merchant: Merchant,
) : Function3<BoxedContentScope, Composer, Int, Unit> {
    override fun invoke(scope: BoxedContentScope, composer: Composer, changed: Int) {
        if ((changed and 17) != 16 || !composer.skipping) {
            val iconUrl = merchant.iconUrl
            val itemSize = ItemSize.SMALL
            // The click handler is created on the first composition, stored, and reused.
            // Recompositions therefore pass BorderBox the same instance.
            composer.startReplaceableGroup(1670502218)
            var remembered = composer.rememberedValue()
            if (remembered == Composer.Empty) {
                remembered = NoOpUnitLambda
                composer.updateRememberedValue(remembered)
            }
            // The group key must stay the same across compositions, or the stored handler is not
            // found and is created again.
            val onClick = remembered as () -> Unit
            composer.endReplaceableGroup()
            BorderBox(
                null,
                iconUrl,
                onClick,
                null,
                itemSize,
                true,
                composer,
                221574,
                8,
            )
        } else {
            composer.skipToGroupEnd()
        }
    }
}
