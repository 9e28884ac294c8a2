/*
 * Engine settings made of a fixed builder configurer and a connection limit of 10.
 */
package engine.okhttp

import okhttp3.OkHttpClient

class OkHttpEngineConfig : xv.i() {
    val clientConfigurer: OkHttpClient.Builder.() -> Unit = {
        h = false
        i = false
        f = true
    }

    internal val connectionLimit: Int = 10
}
