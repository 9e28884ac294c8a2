/*
 * Draws the Canada merchant details screen in Compose: a nav bar with the merchant title, a
 * scrolling body with the merchant icon, its banner and the page's content modules, and a
 * full-width call-to-action button below them. User actions are not handled here. Back taps are
 * sent as GoBack events and CTA taps as CtaClick events through the given UiEventHandler. The
 * JvmName annotation fixes the name of the generated JVM facade class that holds the top-level
 * composable.
 */
@file:JvmName("MerchantDetailsCanadaContentKt")

package com.eldarix.feed.merchantDetails.ca

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.ui.button.ButtonSize
import com.eldarix.shopping.network.api.ca.generated.ContentModule
import com.eldarix.shopping.network.api.ca.generated.Merchant
import com.eldarix.ui.components.button.TextButton
import app.merchant.ui2.MerchantTitleBar
import app.merchant.ui2.merchantIconLabel
import app.merchant.ui2.titleAndContent
import app.navbar.NavBarWithClick
import androidx.compose.foundation.layout.Row
import theme.LocalColors
import affirm.theme.LocalCustomDimensions
import events.UiEventHandler

@Composable
fun MerchantDetailsContent(merchant: Merchant, uiEventHandler: UiEventHandler<MerchantDetailsCanadaPresenter.MerchantDetailsCanadaUiEvent>, modifier: Modifier = Modifier) {

    // The primary page background colour is shared by the outer column and the nav bar, so the bar
    // blends into the page.
    val colors = LocalColors.current.backgroundColors
    val dimens = LocalCustomDimensions.current

    Column(modifier = modifier.background(colors.colorBgPagePrimary), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.CenterHorizontally) {
        // Each click lambda is remembered with the handler as its key, so recomposition reuses the
        // same lambda until the handler changes.
        NavBarWithClick(
            onNavigationIconClick = remember(uiEventHandler) {
                { uiEventHandler.handle(MerchantDetailsCanadaPresenter.MerchantDetailsCanadaUiEvent.GoBack) }
            },
            titleContent = {
                Row { MerchantTitleBar(merchant) }
            },
            color = colors.colorBgPagePrimary
        )
        // weight(1f) gives this column all the height left after the nav bar and the button, so
        // only the body scrolls and the CTA button stays at the bottom.
        Column(
            modifier = modifier
                .padding(horizontal = dimens.screenHorizontalMargin)
                .weight(1f)
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.spacedBy(dimens.screenVerticalLargeMargin),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The icon and banner are always drawn first, above every module.
            merchantIconLabel(iconUrl = merchant.iconUrl, bannerUrl = merchant.backgroundImageUrl)
            // Modules are drawn in list order. Only ContentModule entries produce a
            // title-and-content block, and any other type falls through the when and draws
            // nothing. An empty list leaves just the icon and banner.
            merchant.merchantDetailsPageContent.modules.forEach { module ->
                when (module) {
                    is ContentModule -> {
                        titleAndContent(module.title, module.content)
                    }
                }
            }
        }
        // The button label comes from the page content's ctaContent title. The button has more
        // padding above it (size7) than below it (size6).
        TextButton(
            text = merchant.merchantDetailsPageContent.ctaContent.title,
            onClick = remember(uiEventHandler) {
                { uiEventHandler.handle(MerchantDetailsCanadaPresenter.MerchantDetailsCanadaUiEvent.CtaClick) }
            },
            size = ButtonSize.MEDIUM,
            modifier = Modifier.fillMaxWidth()
                .padding(horizontal = dimens.screenHorizontalMargin)
                .padding(top = dimens.size7)
                .padding(bottom = dimens.size6)
        )
    }
}
