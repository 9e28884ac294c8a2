package app.merchant;

import android.view.View;

import com.eldarix.feed.merchantDetails.MerchantDetailsPage;

import dialog.ModalDialog;

public final class MerchantDetailsDismissListener implements View.OnClickListener {
   public final MerchantDetailsPage page;

   public MerchantDetailsDismissListener(MerchantDetailsPage page) {
      this.page = page;
   }

   @Override
   public final void onClick(View view) {
      // The page's dialog field can be null, and then a click does nothing.
      ModalDialog dialog = this.page.dialog;
      if (dialog != null) {
         dialog.dismiss();
      }
   }
}
