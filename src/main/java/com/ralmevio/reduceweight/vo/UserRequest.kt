/*
 * Request body that pairs a User with the integer flag isFirst.
 */
package com.ralmevio.reduceweight.vo

import com.google.gson.annotations.SerializedName

data class UserRequest(
    @SerializedName("user")
    val user: User,
    @SerializedName("isFirst")
    val isFirst: Int
)
