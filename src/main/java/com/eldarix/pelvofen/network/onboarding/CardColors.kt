/*
 * Four card color names, declared as lowercase enum constants.
 */
package com.eldarix.pelvofen.network.onboarding

enum class CardColors {
    indigo, black, white, seafoam;
}
