package devtools

import com.eldarix.browser.implementation.BrowserPage
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.jsonPrimitive

// Sets a boolean flag on the page; a missing or non-boolean argument means true.
internal suspend fun ToggleFlagLambda(
    args: JsonArray,
    client: BrowserPage
): String? {
    // An object or array as first argument throws instead of defaulting to true.
    client.setFlag(args.firstOrNull()?.jsonPrimitive?.booleanOrNull ?: true)
    return null
}
