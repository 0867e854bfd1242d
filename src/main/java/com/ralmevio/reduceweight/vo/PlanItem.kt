/*
 * Holds one checkable plan entry and writes it into an Android Parcel and back in a fixed field
 * order. Its companion gives RecyclerView's list differ the rules for matching rows and spotting
 * changed ones.
 */
package com.ralmevio.reduceweight.vo

import android.os.Parcel
import android.os.Parcelable
import androidx.recyclerview.widget.DiffUtil

data class PlanItem(
        var id: Long,
        var content: String?,
        var checkStatus: Int,
        var planId: String,
        var foreignId: Long
) : Parcelable {
  /**
   * Reads fields in exactly the order writeToParcel writes them, so reordering either side shifts
   * every later value.
   */
  constructor(parcel: Parcel) : this(
          parcel.readLong(),
          parcel.readString(),
          parcel.readInt(),
          parcel.readString()!!,
          parcel.readLong()
  )

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeLong(id)
    parcel.writeString(content)
    parcel.writeInt(checkStatus)
    parcel.writeString(planId)
    parcel.writeLong(foreignId)
  }

  override fun describeContents() = 0

  /**
   * Joins fields without separators, so id 12, content "a", status 0 and planId "p" give "12a0p".
   * Null content adds nothing, and foreignId is left out.
   */
  fun planItemContent() = id.toString() + (content ?: "") + checkStatus.toString() + planId

  companion object {
    @JvmField
    val CREATOR = object : Parcelable.Creator<PlanItem> {
      override fun createFromParcel(parcel: Parcel) = PlanItem(parcel)

      override fun newArray(size: Int): Array<PlanItem?> = arrayOfNulls(size)
    }

    val DIFF_CALLBACK = object : DiffUtil.ItemCallback<PlanItem>() {
      override fun areItemsTheSame(oldItem: PlanItem, newItem: PlanItem) = oldItem.id == newItem.id

      override fun areContentsTheSame(oldItem: PlanItem, newItem: PlanItem) =
              oldItem.planItemContent() == newItem.planItemContent()
    }
  }
}
