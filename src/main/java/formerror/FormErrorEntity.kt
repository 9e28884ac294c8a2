package formerror

/**
 * One error of a form's error result, stored under the response's entry.
 */
data class FormErrorEntity(
    @JvmField val parentEntryId: String,
    @JvmField val errorCode: String?,
    @JvmField val errorMessage: String?
)
