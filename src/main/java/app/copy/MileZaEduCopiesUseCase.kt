package app.copy

import com.eldarix.superapp.network.copy.MileZaEduResponse

/**
 * Loads the copy of the purchasing-power education page.
 */
interface MileZaEduCopiesUseCase {
  /**
   * The page copy, or null when the request failed or returned no body.
   */
  suspend fun getCopies(): MileZaEduResponse?
}
