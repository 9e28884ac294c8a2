/*
 * Hands the file in a result to onSuccess with fileName; when result.data is null, nothing is
 * called.
 */
package chat.ui

import com.salesforce.android.smi.common.api.Result
import com.salesforce.android.smi.common.api.data
import java.io.File

internal suspend fun deliverFileCoroutine(
    result: Result<File>,
    onSuccess: (File, String) -> Unit,
    fileName: String,
) {
    result.data?.let { onSuccess(it, fileName) }
}
