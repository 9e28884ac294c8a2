package financial.atomic.transact

import financial.atomic.util.b64Decode
import org.json.JSONObject

/**
 * For Action specific tasks, the Action ID decodes to a json dictionary which specifies
 * the configuration values necessary for the SDK operations, along with the specific
 * action details.
 */
data class ActionConfig(
    val id: String,
    val environment: Config.Environment = Config.Environment.PRODUCTION,
    val environmentURL: String? = null,
    val theme: Config.Theme? = null,
    val clearCookies: Boolean = false,
    val webContentsDebuggingEnabled: Boolean = false,
) {
    val type: String
        get() = JSONObject(b64Decode(id)).getString("type")

    fun toConfig(): Config {
        return Config(
            tasks = listOf(
                /** Single Pay Link for this case */
                Config.Task(
                    product = Config.Product.ACTION,
                    userAction = Config.UserAction(
                        id = id,
                    )
                )
            ),
            theme = theme,
            environment = environment,
            scope = Config.Scope.PAY_LINK,
            publicToken = JSONObject(b64Decode(id)).getString("publicToken"),
            environmentURL = environmentURL,
            clearCookies = clearCookies,
            webContentsDebuggingEnabled = webContentsDebuggingEnabled,
        )
    }
}
