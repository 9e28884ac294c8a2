// Stand-in for the bank-link SDK's network check (no registry serves the SDK).
package com.pelleza.internal

import android.content.Context
import android.net.ConnectivityManager

object NetworkUtils {
    @JvmStatic
    @Suppress("DEPRECATION")
    fun isNetworkAvailable(context: Context): Boolean =
        context.getSystemService(ConnectivityManager::class.java)?.activeNetworkInfo?.isConnected == true
}
