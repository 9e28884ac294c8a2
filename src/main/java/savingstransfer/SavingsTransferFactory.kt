package savingstransfer

import app.savings.depositwithdraw.AtmPathProvider
import com.eldarix.savings.v2.implementation.atm.path.AtmAccessPath

/** Supplies the ATM access page's path. */
class SavingsTransferFactory : AtmPathProvider {
  override fun getPath(): AtmAccessPath = AtmAccessPath
}
