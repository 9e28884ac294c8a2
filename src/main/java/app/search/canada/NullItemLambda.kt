package app.search.canada

/** Gives no content type for any result item. */
object NullItemLambda : (Any?) -> Any? {
    /**
     * Returning null for every item puts all results into one content-type group.
     */
    override fun invoke(item: Any?): Any? {
        return null
    }
}
