/*
 * Holds one non-final static int id, read at run time.
 */
package app.resources.savings;

public final class SavingsArrayIds {
    public static int savings_date_picker_start_dates = 2130903059;
}
