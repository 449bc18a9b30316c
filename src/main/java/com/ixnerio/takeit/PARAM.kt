/*
 * Gathers string key constants in one object, each named for the value it labels, such as ids,
 * search words, order data, list positions and staff data. Every member is a plain String val with
 * no behavior. The name and the stored text sometimes differ, so code should refer to the constant
 * rather than retype its name.
 */
package com.ixnerio.takeit

/**
 * Members are plain vals rather than const vals, so each value is read through the object instance
 * instead of being inlined at the call site.
 */
object PARAM {

    val FROM = "FROM"

    /**
     * Here the value carries a PARAM_ prefix that the constant name lacks.
     */
    val ASSOCIATION_ID = "PARAM_ASSOCIATION_ID"

    // 直播id
    val LIVE_ID = "LIVE_ID"

    // 品牌id
    val BRAND_ID = "BRAND_ID"

    // 下单传入的参数
    val ORDER_PARAM = "ORDER_PARAM"

    // 猫舍id
    val COTE_ID = "COTE_ID"

    // 猫咪id
    val CAT_ID = "CAT_ID"

    // 弹出添加猫咪来源
    val DEFAULT_ADD_TYPE = "DEFAULT_ADD_TYPE"

    // 猫舍入驻id
    val CAT_ENROLL_ID = "CAT_ENROLL_ID"

    // 序列化的数据类
    val SERIALIZE_DATA = "SERIALIZE_DATA"

    /**
     * Like most keys here, its text is identical to the constant name.
     */
    val PLAN_ID = "PLAN_ID"

    val PATH = "PATH"

    // 产品的id
    val PRODUCT_ID = "PRODUCT_ID"

    // 关键词搜索
    val KEY_WORD = "KEY_WORD"

    // 关键词id
    val HOT_SEARCH_KEY_ID = "HOT_SEARCH_KEY_ID"


    // 三个tab的 id
    val CATEGORY_ID_1 = "CATEGORY_ID_1"
    /**
     * Second of three category keys; only the digit suffix tells them apart.
     */
    val CATEGORY_ID_2 = "CATEGORY_ID_2"
    val CATEGORY_ID_3 = "CATEGORY_ID_3"

    val SHOP_SEARCH_JUMP_TYPE = "SHOP_SEARCH_JUMP_TYPE"

    /**
     * The value ID_ARRAY_LIST drops the SETTLEMENT_ prefix, so a literal lookup must use the
     * shorter text.
     */
    val SETTLEMENT_ID_ARRAY_LIST = "ID_ARRAY_LIST"

    val SETTLEMENT_PRODUCT = "SETTLEMENT_PRODUCT"

    val COMMENT = "COMMENT"

    // 地址传入的key
    val ADDRESS = "ADDRESS"

    // shop的orderId
    val SHOP_ORDER_ID = "SHOP_ORDER_ID"

    // 发布日记的直接类型
    val DIRECTION_TYPE = "DIRECTION_TYPE"

    val SHOP_ORDER_DETAIL_PRODUCTS = "SHOP_ORDER_DETAIL_PRODUCTS"

    val SHOP_RECOMMENT_TYPE = "SHOP_RECOMMENT_TYPE"

    // 商场的 activity
    val ACTIVITY_BEAN = "ACTIVITY_BEAN"
    /**
     * Gift product and gift task keys sit in the mall group beside ACTIVITY_BEAN.
     */
    val GIFT_PRODUCT = "GIFT_PRODUCT"
    val GIFT_TASK_ID = "GIFT_TASK_ID"


    // 开店的参数--猫场认证信息
    val CAT_STORE_AUTHEN_STATUS = "CAT_STORE_AUTHEN_STATUS"
    /**
     * K1_UNPASS_REASON is grouped with the store certification status key above.
     */
    val K1_UNPASS_REASON = "K1_UNPASS_REASON"

