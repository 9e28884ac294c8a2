package com.eldarix.network.response

/**
 * Lets a possibly null ErrorResponse travel as a thrown Exception.
 */
class ErrorResponseException(val errorResponse: ErrorResponse?) : Exception()
