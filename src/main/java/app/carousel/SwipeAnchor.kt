package app.carousel

/** Where a card of the stack rests: swiped off to the start, in the middle, or off to the end. */
enum class SwipeAnchor {
  Start,
  Middle,
  End,
}
