package app.date

/** Turns a short year typed by the user into a four-digit one, or null when it can't. */
interface YearExpander {
    fun expandYear(year: String): String?
}
