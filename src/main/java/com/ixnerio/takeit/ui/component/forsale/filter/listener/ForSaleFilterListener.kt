package com.ixnerio.takeit.ui.component.forsale.filter.listener

import com.ixnerio.takeit.ui.component.forsale.filter.CatLevelFilterFragment
import com.ixnerio.takeit.ui.component.forsale.filter.PriceFilterFragment
import com.ixnerio.takeit.ui.component.forsale.filter.UpDownFilterFragment

/**
 * Callbacks from the for-sale filter panels. Price sort and up/down accept null, breed id may be
 * null; level is never null.
 */
interface ForSaleFilterListener {

    fun onBreedType(breedType: String, breedId: Int?)

    fun onCatLevel(selectedLevel: CatLevelFilterFragment.CatLevelFilterBean)

    fun onPriceSort(selectedPrice: PriceFilterFragment.CatPriceFilterBean?)

    fun onUpDown(selectedUpDown: UpDownFilterFragment.UpDownFilterBean?)

    fun onFilterClose()

    fun onAnimEnd()

}
