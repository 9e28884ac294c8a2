/*
 * Holds one static int field set to a fixed value; since it is not final, it is not a compile-time
 * constant.
 */
package melbevan;

public final class ArrayIds {
    public static int suffix_array = 2130903060;
}
