package file

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.attachment.FileAsset
import java.io.File

/** Where the messaging SDK keeps the files of attachments: one file an asset, under [directory]. */
class FileFactory(val directory: String) {

    fun fileFor(asset: FileAsset): File {
        val dir = File(directory)
        dir.mkdirs()
        val safeName = asset.name.replace(Regex("[^A-Za-z0-9._-]"), "_")
        return File(dir, "${asset.id}-$safeName")
    }
}
