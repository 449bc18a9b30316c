package com.ixnerio.takeit

/**
 * Fixed values for the test environment.
 */
object TEST {

    // 存放聊天需要的 token
    val TEST_TOKEN = "YOUR_TEST_TOKEN"

    // 测试环境，巢穴id
    val NEST_ID = 6

    // 新的条形码中的猫的id
    val CAT_INFO_ID = 666
}
