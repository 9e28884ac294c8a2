/*
 * Lays out the prequalification-required row of the MibeRa tab: a tappable title between bolt and
 * chevron icons, an optional primary button labelled with the cta text, and an ImageSource below.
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
import theme.LocalColors as LocalAppColors
import events.UiEventHandler

@Composable
internal fun PrequalificationRequiredContent(
  state: MibeRaTab,
  dispatcher: UiEventHandler<HomeEvent>,
) {
  // prequalificationRequired must be non-null; the !! throws NullPointerException otherwise. The
  // chevron tint is read from LocalAppColors.current, so this composable recomposes when that
  // provided color set changes.
  val prequalificationRequired: MibeRaTab.Prequalification = state.prequalificationRequired!!
  // Unlike MibeRaContent, the suffix icon is tinted supplementary and the button has no
  // loading state. A null cta leaves the button out. remember(dispatcher) keeps the click objects
  // stable until the dispatcher changes.
  ButtonRow(
      model =
        ButtonRowModel(
            ctaTextModel =
              CtaTextModel(
                  prefixIcon = DrawableRes.icon_bolt,
                  title = prequalificationRequired.title,
                  suffixIcon = DrawableRes.icon_single_chevron_right,
                  suffixIconTint = LocalAppColors.current.iconColors.colorIconSupplementary,
                  onClick = remember(dispatcher) { EventType(dispatcher, 0) },
              ),
            ctaButtonModel = prequalificationRequired.cta?.let { ctaText ->
              CtaButtonModel(
                  label = ctaText,
                  emphasis = ButtonEmphasis.PRIMARY,
                  onCtaClicked = remember(dispatcher) { showDialog(dispatcher, 0) },
              )
            }
        ),
      bottomContent = {
        ImageSource(prequalificationRequired)
      },
  )
}
