/*
 * Gson-mapped unread count; it stays null when absent from the JSON.
 */
package com.ixnerio.takeit.data.dto.response

import com.google.gson.annotations.SerializedName

data class UnreadCountBean(@SerializedName("count") var count: Int? = null)
