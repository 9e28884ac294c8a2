package app.checkout.ui

/**
 * Direction of a drag gesture.
 */
enum class SwipeDirection {
	Up,
	Down,
	/**
	 * The drag handler never produces None: it picks Up or Down from the sign of the delta.
	 */
	None
}
