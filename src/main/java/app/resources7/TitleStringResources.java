/*
 * Holds one non-final static title-string id, 2131820545, outside every other class's range.
 */
package app.resources7;

public final class TitleStringResources {
    public static int autopay_loan_info_title = 2131820545;
}
