/*
 * Click listener that passes its fixed options list to ConfirmAddressPage.onRadioChecked on each
 * click, so the same list is reported whichever view fired.
 */
package app.identity.ui;

import android.view.View;

import com.eldarix.auth.implementation.identity.ConfirmAddressPage;

import java.util.List;

public final class RadioCheckedListener implements View.OnClickListener {
    public final ConfirmAddressPage page;
    public final List options;

    public RadioCheckedListener(ConfirmAddressPage page, List options) {
        this.page = page;
        this.options = options;
    }

    @Override
    public final void onClick(View view) {
        this.page.onRadioChecked(this.options);
    }
}
