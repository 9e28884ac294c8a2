/*
 * Click listener whose behaviour depends on kind. Kind 0 appends the payment path from a
 * SettingsV2View's path provider to that view's navigation. Any other kind passes the
 * NfcScanFailFragment and the clicked view to the fragment's static c.
 */
package settings.ui;

import android.view.View;

import com.eldarix.settings.ProfilePresenter;
import com.eldarix.settings.SettingsV2View;
import com.ixsafen.android.sdk.capture.ui.nfc.NfcScanFailFragment;

import navigation3.NavigationMode;

public final class SettingsClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public SettingsClickListener(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        // Only 0 is singled out, so every other kind value takes the fragment branch.
        switch (this.kind) {
            case 0:
                SettingsV2View settingsView = (SettingsV2View) this.target;
                ProfilePresenter.ProfileView.ViewDefaults.navigateTo(settingsView, settingsView.settingsPathProvider.paymentPath(), NavigationMode.APPEND);
                return;
            default:
                NfcScanFailFragment.c((NfcScanFailFragment) this.target, view);
                return;
        }
    }
}
