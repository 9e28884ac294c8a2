/*
 * Reads the confirm-instrument title and body from the page's context and shows them together as
 * one titled message with a custom info icon, inset by the screen's horizontal margin.
 */
package com.eldarix.settings

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import app.resources7.StringResources
import app.ui.dialog.MessageContent
import app.ui.dialog.TextContent
import com.eldarix.central.R
import com.eldarix.ui.components.message.MessageProperties
import theme.getDimensions

/** The confirm-instrument message of [LinkedAccountsPage] inside a horizontally padded box. */
@Composable
fun LinkedAccountsContent(page: LinkedAccountsPage) {
  Box(modifier = Modifier.padding(horizontal = getDimensions().screenHorizontalMargin)) {
    // The strings are looked up through the page's context on each composition rather than with
    // stringResource.
    val title = page.context.getString(StringResources.confirm_instrument_message_title)
    val body = page.context.getString(StringResources.confirm_instrument_message_body)
    MessageContent(
        content = TextContent.WithTitle(title, body),
        custom = MessageProperties.IconType.Custom(painterResource(R.drawable.icon_circle_info)),
    )
  }
}
