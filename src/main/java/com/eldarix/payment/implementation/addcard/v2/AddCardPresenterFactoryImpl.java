package com.eldarix.payment.implementation.addcard.v2;

import payment.InstrumentConverter;

import repository.PageRepository;

public final class AddCardPresenterFactoryImpl implements
    AddCardInstrumentPresenter.PresenterFactory {
  public final PageRepository pageRepository;

  public AddCardPresenterFactoryImpl(PageRepository pageRepository) {
    this.pageRepository = pageRepository;
  }

  @Override
  public AddCardInstrumentPresenter create(InstrumentConverter paymentInstrumentsRepository) {
    // getClass() throws NullPointerException when pageRepository is null, so create fails before
    // any presenter exists.
    pageRepository.getClass();
    return new AddCardInstrumentPresenter(paymentInstrumentsRepository);
  }
}
