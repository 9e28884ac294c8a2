/*
 * Three encode strategies: source, transformed, or none.
 */
package imaging;

public enum EncodeStrategy {
    SOURCE,
    TRANSFORMED,
    NONE
}
