package com.ralmevio.reduceweight.vo

/**
 * The server's answer to an account deletion; code 0 means the account is gone.
 */
data class LogoutResult(
    var msg: String?,
    var code: Int
)
