package app.ixsafen.flow;

public final class IxsafenLayoutIds {
    /**
     * A static int that is not final, read by name elsewhere.
     */
    public static int show_ixsafen_page = 2131559099;
}
