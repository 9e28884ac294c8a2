package formresult

/**
 * One record of a form's records result, stored under the response's entry.
 */
data class FormRecordResult(
    val parentEntryId: String,
    val id: String,
    val type: String?,
    val values: Map<String, String>?
)
