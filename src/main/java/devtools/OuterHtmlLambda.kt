package devtools

import com.eldarix.browser.implementation.BrowserPage
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.Json

// Returns the page's outer HTML as a JSON string (or JSON null).
internal suspend fun OuterHtmlLambda(client: BrowserPage): String =
    Json.encodeToString(String.serializer().nullable, client.outerHtml())
