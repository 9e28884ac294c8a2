/*
 * Re-renders the page's FeedErrorContent for a stored feed error when replayed with a Composer,
 * calling the composable as an instance method of the captured page.
 */
package app.home;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.eldarix.superapp.implementation.models.HomeFeed;
import com.eldarix.superapp.implementation.ui.IAHomeV2Page;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class HomeFeedErrorContentLambda implements Function2 {
   public final IAHomeV2Page page;
   public final HomeFeed.FeedError error;
   public final int changedFlags;

   public HomeFeedErrorContentLambda(IAHomeV2Page page, HomeFeed.FeedError error, int changedFlags) {
      this.page = page;
      this.error = error;
      this.changedFlags = changedFlags;
   }

   @Override
   public final Object invoke(Object composerArg, Object changed) {
      Composer composer = (Composer)composerArg;
      ((Number)changed).intValue();
      int scrollFlag = IAHomeV2Page.$stable;
      // The saved mask with bit 0 set, e.g. 0 becomes 1, goes through updateChangedFlags.
      int flags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
      // error is the only data argument; anything else the content needs comes from the page as
      // receiver.
      this.page.FeedErrorContent(this.error, composer, flags);
      return Unit.INSTANCE;
   }
}
