/*
 * Re-renders QuickFilters with a stored result mode and a Function3 content callback. invoke takes
 * a Composer and unboxes the changed value without using it.
 */
package app.aisearch;

import aisearch2.AiSearchViewModel;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class TaggedContentLambda implements Function2 {
   public final AiSearchViewModel.ModeInfo.AiSearchSearchResultMode state;
   public final Function3 content;
   public final int changedFlags;

   public TaggedContentLambda(AiSearchViewModel.ModeInfo.AiSearchSearchResultMode state, Function3 content, int changedFlags) {
      this.state = state;
      this.content = content;
      this.changedFlags = changedFlags;
   }

   @Override
   public final Object invoke(Object composerArg, Object changed) {
      Composer composer = (Composer)composerArg;
      ((Number)changed).intValue();
      // The mask comes only from the constructor, so every replay sends the same value; for
      // example, 4 becomes 5 before updateChangedFlags.
      int flags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
      // content is forwarded as it is; this class never calls it.
      SearchResultsScreenKt.QuickFilters(this.state, this.content, composer, flags);
      return Unit.INSTANCE;
   }
}
