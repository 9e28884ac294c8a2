/*
 * Clears the client's cache; nothing is fetched or returned here.
 */
package app.melmelia

suspend fun TelleTixViewModel.fetchStateJob() {
    this.client.clearCache()
}
