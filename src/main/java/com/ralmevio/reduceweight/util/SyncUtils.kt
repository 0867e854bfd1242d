/*
 * Shared constants for server sync: result codes, subscription codes, the sync server base
 * address, the payment success status and login type ids.
 */
package com.ralmevio.reduceweight.util

object SyncUtils {
    const val SYNC_SUCCESS_CODE = 0
    const val SYNC_ERROR_CODE = -1
    const val SUBSCRIBE_VIP_CODE = 0 // 用户订阅周期码
    const val SUBSCRIBE_PERMANENT_TIME = -1L // 永久会员
    const val SYNC_URL = "https://www.sync-server.example/" // 同步服务器的地址
    const val PAY_STATE_SUCCESS_CODE = "SUCCESS" // 服务器返回支付状态成功码

    object AccountUtils {
        const val LOGIN_TYPE_WX = 1 // 微信登录类型
        const val LOGIN_TYPE_QQ = 2 // QQ 登录类型
    }
}
