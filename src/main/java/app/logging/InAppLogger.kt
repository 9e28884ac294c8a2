package app.logging

import timber.log.Timber

/** Writes the app's own log lines through Timber (the trees CentralApplication plants). */
object InAppLogger {

    @JvmStatic
    fun error(message: String) {
        Timber.e(message)
    }
}
