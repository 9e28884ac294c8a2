/*
 * Draws a full-size column whose content is centered both vertically and horizontally. It shows an
 * error message in the theme's title style and, below it, a large text button that calls
 * onRefreshClick. The caller's modifier is applied only to the column, before fillMaxSize. The gap
 * above the button comes from the theme's vertical screen margin.
 */
package app.ui.callbacks

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import affirm.theme.LocalCustomDimensions
import theme.LocalTypography
import app.resources2.Strings
import app.ui.button.ButtonSize
import com.eldarix.ui.components.button.TextButton

/** Error message with a refresh button, shown when the shop page fails to load. */
@Composable
fun ShopLoadingError(
    onRefreshClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // textAlign centers each wrapped line inside the text, which the column's horizontal
        // alignment alone does not do.
        Text(
            text = stringResource(Strings.shop_page_loading_error_message),
            textAlign = TextAlign.Center,
            style = LocalTypography.current.title2SemiBold
        )
        // The button gets a fresh Modifier instead of the caller's, so external modifiers affect
        // only the column.
        TextButton(
            text = stringResource(Strings.refresh),
            onClick = onRefreshClick,
            modifier = Modifier.padding(top = LocalCustomDimensions.current.screenVerticalMargin),
            size = ButtonSize.LARGE
        )
    }
}
