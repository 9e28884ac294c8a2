/*
 * Declares a class with no constructor parameters, properties or members.
 */
package com.eldarix.coreprequal.network.request

internal class CoreJaldelinPfEmptyRequestBody
