/*
 * Immutable style for one system bar: two scrim ints, a night-mode int, and a Resources-to-Boolean
 * function that decides whether dark mode applies. The nested Companion is empty.
 */
package app.compat;

import android.content.res.Resources;

import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

public final class SystemBarStyle {
    public final int lightScrim;
    public final int darkScrim;
    public final int nightMode;
    @NotNull
    public final Function1<Resources, Boolean> detectDarkMode;

    public SystemBarStyle(int lightScrim, int darkScrim, int nightMode, Function1 detectDarkMode) {
        this.lightScrim = lightScrim;
        this.darkScrim = darkScrim;
        this.nightMode = nightMode;
        this.detectDarkMode = detectDarkMode;
    }

    public static final class Companion {
    }
}
