/*
 * Value object for window layout settings: an int flag word plus four booleans, of which canTouch,
 * fitsScreen and dismissable are true for every constructor. The boolean and bitmask constructors
 * derive the flag word through windowFlags and set canReceiveKeys only for EntryCache.Inherit.
 * equals and hashCode cover all five fields.
 */
package app.window;

import util.HashCombiner;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class WindowFlags {
    public final boolean canReceiveKeys;
    public final boolean canTouch;
    public final boolean dismissable;
    public final boolean fitsScreen;
    public final int flags;

    public WindowFlags(int flags, boolean canReceiveKeys) {
        this.flags = flags;
        this.canReceiveKeys = canReceiveKeys;
        this.canTouch = true;
        this.fitsScreen = true;
        this.dismissable = true;
    }

    /**
     * Bit 1 clear means focusable and bit 8 set enables clipping; other bits are ignored. Mask 0
     * gives 262144 | 512 = 262656 with canReceiveKeys true; mask 9 gives 262152.
     */
    public WindowFlags(int defaultsMask) {
        this((defaultsMask & 1) == 0, EntryCache.Inherit, (defaultsMask & 8) != 0);
    }

    public WindowFlags(boolean focusable, @NotNull EntryCache entryCache, boolean clippingEnabled) {
        // Passing SecureOn both adds 8192 to the flags and makes canReceiveKeys false.
        this(windowFlags(focusable, entryCache, clippingEnabled), entryCache == EntryCache.Inherit);
    }

    // Builds the window layout flags from the focus, secure and clipping settings.
    private static int windowFlags(boolean focusable, EntryCache entryCache, boolean clippingEnabled) {
        int i;
        // The non-focusable base 262152 differs from the focusable 262144 only in bit 8.
        if (!focusable) {
            i = 262152;
        } else {
            i = 262144;
        }
        if (entryCache == EntryCache.SecureOn) {
            i |= 8192;
        }
        return !clippingEnabled ? i | 512 : i;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof WindowFlags)) {
            return false;
        }
        WindowFlags windowFlags = (WindowFlags) other;
        if (this.flags != windowFlags.flags || this.canReceiveKeys != windowFlags.canReceiveKeys || this.canTouch != windowFlags.canTouch || this.fitsScreen != windowFlags.fitsScreen) {
            return false;
        }
        return this.dismissable == windowFlags.dismissable;
    }

    @Override
    public int hashCode() {
        // Boolean.hashCode(false) is a fixed term, so it shifts every hash equally and does not
        // change which objects collide.
        return Boolean.hashCode(false) + HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(this.flags * 31, 31, this.canReceiveKeys), 31, this.canTouch), 31, this.fitsScreen), 31, this.dismissable);
    }
}
