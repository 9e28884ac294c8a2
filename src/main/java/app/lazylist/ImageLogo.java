package app.lazylist;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.capture.ContextUtils;
import app.resources4.DrawableResources;
import app.resources4.ResourceIds;
import affirm.theme.ThemeAccessorsKt;

import S0.K_2;

import X.g0_2;

import org.jetbrains.annotations.Nullable;

import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.graphics.ColorFilter;

public final class ImageLogo {
   /**
    * Each parameter owns a 3-bit slot in $dirty: modifier bits 0–2, width 3–5, height 6–8,
    * contentDescription 9–11, alignment 12–14, colorFilter 15–17, alpha 18–20, imageStyle 21–23.
    */
   public static final void drawLogo(@Nullable Modifier modifier, int width, int height, @Nullable String contentDescription,
         @Nullable androidx.compose.ui.Alignment alignment, @Nullable androidx.compose.ui.layout.ContentScale colorFilter, float alpha, @Nullable ColorFilter imageStyle, @Nullable androidx.compose.runtime.Composer $composer, int $changed, int $default) {
      androidx.compose.runtime.Composer composer = $composer.startRestartGroup(883686422);
      int modifierDefault = $default & 1;
      int $dirty;
      Modifier actualModifier;
      if (modifierDefault != 0) {
         $dirty = $changed | 6;
         actualModifier = modifier;
      } else if (($changed & 6) == 0) {
         actualModifier = modifier;
         $dirty = (composer.changedInstance(modifier) ? 4 : 2) | $changed;
      } else {
         actualModifier = modifier;
         $dirty = $changed;
      }

      if (($changed & 0x30) == 0) {
         $dirty |= composer.changed(width) ? 32 : 16;
      }

      if (($changed & 0x180) == 0) {
         int heightBits;
         if (($default & 4) == 0 && composer.changed(height)) {
            heightBits = 256;
         } else {
            heightBits = 128;
         }

         $dirty |= heightBits;
      }

      if (($changed & 0xc00) == 0) {
         $dirty |= composer.changedInstance(contentDescription) ? 2048 : 1024;
      }

      // Alignment and alpha slots are preset to their top two bits (0x6000, 0x180000) and never
      // checked against the composer.
      int $dirty1 = $dirty | 0x6000;
      int colorFilterDefault = $default & 0x20;
      androidx.compose.ui.layout.ContentScale actualColorFilter;
      if (colorFilterDefault != 0) {
         $dirty1 = 0x36000 | $dirty;
         actualColorFilter = colorFilter;
      } else if ((0x30000 & $changed) == 0) {
         actualColorFilter = colorFilter;
         $dirty1 |= composer.changedInstance(colorFilter) ? 131072 : 65536;
      } else {
         actualColorFilter = colorFilter;
      }

      int $dirty2 = 0x180000 | $dirty1;
      int imageStyleDefault = $default & 0x80;
      ColorFilter actualImageStyle;
      if (imageStyleDefault != 0) {
         $dirty2 = 0xd80000 | $dirty1;
         actualImageStyle = imageStyle;
      } else if ((0xc00000 & $changed) == 0) {
         actualImageStyle = imageStyle;
         $dirty2 |= composer.changedInstance(imageStyle) ? 8388608 : 4194304;
      } else {
         actualImageStyle = imageStyle;
      }

      androidx.compose.ui.Alignment actualAlignment;
      // 0x492493 reads the lowest bit of each slot's top pair plus bit 0. The result must equal
      // 0x492492: every such bit set, bit 0 clear.
      if ((0x492493 & $dirty2) == 4793490 && composer.getSkipping()) {
         composer.skipToGroupEnd();
         actualAlignment = alignment;
      } else {
         composer.startDefaults();
         if (($changed & 1) != 0 && !composer.getDefaultsInvalid()) {
            composer.skipToGroupEnd();
            if (($default & 4) != 0) {
               $dirty2 &= ~0x380;
            }

            actualAlignment = alignment;
         } else {
            if (modifierDefault != 0) {
               actualModifier = Modifier.Companion;
            }

            if (($default & 4) != 0) {
               // A defaulted height becomes the theme icon id, and its slot bits (0x380) are
               // cleared because the caller's height was not used.
               height = ResourceIds.icon_content_neutral_theme;
               $dirty2 &= ~0x380;
            }

            actualAlignment = androidx.compose.ui.Alignment.Companion.getCenter();
            if (colorFilterDefault != 0) {
               actualColorFilter = androidx.compose.ui.layout.ContentScale.Companion.getFit();
            }

            alpha = 1.0F;
            if (imageStyleDefault != 0) {
               actualImageStyle = null;
            }
         }

         composer.endDefaults();
         // In preview the bundled logo is painted; otherwise the themed drawable is rendered as a bitmap.
         if (ThemeAccessorsKt.isPreview(composer)) {
            composer.startReplaceGroup(434741314);
            androidx.compose.ui.graphics.painter.Painter painter = p1.d_2.a(DrawableResources.affirm_logo, 0, composer);
            // The callee has no width or height, so slots are remapped. Contentdescription moves
            // from slot 3 to 1 (>>6), modifier from slot 0 to 2 (<<6), and the rest drop one slot
            // (>>3). Slot 0 is left for the painter or bitmap.
            int shiftedDirty = $dirty2 >> 3;
            g0_2.a(painter, contentDescription, actualModifier, actualAlignment, actualColorFilter, alpha, actualImageStyle, composer,
                  shiftedDirty & 0x1c00 | ($dirty2 >> 6 & 0x70 | $dirty2 << 6 & 0x380) | shiftedDirty & 0xe000 | 0x70000 & shiftedDirty
                  | shiftedDirty & 0x380000, 0);
            composer.endReplaceGroup();
         } else {
            composer.startReplaceGroup(435067062);
            Bitmap bitmap = g2.b_2.a(ContextUtils.getThemeDrawableFromAttr((Context)composer.consume(AndroidCompositionLocals_androidKt.getLocalContext()), width, height));
            K_2 imageBitmap = new K_2(bitmap);
            int shiftedDirty = $dirty2 >> 3;
            g0_2.b(imageBitmap, contentDescription, actualModifier, actualAlignment, actualColorFilter, alpha, actualImageStyle, composer,
                  $dirty2 >> 6 & 0x70 | $dirty2 << 6 & 0x380 | shiftedDirty & 0x1c00 | shiftedDirty & 0xe000 | 0x70000 & shiftedDirty
                  | shiftedDirty & 0x380000, 128);
            composer.endReplaceGroup();
         }
      }

      // With no scope, nothing is stored for a repeat call.
      ScopeUpdateScope scope = composer.endRestartGroup();
      if (scope != null) {
         scope.updateScope(new ImageLogoLambda(actualModifier, width, height, contentDescription, actualAlignment, actualColorFilter, alpha, actualImageStyle, $changed, $default));
      }

   }
}
