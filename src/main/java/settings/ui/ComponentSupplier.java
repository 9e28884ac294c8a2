/*
 * A Function0 that returns a new OtherSettingsStateHolder on every invoke, so callers never share
 * one holder.
 */
package settings.ui;

import app.settings.dialogs.OtherSettingsStateHolder;

import kotlin.jvm.functions.Function0;

public final class ComponentSupplier
implements Function0 {

    public ComponentSupplier() {
    }

    @Override
    public final Object invoke() {
        return new OtherSettingsStateHolder();
    }
}
