/*
 * Re-renders QueryHeader for a stored search-result mode when called with a Composer, passing the
 * saved changed mask with bit 0 set.
 */
package app.aisearch;

import aisearch2.AiSearchViewModel;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TaggedActionLambda implements Function2 {
   public final AiSearchViewModel.ModeInfo.AiSearchSearchResultMode state;
   public final int changedFlags;

   public TaggedActionLambda(AiSearchViewModel.ModeInfo.AiSearchSearchResultMode state, int changedFlags) {
      this.state = state;
      this.changedFlags = changedFlags;
   }

   @Override
   public final Object invoke(Object composerArg, Object changed) {
      Composer composer = (Composer)composerArg;
      ((Number)changed).intValue();
      // A saved mask of 2, for example, is sent as 3 through updateChangedFlags; the boxed second
      // argument has no effect on it.
      int flags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
      SearchResultsScreenKt.QueryHeader(this.state, composer, flags);
      return Unit.INSTANCE;
   }
}
