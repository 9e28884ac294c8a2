/*
 * Keeps the splash page layout id as a mutable, @LayoutRes-annotated static int.
 */
package app.splash;

import androidx.annotation.LayoutRes;

public final class SplashLayoutIds {

    @LayoutRes public static int splash_page    = 2131559104;

}
