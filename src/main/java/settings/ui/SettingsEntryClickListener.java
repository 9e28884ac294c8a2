/*
 * Click listener whose behaviour depends on kind. Kind 0 sends the tap to the rate-app handler of
 * a SettingsV2View's presenter. Any other kind passes the NfcCanEntryFragment and the clicked view
 * to that fragment's static c.
 */
package settings.ui;

import android.view.View;

import com.eldarix.settings.SettingsV2View;
import com.ixsafen.android.sdk.capture.ui.nfc.scan.NfcCanEntryFragment;

public final class SettingsEntryClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public SettingsEntryClickListener(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                SettingsV2View settingsView = (SettingsV2View) this.target;
                settingsView.presenter.onRateAppTapped();
                return;
            default:
                NfcCanEntryFragment.c((NfcCanEntryFragment) this.target, view);
                return;
        }
    }
}
