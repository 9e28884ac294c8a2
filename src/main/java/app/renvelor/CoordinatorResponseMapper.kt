/*
 * An Rx mapping function that casts its untyped coordinator to CoreJaldelinPfFlow and hands each
 * API result to the shared PF response handler.
 */
package app.renvelor

import app.network.result.ApiResult
import io.reactivex.rxjava3.functions.Function

class CoordinatorResponseMapper(val coordinator: Any) : Function<Any, Any> {

  override fun apply(data: Any): Any {
    val result = data as ApiResult<*, *>

    return CoreJaldelinPfFlow.handlePfResponse(coordinator as CoreJaldelinPfFlow, result)
  }
}
