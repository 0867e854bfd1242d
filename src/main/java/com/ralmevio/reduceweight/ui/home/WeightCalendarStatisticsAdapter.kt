/*
 * Binds one row per weight record, showing its time, its weight in the chosen unit and the change
 * from the following record. onBindViewHolder looks up each position's neighbours. The item before
 * decides whether the time label repeats. The item after, or for the final row the weight given
 * through setLastCurrentWeight, is the base for the change. setWeightUnit has to be called before
 * any row is bound. Tapping a row passes its record to the registered OnItemClickListener.
 */
package com.ralmevio.reduceweight.ui.home

import android.view.LayoutInflater
import android.view.View.GONE
import android.view.View.INVISIBLE
import android.view.View.VISIBLE
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.ralmevio.reduceweight.databinding.AdapterWeightCalendarStatisticsLayoutBinding
import com.ralmevio.reduceweight.util.FigureUtils
import com.ralmevio.reduceweight.util.UnitUtils
import com.ralmevio.reduceweight.vo.CurrentWeight
import com.ralmevio.reduceweight.vo.Unit
import java.text.SimpleDateFormat
import java.util.Locale

class WeightCalendarStatisticsAdapter :
    ListAdapter<CurrentWeight, WeightCalendarStatisticsAdapter.ListItemViewHolder>(CurrentWeight.DIFF_CALLBACK) {
    private var weightUnit: Unit? = null
    private var onItemClickListener: OnItemClickListener? = null
    /**
     * Used as the base by the final row, which has no following item. When it is null, that row
     * hides its change.
     */
    private var mLastCurrentWeight : CurrentWeight?= null

    fun setOnItemClickListener(onItemClickListener: OnItemClickListener) {
        this.onItemClickListener = onItemClickListener
    }

    fun setWeightUnit(unit: Unit) {
        this.weightUnit = unit
    }

    fun setLastCurrentWeight(lastCurrentWeight: CurrentWeight?){
        this.mLastCurrentWeight = lastCurrentWeight
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ListItemViewHolder {
        return ListItemViewHolder(
            AdapterWeightCalendarStatisticsLayoutBinding.inflate(
                LayoutInflater.from(parent.context),
                parent, false
            )
        )
    }

    override fun onBindViewHolder(holder: ListItemViewHolder, position: Int) {
        // The row above. It is null for the first row, which always shows its time.
        val nextCurrentWeight = if (position == 0) null else currentList[position - 1]
        val lastCurrentWeight = if (position < (currentList.size - 1)) currentList[position + 1] else mLastCurrentWeight
        holder.bind(
            currentList[position].copy(),
            nextCurrentWeight,
            lastCurrentWeight,
            weightUnit!!,
            onItemClickListener
        )
    }

    interface OnItemClickListener {
        fun onClick(currentWeight: CurrentWeight)
    }

    class ListItemViewHolder(var binding: AdapterWeightCalendarStatisticsLayoutBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(
            currentWeight: CurrentWeight,
            nextCurrentWeight: CurrentWeight?,
            lastCurrentWeight: CurrentWeight?,
            weightUnit: Unit,
            onItemClickListener: OnItemClickListener?
        ) {
            // Minute precision: two records in the same minute count as the same time.
            val sdf = SimpleDateFormat("HH:mm")
            binding.apply {
                val currentTime = sdf.format(currentWeight.createdAt)
                leftTitleView.text = currentTime
                if (nextCurrentWeight == null) {
                    leftTitleView.visibility = VISIBLE
                    leftTipsView.visibility = VISIBLE
                } else {
                    // When the row above shows the same HH:mm, the title keeps its space but is
                    // hidden and the tips label is removed. This way, consecutive records within
                    // one minute show a single time.
                    if (currentTime == sdf.format(nextCurrentWeight.createdAt)) {
                        leftTitleView.visibility = INVISIBLE
                        leftTipsView.visibility = GONE
                    } else {
                        leftTitleView.visibility = VISIBLE
                        leftTipsView.visibility = VISIBLE
                    }
                }
                leftTitleView.text = sdf.format(currentWeight.createdAt)

                val currentWeightUnitString =
                    String.format(Locale.US, "%.1f", UnitUtils.convertByUnit(currentWeight, weightUnit.value))
                if (lastCurrentWeight != null) {
                    tipsView.visibility = VISIBLE
                    val lastWeightUnitString =
                        String.format(Locale.US, "%.1f", UnitUtils.convertByUnit(lastCurrentWeight, weightUnit.value))
                    // Both weights are rounded to one decimal before subtracting, so the change
                    // matches the shown values. For example, 70.26 and 70.94 become 70.3 and 70.9,
                    // giving -0.6.
                    val discrepancyFloat =
                        currentWeightUnitString.toDouble() - lastWeightUnitString.toDouble()
                    // Zero counts as a gain and shows +0.0. For losses, the sign comes only from
                    // the prefix, because abs drops the number's own minus.
                    if (discrepancyFloat >= 0) {
                        tipsView.text = "+" + String.format("%.1f", discrepancyFloat)
                    } else {
                        tipsView.text = "-" + String.format("%.1f", java.lang.Math.abs(discrepancyFloat))
                    }
                } else {
                    tipsView.visibility = GONE
                }
                // The shown weight is the already-rounded string combined with the unit's cnName.
                contentView.text =
                    FigureUtils.getFigureText(currentWeightUnitString, weightUnit.cnName)
                contentGroup.setOnClickListener {
                    onItemClickListener?.onClick(currentWeight)
                }
            }
        }
    }
}
