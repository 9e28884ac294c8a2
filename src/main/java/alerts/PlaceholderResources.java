/*
 * An empty final class with no fields or methods, so it holds no values.
 */
package alerts;

public final class PlaceholderResources {
}
