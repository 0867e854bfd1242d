package com.ralmevio.reduceweight.vo

import com.google.gson.annotations.SerializedName

data class Subscribe(
    @Transient
    var id: Long,
    @SerializedName("type")
    var type: Int,
    @SerializedName("starttime")
    var startTime: Long,
    @SerializedName("endtime")
    var endTime: Long,
    @SerializedName("status")
    var status: Int,
    @SerializedName("unionid")
    var unionId: String
)
