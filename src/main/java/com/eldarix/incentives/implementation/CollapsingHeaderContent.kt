package com.eldarix.incentives.implementation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.unit.Dp
import com.eldarix.incentives.network.response.gardaro.GardaRoDetailsResponse
import events.UiEventHandler
import incentives.XOffLoanDetailHeader
import toolbar.ToolbarScaffoldScope
import toolbar.ToolbarState

// Toolbar content of the collapsing scaffold: the campaign image header with a back action.
fun collapsingHeaderContent(
    response: GardaRoDetailsResponse,
    toolbarHeight: Dp,
    toolbarState: ToolbarState,
    callbacks: UiEventHandler<GardaRoDetailEvent>
): @Composable ToolbarScaffoldScope.() -> Unit = {
    val imageUrl = response.imageUrl
    XOffLoanDetailHeader(
        toolbarHeight,
        toolbarState,
        imageUrl,
        remember(callbacks) { { callbacks.handle(GardaRoDetailEvent.Back) } }
    )
}
