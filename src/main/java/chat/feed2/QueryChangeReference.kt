package chat.feed2

private class QueryChangeReference(private val receiver: SearchViewModel) :
  (String) -> Unit {
  override fun invoke(query: String) {
    // Submits each query as given, with no trimming or blank check.
    receiver.submitQuery(query)
  }
}
