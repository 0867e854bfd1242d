/*
 * Shows one row per body measurement in a RecyclerView. Each FigureOverview pairs a display name
 * with an optional BaseFigure record. The ListAdapter compares each submitted list with the
 * current one through DIFF_CALLBACK, on a background thread, and rebinds only the rows that
 * changed. onCreateViewHolder inflates a row binding, and onBindViewHolder passes the item at a
 * position to OverviewViewHolder.bind, which writes a name and a value string into the row's two
 * text views.
 */
package com.ralmevio.reduceweight.ui.figure

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.ralmevio.reduceweight.databinding.FigureOverviewAdapterLayoutBinding
import com.ralmevio.reduceweight.vo.BaseFigure
import com.ralmevio.reduceweight.vo.Bust
import com.ralmevio.reduceweight.vo.CalfCircumference
import com.ralmevio.reduceweight.vo.Height
import com.ralmevio.reduceweight.vo.Hipline
import com.ralmevio.reduceweight.vo.ShoulderWidth
import com.ralmevio.reduceweight.vo.ThighCircumference
import com.ralmevio.reduceweight.vo.UpperArm
import com.ralmevio.reduceweight.vo.Waist

class FigureOverviewAdapter :
    ListAdapter<FigureOverviewAdapter.FigureOverview, FigureOverviewAdapter.OverviewViewHolder>(
        FigureOverview.DIFF_CALLBACK
    ) {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): OverviewViewHolder {
        // attachToParent is false because RecyclerView adds the row view itself, and a view that
        // already has a parent would make that add throw.
        val binding = FigureOverviewAdapterLayoutBinding
            .inflate(LayoutInflater.from(parent.context), parent, false)

        return OverviewViewHolder(binding)
    }

    override fun onBindViewHolder(holder: OverviewViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    class OverviewViewHolder(private val binding: FigureOverviewAdapterLayoutBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(figureOverview: FigureOverview) {
            binding.figureNameView.text = figureOverview.figureName

            val baseFigure = figureOverview.figure
            // This placeholder text stays when the figure is null, and also when it is a
            // BaseFigure subtype that the when below does not list.
            var figureValue = "未记录"

            baseFigure?.let {
                // Each branch reads value from its own subtype and shows it through toString, with
                // no unit or rounding added.
                figureValue = when (it) {
                    is Height -> it.value.toString()
                    is Bust -> it.value.toString()
                    is Waist -> it.value.toString()
                    is Hipline -> it.value.toString()
                    is ShoulderWidth -> it.value.toString()
                    is UpperArm -> it.value.toString()
                    is ThighCircumference -> it.value.toString()
                    is CalfCircumference -> it.value.toString()
                    else -> {
                        "未记录"
                    }
                }
            }

            binding.figureValueView.text = figureValue
        }

    }

    /**
     * Data-class equality covers both figureName and figure, so the content check also depends on
     * the figure's own equals.
     */
    data class FigureOverview(var figureName: String, var figure: BaseFigure?) {
        companion object {
            val DIFF_CALLBACK = object : DiffUtil.ItemCallback<FigureOverview>() {
                override fun areItemsTheSame(
                    oldItem: FigureOverview,
                    newItem: FigureOverview
                ): Boolean {
                    // Rows are matched by name alone, so two items with the same name in one list
                    // would be treated as the same row.
                    return oldItem.figureName == newItem.figureName
                }

                override fun areContentsTheSame(
                    oldItem: FigureOverview,
                    newItem: FigureOverview
                ): Boolean {
                    // A matched row rebinds when its name or its figure differs; for example, a
                    // newer Waist record under the same name counts as changed content.
                    return oldItem == newItem
                }
            }
        }
    }
}
