package app.installment.action

import app.dialogs.FenviRixDialogHost
import app.dialogs.VcnDialogHost
import app.guarantee.decline.JaldelinView
import app.ui.FlowHost

/**
 * Combines the installment dependencies with the flow, jaldelin and dialog host contracts.
 */
interface SupportHost : InstallmentDependencies, FlowHost, JaldelinView, VcnDialogHost, FenviRixDialogHost
