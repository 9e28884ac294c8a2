/*
 * Turns a grid index into a key's content type by looking up the key and passing it to the
 * null-key lambda.
 */
package app.compose.wrappers

import keyboard.KeyboardKey

class KeyAtIndexLambda(
    private val nullKeyLambda: NullKeyLambda,
    private val keys: List<KeyboardKey>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        // An index outside keys throws, so the grid's item count must match the list size.
        val key = keys[index]
        return nullKeyLambda(key)
    }
}
