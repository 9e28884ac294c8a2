/*
 * The two positions a swipeable control rests at, Start and End.
 */
package app.anchor

enum class AnchorState {
  Start,
  End,
}
