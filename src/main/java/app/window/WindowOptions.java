/*
 * Value object for window presentation options: dim-behind, an EntryCache secure mode,
 * display-cutout layout and navigation hiding. Every constructor funnels into the four-argument
 * one, so enabled is always true, and the int-mask and two-boolean shortcuts fill the rest with
 * fixed defaults. equals and hashCode compare all five fields.
 */
package app.window;

import util.HashCombiner;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class WindowOptions {
    public final boolean dimBehind;
    @NotNull
    public final EntryCache secureMode;
    public final boolean layoutInDisplayCutout;
    public final boolean hideNavigation;
    public final boolean enabled;

    /**
     * Mask 31 has bits 8 and 16 set, giving dimBehind, layoutInDisplayCutout and hideNavigation
     * all true with EntryCache.Inherit.
     */
    public WindowOptions() {
        this(31);
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof WindowOptions)) {
            return false;
        }
        WindowOptions windowOptions = (WindowOptions) other;
        if (this.enabled != windowOptions.enabled) {
            return false;
        }
        if (this.dimBehind != windowOptions.dimBehind) {
            return false;
        }
        // secureMode is compared by identity, not by equals.
        if (this.secureMode != windowOptions.secureMode) {
            return false;
        }
        if (this.layoutInDisplayCutout != windowOptions.layoutInDisplayCutout) {
            return false;
        }
        return this.hideNavigation == windowOptions.hideNavigation;
    }

    @Override
    public int hashCode() {
        int combined = HashCombiner.combine(Boolean.hashCode(this.enabled) * 31, 31, this.dimBehind);
        return Boolean.hashCode(this.hideNavigation) + HashCombiner.combine((this.secureMode.hashCode() + combined) * 31, 31, this.layoutInDisplayCutout);
    }

    public WindowOptions(boolean dimBehind, @NotNull EntryCache entryCache, boolean layoutInDisplayCutout, boolean hideNavigation) {
        this.enabled = true;
        this.dimBehind = dimBehind;
        this.secureMode = entryCache;
        this.layoutInDisplayCutout = layoutInDisplayCutout;
        this.hideNavigation = hideNavigation;
    }

    /**
     * Only bits 8 and 16 are read; dimBehind is always true and secure mode is Inherit.
     */
    public WindowOptions(int defaultsMask) {
        this(true, EntryCache.Inherit, (defaultsMask & 8) != 0, (defaultsMask & 16) != 0);
    }

    public WindowOptions(boolean dimBehind, boolean layoutInDisplayCutout) {
        this(dimBehind, EntryCache.Inherit, layoutInDisplayCutout, true);
    }

    /**
     * Reads only bit 4, for layoutInDisplayCutout; marker is ignored and hideNavigation is true.
     * For (4, 0) all three booleans are true.
     */
    public WindowOptions(int defaultsMask, int marker) {
        this(true, (defaultsMask & 4) != 0);
    }
}
