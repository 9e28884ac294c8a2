package app.checkout.ui

/** The way the money hero is being dragged; Down reverses the interpolation between states. */
enum class ScrollDirection {
    None,
    Down,
}
