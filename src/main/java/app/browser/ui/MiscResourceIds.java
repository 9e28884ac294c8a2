/*
 * Four more named int fields in the same non-final static style, ordered by value from 2131886086
 * up to 2131886090.
 */
package app.browser.ui;

public final class MiscResourceIds {
    public static int automagical_education_1_rebrand = 2131886086;
    public static int automagical_education_2_rebrand = 2131886087;
    public static int automagical_education_3_rebrand = 2131886088;
    public static int browser_post_purchase_bottom_sheet_checkmark = 2131886090;
}
