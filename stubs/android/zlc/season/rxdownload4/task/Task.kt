// Stand-in for RxDownload4 (zlc.season.rxdownload4.task): a download, saved as [saveName] in [savePath].
package zlc.season.rxdownload4.task

import zlc.season.rxdownload4.DEFAULT_SAVE_PATH

data class Task(
    val url: String,
    val saveName: String = url.substringBefore('?').substringBefore('#').substringAfterLast('/')
        .ifEmpty { Integer.toHexString(url.hashCode()) },
    val savePath: String = DEFAULT_SAVE_PATH
)
