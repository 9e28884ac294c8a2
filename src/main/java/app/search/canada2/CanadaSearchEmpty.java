/*
 * An empty class with no members; it carries no data or behaviour.
 */
package app.search.canada2;

public final class CanadaSearchEmpty {
}
