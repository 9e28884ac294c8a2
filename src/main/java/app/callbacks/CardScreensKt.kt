/*
 * Provides two screen pieces driven by a ViewAction handler: a back icon that sends HomeBackAction
 * when tapped, and a fixed-size card surface that fades by an alpha and hosts the virtual card
 * details. The card passes the handler unchanged to VirtualCardDetails.
 */
@file:JvmName("CardScreensKt")

package app.callbacks

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import theme.LocalDimensions as LocalAffirmDimensions
import events.UiEventHandler
import app.vcn.page.GooglePayPresenter.ViewAction
import app.resources4.ResourceIds
import app.painter.resourcePainter
import app.resources8.StringIds
import app.virtualcard.CardDimens

@Composable
fun BackButton(eventHandler: UiEventHandler<ViewAction>) {
    Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.TopStart) {
        // The Box defaults to top-start, but the Row's own bottom-end alignment overrides it, so
        // the icon sits at the end of the full-width box.
        Row(modifier = Modifier.align(Alignment.BottomEnd)) {
            Image(
                painter = resourcePainter(ResourceIds.icon_arrow_right),
                contentDescription = stringResource(StringIds.go_back),
                modifier = Modifier.clickable { eventHandler.handle(ViewAction.HomeBackAction) }
            )
        }
    }
}

/**
 * A null modifier falls back to an empty Modifier. For example, a cardAlpha of 0.5 draws the whole
 * card at half opacity.
 */
@Composable
fun DigitalCard(
    modifier: Modifier?,
    uiEventHandler: UiEventHandler<ViewAction>,
    cardAlpha: Float,
    cardholderName: String?,
    showStripeDisclosure: Boolean,
    stripeDisclosureText: String?,
    ) {
    // Order in the chain matters: the alpha layer comes first, then the clip to rounded corners,
    // then the resource width and height. Because size precedes fillMaxWidth, the fixed size wins.
    Surface(
        modifier = (modifier ?: Modifier)
            .graphicsLayer { alpha = cardAlpha }
            .clip(RoundedCornerShape(LocalAffirmDimensions.current.cornerRadius))
            .size(
                dimensionResource(CardDimens.digital_card_width),
                dimensionResource(CardDimens.digital_card_height)
            )
            .fillMaxWidth()
    ) {
        // The disclosure flag and the possibly null text pass straight through to the details
        // view.
        VirtualCardDetails(
            cardholderName = cardholderName,
            eventHandler = uiEventHandler,
            isStripeDisclosure = showStripeDisclosure,
            disclosureText = stripeDisclosureText
        )
    }
}
