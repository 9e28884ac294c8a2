/*
 * Holds an optional error message and code; Moshi generates no adapter for it.
 */
package conversationinput

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
data class DatabaseNetworkError(
    val errorMessage: String?,
    val errorCode: Int?
)
