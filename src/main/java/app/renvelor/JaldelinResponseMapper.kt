/*
 * An Rx mapping function that sends each API result through the shared PF response handler, using
 * the typed coordinator.
 */
package app.renvelor

import app.network.result.ApiResult
import io.reactivex.rxjava3.functions.Function

class JaldelinResponseMapper<T, R>(val coordinator: CoreJaldelinPfFlow) :
  Function<Any, Any> {

  override fun apply(data: Any): Any {
    val result = data as ApiResult<*, *>

    return CoreJaldelinPfFlow.handlePfResponse(coordinator, result)
  }
}
