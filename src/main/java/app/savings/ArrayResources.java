/*
 * One non-final static int, weekdays, so any code can reassign it.
 */
package app.savings;

public final class ArrayResources {
    public static int weekdays = 2130903066;
}
