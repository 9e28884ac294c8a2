/*
 * Empty Exception subclass, told apart from other failures only by type.
 */
package com.eldarix.android.splash.implementation.inappupdate

class UpdateUnavailable : Exception()
