package com.ixnerio.takeit.ui.component.forsale.filter.listener

import com.ixnerio.takeit.ui.component.forsale.filter.CatLevelFilterFragment
import com.ixnerio.takeit.ui.component.forsale.filter.PriceFilterFragment
import com.ixnerio.takeit.ui.component.forsale.filter.UpDownFilterFragment

/**
 * Callbacks from the for-sale filter panels. Every selection accepts null, which means no filter.
 */
interface ForSaleFilterListener {

    fun onBreedType(breedType: String?, breedId: Int?)

    fun onCatLevel(selectedLevel: CatLevelFilterFragment.CatLevelFilterBean?)

    fun onPriceSort(selectedPrice: PriceFilterFragment.CatPriceFilterBean?)

    fun onUpDown(selectedUpDown: UpDownFilterFragment.UpDownFilterBean?)

    fun onFilterClose()

    fun onAnimEnd()

}
