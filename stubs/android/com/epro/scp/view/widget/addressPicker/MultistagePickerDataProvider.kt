// Stand-in for the address picker's data provider (com.epro.scp.view.widget.addressPicker, shipped with RegionPicker):
// gives the stages of a pick (e.g. province, then city) and the options of each stage.
package com.epro.scp.view.widget.addressPicker

abstract class MultistagePickerDataProvider {
    /** The stages, in the order they are picked. */
    abstract fun stageKeys(): List<String>

    /** Title of a stage. */
    open fun stageTabText(stageKey: String): String = stageKey

    /** The options of a stage, given what was picked in the stages before it (stage key -> option). */
    abstract fun stageData(stageKey: String, upperStageSelectedOptions: MutableMap<String, String>): List<String>

    /** True when the city has no districts to pick. */
    abstract fun noDistrict(province: String, city: String): Boolean
}
