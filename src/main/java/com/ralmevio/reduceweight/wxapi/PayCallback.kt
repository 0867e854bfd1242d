/*
 * Keeps one shared payment result, an order string and a state code, in a single instance that
 * registerCallback creates on demand and unregisterCallback drops, so callback is null before
 * registration and after release.
 */
package com.ralmevio.reduceweight.wxapi

/**
 * 支付回调
 */
class PayCallback {
    private var orderInfo: String? = null
    /**
     * Starts at 1, the isPayError value, until setPayState records another state.
     */
    private var payState: Int = 1

    fun getOrderInfo(): String? = orderInfo

    fun setOrderInfo(orderInfo: String) {
        this.orderInfo = orderInfo
    }

    fun setPayState(state: Int) {
        payState = state
    }

    fun isPayState(): Int = payState

    companion object {
        const val isPaySuccess = 0
        const val isPayError = 1

        private var payCallback: PayCallback? = null

        val callback: PayCallback?
            get() = payCallback

        fun registerCallback() {
            if (payCallback == null) {
                synchronized(PayCallback::class) {
                    if (payCallback == null) {
                        payCallback = PayCallback()
                    }
                }
            }
        }

        fun unregisterCallback() {
            payCallback = null
        }
    }
}
