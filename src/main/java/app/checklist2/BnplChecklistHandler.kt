/*
 * Handles a BNPL checklist deep-link action by setting a stored preference flag and emitting the
 * path built for the debit-plus tab; any other action throws IllegalArgumentException.
 */
package app.checklist2

import alerts.PreferenceStore
import com.eldarix.pelvofen.api.BNPLChecklistAction
import app.data.providers.DeepLinkAction
import app.data.providers.ItemsFetcher
import app.tabs.HomePathProvider
import app.tabs.NavTab
import io.reactivex.rxjava3.core.Single
import paths.PageOptions

class BnplChecklistHandler(
  private val homePathProvider: HomePathProvider,
  private val ftueCheckListDbUseCase: PreferenceStore
) : ItemsFetcher {

  override fun fetchItems(action: DeepLinkAction): Single<List<PageOptions>> {
    return when (action) {
      is BNPLChecklistAction -> {
        // The flag is set as soon as fetchItems is called, before anything subscribes to the
        // returned Single.
        ftueCheckListDbUseCase.isEnabled = true
        val nav = NavTab.DEBIT_PLUS
        val path = homePathProvider.build(nav)

        Single.just(path)
      }
      else -> throw IllegalArgumentException("DeeplinkAction $action not handled")
    }
  }

}
