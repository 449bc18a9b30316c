/*
 * Publishes a local file to the device's shared media so galleries can list it, derives a MIME
 * type from a file name, and writes a bitmap to a file as JPEG. On Android Q and later, scanFile
 * inserts a MediaStore row and copies the bytes into it. On older versions it hands the path to
 * the media scanner. mimeType feeds both paths.
 */
package unnamed

import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.os.FileUtils
import android.provider.MediaStore

import com.luck.picture.lib.tools.PictureFileUtils

import java.io.BufferedOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.OutputStream
import java.net.URLConnection

/**
 * On Android Q and later this returns the inserted content Uri, or null when the insert fails.
 */
fun File.scanFile(context: Context): Uri? {
    var uri: Uri? = null
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        // Copy the file into the shared DCIM collection through MediaStore
        val values: ContentValues = ContentValues()
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, this.name)
        var mimeType = mimeType()
        values.put(MediaStore.MediaColumns.MIME_TYPE, mimeType)
        values.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_DCIM)
        var type = URLConnection.getFileNameMap().getContentTypeFor(name)
        if (type?.startsWith("video") == true) {
            uri = context.contentResolver.insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, values)
        } else {
            // The image collection only takes image types, so any other type is stored as a generic image.
            if (!mimeType.startsWith("image/")) {
                values.put(MediaStore.MediaColumns.MIME_TYPE, "image/*")
            }
            uri = context.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
        }
        var outputStream: OutputStream? = uri?.run {
            context.contentResolver.openOutputStream(this)
        }
        // If the insert or openOutputStream fails, nothing is copied, but a Uri from a successful
        // insert is still returned.
        if (outputStream != null) {
            val fileInputStream = FileInputStream(this)
            FileUtils.copy(fileInputStream, outputStream)
            fileInputStream.close()
            outputStream.close()
        }
    } else {
        MediaScannerConnection.scanFile(context, arrayOf(path),
            arrayOf(mimeType()), object : MediaScannerConnection.OnScanCompletedListener {
                override fun onScanCompleted(path: String?, it: Uri?) {
                    uri = it
                }
            })
    }
    return uri
}

fun File.mimeType(): String {
    val fileNameMap = URLConnection.getFileNameMap()
    // This fallback is used whenever the extension is missing from the JDK file name map.
    return fileNameMap.getContentTypeFor(name) ?: "multipart/form-data"
}

fun Bitmap.saveBitmapFile(file: File) {
    var bos: BufferedOutputStream? = null
    try {
        bos = BufferedOutputStream(FileOutputStream(file))
        // Quality 100 is the highest JPEG setting. Any exception is only printed, so the caller
        // gets no signal of failure, and the finally block still closes the stream.
        this.compress(Bitmap.CompressFormat.JPEG, 100, bos)
        bos.flush()
    } catch (e: Exception) {
        e.printStackTrace()
    } finally {
        PictureFileUtils.close(bos)
    }
}
