/*
 * Carries a sign-in reply: message, code, account and first-time flag.
 */
package com.ralmevio.reduceweight.vo

data class SignInResponse(
        var msg: String,
        var code: Int,
        var data: Account,
        var isFirstTime: Boolean
)
