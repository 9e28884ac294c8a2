/*
 * Supplies ResolveInfoFlags built from 0, so no resolve flag bits are set.
 */
package app.compat;

import android.content.pm.PackageManager;

public final class PackageManagerCompat {

    public static PackageManager.ResolveInfoFlags getDefaultResolveFlags() {
        return PackageManager.ResolveInfoFlags.of(0L);
    }
}
