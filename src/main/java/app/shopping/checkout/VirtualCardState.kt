package app.shopping.checkout

/** A virtual card browser page whose card state is set up fresh by [initialize]. */
interface VirtualCardState {
  fun initialize()
}
