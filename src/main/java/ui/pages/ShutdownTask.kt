/*
 * Releases the owner's resources, then detaches the owner from its host.
 */
package ui.pages

private class ShutdownTask(private val owner: BasePage) {
    suspend fun run() {
        owner.releaseResources()
        owner.host.detach(owner)
    }
}
