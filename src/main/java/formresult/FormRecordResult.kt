package formresult

/**
 * One record of a form's records result, stored under the response's entry.
 */
data class FormRecordResult(
    @JvmField val parentEntryId: String,
    @JvmField val id: String,
    @JvmField val type: String?,
    @JvmField val values: Map<String, String>?
)
