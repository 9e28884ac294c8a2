/*
 * Enumerates four HTTP verbs: GET, POST, PUT and DELETE.
 */
package com.eldarix.loans.network.purchaseManagement

enum class Method {
  GET,
  POST,
  PUT,
  DELETE
}
