/*
 * Forwards every click to SettingsEditEmailPage.onEditEmailClicked for the page it holds, ignoring
 * the clicked view.
 */
package settings.ui;

import android.view.View;

import com.eldarix.settings.SettingsEditEmailPage;

public final class EditEmailClickListener implements View.OnClickListener {
    public final SettingsEditEmailPage page;

    public EditEmailClickListener(SettingsEditEmailPage page) {
        this.page = page;
    }

    @Override
    public final void onClick(View view) {
        SettingsEditEmailPage.onEditEmailClicked(this.page);
    }
}
