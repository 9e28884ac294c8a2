package com.eldarix.shopping.actions.implementation

/** An exception that is thrown when handling a shop action click fails. */
class ShopActionClickHandlerException : RuntimeException {

  /**
   * @param message detailed message explaining why the exception occurred.
   */
  constructor(message: String) : super(message)
}
