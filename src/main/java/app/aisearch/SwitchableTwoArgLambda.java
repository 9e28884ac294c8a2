/*
 * Replays either MerchantList or FooterSection with three stored arguments, choosing by kind on
 * each invoke. The slots change meaning with kind. For kind 0 they are a result mode and two
 * Function1 callbacks. For other kinds they are a Modifier, a loaded page state and a
 * UiEventHandler.
 */
package app.aisearch;

import account.upsell.AccountUpsellKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import aisearch2.AiSearchViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import taa.upsell.detail.PageState;

import events.UiEventHandler;

public final class SwitchableTwoArgLambda implements Function2 {
   public final int kind;
   public final Object first;
   public final Object second;
   public final Object third;
   public final int changedFlags;

   /**
    * kind comes last here but first among the fields. The constructor does not check the slots
    * against kind, so a mismatch shows up as a ClassCastException in invoke.
    */
   public SwitchableTwoArgLambda(Object first, Object second, Object third, int changedFlags, int kind) {
      this.kind = kind;
      this.first = first;
      this.second = second;
      this.third = third;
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
            // Both branches build flags the same way, from the saved mask with bit 0 set.
            flags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
            SearchResultsScreenKt.MerchantList(
               (AiSearchViewModel.ModeInfo.AiSearchSearchResultMode)this.first, (Function1)this.second, (Function1)this.third, composer, flags
            );
            break;
         default:
            flags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
            AccountUpsellKt.FooterSection((Modifier)this.first, (PageState.PageStateLoaded)this.second, (UiEventHandler)this.third, composer, flags);
      }

      return Unit.INSTANCE;
   }
}
