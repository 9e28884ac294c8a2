/*
 * Creates AddCardInstrumentPresenter objects from an InstrumentConverter. The stored
 * pageRepository is only checked for null: getClass() throws NullPointerException before any
 * presenter is built.
 */
package com.eldarix.payment.implementation.addcard.v2;

import payment.InstrumentConverter;


public final class AddCardPresenterFactoryImpl implements
    AddCardInstrumentPresenter.PresenterFactory {
  public final Object pageRepository;

  public AddCardPresenterFactoryImpl(Object pageRepository) {
    this.pageRepository = pageRepository;
  }

  @Override
  public AddCardInstrumentPresenter create(InstrumentConverter paymentInstrumentsRepository) {
    pageRepository.getClass();
    return new AddCardInstrumentPresenter(paymentInstrumentsRepository);
  }
}
