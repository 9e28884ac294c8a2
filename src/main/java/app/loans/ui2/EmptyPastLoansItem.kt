/*
 * Shows the empty past loans body across the full width of the lazy list, which is why it extends
 * LazyItemScope.
 */
package app.loans.ui2

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.eldarix.loans.network.ManagePageModule

@Composable
fun LazyItemScope.EmptyPastLoansItem(module: ManagePageModule.EmptyPastLoans) {
    infoContent(
        body = module.body,
        modifier = Modifier.fillParentMaxWidth(),
    )
}