    // 创建猫的url 跳转
    val CREATE_CAT_FINISH_TYPE = "CREATE_CAT_FINISH_TYPE"

    // 注册成功返回的数据
    val ADD_CAT_RESULT = "ADD_CAT_RESULT"

    /**
     * Companion to ADD_CAT_RESULT; the two keys differ only by the _TYPE suffix.
     */
    val ADD_CAT_RESULT_TYPE = "ADD_CAT_RESULT_TYPE"

    // 我的订单的参数
    val ORDER_TAB = "ORDER_TAB"
    /**
     * Listed in the my-orders group beside ORDER_TAB.
     */
    val POSITION = "POSITION"

    // 进入猫场时传入猫场id
    val CAT_STORE_ID = "CAT_STORE_ID"
    //排除猫咪id
    val EXCLUDE_CAT_ID = "EXCLUDE_CAT_ID"

    // 售后详情
    val AFTER_SALE_ID = "AFTER_SALE_ID"
    // 动态详情
    val DYNAMIC_ID = "DYNAMIC_ID"

    // 摄影系列id
    val PHOTOGRAPHY_SERIES_ID = "PHOTOGRAPHY_SERIES_ID"

    //猫咪订单id
    val PHX_ORDER_ID = "PHX_ORDER_ID"

    //猫百科id
    val PEDIA_ID = "PEDIA_ID"

    // 直播记录
    val RECORD_ID = "RECORD_ID"

    // 榜单
    val RANK_REQUEST = "RANK_REQUEST"

    // 圈子id
    val ALBUM_ID = "ALBUM_ID"

    // 聊天用户id
    val CHAT_USER_ID = "CHAT_USER_ID"
    // 品种信息
    val BREED_STR = "BREED_STR"

    // 协会信息
    val ASSOCIATION_STR = "ASSOCIATION_STR"

    // 选择品种模式: 创建猫，新猫
    val CHOOSE_BREED_MODE = "CHOOSE_BREED_MODE"
    // 选择协会模式
    val CHOOSE_ASSOCIATION_MODE = "CHOOSE_ASSOCIATION_MODE"

    // 文章id
    val ARTICLE_ID = "ARTICLE_ID"

    // list position
    val CURRENT_INDEX = "CURRENT_INDEX"
    /**
     * Paired with CURRENT_INDEX under the list-position group.
     */
    val CURRENT_SUB_INDEX = "CURRENT_SUB_INDEX"

    // 促销页面
    val PROMOTION_ADDRESS = "PROMOTION_ADDRESS"
    // 群聊id
    val CHAT_GROUP_ID = "CHAT_GROUP_ID"

    // 预览页面
    val MEDIA_LIST = "MEDIA_LIST"

    // 地图选点埋入的数据
    val MAP_SELECT_ITEM = "MAP_SELECT_ITEM"

    //手机号
    val PHONE = "PHONE"

    //验证码
    val VERIFIY_CODE = "VERIFIY_CODE"

    /**
     * Sits with the phone and verification-code keys; its text equals its name.
     */
    val USER_BEAN = "USER_BEAN"

    //品种id
    val BREED_ID = "BREED_ID"

    //直播分类id
    val LEVEL = "LEVEL"
    //订单id
    val ORDER_ID = "ORDER_ID"
    // 提现金额
    val WITHDRAW_AMOUNT = "WITHDRAW_AMOUNT"
    // 账单id
    val BILL_ID = "BILL_ID"
    /**
     * 保险类型
     */
    val INSURANCE_TYPE = "INSURANCE_TYPE"

    /**
     * 员工信息
     */
    val STAFF_DATA = "STAFF_DATA"

    /**
     * 员工权限单
     */
    val STAFF_PERMISSION = "STAFF_PERMISSION"

    /**
     * 售后单地址
     */
    val AUTO_SEND_AFTER_SALE_ADDRESS = "AUTO_SEND_AFTER_SALE_ADDRESS"
}
