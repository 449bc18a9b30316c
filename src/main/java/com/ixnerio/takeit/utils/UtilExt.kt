/*
 * Top-level helpers that build display and request strings. They cover image-processing query
 * suffixes, prices, chat user ids, relative chat timestamps, hex colours, app version info and
 * fixed label lists. Each chat date formatter first makes the timestamp milliseconds and clamps it
 * to now. It then passes the current calendar fields to a private function whose first matching
 * branch picks relative or absolute text. The only module state is the shared DecimalFormat and
 * the after-sale reason list.
 */
package com.ixnerio.takeit.utils

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.util.Log
import java.io.ByteArrayOutputStream
import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

/**
 * Both priceFormat overloads share this format. It keeps at most two decimals and drops trailing
 * zeros, so 12.50 gives "12.5" and 7.0 gives "7".
 */
private val df = DecimalFormat("#.##")

/**
 * There is no range check, so 3 gives "3月赛事" and any other integer is inserted as is.
 */
fun getMatchMonthName(month: Int): String {
    return "${month}月赛事"
}

fun getMipmapToUri(context: Context, resId: Int): String {
    return Uri.parse("android.resource://" + context.resources.getResourcePackageName(resId) + "/"
            + context.resources.getResourceTypeName(resId) + "/"
            + context.resources.getResourceEntryName(resId)).toString()
}

fun convertRGBToHex(r: Int, g: Int, b: Int): String {
    // Each channel is split into a high digit (value / 16) and a low digit (value % 16), and 10 to
    // 15 are mapped to A to F. For example, r=255, g=128, b=0 gives "FF", "80" and "00", so the
    // result is "#FF8000". Only 0..255 gives exactly two characters per channel.
    val hexR = when (val firstR = r / 16) {
        10 -> "A"
        11 -> "B"
        12 -> "C"
        13 -> "D"
        14 -> "E"
        15 -> "F"
        else -> "$firstR"
    } + when (val secondR = r % 16) {
        10 -> "A"
        11 -> "B"
        12 -> "C"
        13 -> "D"
        14 -> "E"
        15 -> "F"
        else -> "$secondR"
    }
    val hexG = when (val firstG = g / 16) {
        10 -> "A"
        11 -> "B"
        12 -> "C"
        13 -> "D"
        14 -> "E"
        15 -> "F"
        else -> "$firstG"
    } + when (val secondG = g % 16) {
        10 -> "A"
        11 -> "B"
        12 -> "C"
        13 -> "D"
        14 -> "E"
        15 -> "F"
        else -> "$secondG"
    }
    val hexB = when (val firstB = b / 16) {
        10 -> "A"
        11 -> "B"
        12 -> "C"
        13 -> "D"
        14 -> "E"
        15 -> "F"
        else -> "$firstB"
    } + when (val lastB = b % 16) {
        10 -> "A"
        11 -> "B"
        12 -> "C"
        13 -> "D"
        14 -> "E"
        15 -> "F"
        else -> "$lastB"
    }

    return "#$hexR$hexG$hexB"
}

/**
 * OSS UI_900
 * 字串結尾加上上oss
 */
fun String?.imageCompress900(): String? {
    // Null or empty input yields null rather than a bare suffix.
    if (this.isNullOrEmpty()) return null

    // The match is on a substring, so any existing reduce style is removed before the suffix is
    // appended once at the end.
    if (this.contains("?x-oss-process=style/reduce")) {
        this.replace("?x-oss-process=style/reduce", "")
        // For example, "a.jpg?x-oss-process=style/reduce" stays
        // "a.jpg?x-oss-process=style/reduce".
        return "${this.replace("?x-oss-process=style/reduce", "")}?x-oss-process=style/reduce"
    }

    return "$this?x-oss-process=style/reduce"
}

/**
 * OSS UI_540
 * 字串結尾加上上oss
 */
