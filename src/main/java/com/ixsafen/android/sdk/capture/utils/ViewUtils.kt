package com.ixsafen.android.sdk.capture.utils

import android.content.Context
import android.view.View
import android.view.ViewGroup

fun View.toVisible() {
    visibility = View.VISIBLE
}

fun View.toInvisible() {
    visibility = View.INVISIBLE
}

/** Changes this view's layout params in [block] and applies them. */
fun View.changeLayoutParams(block: (ViewGroup.LayoutParams) -> Unit) {
    val params = layoutParams
    block(params)
    layoutParams = params
}

/** The height of the screen in pixels. */
fun screenHeight(context: Context): Int = context.resources.displayMetrics.heightPixels
