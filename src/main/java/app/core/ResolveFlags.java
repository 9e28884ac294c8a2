/*
 * Builds a new ResolveInfoFlags on every call, so that only filters supporting the DEFAULT
 * category match.
 */
package app.core;

import android.content.pm.PackageManager;

/** Shared ResolveInfoFlags for intent resolution. */
public final class ResolveFlags {
    public static PackageManager.ResolveInfoFlags resolveFlags() {
        return PackageManager.ResolveInfoFlags.of(android.content.pm.PackageManager.MATCH_DEFAULT_ONLY);
    }
}
