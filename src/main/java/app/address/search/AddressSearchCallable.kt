package app.address.search

import app.address.lookup.AddressLookupResult
import java.util.concurrent.Callable

/** Asks the repository's lookup client for the addresses matching [search]. */
internal class AddressSearchCallable(
  private val search: String,
  private val repository: AddressSearchRepository,
) : Callable<Array<AddressLookupResult>> {
  override fun call(): Array<AddressLookupResult> = repository.client.find(search)
}
