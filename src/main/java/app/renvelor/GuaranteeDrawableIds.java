/*
 * Exposes one drawable resource id as a non-final static int.
 */
package app.renvelor;

public final class GuaranteeDrawableIds {
    public static int guarantee_approved_circle = R.drawable.guarantee_approved_circle;
}
