/*
 * Holds one mutable static integer resource identifier that other code reads by name.
 */
package app.envelope3;

public final class SavingsResourceIds {

    public static int savings_management = 2131954081;
}
