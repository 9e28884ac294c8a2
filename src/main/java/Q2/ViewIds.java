/*
 * Holds one integer view identifier in a mutable static field.
 */
package Q2;

public final class ViewIds {
    public static int view_tree_view_model_store_owner = 0x7f0a09aa;
}
