/*
 * Replays one of two composables with a Composer. The AffirmCopy constructor sets kind 0, and
 * invoke then draws AprDisclosure. The MerchantCategory constructor sets kind 1, and invoke then
 * draws CategoryBubble. The fields are typed loosely so both shapes fit one class, and invoke
 * casts them back by kind.
 */
package app.aisearch;

import feed.merchant.ui.CategoryBrowserKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.eldarix.copy.kotlin.network.response.AffirmCopy;
import com.eldarix.feed.network.response.valviro.MerchantCategory;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class CopyOrCategoryLambda implements Function2 {
   /**
    * Set only by the constructors: 0 for the AffirmCopy form, 1 for the MerchantCategory form. Any
    * nonzero value takes the CategoryBubble path.
    */
   public final int kind;
   public final Object content;
   public final Function primary;
   public final Object secondary;
   public final int changedFlags;

   public CopyOrCategoryLambda(AffirmCopy content, Function0 primary, Modifier.Companion secondary, int changedFlags) {
      this.kind = 0;
      this.content = content;
      this.primary = primary;
      this.secondary = secondary;
      this.changedFlags = changedFlags;
   }

   /**
    * The last int is not stored.
    */
   public CopyOrCategoryLambda(MerchantCategory content, Function2 primary, Function2 secondary, int changedFlags, int unused) {
      this.kind = 1;
      this.content = content;
      this.primary = primary;
      this.secondary = secondary;
      this.changedFlags = changedFlags;
   }

   @Override
   public final Object invoke(Object composerArg, Object changed) {
      int kind = this.kind;
      Composer composer = (Composer)composerArg;
      ((Number)changed).intValue();
      int flags;
      switch (kind) {
         case 0:
            flags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
            SearchResultsScreenKt.AprDisclosure((AffirmCopy)this.content, (Function0)this.primary, (Modifier.Companion)this.secondary, composer, flags, 0);
            break;
         default:
            // The category path sends bit 0 alone through updateChangedFlags. It hands
            // changedFlags to CategoryBubble as an ordinary argument, unlike the copy path, which
            // merges the two.
            flags = RecomposeScopeImplKt.updateChangedFlags(1);
            CategoryBrowserKt.CategoryBubble(
               (MerchantCategory)this.content, (Function2)this.primary, (Function2)this.secondary, this.changedFlags, composer, flags
            );
      }

      return Unit.INSTANCE;
   }
}
