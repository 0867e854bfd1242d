/*
 * Server reply to an account sync, where data is null when no Account comes back.
 */
package com.ralmevio.reduceweight.vo

data class SyncAccountResponse(
    var msg: String,
    var code: Int,
    var data: Account?
)
