package app.network.status

/** The extension form of [requireNonNullWithMessage] that seven callers use. */
public fun <T : Any> T?.requireNonNullWithMessage(message: String): T =
  requireNonNullWithMessage(this, message)
