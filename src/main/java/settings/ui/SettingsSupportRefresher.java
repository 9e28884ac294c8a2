/*
 * A Function0 that restarts the flow of the SettingsSupportPage captured at construction, then
 * returns Unit.
 */
package settings.ui;

import com.eldarix.settings.SettingsSupportPage;
import app.ui.FlowHost;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SettingsSupportRefresher
implements Function0 {

    public final SettingsSupportPage page;

    public SettingsSupportRefresher(SettingsSupportPage settingsSupportPage) {
        this.page = settingsSupportPage;
    }

    @Override
    public final Object invoke() {
        SettingsSupportPage settingsSupportPage = this.page;
        // Dereferences the page first, so a null page throws NullPointerException here before
        // restartFlow is reached.
        settingsSupportPage.getClass();
        FlowHost.FlowHostUtil.restartFlow(settingsSupportPage);
        return Unit.INSTANCE;
    }
}
