/*
 * Shows a RecyclerView list of UserData records, choosing a weight, body-measurement or calorie
 * row layout from whichever field of each record is non-null. onBindViewHolder compares each item
 * with its neighbours at position - 1 and position + 1, so it can show a date header only on the
 * first row of each day and work out whether a weight or figure row starts, continues or ends a
 * run of the same kind. Callers must call setUnit before weight rows are bound, and may call
 * setOnChooseListener to get the record of a tapped row.
 */
package com.ralmevio.reduceweight.ui.settings

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.ralmevio.reduceweight.databinding.AdapterDataDetailsCalorieLayoutBinding
import com.ralmevio.reduceweight.databinding.AdapterDataDetailsFigureLayoutBinding
import com.ralmevio.reduceweight.databinding.AdapterDataDetailsWeightLayoutBinding
import com.ralmevio.reduceweight.util.FigureUtils
import com.ralmevio.reduceweight.util.UnitUtils
import com.ralmevio.reduceweight.vo.Calorie
import com.ralmevio.reduceweight.vo.CurrentWeight
import com.ralmevio.reduceweight.vo.Figure
import com.ralmevio.reduceweight.vo.Unit
import com.ralmevio.reduceweight.vo.UserData
import java.text.SimpleDateFormat
import kotlin.math.abs

