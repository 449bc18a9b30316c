package com.ixnerio.takeit

/**
 * These are Android package names and must match the installed app's package exactly.
 */
object MAP {

    val PN_GAODE_MAP = "com.autonavi.minimap"//包名 高德地图

    val PN_BAIDU_MAP = "com.baidu.BaiduMap"//包名 百度地图

    val PN_TENCENT_MAP = "com.tencent.map"

}
