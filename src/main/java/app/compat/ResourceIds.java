/*
 * Integer resource identifiers for two named resources, held in public static fields.
 */
package app.compat;

public final class ResourceIds {
    public static int report_drawn = 2131363676;

    public static int view_tree_on_back_pressed_dispatcher_owner = 2131364264;
}
