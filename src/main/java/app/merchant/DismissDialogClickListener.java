/*
 * Closes the merchant details page's disclosure bottom sheet on click.
 */
package app.merchant;

import android.view.View;

import com.eldarix.feed.merchantDetails.MerchantDetailsPage;

import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class DismissDialogClickListener implements View.OnClickListener {
    public final MerchantDetailsPage page;

    public DismissDialogClickListener(MerchantDetailsPage merchantDetailsPage) {
        this.page = merchantDetailsPage;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        MerchantDetailsPage merchantDetailsPage = this.page;
        // This reads the disclosure dialog, not the pay-in-store one. It is looked up per click,
        // and a null dialog makes the click a no-op.
        BottomSheetDialog modalDialog = merchantDetailsPage.getDisclosureBottomSheetDialog();
        if (modalDialog != null) {
            modalDialog.dismiss();
        }
    }
}
