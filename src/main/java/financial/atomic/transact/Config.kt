package financial.atomic.transact

import financial.atomic.util.b64Encode
import kotlinx.serialization.Serializable
import org.json.JSONArray
import org.json.JSONObject

/**
 * What a Transact session is opened with: the user's public token, the scope and product, the
 * tasks, the look ([theme]) and where it runs ([environment], or [environmentURL] for a custom host).
 * [rawToken] is a token already encoded by [toToken]; when set, it is sent as it is.
 */
data class Config(
    val publicToken: String,
    val scope: Scope = Scope.USER_LINK,
    val environment: Environment = Environment.PRODUCTION,
    val type: Product = Product.NONE,
    val tasks: List<Task> = emptyList(),
    val theme: Theme? = null,
    val deeplink: Deeplink? = null,
    val logo: String? = null,
    val clearCookies: Boolean = false,
    val rawToken: String? = null,
    val environmentURL: String? = null,
    val webContentsDebuggingEnabled: Boolean = false,
) {
    enum class Scope(val value: String) {
        NONE("none"),
        USER_LINK("user-link"),
        PAY("pay"),
        PAY_LINK("pay-link"),
    }

    enum class Product(val value: String) {
        NONE("none"),
        DEPOSIT("deposit"),
        VERIFY("verify"),
        SWITCH("switch"),
        ACTION("action"),
    }

    /** Which Transact deployment the session runs against; environmentURL overrides it. */
    enum class Environment {
        PRODUCTION,
        SANDBOX,
    }

    data class UserAction(val id: String)

    data class Task(
        val product: Product,
        val userAction: UserAction? = null,
    )

    data class NavigationOptions(val showBackButton: Boolean = true)

    data class Theme(
        val dark: Boolean = false,
        val navigationOptions: NavigationOptions? = null,
    )

    data class Deeplink(
        val type: Type,
        val payroll: String? = null,
    ) {
        enum class Type(val value: String) {
            SEARCH_COMPANY("search-company"),
            LOGIN_COMPANY("login-company"),
        }
    }

    /** The update sent with [Transact.Event.TASK_STATUS_UPDATE]. */
    @Serializable
    data class TaskStatusUpdate(
        val taskId: String = "",
        val product: String = "",
        val status: String = "",
        val failReason: String? = null,
    )

    /** The update sent with [Transact.Event.AUTH_STATUS_UPDATE]. */
    @Serializable
    data class TransactAuthStatusUpdate(
        val status: String = "",
    )

    /** This config with [theme], when it has none of its own. */
    fun withTheme(theme: Theme): Config = if (this.theme == null) copy(theme = theme) else this

    /** The config as the Base64 JSON token that the Transact web app reads. */
    fun toToken(): String = rawToken ?: b64Encode(toJson().toString())

    fun toJson(): JSONObject = JSONObject().apply {
        put("publicToken", publicToken)
        put("scope", scope.value)
        if (type != Product.NONE) put("product", type.value)
        put("tasks", JSONArray().apply {
            tasks.forEach { task ->
                put(JSONObject().apply {
                    put("product", task.product.value)
                    task.userAction?.let { put("action", it.id) }
                })
            }
        })
        theme?.let { theme ->
            put("theme", JSONObject().apply {
                put("dark", theme.dark)
                theme.navigationOptions?.let {
                    put("navigationOptions", JSONObject().put("showBackButton", it.showBackButton))
                }
            })
        }
        deeplink?.let { link ->
            put("deeplink", JSONObject().apply {
                put("step", link.type.value)
                link.payroll?.let { put("companyId", it) }
            })
        }
        logo?.let { put("logo", it) }
    }
}
