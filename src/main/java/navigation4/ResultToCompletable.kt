/*
 * Maps every ApiResult, success or server error, to an immediately completing Completable, so the
 * mapped stream never fails because of the response value.
 */
package navigation4

import app.network.result.ApiResult
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.functions.Function

public object ResultToCompletable : Function<ApiResult<out Any?, out Any?>, Completable> {
  override fun apply(result: ApiResult<out Any?, out Any?>): Completable {
    if (result is ApiResult.ServerErrorResponse) {
      result.toString()
    }
    return Completable.complete()
  }
}
