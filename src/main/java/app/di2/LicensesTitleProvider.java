/*
 * Answers SettingsLegalPage.LicensesResource with the fixed MiscResources.open_source_licenses id,
 * the same value on every call.
 */
package app.di2;

import com.eldarix.settings.SettingsLegalPage;

import app.root.MiscResources;

public final class LicensesTitleProvider implements SettingsLegalPage.LicensesResource {
    @Override
    public final int getResourceId() {
        return MiscResources.open_source_licenses;
    }
}
