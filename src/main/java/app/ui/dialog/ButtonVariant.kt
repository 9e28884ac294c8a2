/*
 * Gives each variant its icon, icon tint, color and button tone. All four lookups are composable,
 * so they can only be called during composition. The colors are read from
 * ThemeColors.LocalColors.current, so they follow whichever theme provider encloses the caller.
 * Only NEGATIVE uses the CRITICAL button tone, while the other three use ACCENT.
 */
package app.ui.dialog

import theme.ThemeColors
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import app.resources4.DrawableResources
import app.resources4.ResourceIds
import app.ui.button.ButtonTone
import androidx.compose.ui.res.painterResource

enum class ButtonVariant {

  NEUTRAL {
    @Composable
    override fun icon() = painterResource(DrawableResources.icon_circle_info)

    @Composable
    override fun iconTint() = ThemeColors.LocalColors.current.componentColors.neutralIconTint

    @Composable
    override fun color() = ThemeColors.LocalColors.current.componentColors.neutralColor

    @Composable
    override fun buttonColor() = ButtonTone.ACCENT
  },
  POSITIVE {
    @Composable
    override fun icon() = painterResource(DrawableResources.icon_circle_checkmark)

    @Composable
    override fun iconTint() = ThemeColors.LocalColors.current.componentColors.positiveIconTint

    @Composable
    override fun color() = ThemeColors.LocalColors.current.componentColors.positiveColor

    @Composable
    override fun buttonColor() = ButtonTone.ACCENT
  },
  NEGATIVE {
    @Composable
    override fun icon() = painterResource(DrawableResources.icon_circle_delete)

    @Composable
    override fun iconTint() = ThemeColors.LocalColors.current.componentColors.negativeIconTint

    @Composable
    override fun color() = ThemeColors.LocalColors.current.componentColors.negativeColor

    @Composable
    override fun buttonColor() = ButtonTone.CRITICAL
  },
  WARNING {
    @Composable
    override fun icon() = painterResource(DrawableResources.icon_warning)

    @Composable
    override fun iconTint() = ThemeColors.LocalColors.current.componentColors.warningIconTint

    @Composable
    override fun color() = ThemeColors.LocalColors.current.componentColors.warningColor

    @Composable
    override fun buttonColor() = ButtonTone.ACCENT
  },
  /**
   * The semicolon ends the constant list so that the abstract members below can follow it.
   */
  ;

  /**
   * Every constant must override all four members, so a new constant has to supply an icon, a
   * color, a tint and a tone.
   */
  @Composable abstract fun icon(): Painter
  @Composable abstract fun color(): Color
  @Composable abstract fun iconTint(): Color
  @Composable abstract fun buttonColor(): ButtonTone
}
