/*
 * Declares an empty interface, so implementing types gain no members from it.
 */
package com.eldarix.subscriptions.network.plans.generated

interface PlanAction