fun String?.imageCompress540(): String? {
    if (this.isNullOrEmpty()) return null
    if (this.contains("?x-oss-process=style/reduce")) {
        // For example, "a.jpg?x-oss-process=style/reduce" becomes
        // "a.jpg?x-oss-process=style/reduce-540".
        return "${this.replace("?x-oss-process=style/reduce", "")}?x-oss-process=style/reduce-540"
    }

    return "$this?x-oss-process=style/reduce-540"
}

/**
 * OSS 加上浮水印
 * 字串結尾加上上oss
 */
fun String?.imageWatermark(): String? {
    if (this.isNullOrEmpty()) return null
    if (this.contains("?x-oss-process=style/reduce")) {
        // The watermark is added as a further style segment, so "a.jpg?x-oss-process=style/reduce"
        // becomes "...style/reduce/watermark-takeit".
        return "${this}/watermark-takeit"
    }

    return "$this?x-oss-process=style/watermark-takeit"
}

fun Double?.priceFormat(): String {
    // Null prints as an empty string, so the view shows nothing instead of "null".
    if (this == null) return ""
    return df.format(this)
}

fun Int?.priceFormat(): String {
    if (this == null) return ""
    return df.format(this)
}

/**
 * 給chat server id
 */
fun Int.chatUserId(): String {
    // For example, 12 becomes "prod_pet_12". chatToUserId reads the number back from the part
    // after the last underscore.
    return "prod_pet_$this"
}

fun String.chatToUserId(): Int {
    val result = this.split("_")
    if (result.isNotEmpty()) {
        // Only the part after the last underscore is parsed. A string with no underscore is parsed
        // whole, and a tail that is not numeric makes toInt throw NumberFormatException.
        return result[result.size - 1].toInt()// prod_pet_12 -> 12
    }
    return -1
}

/**
 * 取得 server 中user id
 */
fun String.chatUserIdToUserId(): Int? {
    val result = this.split("_")
    if (result.isNotEmpty()) {
        // Parsing matches chatToUserId, but the return type is nullable.
        return result[result.size - 1].toInt()// prod_pet_12 -> 12
    }
    return -1
}

private fun getValueByName(url: String, name: String): String {
    // If there is no '?', indexOf gives -1, so the whole string is used as the query.
    val subUrl = url.substring(url.indexOf("?") + 1)
    val arr = subUrl.split("&")
    arr.forEach {
        // This returns the first pair that contains the name anywhere, with "name=" removed. For
        // example, "x?a=1&b=2" with "b" gives "2", and no match gives "".
        if (it.contains(name)) {
            return it.replace("$name=", "")
        }
    }
    return ""
}

/**
 * 按质量压缩bitmap，使bitmap的大小不超过maxByteSize
 * @param src
 * @return
 */
fun compressByQuality(src: Bitmap, maxByteSize: Long, recycle: Boolean): ByteArray {
    val baos = ByteArrayOutputStream()
    // Quality 100 is tried first. If that already fits, no search is done.
    src.compress(Bitmap.CompressFormat.JPEG, 100, baos)
    return if (baos.size() <= maxByteSize) {
        baos.toByteArray()
    } else {
        baos.reset()
        src.compress(Bitmap.CompressFormat.JPEG, 0, baos)
        // If even quality 0 is too large, the quality-0 bytes are returned although they exceed
        // maxByteSize.
        if (baos.size() < maxByteSize) {
            var max = 100
            var min = 0
            var compress = 0
            // 折半取中
            while (min < max) {
                // This is a binary search over quality 0..100. Each step recompresses into the
                // reset stream, so baos always holds the last quality tried.
                compress = (min + max) / 2
                baos.reset()
                src.compress(Bitmap.CompressFormat.JPEG, compress, baos)
                val size = baos.size().toLong()
                if (size == maxByteSize) break
                // A too-large result lowers the upper bound and a fitting one raises the lower
                // bound, until min is no longer below max.
                if (size > maxByteSize) max = compress - 1 else min = compress + 1
            }
            // If the last step lowered max, the stream holds bytes that were too large, so it is
            // recompressed at min.
            if (max == compress - 1) {
                baos.reset()
                //压缩到临界递减功能
                src.compress(Bitmap.CompressFormat.JPEG, min, baos)
            }
            baos.toByteArray()
        } else {
            baos.toByteArray()
        }
    }.also {
        // This runs after the byte array has been taken, so the bitmap is only freed once its data
        // is copied. It applies on every return path.
        if (recycle && !src.isRecycled) {
            src.recycle()
        }
    }
}

