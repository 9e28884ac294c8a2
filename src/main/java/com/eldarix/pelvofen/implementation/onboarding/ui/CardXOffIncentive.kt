package com.eldarix.pelvofen.implementation.onboarding.ui

/**
 * The "X off" card incentive the onboarding intro state may carry; nothing sets or reads its
 * contents yet, so it holds none.
 */
public class CardXOffIncentive
