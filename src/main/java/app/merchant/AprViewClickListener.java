/*
 * On click, asks the APR view's info listener to dismiss.
 */
package app.merchant;

import android.view.View;

import com.eldarix.feed.merchantDetails.MerchantDetailsAprView;

public final class AprViewClickListener implements View.OnClickListener {
    public final MerchantDetailsAprView view;

    public AprViewClickListener(MerchantDetailsAprView merchantDetailsAprView) {
        this.view = merchantDetailsAprView;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        MerchantDetailsAprView merchantDetailsAprView = this.view;
        // The listener is read on each click rather than kept from construction, so a listener set
        // or cleared later takes effect. When it is null, the click does nothing.
        MerchantDetailsAprListener merchantDetailsAprListener = merchantDetailsAprView.getAprInfoClickListener();
        if (merchantDetailsAprListener != null) {
            merchantDetailsAprListener.dismiss();
        }
    }
}
