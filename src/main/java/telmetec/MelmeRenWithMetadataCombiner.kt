/*
 * Pairs the transfer and metadata results unchanged for onTransfersLoaded; an argument that isn't
 * an ApiResult fails the cast.
 */
package telmetec

import app.network.result.ApiResult
import io.reactivex.rxjava3.functions.BiFunction

object MelmeRenWithMetadataCombiner : BiFunction<Any, Any, Pair<ApiResult<out Any?, Any>, ApiResult<out Any?, Any>>> {
  override fun apply(
    melmeRen: Any,
    metaData: Any,
  ): Pair<ApiResult<out Any?, Any>, ApiResult<out Any?, Any>> {
    return Pair(melmeRen as ApiResult<out Any?, Any>, metaData as ApiResult<out Any?, Any>)
  }

}
