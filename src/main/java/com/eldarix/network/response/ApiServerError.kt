package com.eldarix.network.response

import Vx.y_2

/**
 * errorReponse defaults to null, so only response is always present.
 */
class ApiServerError(
  val errorReponse: ErrorResponse? = null,
  val response: y_2<*>
) : Exception()
