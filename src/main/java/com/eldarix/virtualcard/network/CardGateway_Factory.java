/*
 * Dagger factory for CardGateway. It keeps providers for the card service and the cache
 * invalidator. Each get resolves both and calls newInstance. The static create and newInstance let
 * generated components build the factory or the gateway directly.
 */
package com.eldarix.virtualcard.network;

import dagger.internal.Factory;

import app.lazy.ViewInitializer;

import javax.inject.Provider;

public final class CardGateway_Factory implements Factory<CardGateway> {
  private final Provider<CardService> cardSerivceProvider;

  private final Provider<ViewInitializer> cacheResourceInvalidatorProvider;

  public CardGateway_Factory(Provider<CardService> cardSerivceProvider,
      Provider<ViewInitializer> cacheResourceInvalidatorProvider) {
    this.cardSerivceProvider = cardSerivceProvider;
    this.cacheResourceInvalidatorProvider = cacheResourceInvalidatorProvider;
  }

  public static CardGateway_Factory create(Provider<CardService> cardSerivceProvider,
      Provider<ViewInitializer> cacheResourceInvalidatorProvider) {
    return new CardGateway_Factory(cardSerivceProvider, cacheResourceInvalidatorProvider);
  }

  public static CardGateway newInstance(CardService cardSerivce,
      ViewInitializer cacheResourceInvalidator) {
    return new CardGateway(cardSerivce, cacheResourceInvalidator);
  }

  @Override
  public CardGateway get() {
    // Each call constructs a new CardGateway, and this factory keeps no instance between calls.
    return newInstance(cardSerivceProvider.get(), cacheResourceInvalidatorProvider.get());
  }
}
