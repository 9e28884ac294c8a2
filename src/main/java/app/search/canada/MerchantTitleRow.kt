package app.search.canada

import androidx.compose.runtime.Composer
import app.compose.components.Text
import app.compose.scope.BoxedContentScope
import com.eldarix.shopping.network.api.ca.generated.Merchant

/**
 * A composable callback representing a [Merchant] in a [Row].
 */
class MerchantTitleRow(
    private val merchant: Merchant,
) : Function3<BoxedContentScope, Composer, Int, Unit> {
    override fun invoke(scope: BoxedContentScope, composer: Composer, changed: Int) {
        if ((changed and 17) != 16 || !composer.skipping) {
            // Only the title is given and the other parameters keep their defaults. The scope is
            // unused, so the row does not depend on its placement.
            Text(
                merchant.title,
                null,
                0L,
                0L,
                null,
                0L,
                null,
                null,
                0L,
                0,
                false,
                0,
                0,
                null,
                null,
                composer,
                0,
                0,
                131070,
            )
        } else {
            composer.skipToGroupEnd()
        }
    }
}
