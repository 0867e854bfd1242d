/*
 * Shows Statistics records as RecyclerView rows. ListAdapter diffs each submitted list with
 * Statistics.DIFF_CALLBACK. onCreateViewHolder inflates one row binding per holder.
 * onBindViewHolder passes the record at that position to its holder, which fills in the clock
 * time, an optional title and the message.
 */
package com.ralmevio.reduceweight.ui.statistics

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.ralmevio.reduceweight.databinding.StatisticsDataAdapterLayoutBinding
import com.ralmevio.reduceweight.vo.Statistics
import java.text.SimpleDateFormat

class StatisticsDataAdapter :
    ListAdapter<Statistics, StatisticsDataAdapter.StatisticsHolder>(Statistics.DIFF_CALLBACK) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StatisticsHolder {
        val binding =
            StatisticsDataAdapterLayoutBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        return StatisticsHolder(binding)
    }

    override fun onBindViewHolder(holder: StatisticsHolder, position: Int) {
        val statistics = currentList[position]
        holder.bind(statistics)
    }

    class StatisticsHolder(private val binding: StatisticsDataAdapterLayoutBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Each holder has its own formatter because SimpleDateFormat keeps mutable state. It uses
         * the default locale and time zone and drops the date, so records from different days at
         * 08:30 show the same text.
         */
        private val simpleDateFormat = SimpleDateFormat("HH:mm")

        fun bind(statistics: Statistics) {
            binding.apply {
                timeView.text = simpleDateFormat.format(statistics.time)
                // A null or empty title hides the title row. The else branch must set VISIBLE
                // again, because a recycled holder may still be GONE from an earlier record.
                if (TextUtils.isEmpty(statistics.title)) {
                    titleView.visibility = View.GONE
                } else {
                    titleView.visibility = View.VISIBLE
                    titleView.text = statistics.title
                }
                messageView.text = statistics.message
            }
        }
    }
}
