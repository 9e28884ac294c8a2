/*
 * Callback that requires an Int argument and returns Unit, ignoring the value.
 */
package app.callbacks3

public class IgnoreIntegerLambda : Function1<Any?, Any?> {
    override fun invoke(obj: Any?): Any? {
        obj as Int
        return Unit
    }
}
