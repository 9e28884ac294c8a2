package app.pelvofen.content

/**
 * A call to action as the screens hold it: its label, what it does ([value], null when the
 * server's action name is unknown), the server's type string, the data the action opens with
 * ([actionData]) and the event tracked when it is tapped.
 */
data class SymeDor(
    @JvmField val message: String?,
    @JvmField val value: ActionKind?,
    @JvmField val type: String?,
    @JvmField val actionData: ScreenAction?,
    @JvmField val trackingEvent: String? = null,
)
