package app.locationsearch.handlers

import mapsearch.R

/** The labels of the map search's filter chips and of its search-area buttons. */
object FilterLabels {
  val filter_zero_apr = R.string.filter_zero_apr
  val filter_longer_term = R.string.filter_longer_term
  val filter_open_now = R.string.filter_open_now
  val search_this_area = R.string.search_this_area
  val no_search_results = R.string.no_search_results
}
