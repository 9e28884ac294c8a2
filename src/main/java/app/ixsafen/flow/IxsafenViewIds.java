package app.ixsafen.flow;

public final class IxsafenViewIds {
    /**
     * Holds four static int id fields, each with a distinct value, read by name elsewhere.
     */
    public static int startIxsafen = 2131363950;
    public static int showIxsafenPage = 2131363898;
    public static int showIxsafenNav = 2131363897;
    public static int moreInformationIxsafen = 2131363228;
}
