/*
 * Handles a click at a character offset. If a fallback Function0 is set, it runs that and nothing
 * else. Otherwise it opens the item of a "Link" string annotation at that offset through
 * linkRouter.urlOpener using the stored Context. It returns Unit.INSTANCE in every case.
 */
package app.lazylist;

import android.content.Context;

import app.copy.render.ConfigSource;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.text.AnnotatedString;

public final class LinkClickHandler implements Function1 {
   public final Function0 fallback;
   public final AnnotatedString text;
   public final ConfigSource linkRouter;
   public final Context context;

   public LinkClickHandler(Function0 fallback, AnnotatedString text, ConfigSource linkRouter, Context context) {
      this.fallback = fallback;
      this.text = text;
      this.linkRouter = linkRouter;
      this.context = context;
   }

   @Override
   public final Object invoke(Object offsetArg) {
      // The argument must be a non-null Integer; anything else throws during the cast or unboxing.
      int offset = (Integer)offsetArg;
      Function0 fallback = this.fallback;
      if (fallback == null) {
         // Opens the URL of the first "Link" annotation at the clicked offset.
         AnnotatedString.Range<String> range = CollectionsKt.firstOrNull(this.text.getStringAnnotations("Link", offset, offset));
         // A click with no Link annotation under it does nothing.
         if (range != null) {
            this.linkRouter.urlOpener.openUrl(this.context, range.getItem());
         }
      } else {
         fallback.invoke();
      }

      return Unit.INSTANCE;
   }
}
