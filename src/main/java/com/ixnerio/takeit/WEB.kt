/*
 * Holds relative page paths of a web app, several with a %s slot, and turns a path into a full
 * URL. Both getUrl overloads append the token when present, then a kNavigationHeight value, and
 * place the result after the host's '#', followed by PARAM_SOURCE and the current user as
 * percent-encoded JSON from UserUtil. getCatCreateUrl adds optional ids to CAT_CREATE before
 * handing it to getUrl.
 */
package com.ixnerio.takeit

import android.net.Uri

//云端渲染的页面
object WEB {
    //参数
    val PARAM_SOURCE = "&source=APP"

    //注册协议
    val REGISTER_PROTOCOL = "/pages/other/agreement?"

    //隐私协议
    val PRIVACY_PROTOCOL = "/pages/other/privacy?"

    //全部赛程
    val ALL_SCHEDULE = "/pages/competition/schedule?"

    //选择协会(赛程)
    val ASSOCIATION_SCHEDULE = "/pages/association/schedule?associationId=%s"

    //品牌列表(赛程)
    val BRAND_LIST = "/pages/brand/index?"

    //品牌详情
    val BRAND_DETAIL = "/pages/brand/detail?brandId=%s"

    //订单
    val ORDER_LIST = "/pages/order/liveOrder?"

    //订单详情
    val ORDER_DETAIL = "/pages/order/liveOrderDetail?%s"

    //报名引导
    val APPLY_INTRODUCE = "/pages/competition/liveApply?liveId=%s"

    //报名
    val APPLY_FORM = "/pages/competition/liveApplyForm?liveId=%s"

    //录入猫咪
    val CAT_CREATE = "/pages/cat/create?"

    //猫咪详情
    val CAT_DETAIL = "/pages/cat/detail?catId=%s"

    //地址管理
    val ADDRESS_MANAGER = "/pages/mine/contact?"

    //商品详情
    val PRODUCT_DETAIL = "/pages/shop/detail?id=%s"

    //购物车
    val SHOP_CART = "/pages/shop/cart?"

    //文章
    val ARTICLE_PAGE = "/pages/shop/article?pageId=%s"

    //物流
    val EXPRESS_PAGE = "/pages/shop/express?orderId=%s"

    //摄影系列照
    val PHOTOGRAPHY_SERIES_DETAIL = "/pages/shoot/goods?id=%s"

    //猫百科详情
    val WIKI_DETAIL = "/pages/cat/wikiDetail?breed=%s"

    //猫百科品种选择页
    val CHOOSE_BREEDS = "/pages/cat/breeds?businessType=%s"

    //猫好物首页
    val DECOR_INDEX = "/pages/tool/decorIndex?"

    //选择协会发布赛事
    val CHOOSE_ASSOCIATION = "/pages/association/associations?bussinesType=1"

    //猫百科
    val WIKI_PAGE = "/pages/cat/breeds?"

    //选择猫咪界面
    val CHOOSE_CAT = "/pages/cat/chooseCat?"

    //猫百科首页
    val WIKI_INDEX = "/pages/wiki/index?"

    //文章详情
    val ARTICLE_DETAIL = "/pages/photographer/orgNewsDetail?detailId=%s"

    //孕期助手
    val PREGNANT_COUNT = "/pages/tool/pregnantCount?"

    //点赞页面
    val LIKE_PAGE = "/pages/message/like?"

    //评论回复页面
    val COMMENT_REPLY = "/pages/message/comment?"

    //投保协议
    val INSURE_CAT_PROTOCOL = "/pages/shop/article?pageId=article_insure_detail"

    //买猫协议
    val BUY_CAT_PROTOCOL = "/pages/shop/article?pageId=article_buy_cat_treaty"

    //配猫须知
    val BUY_CAT_NEED_PROTOCOL = "/pages/shop/article?pageId=article_buy_cat_instruction"


    /**
     * h5内有导航栏的时候，需要动态设置高度
     */
    fun getUrl(url: String, kNavigationHeight: Int?): String {
        var resultUrl = url
        // The token parameter is skipped when token is null or empty.
        if (!token.isNullOrEmpty()) {
            resultUrl = "$resultUrl&token=$token"
        }
        // Every path already contains '?', so each added piece starts with '&'.
        resultUrl = "$resultUrl&kNavigationHeight=$kNavigationHeight"
        // The page path goes after '#', so the web app routes on the hash. User JSON is appended
        // percent-encoded after the source marker.
        return "https://p5.webpages.example/#$resultUrl$PARAM_SOURCE&userInfo=${Uri.encode(UserUtil.getUserJson())}"
    }

    /**
     * Same steps as the other overload, with kNavigationHeight fixed at 0.
     */
    fun getUrl(url: String): String {
        var resultUrl = url
        if (!token.isNullOrEmpty()) {
            resultUrl = "$resultUrl&token=$token"
        }
        resultUrl = "$resultUrl&kNavigationHeight=0"
        // userInfo reflects getUser at call time, so with no user it carries Gson's JSON for null.
        return "https://p5.webpages.example/#$resultUrl$PARAM_SOURCE&userInfo=${Uri.encode(UserUtil.getUserJson())}"
    }

    //猫咪录入
    fun getCatCreateUrl(catId: Int?, liveId: Int?, catEnrollId: Int?, kNavigationHeight: Int?): String {
        // Each id is appended only when non-null; catId 5, liveId null and catEnrollId 7 give
        // CAT_CREATE followed by "&catId=5&catEnrollId=7".
        var createUrl = CAT_CREATE
        if (null != catId) {
            createUrl = "$createUrl&catId=$catId"
        }
        if (null != liveId) {
            createUrl = "$createUrl&liveId=$liveId"
        }
        if (null != catEnrollId) {
            createUrl = "$createUrl&catEnrollId=$catEnrollId"
        }

        // The height passes through unchanged, and getUrl then adds token, height, source and user
        // JSON.
        return getUrl(createUrl, kNavigationHeight)
    }
}