class DataDetailsAdapter :
    ListAdapter<UserData, RecyclerView.ViewHolder>(UserData.DIFF_CALLBACK) {

  private var onChooseListener: OnChooseListener? = null
  /**
   * Read with !! when a weight row is bound, so binding one before setUnit has been called throws.
   */
  private var unit: Unit? = null

  fun setUnit(unit: Unit) {
    this.unit = unit
  }

  fun setOnChooseListener(onChooseListener: OnChooseListener) {
    this.onChooseListener = onChooseListener
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
    return when (viewType) {
      WEIGHT -> {
        val binding = AdapterDataDetailsWeightLayoutBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        UserWeightViewHolder(binding)
      }
      FIGURE -> {
        val binding = AdapterDataDetailsFigureLayoutBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        UserFigureViewHolder(binding)
      }
      else -> {
        val binding = AdapterDataDetailsCalorieLayoutBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        UserCalorieViewHolder(binding)
      }
    }
  }

  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    val sdf = SimpleDateFormat("yyyy-MM-dd")
    // lastItem is the row below (position + 1) and nextItem the row above (position - 1); each is
    // null at its end of the list.
    val lastItem = if (position == itemCount - 1) null else getItem(position + 1)
    val nextItem = if (position == 0) null else getItem(position - 1)
    // The date text goes only to the first row of a day: it is set when there is no row above or
    // the row above has another yyyy-MM-dd date, and is null otherwise.
    val time =
      if (nextItem == null || sdf.format(getItem(position).createTime) != sdf.format(nextItem.createTime)) {
        sdf.format(getItem(position).createTime)
      } else {
        null
      }

    when (holder) {
      is UserWeightViewHolder -> {
        // For three weight rows in a row at positions 0 to 2, row 0 has no row above and gets TOP,
        // row 1 gets CENTER and row 2 gets BOTTOM; a weight row with no weight neighbours gets
        // ALL.
        val location = when {
          lastItem?.currentWeight == null && nextItem?.currentWeight == null -> Location.ALL
          nextItem?.currentWeight == null -> Location.TOP
          lastItem?.currentWeight == null -> Location.BOTTOM
          else -> Location.CENTER
        }
        holder.bind(getItem(position).currentWeight!!, time, location, unit!!, onChooseListener)
      }
      is UserFigureViewHolder -> {
        val location = when {
          lastItem?.figure == null && nextItem?.figure == null -> Location.ALL
          nextItem?.figure == null -> Location.TOP
          lastItem?.figure == null -> Location.BOTTOM
          else -> Location.CENTER
        }
        holder.bind(getItem(position).figure!!, time, location, onChooseListener)
      }
      is UserCalorieViewHolder -> holder.bind(getItem(position).calories!!, time, onChooseListener)
    }
    // The record is read at bind time, so a tap reports the item that was bound to this view.
    val item = getItem(position)
    holder.itemView.setOnClickListener { onChooseListener?.onChoose(item) }
  }

  /**
   * Weight takes priority over figure; any record with neither is treated as calorie data, and its
   * calories field is then read with !!.
   */
  override fun getItemViewType(position: Int): Int {
    return when {
      getItem(position).currentWeight != null -> WEIGHT
      getItem(position).figure != null -> FIGURE
      else -> CALORIE
    }
  }

  class UserWeightViewHolder(private val binding: AdapterDataDetailsWeightLayoutBinding) :
      RecyclerView.ViewHolder(binding.root) {
    fun bind(
      weight: CurrentWeight,
      time: String?,
      location: Location,
      unit: Unit,
      onChooseListener: OnChooseListener?
    ) {
      // Gives only hour and minute, because the day is shown by the date header.
      val timeFormat = SimpleDateFormat("HH:mm")
      with(binding) {
        if (time != null) {
          timeView.visibility = View.VISIBLE
          timeView.text = time
        } else {
          timeView.visibility = View.GONE
        }
        // weightTopView shows on TOP, weightBottomView shows on BOTTOM, both show on ALL and
        // neither shows on CENTER.
        when (location) {
          Location.TOP -> {
            weightTopView.visibility = View.VISIBLE
            weightBottomView.visibility = View.GONE
          }
          Location.CENTER -> {
            weightTopView.visibility = View.GONE
            weightBottomView.visibility = View.GONE
          }
          Location.BOTTOM -> {
            weightTopView.visibility = View.GONE
            weightBottomView.visibility = View.VISIBLE
          }
          else -> {
            weightTopView.visibility = View.VISIBLE
            weightBottomView.visibility = View.VISIBLE
          }
        }
        weightValueView.text = FigureUtils.getFigureText12Dp(
            UnitUtils.convertByUnit(weight, unit.value),
            unit.cnName)
        weightTimeView.text = timeFormat.format(weight.createdAt)
      }
    }
  }

  class UserFigureViewHolder(private val binding: AdapterDataDetailsFigureLayoutBinding) :
      RecyclerView.ViewHolder(binding.root) {
    fun bind(
      figure: Figure,
      time: String?,
      location: Location,
      onChooseListener: OnChooseListener?
    ) {
      with(binding) {
        if (time != null) {
          timeView.visibility = View.VISIBLE
          timeView.text = time
        } else {
          timeView.visibility = View.GONE
        }
        // Uses the same visibility rule as the weight row, applied to figureTopView and
        // figureBottomView.
        when (location) {
          Location.TOP -> {
            figureTopView.visibility = View.VISIBLE
            figureBottomView.visibility = View.GONE
          }
          Location.CENTER -> {
            figureTopView.visibility = View.GONE
            figureBottomView.visibility = View.GONE
          }
          Location.BOTTOM -> {
            figureTopView.visibility = View.GONE
            figureBottomView.visibility = View.VISIBLE
          }
          else -> {
            figureTopView.visibility = View.VISIBLE
            figureBottomView.visibility = View.VISIBLE
          }
        }
        // Any type not listed, including an unexpected one, gets the last label.
        val name = when (figure.type) {
          "bust" -> "胸围"
          "waist" -> "腰围"
          "hipline" -> "臀围"
          "upperarm" -> "上臂围"
          "shoulderwidth" -> "肩宽"
          "thighcircumference" -> "大腿围"
          "calfcircumference" -> "小腿围"
          else -> "身高"
        }
        figureValueView.text = FigureUtils.getFigureText12Dp(
            "$name：${String.format("%.1f", figure.value)}", "厘米"
        )
      }
    }
  }

  class UserCalorieViewHolder(private val binding: AdapterDataDetailsCalorieLayoutBinding) :
      RecyclerView.ViewHolder(binding.root) {
    fun bind(
      calories: List<Calorie>,
      time: String?,
      onChooseListener: OnChooseListener?
    ) {
      with(binding) {
        if (time != null) {
          timeView.visibility = View.VISIBLE
          timeView.text = time
        } else {
          timeView.visibility = View.GONE
        }
        var intake = 0
        var expenditure = 0
        var foodDetail = ""
        var sportDetail = ""
        calories.forEach { userCalorie ->
          // Category 4 is exercise (per 60 units), everything else is food (per 100 units)
          if (userCalorie.category == 4) {
            // For example, calorie 300 with count 30 gives 300 * 30 / 60 = 150, which is added to
            // expenditure.
            val calorie = (userCalorie.calorie * userCalorie.count / 60).toInt()
            sportDetail += userCalorie.name + calorie + "千卡 | "
            expenditure += calorie
          } else {
            // For example, calorie 200 with count 50 gives 200 * 50 / 100 = 100, which is added to
            // intake.
            val calorie = (userCalorie.calorie * userCalorie.count / 100).toInt()
            foodDetail += userCalorie.name + calorie + "千卡 | "
            intake += calorie
          }
        }
        if (!TextUtils.isEmpty(foodDetail)) {
          // Removes the last two characters, the bar and the space after it, so no separator
          // follows the last entry; the space before the bar stays.
          foodDetail = foodDetail.substring(0, foodDetail.length - 2)
        }
        if (!TextUtils.isEmpty(sportDetail)) {
          sportDetail = sportDetail.substring(0, sportDetail.length - 2)
        }
        // The label depends on which total is larger, and the number is their absolute difference:
        // intake 100 and expenditure 150 give the consumption label with 50. Equal totals give the
        // intake label with 0.
        val name = if (intake < expenditure) "热量消耗：" else "热量摄入："
        calorieView.text = FigureUtils.getCalorieText12Dp(name + abs(intake - expenditure), "千卡")
        // The food and exercise sections are hidden when there are no entries of that kind.
        if (!TextUtils.isEmpty(foodDetail)) {
          foodView.visibility = View.VISIBLE
          foodValueView.text = foodDetail
        } else {
          foodView.visibility = View.GONE
        }
        if (!TextUtils.isEmpty(sportDetail)) {
          sportView.visibility = View.VISIBLE
          sportValueView.text = sportDetail
        } else {
          sportView.visibility = View.GONE
        }
      }
    }
  }

  /**
   * Implemented by the screen hosting the list, which receives the record of a tapped row.
   */
  interface OnChooseListener {
    fun onChoose(userData: UserData)
  }

  /**
   * View type codes returned by getItemViewType and matched in onCreateViewHolder; any code other
   * than WEIGHT or FIGURE creates a calorie row.
   */
  companion object {
    const val WEIGHT = 0
    const val FIGURE = 1
    const val CALORIE = 2
  }

  /**
   * A row's place in a run of neighbouring rows of the same kind, which sets which of its top and
   * bottom views are shown.
   */
  enum class Location {
    TOP, CENTER, BOTTOM, ALL
  }
}
