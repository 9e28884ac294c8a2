/*
 * Renders a mark banner from a captured text, mark, subtitle, click handler and two button
 * emphasis values, as a two-argument composable lambda. Only the composer varies between calls.
 * Every other argument is passed exactly as captured.
 */
package app.callbacks;

import com.eldarix.copy.kotlin.network.response.AffirmCopy;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.ui.button.ButtonEmphasis;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class MarkBannerLambda implements Function2 {
   public final String text;
   public final AffirmCopy.AffirmMark mark;
   public final String subtitle;
   public final Function0 onClick;
   public final ButtonEmphasis checkMarkBackground;
   public final ButtonEmphasis mediumFont;

   /**
    * The changed argument is not stored, and invoke always passes RecomposeScopeImplKt.updateChangedFlags(24577).
    */
   public MarkBannerLambda(
      String text,
      AffirmCopy.AffirmMark mark,
      String subtitle,
      Function0 onClick,
      ButtonEmphasis checkMarkBackground,
      ButtonEmphasis mediumFont,
      int changed
   ) {
      this.text = text;
      this.mark = mark;
      this.subtitle = subtitle;
      this.onClick = onClick;
      this.checkMarkBackground = checkMarkBackground;
      this.mediumFont = mediumFont;
   }

   @Override
   public final Object invoke(Object composer, Object flags) {
      androidx.compose.runtime.Composer composerImpl = (androidx.compose.runtime.Composer) composer;
      int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(24577);
      ButtonEmphasis background = this.checkMarkBackground;
      ButtonEmphasis font = this.mediumFont;
      // The two emphasis values reach MarkBanner in the order checkMarkBackground, then
      // mediumFont. Both have the ButtonEmphasis type, so swapping them still compiles.
      MarkBannerKt.MarkBanner(this.text, this.mark, this.subtitle, this.onClick, background, font, composerImpl, updatedFlags);
      return Unit.INSTANCE;
   }
}
