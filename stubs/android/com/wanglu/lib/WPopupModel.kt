// Stand-in for WPopup (com.wanglu.lib): one item of the popup list.
package com.wanglu.lib

data class WPopupModel(var text: String, var imgRes: Int = -1)
