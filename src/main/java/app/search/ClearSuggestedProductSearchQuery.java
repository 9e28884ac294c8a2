/*
 * A final subclass of SuggestedProductSearchQuery that adds no members.
 */
package app.search;

public final class ClearSuggestedProductSearchQuery extends SuggestedProductSearchQuery {}
