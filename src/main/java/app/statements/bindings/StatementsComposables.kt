/*
 * Provides composable slot content for the statements screen. The nav bar lambda runs in a box
 * scope and shows the statements title string, padded by the theme's size4 dimension and styled
 * title3SemiBold.
 */
package app.statements.bindings

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import affirm.theme.LocalCustomDimensions as currentCustomDimensions
import theme.LocalTypography as currentType
import androidx.compose.foundation.layout.BoxScope as BoxedContentScope
import app.savings.R

internal object StatementsComposables {
    val statementsNavBar: @Composable BoxedContentScope.() -> Unit = {
        Text(
            text = stringResource(R.string.savings_management_statements),
            modifier = Modifier.padding(currentCustomDimensions.current.size4),
            style = currentType.current.title3SemiBold,
        )
    }

    /**
     * An empty lambda for slots that should render nothing.
     */
    val statementsEmptyBar: @Composable () -> Unit = {}
}
