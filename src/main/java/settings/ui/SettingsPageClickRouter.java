/*
 * Click listener that, depending on kind, either opens the licenses dialog for a legal page or
 * forwards a child view click to an EnvelopeView.
 */
package settings.ui;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.eldarix.envelope_sdk.views.EnvelopeView;
import com.eldarix.settings.SettingsLegalPage;
import app.legal.LicenseDialogs;

public final class SettingsPageClickRouter implements View.OnClickListener {
    public final int kind;
    public final ViewGroup target;

    public SettingsPageClickRouter(ViewGroup target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        ViewGroup target = this.target;
        // kind 0 casts target to SettingsLegalPage and shows the dialog for its licenses resource
        // ID in the page's context. Every other kind casts target to EnvelopeView and passes the
        // clicked view along. A target that does not match its kind throws ClassCastException.
        switch(kind) {
            case 0:
                SettingsLegalPage settingsLegalPage = (SettingsLegalPage) target;
                Context context = settingsLegalPage.getContext();
                LicenseDialogs.showLicensesDialog(settingsLegalPage.getLicensesResource().getResourceId(), context);
                break;
            default:
                EnvelopeView.onChildViewClicked((EnvelopeView) target, view);
                break;
        }
    }
}
