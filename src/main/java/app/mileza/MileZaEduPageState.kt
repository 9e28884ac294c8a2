/*
 * Holds the page's UI state, which starts as Loading until replaced.
 */
package app.mileza

data class MileZaEduPageState(
  val state: MileZaEduPageUiState = MileZaEduPageUiState.Loading
)
