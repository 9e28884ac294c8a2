package indexing

/** Steps through a sequence by index; -1 stands for no index. */
interface IndexNavigator {
    fun getNextIndex(currentIndex: Int): Int

    fun getPreviousIndex(currentIndex: Int): Int

    fun getSafeNextIndex(currentIndex: Int): Int

    fun getSafePreviousIndex(currentIndex: Int): Int
}
