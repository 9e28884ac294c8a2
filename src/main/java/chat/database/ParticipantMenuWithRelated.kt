package chat.database

/**
 * optionItems is a mutable list, so equals and hashCode follow its current contents and change if
 * it is altered.
 */
internal data class ParticipantMenuWithRelated(
    val base: EntryRecord,
    val optionItems: ArrayList<*>
) {
    override fun toString(): String =
        "DatabaseParticipantMenuWithRelated(base=$base, optionItems=$optionItems)"
}
