/*
 * Keeps four splash view ids as mutable static ints marked @IdRes, read at run time by whoever
 * looks those views up.
 */
package app.splash;

import androidx.annotation.IdRes;

public final class ViewIds {

    @IdRes public static int animationStill     = 2131361978;
    @IdRes public static int splashAnimation    = 2131363927;
    @IdRes public static int splash_page        = 2131363928;
    @IdRes public static int killswitchView     = 2131362964;

}
