/*
 * Path key for the dispute evidence page, carrying its token and layout.
 */
package com.eldarix.pelvofen.implementation.dispute.path

import paths.AppendedPath
import resources.R

public data class CardDisputeEvidenceEnvelopePath(
  val disputeToken: String
) : AppendedPath(R.layout.card_dispute_evidence_envelope_page)
