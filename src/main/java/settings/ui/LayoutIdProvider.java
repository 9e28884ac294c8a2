/*
 * Supplies a layout resource ID; ProfileLayoutIdProvider returns the profile page layout.
 */
package settings.ui;

public interface LayoutIdProvider {
    int getLayoutId();
}
