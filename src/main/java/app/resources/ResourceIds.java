/*
 * Holds three resource id values as mutable public static ints.
 */
package app.resources;

public final class ResourceIds {
    public static int ff_ep = 2131952513;
    public static int ff_sdk_b = 2131952514;
    public static int ff_sdk_ver = 2131952515;
}
