/*
 * Function object that ignores its argument and always returns null.
 */
package app.ui.components

object ItemKeyLambda : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        return null
    }
}
