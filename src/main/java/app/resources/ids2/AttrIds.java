/*
 * Table of integer resource identifiers for theme attributes used by font loading and
 * coordinator-style layouts, held as static int fields. The numbers are opaque, so other code
 * should refer to each one by field name rather than by value, and no arithmetic or ordering
 * should be assumed between them.
 */
package app.resources.ids2;

public final class AttrIds {
    public static int alpha = 2130968627;
    public static int coordinatorLayoutStyle = 2130969250;
    public static int font = 2130969485;
    public static int fontProviderAuthority = 2130969487;
    public static int fontProviderCerts = 2130969488;
    public static int fontProviderFetchStrategy = 2130969489;
    public static int fontProviderFetchTimeout = 2130969490;
    public static int fontProviderPackage = 2130969491;
    public static int fontProviderQuery = 2130969492;
    public static int fontStyle = 2130969494;
    public static int fontVariationSettings = 2130969496;
    public static int fontWeight = 2130969497;
    public static int keylines = 2130970005;
    public static int layout_anchor = 2130970023;
    public static int layout_anchorGravity = 2130970024;
    public static int layout_behavior = 2130970025;
    public static int layout_dodgeInsetEdges = 2130970077;
    public static int layout_insetEdge = 2130970088;
    public static int layout_keyline = 2130970089;
    public static int statusBarBackground = 2130970686;
    public static int ttcIndex = 2130970921;
}
