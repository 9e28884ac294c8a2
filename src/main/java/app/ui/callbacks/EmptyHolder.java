/*
 * Declares an empty final class with no fields, constructors or methods.
 */
package app.ui.callbacks;

public final class EmptyHolder {
}
