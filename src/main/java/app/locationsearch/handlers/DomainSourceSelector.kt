package app.locationsearch.handlers

import app.network.result.ApiResult
import com.eldarix.locationsearch.network.SearchDomainResponse
import io.reactivex.rxjava3.functions.BiFunction

/** Prefers the www source when it reports success, otherwise falls back to the tld source. */
class DomainSourceSelector : BiFunction<Any, Any, Any> {
  @Suppress("UNCHECKED_CAST")
  override fun apply(wwwSource: Any, tldSource: Any): Any {
    // A www SuccessResponse whose body is null or reports success false still falls back to tld.
    return when (val www = wwwSource as ApiResult<SearchDomainResponse?, *>) {
      is ApiResult.SuccessResponse -> if (www.body?.success == true) www else tldSource as ApiResult<SearchDomainResponse?, *>
      else -> tldSource as ApiResult<SearchDomainResponse?, *>
    }
  }

  companion object {
    /**
     * Holds no state, so one shared instance serves every call.
     */
    val instance = DomainSourceSelector()
  }
}
