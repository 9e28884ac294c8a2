/*
 * Shared click listener. kind 0 opens the language picker of an OtherSettingsPage's presenter, and
 * any other kind calls LivenessIntroFragment's static c with the clicked view.
 */
package settings.ui;

import android.view.View;

import com.eldarix.settings.OtherSettingsPage;
import com.ixsafen.android.sdk.capture.ui.camera.liveness.LivenessIntroFragment;

public final class SettingsRowClickRouter implements View.OnClickListener {
    public final int kind;
    /**
     * Typed as Object because it holds either a page or a fragment. The kind branch decides the
     * cast.
     */
    public final Object target;

    public SettingsRowClickRouter(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                OtherSettingsPage otherSettingsPage = (OtherSettingsPage) this.target;
                otherSettingsPage.presenter.showLanguagePicker();
                break;
            default:
                LivenessIntroFragment.c((LivenessIntroFragment) this.target, view);
                break;
        }
    }
}
