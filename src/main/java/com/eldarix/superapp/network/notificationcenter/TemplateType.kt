/*
 * Allowed values of a notification's template_type, decoded by constant name.
 */
package com.eldarix.superapp.network.notificationcenter

enum class TemplateType {
  LOAN_PAYMENT_REMINDER,
  LOAN_PAYMENT_RECEIVED,
  LOAN_COMPLETED,
  NON_PIGEON_TEMPLATE,
  VCN_CARD_EXPIRING,
  DEFAULT,
  UNKNOWN,
}
