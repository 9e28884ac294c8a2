package app.search.canada

/**
 * The text of a Canadian universal search, as typed or as a suggestion the server offered.
 */
data class SearchQuery(val baseQuery: String = "")
