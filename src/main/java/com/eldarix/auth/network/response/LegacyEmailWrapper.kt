/*
 * Declares an empty class with no members, properties or behavior.
 */
package com.eldarix.auth.network.response

class LegacyEmailWrapper
