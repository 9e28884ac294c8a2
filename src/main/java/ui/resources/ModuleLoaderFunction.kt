package ui.resources

import app.network.result.ApiResult
import com.eldarix.guestmode.network.feed.generated.GuestModuleData
import com.eldarix.network.response.ErrorResponse
import com.eldarix.shopping.network.response.ShopTabSection
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.kotlin.Singles
import java.io.File

/**
 * Generate a service call and return the current index alongside the service response, so that the result
 * can be matched to its section.
 */
class ModuleLoaderFunction(private val sections: ArrayList<ShopTabSection>,
    private val repository: SectionMapper) :
    Function<Int, Observable<Pair<ApiResult<GuestModuleData, ErrorResponse>, Int>>> {

  /**
   * Loads the module data of the section at [pos] and passes the position along to eventually match
   * it to the right item.
   */
  override fun apply(pos: Int): Observable<Pair<ApiResult<GuestModuleData, ErrorResponse>, Int>> {
    // Throws if the section has no data url, and pos must be a valid index into sections.
    val url = requireNotNull(sections[pos].dataUrl)
    // Only the last path segment is used as the module id, e.g. "feed/modules/m1" gives "m1".
    val fileName = File(url).name
    val moduleResponse = repository.guestModeService.fetchModuleData(fileName)
    // Pairing with pos lets the reducer place the result at its section; the observable emits one
    // item.
    return Singles.zip(
        moduleResponse,
        Single.just(pos)
    ).toObservable()
  }

}
