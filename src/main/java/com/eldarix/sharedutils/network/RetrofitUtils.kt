package com.eldarix.sharedutils.network

import dagger.internal.Provider
import okhttp3.Call
import okhttp3.OkHttpClient
import retrofit2.Retrofit

/**
 * Configures the Retrofit builder to use given [client] lazily to create calls.
 */
fun Retrofit.Builder.delegatingCallFactory(client: Provider<OkHttpClient>) =
    callFactory(Call.Factory { client.get().newCall(it) })
