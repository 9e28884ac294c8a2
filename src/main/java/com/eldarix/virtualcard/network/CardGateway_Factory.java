package com.eldarix.virtualcard.network;

import Ou.d_2;

import app.lazy.ViewInitializer;

import xw.a_2;

/**
 * Provider for CardGateway. Every get() builds a new gateway from freshly resolved dependencies,
 * so any sharing depends on how this factory is bound.
 */
public final class CardGateway_Factory implements d_2<CardGateway> {
  private final a_2<CardService> cardSerivceProvider;

  private final a_2<ViewInitializer> cacheResourceInvalidatorProvider;

  public CardGateway_Factory(a_2<CardService> cardSerivceProvider,
      a_2<ViewInitializer> cacheResourceInvalidatorProvider) {
    this.cardSerivceProvider = cardSerivceProvider;
    this.cacheResourceInvalidatorProvider = cacheResourceInvalidatorProvider;
  }

  public static CardGateway_Factory create(a_2<CardService> cardSerivceProvider,
      a_2<ViewInitializer> cacheResourceInvalidatorProvider) {
    return new CardGateway_Factory(cardSerivceProvider, cacheResourceInvalidatorProvider);
  }

  /**
   * Static entry point that builds a gateway from already-resolved dependencies without needing a
   * factory instance.
   */
  public static CardGateway newInstance(CardService cardSerivce,
      ViewInitializer cacheResourceInvalidator) {
    return new CardGateway(cardSerivce, cacheResourceInvalidator);
  }

  @Override
  public CardGateway get() {
    return newInstance(cardSerivceProvider.get(), cacheResourceInvalidatorProvider.get());
  }
}
