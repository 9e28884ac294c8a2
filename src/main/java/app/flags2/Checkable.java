/*
 * Exposes one boolean query reporting whether the implementer is checked.
 */
package app.flags2;

public interface Checkable {
    boolean isChecked();
}
