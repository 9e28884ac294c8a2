/*
 * Single-method contract that returns an int count; it sets no range on the value.
 */
package app.savings.transfer;

public interface CountProvider {
    int getCount();
}
