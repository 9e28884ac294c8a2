/*
 * Holds one named integer in a public static field that is not final.
 */
package alerts;

public final class CardImageIds {
    public static int physical_card = 2131886159;
}
