package app.locationsearch.handlers

import app.network.result.ApiResult
import io.reactivex.rxjava3.functions.Function
import locationsearch.MapSearchAction

// Function to map a response to a Pair containing the query text and the response
class ResponseToPairMapper(
  val state: MapSearchAction.QueryChanged,
) : Function<ApiResult<*, *>, Pair<String?, ApiResult<*, *>>> {
  /**
   * Pairs each response with the query text of the QueryChanged this mapper was built for; that
   * text may be null.
   */
  override fun apply(response: ApiResult<*, *>): Pair<String?, ApiResult<*, *>> = state.query.text to response
}
