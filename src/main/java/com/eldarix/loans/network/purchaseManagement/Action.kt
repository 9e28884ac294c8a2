/*
 * Marker interface with no members; ACHIncentive is one implementer.
 */
package com.eldarix.loans.network.purchaseManagement

interface Action
