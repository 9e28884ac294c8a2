package app.ixsafen.flow;

/**
 * Holds two static int id fields that other code reads by name.
 */
public final class IxsafenStringIds {
    public static int ixsafen_timed_out = 2131953549;
    public static int retry_button_label = 2131953913;
}
