/*
 * The secondary constructor builds text-only rows with a null id.
 */
package com.ixnerio.takeit.data.dto.response

/**
 * One row of a single-choice list.
 */
data class SelectItemCheckBean(val id: Int?, val data: String?, var isChecked: Boolean) {
    constructor(data: String, isChecked: Boolean) : this(null, data, isChecked)
}
