/*
 * Like the tick runnable, run only loads LoadingLayout.DEFAULT_FLAGS and Unit.INSTANCE into
 * locals.
 */
package app.navbar;

import com.eldarix.navigation.ui.widget.LoadingLayout;

import kotlin.Unit;

public final class LoadingLayoutTockRunnable implements Runnable {
    @Override
    public final void run() {
        int i = LoadingLayout.DEFAULT_FLAGS;
        Unit unit = Unit.INSTANCE;
    }
}
