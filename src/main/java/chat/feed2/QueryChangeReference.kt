package chat.feed2

private class QueryChangeReference(private val receiver: SearchViewModel) :
  (String) -> Unit {
  override fun invoke(query: String) {
    // Writes each query into searchQueryState as given, with no trimming or blank check.
    receiver.searchQueryState.value = query
  }
}