fun formatChatDate(timeStamp: Long): String {
    //时间戳为秒时转为毫秒
    var mTimeStamp = timeStamp
    // A value with fewer than 13 digits is treated as seconds, so 1600000000 becomes 1600000000000
    // ms.
    if (mTimeStamp > 0 && mTimeStamp.toString().length < 13)
        mTimeStamp *= 1000

    val cDate = System.currentTimeMillis()
    // Zero, negative and future times are clamped to now, so the difference passed on is never
    // negative.
    mTimeStamp = if (mTimeStamp <= 0 || mTimeStamp > cDate) {
        cDate
    } else {
        mTimeStamp
    }

    val date = Date(mTimeStamp)
    val calendar = Calendar.getInstance()
    calendar.time = date
    // The message's year and day are read before the same Calendar is reset to now. Swapping these
    // steps would compare now with itself.
    val year = calendar.get(Calendar.YEAR)
    val day = calendar.get(Calendar.DAY_OF_MONTH)
    calendar.time = Date()

    return formatChatDate(cDate, calendar.get(Calendar.YEAR), calendar.get(Calendar.DAY_OF_MONTH),
            calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), calendar.get(Calendar.SECOND),
            mTimeStamp, year, day, date)
}

private fun formatChatDate(now: Long, cYear: Int, cDay: Int, cHour: Int, cMinute: Int, cSecond: Int, messageTime: Long, year: Int, day: Int, date: Date): String {
    val sdf = SimpleDateFormat()
    val diff = now - messageTime
    return when {
        // Branches are tested in order. For example, a diff of 150000 ms is past the first branch
        // and gives "2分钟前", with minutes floored.
        diff <= 1 * 60 * 1000 -> "刚刚"
        diff <= 1 * 60 * 60 * 1000 -> "${diff / (60 * 1000)}分钟前" //1小时內 X分钟前
        diff < 24 * 60 * 60 * 1000 && day == cDay -> //今天 HH：mm
            "${sdf.apply { applyPattern("HH:mm") }.format(date)}"
        // The limit is 24 hours plus the time elapsed today, which reaches back to the start of
        // yesterday. At 10:30:00 the limit is 34.5 hours.
        diff <= 24 * 60 * 60 * 1000 + cHour * 60 * 60 * 1000 + cMinute * 60 * 1000 + cSecond * 1000 ->
            "${sdf.apply { applyPattern("昨天 HH:mm") }.format(date)}"//昨天 昨天HH:mm
        cYear == year -> "${sdf.apply { applyPattern("MM-dd HH:mm") }.format(date)}" //X月x日 MM：dd
        else -> "${sdf.apply { applyPattern("yyyy-MM-dd HH:mm") }.format(date)}" //yyyy年X月x日
    }
}

/**
 * Normalizes the timestamp the same way as formatChatDate. The result differs only in the last two
 * patterns, which write month and day with Chinese characters.
 */
fun formatChatListDate(timeStamp: Long): String {
    //时间戳为秒时转为毫秒
    var mTimeStamp = timeStamp
    if (mTimeStamp > 0 && mTimeStamp.toString().length < 13)
        mTimeStamp *= 1000

    val cDate = System.currentTimeMillis()
    mTimeStamp = if (mTimeStamp <= 0 || mTimeStamp > cDate) {
        cDate
    } else {
        mTimeStamp
    }

    val date = Date(mTimeStamp)
    val calendar = Calendar.getInstance()
    calendar.time = date
    val year = calendar.get(Calendar.YEAR)
    val day = calendar.get(Calendar.DAY_OF_MONTH)
    calendar.time = Date()

    return formatChatListDate(cDate, calendar.get(Calendar.YEAR), calendar.get(Calendar.DAY_OF_MONTH),
            calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), calendar.get(Calendar.SECOND),
            mTimeStamp, year, day, date)
}

