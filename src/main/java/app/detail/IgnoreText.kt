/*
 * A no-op string callback that accepts and discards any text.
 */
package app.detail

class IgnoreText() : (String) -> Unit {
    override fun invoke(it: String) = Unit
}
