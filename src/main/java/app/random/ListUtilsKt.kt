/*
 * Adds a list helper that replaces a single element by position.
 */
package app.random

/**
 * Always returns a new list. An index outside 0 until size leaves every element unchanged.
 * Example: listOf(1, 2, 3).mapAt(1) { it * 10 } gives [1, 20, 3].
 */
fun <T> List<T>.mapAt(index: Int, transform: (T) -> T) =
    mapIndexed { i: Int, t: T -> if (i == index) transform(t) else t }
