/*
 * The three values of a SwipeState, with selectionAnimation treating Middle as its target.
 */
package app.carousel

internal enum class Position {
    Start, Middle, End;
}
