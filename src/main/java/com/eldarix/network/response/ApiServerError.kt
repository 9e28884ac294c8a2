/*
 * Exception wrapping a Retrofit Response plus an optional ErrorResponse, null by default.
 */
package com.eldarix.network.response

import retrofit2.Response

class ApiServerError(
  val errorReponse: ErrorResponse? = null,
  val response: Response<*>
) : Exception()
