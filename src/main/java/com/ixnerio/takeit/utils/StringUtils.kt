/*
 * Converts between date strings and epoch-millisecond timestamps in both directions, and maps a
 * timestamp to a Chinese weekday label. The methods share no state, and each uses the device's
 * default locale and time zone.
 */
package com.ixnerio.takeit.utils

import android.annotation.SuppressLint
import android.text.format.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

object StringUtils {

    /**
     * 時間字串轉換成時間戳（日期字串轉時間戳）
     * @param time 時間字串
     * @param format 時間格式
     * @return 返回時間戳，解析失敗時返回 0
     */
    @SuppressLint("SimpleDateFormat")
    fun conversionTime(time: String, format: String = "yyyy-MM-dd HH:mm:ss"): Long? {
        // The pattern is applied in the default locale and time zone, so the same string gives
        // different timestamps on devices in different zones.
        val simpleDateFormat = SimpleDateFormat(format, Locale.getDefault())
        var date: Date? = null
        try {
            date = simpleDateFormat.parse(time)
        } catch (e: ParseException) {
            e.printStackTrace()
            // A string that does not match the pattern returns 0, not null. Callers cannot tell
            // this apart from the epoch itself.
            return 0
        }

        return date?.time
    }

    /**
     * 時間戳轉換成字串（時間戳轉日期）
     * @param time 時間戳
     * @param format 字串格式
     * @return 返回時間字串
     */
    fun conversionTime(time: Long, format: String = "yyyy-MM-dd HH:mm:ss"): String {
        // Android's DateFormat formats in the default time zone, so this reverses the parsing
        // overload when both use the same pattern.
        return DateFormat.format(format, time).toString()
    }

    /**
     * 取得時間戳對應的星期
     * @param time 時間戳
     * @return 返回星期字串
     */
    fun getWeek(time: Long): String {
        val cal = Calendar.getInstance()
        cal.timeInMillis = time
        // Calendar numbers days from 1 for Sunday to 7 for Saturday, so each label is chosen by
        // that number.
        return when (cal[Calendar.DAY_OF_WEEK]) {
            1 -> "周日"
            2 -> "周一"
            3 -> "周二"
            4 -> "周三"
            5 -> "周四"
            6 -> "周五"
            7 -> "周六"
            else -> ""
        }
    }

}
