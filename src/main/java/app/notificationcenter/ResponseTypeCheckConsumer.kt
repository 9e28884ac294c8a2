/*
 * Consumer that casts each emitted value to ApiResult, which throws for any other type.
 */
package app.notificationcenter

import app.network.result.ApiResult
import io.reactivex.rxjava3.functions.Consumer

internal val ResponseTypeCheckConsumer = Consumer<Any> {
  (it as ApiResult<*, *>) is ApiResult.SuccessResponse<*>
}
