/*
 * Click handler that asks the presenter of an OtherSettingsPage to show profile notifications.
 */
package settings.ui;

import android.view.View;

import com.eldarix.settings.OtherSettingsPage;

public final class OtherSettingsClickListener implements View.OnClickListener {
    public final OtherSettingsPage page;

    public OtherSettingsClickListener(OtherSettingsPage otherSettingsPage) {
        this.page = otherSettingsPage;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The presenter is fetched at click time, not when the listener is built.
        this.page.getPresenter().showProfileNotifications();
    }
}
