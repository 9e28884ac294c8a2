package app.conversation

internal object ListMapper {
    /**
     * Generic mapper that maps every item of [input] with [mapSingle]
     */
    fun <T, R> mapList(
            input: List<T>,
            mapSingle: (T) -> R
    ): ArrayList<R> {
        // A new list is returned on each call; input order is kept, and empty input gives an empty
        // list.
        val returnArray = ArrayList<R>()
        input.forEach {
            returnArray.add(mapSingle(it))
        }
        return returnArray
    }
}
