/*
 * Provides a static method with an empty body, for callers that need a call with no effect.
 */
package app.measurement;

public final class NoOp {
    public static void doNothing() {}
}
