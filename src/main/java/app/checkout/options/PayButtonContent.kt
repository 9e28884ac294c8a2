/*
 * Lays out the MibeRa tab's active-purchase row: a tappable title between bolt and chevron icons,
 * an optional primary button and a banner below.
 */
package app.checkout.options

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.card.HomeEvent
import app.checkout.options.ButtonRowModel.CtaButtonModel
import app.checkout.options.ButtonRowModel.CtaTextModel
import app.pelvofen.content.CardTabContent.Section.MibeRaTab
import app.ui.button.ButtonEmphasis
import app.design.icons.DrawableRes
import app.home.cta.CtaEventLambda
import app.loan.ui.NavigationEventLambda
import events.UiEventHandler

@Composable
internal fun MibeRaContent(
  state: MibeRaTab,
  dispatcher: UiEventHandler<HomeEvent>,
) {
  // activePurchase must be non-null; the !! throws NullPointerException otherwise.
  val activePurchase = state.activePurchase!!
  // The button's loading flag follows activePurchase.isCtaLoading and its label is the cta text;
  // with no cta, ctaButtonModel is null. Because remember is keyed on dispatcher, both click
  // objects are reused across recompositions.
  ButtonRow(
      model =
        ButtonRowModel(
            ctaTextModel =
              CtaTextModel(
                  prefixIcon = DrawableRes.icon_bolt,
                  title = activePurchase.title,
                  suffixIcon = DrawableRes.icon_single_chevron_right,
                  onClick = remember(dispatcher) { NavigationEventLambda(dispatcher, 1) },
              ),
            ctaButtonModel = activePurchase.cta?.let { cta ->
              CtaButtonModel(
                  label = cta,
                  emphasis = ButtonEmphasis.PRIMARY,
                  onCtaClicked = remember(dispatcher) { CtaEventLambda(dispatcher, 1) },
                  isLoading = activePurchase.isCtaLoading
              )
            }
        ),
      bottomContent = { BannerWrapperComposable(activePurchase) },
  )
}
