/*
 * Shows a page header's title and body inside the screen's horizontal margins; the dimensions are
 * read once from LocalDimensions.
 */
package app.loans.ui2

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.eldarix.loans.network.ManagePageModule
import theme.LocalDimensions

@Composable
fun LazyItemScope.HeaderItem(module: ManagePageModule.Header) {
    val dimensions = LocalDimensions.current
    TitledBody(
        title = module.title,
        body = module.body,
        modifier = Modifier.padding(
            start = dimensions.screenHorizontalMargin,
            end = dimensions.screenHorizontalMargin,
        )
    )
}
