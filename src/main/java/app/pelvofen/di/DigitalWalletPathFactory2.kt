/*
 * Creates a new DigitalWalletPath on each call, using the given card colour as its fallback colour
 * and passing along the shared experiment registry.
 */
package app.pelvofen.di

import com.eldarix.pelvofen.implementation.onboarding.path.DigitalWalletPath
import com.eldarix.pelvofen.network.userv2.CardColorways
import app.featureflags2.ExperimentRegistry

class DigitalWalletPathFactory2(
    private val experimentation: ExperimentRegistry
) :
    DigitalWalletPathFactory {
    override fun create(cardColor: CardColorways) =
        DigitalWalletPath(
            fallbackColor = cardColor,
            experimentation = experimentation
        )
}
