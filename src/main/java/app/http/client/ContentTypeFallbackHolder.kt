/*
 * Defines a client plugin named ContentTypeFallback, configured by
 * AuthRepositoryStoreContinuation, whose only hook passes response bodies to ResponseBodyDecoder.
 */
package app.http.client

import misc.ClientPlugin
import io.ktor.client.plugins.api.ClientPluginBuilder
import io.ktor.client.plugins.api.createClientPlugin

object ContentTypeFallbackHolder {
    val ContentTypeFallbackPlugin: ClientPlugin<AuthRepositoryStoreContinuation> = createClientPlugin("ContentTypeFallback", ::AuthRepositoryStoreContinuation, PluginConfigurer)

    object PluginConfigurer : (ClientPluginBuilder<AuthRepositoryStoreContinuation>) -> Unit {
        override fun invoke(install: ClientPluginBuilder<AuthRepositoryStoreContinuation>) {
            // When ResponseBodyDecoder returns null, Ktor leaves the body to the client's other
            // transformers.
            install.transformResponseBody(::ResponseBodyDecoder)
        }
    }
}
