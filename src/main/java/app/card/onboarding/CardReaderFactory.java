/*
 * Dagger factory that, on each get(), reads the token-session provider, casts its value to
 * ShopSectionsFeed and wraps it in a new ShopSectionsUseCaseHolder.
 */
package app.card.onboarding;

import dagger.internal.Factory;

import app.di.providers2.ShopSectionsFeed;
import app.di.providers2.TokenSessionProvider;

public final class CardReaderFactory implements Factory {

  public final TokenSessionProvider provider;


  public CardReaderFactory(TokenSessionProvider provider) {
    this.provider = provider;
  }


  @Override
  public Object get() {
    ShopSectionsFeed shopSectionsFeed = (ShopSectionsFeed) provider.get();
    return new ShopSectionsUseCaseHolder(shopSectionsFeed);
  }
}
