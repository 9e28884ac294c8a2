/*
 * Holds a page reference that onClick never reads. Attaching it makes a view clickable, but its
 * clicks have no effect.
 */
package app.merchant;

import android.view.View;

import com.eldarix.feed.merchantDetails.MerchantDetailsPage;

public final class MerchantDetailsClickListener implements View.OnClickListener {
    public final MerchantDetailsPage page;

    public MerchantDetailsClickListener(MerchantDetailsPage merchantDetailsPage) {
        this.page = merchantDetailsPage;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The click is consumed without any further action.
    }
}
