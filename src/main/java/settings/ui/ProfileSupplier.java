package settings.ui;

import app.settings.dialogs.ProfileUiStateHolder;

import kotlin.jvm.functions.Function0;

/**
 * Returns a new ProfileUiStateHolder on every call.
 */
public final class ProfileSupplier
implements Function0 {

    public ProfileSupplier() {
    }

    @Override
    public final Object invoke() {
        return new ProfileUiStateHolder();
    }
}
