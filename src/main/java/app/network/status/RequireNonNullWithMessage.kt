package app.network.status

/** returns [this] if it is not null, else throws an [IllegalArgumentException] with [message] */
public fun <T : Any> T?.requireNonNullWithMessage(message: String): T =
  this ?: throw IllegalArgumentException(message)
