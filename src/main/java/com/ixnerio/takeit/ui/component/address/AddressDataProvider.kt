/*
 * Supplies a two-stage province and city picker built from a tree of PlaceBean objects. The tree
 * is flattened into a companion-object map from province title to city title to district titles,
 * and every instance shares that map. An instance only parses its list while the map is still
 * empty, so the lists given to later instances are ignored. stageData takes provinces from the
 * map's keys and cities from the selected province, and noDistrict reports whether a city has no
 * districts.
 */
package com.ixnerio.takeit.ui.component.address

import com.epro.scp.view.widget.addressPicker.MultistagePickerDataProvider
import com.ixnerio.takeit.data.dto.response.PlaceBean

class AddressDataProvider(
    placeBeanList: List<PlaceBean>
) : MultistagePickerDataProvider() {
    companion object {
        /**
         * mutableMapOf keeps insertion order, so provinces and cities appear in list order. A
         * later entry with the same title replaces the earlier one.
         */
        private val mRegionData: MutableMap<String, Map<String, List<String>>> = mutableMapOf()
        fun parseRegionsData(placeBeanList: List<PlaceBean>) {
            for (provinceBeanIndex in placeBeanList.indices) {
                val cityMap = mutableMapOf<String, List<String>>()
                val provinceBean = placeBeanList[provinceBeanIndex] //省
                val cityList = provinceBean.children ?: emptyList() //与省对应的市Bean

                //遍历对应省内嵌套的市
                for (cityIndex in cityList.indices) {
                    val districtList = mutableListOf<String>()
                    val cityBean = cityList[cityIndex]   //市
                    val districtLists = cityBean.children ?: emptyList() //与市对应的地区集合

                    //遍历对应市内嵌套的地区
                    for (districtIndex in districtLists.indices) {
                        //地区
                        val district = districtLists[districtIndex]
                        val districtName = district.title.orEmpty()
                        districtList.add(districtName)
                    }
                    cityMap[cityBean.title.orEmpty()] = districtList
                }

                //将省，对应市内嵌套的地区数据记录
                mRegionData[provinceBean.title.orEmpty()] = cityMap
            }
        }
    }

    /**
     * Only the province and city stages are offered. Any other key gets the fallback tab text and
     * an empty list.
     */
    private val keys: List<String> = listOf(
        STAGE_KEY_PROVINCE,
        STAGE_KEY_CITY
    )

    init {
        if(mRegionData.isEmpty()){
            parseRegionsData(placeBeanList)
        }

    }

    override fun stageKeys(): List<String> {
        return keys
    }

    override fun stageTabText(stageKey: String): String {
        return when (stageKey) {
            STAGE_KEY_PROVINCE -> {
                "省"
            }
            STAGE_KEY_CITY -> {
                "城市"
            }
            else -> {
                "请选择"
            }
        }
    }

    override fun stageData(stageKey: String, upperStageSelectedOptions: MutableMap<String, String>): List<String> {
        return when(stageKey) {
            STAGE_KEY_PROVINCE -> {
                mRegionData.keys.toList()
            }
            STAGE_KEY_CITY -> {
                // Returns an empty list when no province is selected yet or the selected province
                // is not in the map.
                mRegionData[upperStageSelectedOptions[STAGE_KEY_PROVINCE]]?.keys?.toList().orEmpty()
            }
            else -> emptyList()
        }
    }

    override fun noDistrict(province: String, city: String): Boolean {

        // A city missing from the map counts as having no districts, so unknown pairs return true.
        return mRegionData[province]?.get(city)?.isEmpty() ?: true
    }
}

internal const val STAGE_KEY_PROVINCE = "Province"
internal const val STAGE_KEY_CITY = "City"
internal const val STAGE_KEY_DISTRICT = "District"
