package com.salesforce.android.smi.core.internal

import android.content.Context
import com.salesforce.android.smi.core.Configuration
import kotlin.Pair

/**
 * Constructor reference that creates a [CoreServiceLocator] from a context and configuration pair.
 */
internal object ComponentFactoryRef : (Pair<Context, Configuration>) -> CoreServiceLocator {
    /**
     * Builds a new locator on every call. Caching is left to the caller.
     */
    override fun invoke(configuration: Pair<Context, Configuration>): CoreServiceLocator {
        return CoreServiceLocator(configuration)
    }
}
