package com.eldarix.sharedutils.network

import provider.Provider2
import okhttp3.Call
import okhttp3.OkHttpClient
import retrofit2.Retrofit

/**
 * Configures the Retrofit builder to use given [client] lazily to create calls.
 */
fun Retrofit.Builder.delegatingCallFactory(client: Provider2<OkHttpClient>) =
    callFactory(Call.Factory { client.get().newCall(it) })
