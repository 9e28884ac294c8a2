package app.address.search

import app.address.street.StreetSuggestion
import java.util.concurrent.Callable

/** Asks the repository's street lookup client for the streets matching [search]. */
internal class StreetAddressSearchCallable(
  private val repository: StreetAddressSearchRepository,
  private val search: String,
) : Callable<Array<StreetSuggestion>> {
  override fun call(): Array<StreetSuggestion> = repository.client.suggest(search)
}
