/*
 * Click listener that ignores the clicked view and calls a static MerchantDetailsPage handler with
 * the page given at construction.
 */
package app.merchant;

import android.view.View;

import com.eldarix.feed.merchantDetails.MerchantDetailsPage;

public final class MerchantDetailsActionListener implements View.OnClickListener {
   public final MerchantDetailsPage page;

   public MerchantDetailsActionListener(MerchantDetailsPage page) {
      this.page = page;
   }

   @Override
   public final void onClick(View view) {
      MerchantDetailsPage.onViewCreated$lambda$8$lambda$3(this.page);
   }
}
