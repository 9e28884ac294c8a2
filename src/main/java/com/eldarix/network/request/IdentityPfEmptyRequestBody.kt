/*
 * Stands for a request body that has no fields and no members.
 */
package com.eldarix.network.request

class IdentityPfEmptyRequestBody
