package app.util

/** The empty string, as the chat's text fields start and are cleared. */
fun String.Companion.empty(): String = ""
