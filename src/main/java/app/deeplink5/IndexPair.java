/*
 * Mutable pair of two int indices, each starting at -1.
 */
package app.deeplink5;

public final class IndexPair {
    public int primaryIndex = -1;

    public int secondaryIndex = -1;
}
