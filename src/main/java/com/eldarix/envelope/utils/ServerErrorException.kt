/*
 * Plain exception that carries only a message, with no cause.
 */
package com.eldarix.envelope.utils

class ServerErrorException(message: String) : Exception(message)
