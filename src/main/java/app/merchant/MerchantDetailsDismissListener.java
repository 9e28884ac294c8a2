package app.merchant;

import android.view.View;

import com.eldarix.feed.merchantDetails.MerchantDetailsPage;

import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class MerchantDetailsDismissListener implements View.OnClickListener {
   public final MerchantDetailsPage page;

   public MerchantDetailsDismissListener(MerchantDetailsPage page) {
      this.page = page;
   }

   @Override
   public final void onClick(View view) {
      // The page's disclosure dialog can be null, and then a click does nothing.
      BottomSheetDialog dialog = this.page.getDisclosureBottomSheetDialog();
      if (dialog != null) {
         dialog.dismiss();
      }
   }
}
