/*
 * Click listener that ignores the clicked view and passes its page to a static MerchantDetailsPage
 * handler, a different one from MerchantDetailsActionListener's.
 */
package app.merchant;

import android.view.View;

import com.eldarix.feed.merchantDetails.MerchantDetailsPage;

public final class MerchantDetailsSecondaryClickListener implements View.OnClickListener {
   public final MerchantDetailsPage page;

   public MerchantDetailsSecondaryClickListener(MerchantDetailsPage page) {
      this.page = page;
   }

   @Override
   public final void onClick(View view) {
      MerchantDetailsPage.onViewCreated$lambda$8$lambda$4(this.page);
   }
}
