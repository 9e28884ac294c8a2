/*
 * Unchecked exception type for invalid loan banner info, carrying only a message.
 */
package com.eldarix.pelvofen.implementation

internal class InvalidLoanBannerInfoException(message: String) : RuntimeException(message)
