/*
 * Holds every argument of one AiSearchContent call so that call can be repeated with a new
 * Composer. The constructor stores each value once and nothing reassigns it, so every replay
 * renders with the same view model and the same callback instances. invoke casts its first
 * argument to Composer. It unboxes the second argument but does not use it, and passes the saved
 * changedFlags with bit 0 set.
 */
package app.aisearch;

import aisearch2.AiSearchViewModel;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ScreenContentLambda implements Function2 {
   /**
    * The view model handed to AiSearchContent as its first argument.
    */
   public final AiSearchViewModel scope;
   public final Modifier modifier;
   public final String title;
   public final Function1 onQueryChange;
   public final Function0 onBackClick;
   public final Function0 onSearchClick;
   public final Function0 onClearClick;
   public final Function1 onSuggestionClick;
   public final Function1 onFilterChange;
   public final Function1 onMerchantClick;
   public final Function1 onCopyClick;
   public final Function1 onShareClick;
   public final Function1 onLinkClick;
   public final Function1 onTipClick;
   public final Function1 onDismiss;
   public final Function1 onToggle;
   public final Function3 onCategoryAction;
   public final Function0 onRetry;
   public final Function0 onScrollEnd;
   /**
    * Mask from the first call. Replays reuse it unchanged except for bit 0.
    */
   public final int changedFlags;

   public ScreenContentLambda(
      AiSearchViewModel scope,
      Modifier modifier,
      String title,
      Function1 onQueryChange,
      Function0 onBackClick,
      Function0 onSearchClick,
      Function0 onClearClick,
      Function1 onSuggestionClick,
      Function1 onFilterChange,
      Function1 onMerchantClick,
      Function1 onCopyClick,
      Function1 onShareClick,
      Function1 onLinkClick,
      Function1 onTipClick,
      Function1 onDismiss,
      Function1 onToggle,
      Function3 onCategoryAction,
      Function0 onRetry,
      Function0 onScrollEnd,
      int changedFlags
   ) {
      // Parameter order matches the field list and AiSearchContent's order. Many callbacks are
      // Function1 or Function0, so the compiler would not catch two of them being swapped.
      this.scope = scope;
      this.modifier = modifier;
      this.title = title;
      this.onQueryChange = onQueryChange;
      this.onBackClick = onBackClick;
      this.onSearchClick = onSearchClick;
      this.onClearClick = onClearClick;
      this.onSuggestionClick = onSuggestionClick;
      this.onFilterChange = onFilterChange;
      this.onMerchantClick = onMerchantClick;
      this.onCopyClick = onCopyClick;
      this.onShareClick = onShareClick;
      this.onLinkClick = onLinkClick;
      this.onTipClick = onTipClick;
      this.onDismiss = onDismiss;
      this.onToggle = onToggle;
      this.onCategoryAction = onCategoryAction;
      this.onRetry = onRetry;
      this.onScrollEnd = onScrollEnd;
      this.changedFlags = changedFlags;
   }

   @Override
   public final Object invoke(Object composerArg, Object changed) {
      Composer composer = (Composer)composerArg;
      ((Number)changed).intValue();
      // For example, a stored mask of 0 becomes 1 before updateChangedFlags.
      int flags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
      // Positional call: the callbacks must follow AiSearchContent's parameter order, then the
      // Composer, the flags and two trailing zeros that are the same on every call.
      AiSearchScreenKt.AiSearchContent(
         this.scope,
         this.modifier,
         this.title,
         this.onQueryChange,
         this.onBackClick,
         this.onSearchClick,
         this.onClearClick,
         this.onSuggestionClick,
         this.onFilterChange,
         this.onMerchantClick,
         this.onCopyClick,
         this.onShareClick,
         this.onLinkClick,
         this.onTipClick,
         this.onDismiss,
         this.onToggle,
         this.onCategoryAction,
         this.onRetry,
         this.onScrollEnd,
         composer,
         flags, 0, 0
      );
      return Unit.INSTANCE;
   }
}
