/*
 * Three named integer identifiers kept as non-final public static int fields.
 */
package app.home.factory;

public final class PluralsIds {
    public static int nba_due_no_autopay = 2131820568;
    public static int nba_overdue = 2131820569;
    public static int payment_forward_overdue_title_updated = 2131820573;
}
