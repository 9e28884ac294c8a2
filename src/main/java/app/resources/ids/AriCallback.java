/*
 * Holds a single mutable static int resource id, new_confetti.
 */
package app.resources.ids;

public final class AriCallback {
    public static int new_confetti = 2131886138;
}
