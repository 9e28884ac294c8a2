package com.eldarix.pf_android_sdk.views

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.Toolbar

/**
 * The bar above a hosted flow's pages: a toolbar whose navigation icon (back arrow or close) the
 * container sets for the page on top and whose click runs the container's back behaviour.
 */
internal class MultiplatformNavBar(context: Context, attrs: AttributeSet?) : Toolbar(context, attrs)
