package com.ralmevio.reduceweight.vo

import androidx.recyclerview.widget.DiffUtil
import com.google.gson.annotations.SerializedName

data class StartWeight(
  @Transient var id: Long,
  @SerializedName("createtime") override var createdAt: Long,
  @SerializedName("updatetime") var updatedAt: Long,
  @SerializedName("user_id") @Transient var userId: Int,
  @SerializedName("value") var value: Double,
  @SerializedName("unit") var unit: Int,
  @SerializedName("status") var status: Int,
  @SerializedName("synctime") var syncTime: Long,
  @SerializedName("memberid") var unionId: String
) : BaseFigure {
  companion object {
    val DIFF_CALLBACK = object : DiffUtil.ItemCallback<StartWeight>() {
      // Identity is the creation time, matching the BaseFigure createdAt override, not id.
      override fun areItemsTheSame(oldItem: StartWeight, newItem: StartWeight): Boolean =
        oldItem.createdAt == newItem.createdAt

      override fun areContentsTheSame(oldItem: StartWeight, newItem: StartWeight): Boolean =
        oldItem == newItem
    }
  }
}
