// Stand-in for RxDownload4 (zlc.season.rxdownload4, RxJava 2): downloads a URL over HTTP (OkHttp) into a file under
// DEFAULT_SAVE_PATH, emitting the progress; a URL whose file is already there is not fetched again.
package zlc.season.rxdownload4

import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.schedulers.Schedulers
import okhttp3.OkHttpClient
import okhttp3.Request
import zlc.season.rxdownload4.task.Task
import java.io.File
import java.io.IOException

/** The download folder: "RxDownload" in java.io.tmpdir (made when read). */
val DEFAULT_SAVE_PATH: String
    get() = File(System.getProperty("java.io.tmpdir"), "RxDownload").apply { mkdirs() }.path

class Progress(var downloadSize: Long = 0L, var totalSize: Long = 0L) {
    /** Per cent done, 0.0 to 100.0 (0.0 while the size is unknown). */
    fun percent(): Double = if (totalSize <= 0L) 0.0 else downloadSize * 100.0 / totalSize
}

private val client by lazy { OkHttpClient() }

fun String.download(): Flowable<Progress> = Task(this).download()

fun String.file(): File = Task(this).file()

fun String.delete() {
    Task(this).file().delete()
}

internal fun Task.file(): File = File(savePath, saveName)

/**
 * One request, read as one stream; RxDownload4 splits a file into ranges fetched at once when the
 * server allows it.
 */
internal fun Task.download(): Flowable<Progress> = Flowable.create<Progress>({ emitter ->
    val target = file()
    if (target.exists()) {
        emitter.onNext(Progress(target.length(), target.length()))
        emitter.onComplete()
        return@create
    }
    val call = client.newCall(Request.Builder().url(url).build())
    emitter.setCancellable { call.cancel() }
    try {
        call.execute().use { response ->
            if (!response.isSuccessful) throw IOException("HTTP ${response.code} for $url")
            val body = response.body ?: throw IOException("empty body for $url")
            val progress = Progress(0L, body.contentLength())
            // Each attempt writes this file anew from byte 0; RxDownload4 itself resumes a broken
            // download where it stopped.
            val part = File(target.path + ".download")
            target.parentFile?.mkdirs()
            body.byteStream().use { input ->
                part.outputStream().use { output ->
                    val buffer = ByteArray(64 * 1024)
                    while (true) {
                        val n = input.read(buffer)
                        if (n < 0) break
                        output.write(buffer, 0, n)
                        progress.downloadSize += n
                        emitter.onNext(Progress(progress.downloadSize, progress.totalSize))
                    }
                }
            }
            if (progress.totalSize <= 0L) emitter.onNext(Progress(progress.downloadSize, progress.downloadSize))
            if (!part.renameTo(target)) throw IOException("cannot move $part to $target")
            emitter.onComplete()
        }
    } catch (e: IOException) {
        if (!emitter.isCancelled) emitter.onError(e)
    }
}, BackpressureStrategy.LATEST).subscribeOn(Schedulers.io())
