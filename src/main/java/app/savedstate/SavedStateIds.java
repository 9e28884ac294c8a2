/*
 * Holds the integer id view_tree_saved_state_registry_owner in a mutable static field.
 */
package app.savedstate;

public final class SavedStateIds {

    public static int view_tree_saved_state_registry_owner = 2131364265;
}
