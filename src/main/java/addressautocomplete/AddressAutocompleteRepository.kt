/*
 * Sends an address search to one of two search APIs, chosen by the country of the current locale,
 * and returns that API's pending Single of suggestions.
 */
package addressautocomplete

import app.address.model.AddressSuggestion
import app.address.search.AddressSearchApi
import app.address.search.StreetAddressSearchApi
import app.input2.LocaleProvider
import io.reactivex.rxjava3.core.Single
import java.util.Locale

class AddressAutocompleteRepository(
  private val usAddressAutocompleteUseCase: StreetAddressSearchApi,
  private val canadaAddressAutocompleteUseCase: AddressSearchApi,
  private val localeResolver: LocaleProvider,
) {

  fun searchAddresses(search: String): Single<List<AddressSuggestion>> {
    // The locale is read again on every call, so a locale change applies to the next search. Any
    // country other than US or Canada throws here, synchronously, rather than producing a failed
    // Single.
    return when (val currentLocaleCountry = localeResolver.getLocale().getCountry()) {
      Locale.US.country -> usAddressAutocompleteUseCase.searchAddresses(search)
      Locale.CANADA.country -> canadaAddressAutocompleteUseCase.searchAddresses(search)
      else -> throw IllegalStateException("Not supported country")
    }
  }
}
