/*
 * Returns the profile page layout resource ID, the same constant on every call.
 */
package settings.ui;

import app.resources7.LayoutResources;

public final class ProfileLayoutIdProvider
implements LayoutIdProvider {

    @Override
    public final int getLayoutId() {
        return LayoutResources.profile_page;
    }
}
