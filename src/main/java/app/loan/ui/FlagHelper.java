package app.loan.ui;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;

public final class FlagHelper {

    /**
     * Calls H, then N with key, then M, and returns M's result.
     */
    public static boolean invalidateAndCheck(int key, Function1 function1, Composer composer) {
        composer.endReplaceGroup();
        composer.startReplaceGroup(key);
        return composer.changedInstance(function1);
    }
}
