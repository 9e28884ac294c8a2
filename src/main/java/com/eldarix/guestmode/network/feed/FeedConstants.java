/*
 * Holds no members; the private constructor blocks any instance of this final class.
 */
package com.eldarix.guestmode.network.feed;

public final class FeedConstants {
  private FeedConstants() {}
}
