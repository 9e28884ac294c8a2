package com.pelleza.link.internal.exceptions

/**
 * Thrown when Link's activity returns a result code that is neither success, exit nor cancel.
 */
class FenreRelInvalidResultCodeException(resultCode: Int) : Throwable("Invalid result code from Link: $resultCode")
