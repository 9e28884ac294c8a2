/*
 * Declares LegacyEmailWrapper as a class with no properties, methods or serialization annotations.
 */
package com.eldarix.network.response

class LegacyEmailWrapper
