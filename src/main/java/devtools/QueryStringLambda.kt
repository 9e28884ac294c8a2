package devtools

import com.eldarix.browser.implementation.BrowserPage
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.jsonPrimitive

// Passes the first argument to the page and returns it as a JSON string.
internal suspend fun QueryStringLambda(
    args: JsonArray,
    client: BrowserPage
): String {
    val querySyntax = args[0].jsonPrimitive.content
    client.query(querySyntax)
    // Returns the input as a quoted, escaped JSON string, not anything from the page.
    return Json.encodeToString(String.serializer(), querySyntax)
}
