package app.loan.ui;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;

public final class FlagHelper {

    /**
     * Calls endReplaceGroup, then startReplaceGroup with key, then changedInstance, and returns changedInstance's result.
     */
    public static boolean invalidateAndCheck(int key, Function1 callback, Composer composer) {
        composer.endReplaceGroup();
        composer.startReplaceGroup(key);
        return composer.changedInstance(callback);
    }
}
