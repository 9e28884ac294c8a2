/*
 * An empty final class with no fields, methods or behavior.
 */
package app.feed.itemLogoHeroViewAll;

public final class FeedPlaceholder {
}
