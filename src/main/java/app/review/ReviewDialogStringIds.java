/*
 * Int fields naming the review dialog's three titles and four answer strings by identifier. They
 * are not final, so they are read when used.
 */
package app.review;

public final class ReviewDialogStringIds {
    public static int review_dialog_no_thanks = 2131953915;
    public static int review_dialog_not_really = 2131953916;
    public static int review_dialog_sure = 2131953917;
    public static int review_dialog_title1 = 2131953918;
    public static int review_dialog_title2 = 2131953919;
    public static int review_dialog_title3 = 2131953920;
    public static int review_dialog_yes = 2131953921;
}
