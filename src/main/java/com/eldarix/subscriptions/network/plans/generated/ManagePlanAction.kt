package com.eldarix.subscriptions.network.plans.generated

/**
 * Supertype for actions that can be performed on a plan.
 */
interface ManagePlanAction
