// Stand-in for RegionPicker (com.github.zhourenjun): a dialog that picks a region stage by stage from the places its
// provider gives (one list dialog per stage) and reports the pick as a Region.
package com.github.zhourenjun

import android.app.AlertDialog
import android.content.Context
import com.epro.scp.view.widget.addressPicker.MultistagePickerDataProvider

data class Region(val province: String, val city: String, val district: String)

class RegionPicker(private val context: Context, private val provider: MultistagePickerDataProvider) {
    private var onPicked: ((Region) -> Unit)? = null

    fun setOnAddressPickSuccessListener(l: (Region) -> Unit) {
        onPicked = l
    }

    fun show() {
        showStage(0, mutableMapOf())
    }

    /** Stage keys are read by position: province, city, district. */
    private fun showStage(index: Int, picked: MutableMap<String, String>) {
        val keys = provider.stageKeys()
        val province = keys.getOrNull(0)?.let { picked[it] } ?: ""
        val city = keys.getOrNull(1)?.let { picked[it] } ?: ""
        val options = if (index < keys.size) provider.stageData(keys[index], picked) else emptyList()
        if (index >= keys.size || options.isEmpty() || (index == 2 && provider.noDistrict(province, city))) {
            val district = keys.getOrNull(2)?.let { picked[it] } ?: ""
            onPicked?.invoke(Region(province, city, district))
            return
        }
        AlertDialog.Builder(context)
            .setTitle(provider.stageTabText(keys[index]))
            .setItems(options.toTypedArray()) { _, which ->
                picked[keys[index]] = options[which]
                showStage(index + 1, picked)
            }
            .show()
    }
}
