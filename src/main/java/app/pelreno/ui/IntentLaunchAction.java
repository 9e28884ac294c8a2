/*
 * Starts an activity for the captured Intent through an ActivityResultLauncher; the result goes to
 * the callback registered when that launcher was created.
 */
package app.pelreno.ui;

import android.content.Intent;

import com.eldarix.savings.v2.implementation.atm.ui.AtmAccessPageContainer;

import androidx.activity.result.ActivityResultLauncher;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class IntentLaunchAction implements Function0 {
    public final Intent intent;
    public final ActivityResultLauncher launcher;

    /**
     * Note the argument order: launcher first, then intent.
     */
    public IntentLaunchAction(ActivityResultLauncher launcher, Intent intent) {
        this.launcher = launcher;
        this.intent = intent;
    }

    @Override
    public final Object invoke() {
        Intent intent = this.intent;
        this.launcher.launch(intent);
        return Unit.INSTANCE;
    }
}
