/*
 * Click listener bound to one Address: each click on its view calls selectAddress on the captured
 * ConfirmAddressPage with that address.
 */
package app.identity.ui;

import android.view.View;

import com.eldarix.auth.implementation.identity.ConfirmAddressPage;
import com.eldarix.network.models.Address;

public final class ButtonColors implements View.OnClickListener {
    public final Address address;
    public final ConfirmAddressPage page;

    public ButtonColors(ConfirmAddressPage page, Address address) {
        this.page = page;
        this.address = address;
    }

    @Override
    public final void onClick(View view) {
        this.page.selectAddress(this.address);
    }
}
