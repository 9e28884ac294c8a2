/*
 * RuntimeException for failed credit info fetches, with no message or cause.
 */
package com.eldarix.card.implementation

class FetchCreditInfoException : RuntimeException()
