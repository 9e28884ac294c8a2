/*
 * Holds no members and cannot be instantiated, since its only constructor is private.
 */
package com.eldarix.feed.network;

public final class FeedNetworkModule {

  private FeedNetworkModule() {
  }
}
