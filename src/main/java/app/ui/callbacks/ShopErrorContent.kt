/*
 * Full-screen error state for the shop: a centered message above a large refresh button, with the
 * retry behavior supplied by the caller through onRefreshClick.
 */
package app.ui.callbacks

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import app.resources2.Strings
import affirm.theme.LocalCustomDimensions
import theme.LocalTypography
import com.eldarix.ui.components.button.TextButton
import app.ui.button.ButtonSize

/**
 * Keeps no retry state of its own; each click just invokes onRefreshClick, so the caller decides
 * which refresh runs. ShopPage and DealsMallSheet pass different actions.
 */
@Composable
fun ShopLoadingError(
    onRefreshClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The caller's modifier comes before fillMaxSize, so the column fills whatever space the
    // caller allows and centers both children in it.
    Column(
        modifier = modifier
            .fillMaxSize(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = stringResource(Strings.shop_page_loading_error_message),
            textAlign = TextAlign.Center,
            style = LocalTypography.current.title2SemiBold,
        )

        // Uses a fresh Modifier, not the caller's, so caller layout applies only to the column;
        // the top padding sets the button one screen vertical margin below the message.
        TextButton(
            text = stringResource(Strings.refresh),
            onClick = onRefreshClick,
            modifier = Modifier
                .padding(top = LocalCustomDimensions.current.screenVerticalMargin),
            size = ButtonSize.LARGE,
        )
    }
}
