/*
 * Performs one of two actions chosen by mode. Mode 0 returns the size of a List target; any other
 * mode sends an OtherSettingsPage to its privacy URL's path in APPEND mode.
 */
package app.detail;

import app.ui.FlowHost;
import app.web.nav.WebPathProvider;
import com.eldarix.settings.apprefresh.OtherSettingsPage;
import navigation3.NavigationMode;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SettingsListAction implements Function0 {
    public final int mode;
    public final Object target;

    @Override
    public final Object invoke() {
        switch (mode) {
            case 0:
                return Integer.valueOf(((List) target).size());
            // Any mode but 0, for example 1, needs target to be an OtherSettingsPage, or the cast
            // throws ClassCastException.
            default:
                OtherSettingsPage otherSettingsPage = (OtherSettingsPage) target;
                FlowHost.FlowHostUtil.navigateWithUpdate(otherSettingsPage, otherSettingsPage.getWebPathProvider().getPath(otherSettingsPage.getPrivacyUrl()), NavigationMode.APPEND);
                return Unit.INSTANCE;
        }
    }

    public SettingsListAction(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }
}
