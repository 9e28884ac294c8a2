package app.telletix

import e1.z_2

class CollectorCallback(
    private val onOpen: TelleTixOpenAction
) : (z_2, Float) -> Unit {

    override fun invoke(change: z_2, value: Float) {
        // The change and value are ignored; only the event itself matters.
        onOpen()
    }
}
