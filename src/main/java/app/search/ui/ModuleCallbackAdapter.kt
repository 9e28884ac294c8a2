/*
 * Wraps a module callback as a function object that forwards each module to it unchanged.
 */
package app.search.ui

import com.eldarix.shopping.search.network.generated.SearchResultsV3Module

private class ModuleCallbackAdapter(
  private val moduleCallback: (SearchResultsV3Module) -> Unit,
) : (SearchResultsV3Module) -> Unit {
  override fun invoke(module: SearchResultsV3Module) {
    moduleCallback(module)
  }
}
