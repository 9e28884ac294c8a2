/*
 * Singleton function that returns null for any item it is given.
 */
package affirm.ui.modal

internal class NoKeyFunction private constructor() : Function1<Any?, Any?> {
    override fun invoke(item: Any?): Any? = null

    companion object {
        val INSTANCE = NoKeyFunction()
    }
}
