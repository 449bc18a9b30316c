// Stand-in for DateTimePicker's CardDatePickerDialog (com.loper7.date_time_picker.dialog): a dialog with a
// DatePicker and two buttons; "choose" reports the picked date as epoch milliseconds (local midnight).
package com.loper7.date_time_picker.dialog

import android.app.Dialog
import android.content.Context
import android.view.ViewGroup
import android.widget.Button
import android.widget.DatePicker
import android.widget.LinearLayout
import java.util.Calendar

class CardDatePickerDialog private constructor(context: Context, private val builder: Builder) : Dialog(context) {
    private val datePicker = DatePicker(context)

    init {
        val calendar = Calendar.getInstance()
        if (builder.defaultTime > 0) calendar.timeInMillis = builder.defaultTime
        if (builder.maxTime > 0) datePicker.maxDate = builder.maxTime
        datePicker.updateDate(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH))
        val buttons = LinearLayout(context).apply {
            orientation = LinearLayout.HORIZONTAL
            addView(Button(context).apply {
                text = builder.cancelText
                setOnClickListener {
                    dismiss()
                    builder.onCancel?.invoke()
                }
            }, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
            addView(Button(context).apply {
                text = builder.chooseText
                builder.themeColor?.let { setTextColor(it) }
                setOnClickListener {
                    // Only the DatePicker's year, month and day are read back, so a display type
                    // list that asks for hour or minute wheels changes nothing here. In the
                    // library, the dialog shows those wheels and includes the chosen hour and
                    // minute in the reported time.
                    val picked = Calendar.getInstance().apply {
                        clear()
                        set(datePicker.year, datePicker.month, datePicker.dayOfMonth)
                    }
                    dismiss()
                    builder.onChoose?.invoke(picked.timeInMillis)
                }
            }, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
        }
        setContentView(LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            addView(datePicker)
            addView(buttons)
        })
    }

    companion object {
        fun builder(context: Context): Builder = Builder(context)
    }

    /** Settings of the card, wheels and labels that the DatePicker has no use for are kept but not applied. */
    class Builder(private val context: Context) {
        internal var displayType: MutableList<Int>? = null
        internal var backGroundModel = 0
        internal var backNow = true
        internal var defaultTime = 0L
        internal var maxTime = 0L
        internal var wrapSelectorWheel = true
        internal var themeColor: Int? = null
        internal var dateLabel = true
        internal var focusDateInfo = true
        internal var chooseText = ""
        internal var onChoose: ((Long) -> Unit)? = null
        internal var cancelText = ""
        internal var onCancel: (() -> Unit)? = null

        fun setDisplayType(types: MutableList<Int>): Builder = apply { displayType = types }
        fun setBackGroundModel(model: Int): Builder = apply { backGroundModel = model }
        fun showBackNow(show: Boolean): Builder = apply { backNow = show }
        fun setDefaultTime(millis: Long): Builder = apply { defaultTime = millis }
        fun setMaxTime(millis: Long): Builder = apply { maxTime = millis }
        fun setWrapSelectorWheel(wrap: Boolean): Builder = apply { wrapSelectorWheel = wrap }
        fun setThemeColor(color: Int): Builder = apply { themeColor = color }
        fun showDateLabel(show: Boolean): Builder = apply { dateLabel = show }
        fun showFocusDateInfo(show: Boolean): Builder = apply { focusDateInfo = show }
        fun setOnChoose(text: String, listener: (Long) -> Unit): Builder = apply {
            chooseText = text
            onChoose = listener
        }

        fun setOnCancel(text: String, listener: () -> Unit): Builder = apply {
            cancelText = text
            onCancel = listener
        }

        fun build(): CardDatePickerDialog = CardDatePickerDialog(context, this)
    }
}
