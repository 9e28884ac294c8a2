package formerror

/**
 * One error of a form's error result, stored under the response's entry.
 */
data class FormErrorEntity(
    val parentEntryId: String,
    val errorCode: String?,
    val errorMessage: String?
)
