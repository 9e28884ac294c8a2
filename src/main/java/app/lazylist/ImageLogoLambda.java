/*
 * Captures the arguments of one ImageLogo call: modifier, integer width and height, a content
 * description string, an Alignment, a ContentScale, an alpha float and a ColorFilter. invoke
 * passes them back to ImageLogo together with the composer and flags, and returns Unit.INSTANCE.
 */
package app.lazylist;

import androidx.compose.ui.Modifier;


import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.graphics.ColorFilter;

/**
 * Holds the values drawLogo resolved, with its original $changed and $default, so a later call
 * repeats the first. Bit 0 of changedFlags is set before updateChangedFlags. The second invoke argument is
 * unused.
 */
public final class ImageLogoLambda implements Function2 {
   public final Modifier modifier;
   public final int width;
   public final int height;
   public final String contentDescription;
   public final androidx.compose.ui.Alignment alignment;
   /**
    * This field holds the ContentScale argument, while imageStyle holds the ColorFilter. Both are
    * forwarded in that position order, so swapping them would not type-check at the ImageLogo
    * call.
    */
   public final androidx.compose.ui.layout.ContentScale colorFilter;
   public final float alpha;
   public final ColorFilter imageStyle;
   public final int changedFlags;
   public final int defaultFlags;

   /**
    * The ten parameters are stored one to one, with no range check on width, height or alpha.
    */
   public ImageLogoLambda(Modifier modifier, int width, int height, String contentDescription, androidx.compose.ui.Alignment alignment, androidx.compose.ui.layout.ContentScale colorFilter, float alpha, ColorFilter imageStyle, int changedFlags, int defaultFlags) {
      this.modifier = modifier;
      this.width = width;
      this.height = height;
      this.contentDescription = contentDescription;
      this.alignment = alignment;
      this.colorFilter = colorFilter;
      this.alpha = alpha;
      this.imageStyle = imageStyle;
      this.changedFlags = changedFlags;
      this.defaultFlags = defaultFlags;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)composerArg;
      // With changedFlags 0x30, updateChangedFlags receives 0x31. If bit 0 is already set, the
      // value is unchanged.
      int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
      ColorFilter imageStyle = this.imageStyle;
      int defaultFlags = this.defaultFlags;
      // The eight stored values come first, then the composer, the updated flags and defaultFlags.
      ImageLogoKt.ImageLogo(this.modifier, this.width, this.height, this.contentDescription, this.alignment, this.colorFilter, this.alpha, imageStyle, composer, updatedFlags, defaultFlags);
      return Unit.INSTANCE;
   }
}
