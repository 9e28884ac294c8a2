/*
 * Holds installment rows and optional, nullable timeline truncation text.
 */
package app.renlevel

import com.eldarix.copy.kotlin.network.response.AffirmCopy

data class TermsItems(
  val installments: ArrayList<Installment>,
  val timelineTruncationText: AffirmCopy?,
){
/**
 * Each row pairs a non-null due date with an amount.
 */
data class Installment(
  val dueDate: AffirmCopy,
  val amount: AffirmCopy,
)}
