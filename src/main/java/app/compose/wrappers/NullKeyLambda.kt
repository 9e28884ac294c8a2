/*
 * A lambda that ignores its argument and always returns null, shared through one instance.
 */
package app.compose.wrappers

class NullKeyLambda : (Any?) -> Any?{
    override fun invoke(item: Any?) = null

    companion object{
        val instance = NullKeyLambda()
    }
}
