/*
 * Joins three strings in order; a null argument becomes the text null.
 */
package bank;

public final class StringConcat {

    public static String concat3(String s1, String s2, String s3) {
        return s1 + s2 + s3;
    }
}
