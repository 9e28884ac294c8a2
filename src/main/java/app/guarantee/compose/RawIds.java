/*
 * Holds one int field naming the confetti raw resource. It is not final, so it is read when used.
 */
package app.guarantee.compose;

public final class RawIds {
    public static int confetti = 2131886106;
}
