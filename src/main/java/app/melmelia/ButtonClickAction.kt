package app.melmelia

import app.model.EntryModel

/** Orders conversation entries oldest first, so attachments are paged through in the order sent. */
class ButtonClickAction : Comparator<EntryModel.ConversationEntryItem> {
    override fun compare(a: EntryModel.ConversationEntryItem, b: EntryModel.ConversationEntryItem): Int =
        a.timestamp.compareTo(b.timestamp)
}