private fun formatChatListDate(now: Long, cYear: Int, cDay: Int, cHour: Int, cMinute: Int, cSecond: Int, messageTime: Long, year: Int, day: Int, date: Date): String {
    val sdf = SimpleDateFormat()
    val diff = now - messageTime
    return when {
        diff <= 1 * 60 * 1000 -> "刚刚"
        diff <= 1 * 60 * 60 * 1000 -> "${diff / (60 * 1000)}分钟前" //1小时內 X分钟前
        diff < 24 * 60 * 60 * 1000 && day == cDay -> //今天 HH：mm
            "${sdf.apply { applyPattern("HH:mm") }.format(date)}"
        diff <= 24 * 60 * 60 * 1000 + cHour * 60 * 60 * 1000 + cMinute * 60 * 1000 + cSecond * 1000 ->
            "${sdf.apply { applyPattern("昨天 HH:mm") }.format(date)}"//昨天 昨天HH:mm
        // Reached only for messages older than yesterday. The year is shown only when it differs
        // from the current year.
        cYear == year -> "${sdf.apply { applyPattern("MM月dd日 HH:mm") }.format(date)}" //X月x日 MM：dd
        else -> "${sdf.apply { applyPattern("yyyy年MM月dd日 HH:mm") }.format(date)}" //yyyy年X月x日
    }
}

fun getAppVersionCode(context: Context): Int {
    var versionCode: Int?

    try {
        val pm = context.packageManager
        val pi = pm.getPackageInfo(context.packageName, 0)
        // Any failure, including an unknown package, is logged and yields 0.
        versionCode = pi.versionCode
    } catch (e: Exception) {
        Log.e("VersionInfo", "Exception", e)
        versionCode = null
    }

    return versionCode ?: 0
}

fun getAppVersionName(context: Context): String? {
    var versionName: String?

    try {
        val pm = context.packageManager
        val pi = pm.getPackageInfo(context.packageName, 0)
        versionName = pi.versionName
    } catch (e: Exception) {
        Log.e("VersionInfo", "Exception", e)
        // Unlike the version code, a failure here yields null.
        versionName = null
    }

    return versionName
}

private val afterSaleReason = arrayListOf<String>("七天无理由退换货"
        , "尺寸并不合适,需要退货重拍"
        , "已发货,需要拒签"
        , "收到商品破损"
        , "商品错发"
        , "商品未收到"
        , "收到商品与描述不符"
        , "质量问题"
        , "其他原因"
        , "未按规定时间发货"
        , "政策性售后"
        , "特殊售后"
        , "物流原因")

fun getAfterSaleReason(): ArrayList<String> {
    // This returns the shared list itself, not a copy, so a change made by one caller is seen by
    // every later caller.
    return afterSaleReason
}

fun getEngMonthName(month: Int): String {
    return when (month) {
        1 -> "JAN"
        2 -> "FEB"
        3 -> "MAR"
        4 -> "APR"
        5 -> "MAY"
        6 -> "JUN"
        7 -> "JUL"
        8 -> "AUG"
        9 -> "SEP"
        10 -> "OCT"
        11 -> "NOV"
        else -> "DEC"
    }
}

fun getNumberTxt(num: Int): String {
    return when (num) {
        1 -> "①"
        2 -> "②"
        3 -> "③"
        4 -> "④"
        5 -> "⑤"
        6 -> "⑥"
        7 -> "⑦"
        8 -> "⑧"
        9 -> "⑨"
        10 -> "⑩"
        else -> ""
    }
}
