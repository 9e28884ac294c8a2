/*
 * Maps every item to null, giving all carousel items one content type.
 */
package app.checkout.ui

object NullKeyLambda : (Any?) -> Any? {
    override fun invoke(item: Any?): Any? {
        return null
    }
}
