/*
 * Click listener that ignores the clicked view and acts on its target by caseIndex. Index 0
 * forwards the target page to a static MerchantDetailsPage handler, and any other index dismisses
 * the target as a BottomSheetDialog.
 */
package app.merchant;

import android.view.KeyEvent;
import android.view.View;

import com.eldarix.feed.merchantDetails.MerchantDetailsPage;
import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class PageClickListener implements View.OnClickListener {
   public final int caseIndex;
   public final KeyEvent.Callback target;

   public PageClickListener(KeyEvent.Callback target, int caseIndex) {
      this.caseIndex = caseIndex;
      this.target = target;
   }

   @Override
   public final void onClick(View view) {
      switch(this.caseIndex) {
      case 0:
         MerchantDetailsPage.loadMerchantDetails$lambda$8$lambda$7((MerchantDetailsPage)this.target);
         return;
      default:
         ((BottomSheetDialog)this.target).dismiss();
         return;
      }
   }
}
