package app.data.dao

import androidx.collection.LongSparseArray
import coil.compose.AsyncImagePainter
import conversationinput.DatabaseConversationEntryWithRelated

// Shared callback: index 0 fetches the related entries, any other index clears a state flag once an image has loaded.
class ResultCallbackAdapter(
    @JvmField val callback: Any?,
    @JvmField val index: Int
) : Function1<Any?, Unit> {
    /**
     * The casts below are unchecked, so a callback or result of the wrong type fails with
     * ClassCastException when invoked.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(result: Any?) {
        when (index) {
            0 -> {
                val entries = result as LongSparseArray<DatabaseConversationEntryWithRelated?>
                (callback as ConversationDaoImpl).fetchConversationEntriesByTimestamp(entries)
            }
            else -> {
                result as AsyncImagePainter.State.Success
                (callback as androidx.compose.runtime.MutableState<Boolean>).value = false
            }
        }
    }
}
