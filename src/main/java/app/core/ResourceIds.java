/*
 * Holds one resource id, no_activity, as a static int that is not final.
 */
package app.core;

public final class ResourceIds {
    public static int no_activity = 2131953066;
}
