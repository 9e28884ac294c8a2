package app.date

/** Checks and formats date input as the user types it; T is the parsed value. */
interface DateParser<T> {
    fun isValid(date: CharSequence?): Boolean

    fun format(text: String?, backspaceAction: Boolean): String
}
