package chat.feed

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

/** The chat search's recent queries, newest first, kept for the app's lifetime. */
class RecentSearchHistoryRepository private constructor() {
    private val queries = MutableStateFlow<List<String>>(emptyList())

    val recentQueries: StateFlow<List<String>> = queries.asStateFlow()

    /** Drops the query at [index]; an index outside the list changes nothing. */
    fun removeRecentQuery(index: Int) = queries.update { list ->
        if (index in list.indices) list.filterIndexed { i, _ -> i != index } else list
    }

    companion object {
        private val instance by lazy { RecentSearchHistoryRepository() }

        /** The one history of the process. */
        fun getInstance(@Suppress("UNUSED_PARAMETER") unit: Unit): RecentSearchHistoryRepository = instance
    }
}
