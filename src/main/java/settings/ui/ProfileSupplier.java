/*
 * A typed Function0 that returns a new ProfileUiStateHolder on each invoke, so no state carries
 * over between calls.
 */
package settings.ui;

import app.settings.dialogs.ProfileUiStateHolder;

import kotlin.jvm.functions.Function0;

public final class ProfileSupplier
implements Function0<ProfileUiStateHolder> {

    public ProfileSupplier() {
    }

    @Override
    public final ProfileUiStateHolder invoke() {
        return new ProfileUiStateHolder();
    }
}
