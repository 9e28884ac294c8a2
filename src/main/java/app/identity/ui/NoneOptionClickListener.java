/*
 * Click listener that calls onNoneClicked on the captured ConfirmAddressPage each time its view is
 * clicked, whichever view that is.
 */
package app.identity.ui;

import android.view.View;

import com.eldarix.auth.implementation.identity.ConfirmAddressPage;

public final class NoneOptionClickListener implements View.OnClickListener {
    public final ConfirmAddressPage page;

    public NoneOptionClickListener(ConfirmAddressPage page) {
        this.page = page;
    }

    @Override
    public final void onClick(View view) {
        this.page.onNoneClicked();
    }
}
