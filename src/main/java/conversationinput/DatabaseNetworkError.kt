package conversationinput

import json.JsonClass

@JsonClass(generateAdapter = false)
data class DatabaseNetworkError(
    val errorMessage: String?,
    val errorCode: Int?
)
