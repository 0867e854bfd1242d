/*
 * Lists body measurements, one row per Figure: a label picked from its type and its value in
 * centimetres, with a tapped row reported to an optional listener. ListAdapter diffs each
 * submitted list with Figure.DIFF_CALLBACK, and onBindViewHolder hands the item and the current
 * listener to ListItemViewHolder.bind, which fills the views and wires the click.
 */
package com.ralmevio.reduceweight.ui.figure

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.ralmevio.reduceweight.databinding.AdapterFigureCalendarStatisticsLayoutBinding
import com.ralmevio.reduceweight.vo.Figure

class FigureCalendarStatisticsAdapter :
    ListAdapter<Figure, FigureCalendarStatisticsAdapter.ListItemViewHolder>(Figure.DIFF_CALLBACK) {
    /**
     * Read at bind time, not at click time: rows bound before setOnItemClickListener keep the old
     * value until they are bound again, so set it before submitting a list.
     */
    private var onItemClickListener: OnItemClickListener? = null

    fun setOnItemClickListener(onItemClickListener: OnItemClickListener) {
        this.onItemClickListener = onItemClickListener
    }

    class ListItemViewHolder(
        var binding: AdapterFigureCalendarStatisticsLayoutBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(figure: Figure, onItemClickListener: OnItemClickListener?) {
            // Covers eight type strings; any other type leaves the title text as the view already
            // had it.
            when (figure.type) {
                "height" -> binding.leftTitleView.setText("身高")
                "bust" -> binding.leftTitleView.setText("胸围")
                "waist" -> binding.leftTitleView.setText("腰围")
                "hipline" -> binding.leftTitleView.setText("臀围")
                "shoulderwidth" -> binding.leftTitleView.setText("肩宽")
                "upperarm" -> binding.leftTitleView.setText("上臂围")
                "thighcircumference" -> binding.leftTitleView.setText("大腿围")
                "calfcircumference" -> binding.leftTitleView.setText("小腿围")
            }
            // One decimal place in the default locale, e.g. a value of 165 shows as 165.0cm.
            binding.contentView.text = String.format("%.1f", figure.value) + "cm"
            // A null listener makes the tap do nothing.
            binding.contentGroup.setOnClickListener { onItemClickListener?.onClick(figure) }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ListItemViewHolder {
        val binding = AdapterFigureCalendarStatisticsLayoutBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ListItemViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ListItemViewHolder, position: Int) {
        holder.bind(getItem(position), onItemClickListener)
    }

    interface OnItemClickListener {
        fun onClick(figure: Figure)
    }
}
