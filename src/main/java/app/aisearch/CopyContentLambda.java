/*
 * Captures the arguments of one SearchResultsContent call so the call can be run again with a new
 * Composer. The constructor stores the title, result-mode state, copy, callbacks and modifier.
 * invoke replays them in the same order. The first argument must be a Composer. The second, a
 * boxed int, is unboxed but not used; the saved changedFlags supply the mask instead.
 */
package app.aisearch;

import aisearch2.AiSearchViewModel;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.eldarix.copy.kotlin.network.response.AffirmCopy;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class CopyContentLambda implements Function2 {
   public final String title;
   public final AiSearchViewModel.ModeInfo.AiSearchSearchResultMode state;
   public final AffirmCopy copy;
   public final Function1 onFilterSelected;
   public final Function1 onRelatedSearchClick;
   public final Function3 onCategoryAction;
   public final Function0 onRegenerateClick;
   public final Function0 onCopyClick;
   public final Modifier.Companion modifier;
   /**
    * Mask from the first call. invoke sets its lowest bit on a local copy, so the stored value
    * never changes between replays.
    */
   public final int changedFlags;

   public CopyContentLambda(
      String title,
      AiSearchViewModel.ModeInfo.AiSearchSearchResultMode state,
      AffirmCopy copy,
      Function1 onFilterSelected,
      Function1 onRelatedSearchClick,
      Function3 onCategoryAction,
      Function0 onRegenerateClick,
      Function0 onCopyClick,
      Modifier.Companion modifier,
      int changedFlags
   ) {
      this.title = title;
      this.state = state;
      this.copy = copy;
      this.onFilterSelected = onFilterSelected;
      this.onRelatedSearchClick = onRelatedSearchClick;
      this.onCategoryAction = onCategoryAction;
      this.onRegenerateClick = onRegenerateClick;
      this.onCopyClick = onCopyClick;
      this.modifier = modifier;
      this.changedFlags = changedFlags;
   }

   @Override
   public final Object invoke(Object composerArg, Object changed) {
      Composer composer = (Composer)composerArg;
      ((Number)changed).intValue();
      // Example: a saved mask of 6 becomes 7 here before updateChangedFlags adjusts it.
      int flags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
      // Positional call: the arguments must stay in SearchResultsContent's parameter order.
      // Several callbacks share the Function1 or Function0 type, so a swap would still compile.
      // The trailing 0 is the same on every call.
      SearchResultsScreenKt.SearchResultsContent(
         this.title,
         this.state,
         this.copy,
         this.onFilterSelected,
         this.onRelatedSearchClick,
         this.onCategoryAction,
         this.onRegenerateClick,
         this.onCopyClick,
         this.modifier,
         composer,
         flags, 0
      );
      // Unit is returned only because Function2 needs an Object result.
      return Unit.INSTANCE;
   }
}
