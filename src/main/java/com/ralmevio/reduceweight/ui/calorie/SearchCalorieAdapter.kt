/*
 * Renders search suggestions as rows diffed with SearchCalorie.DIFF_CALLBACK, each showing a food
 * name and passing that name to one shared click listener. The activity registers the listener
 * once, and every bound row holds that same listener.
 */
package com.ralmevio.reduceweight.ui.calorie

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.ralmevio.reduceweight.databinding.SearchCalorieAdapterLayoutBinding
import com.ralmevio.reduceweight.vo.SearchCalorie

class SearchCalorieAdapter : ListAdapter<SearchCalorie, SearchCalorieAdapter.CalorieViewHolder>(
    SearchCalorie.DIFF_CALLBACK
) {

    private var onAdapterClickListener : OnAdapterClickListener? = null

    fun setOnAdapterClickListener(onAdapterClickListener: OnAdapterClickListener) {
        this.onAdapterClickListener = onAdapterClickListener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CalorieViewHolder {
        val binding = SearchCalorieAdapterLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CalorieViewHolder(binding)
    }

    override fun onBindViewHolder(holder: CalorieViewHolder, position: Int) {
        val calorie = getItem(position)
        // setOnAdapterClickListener must be called before the first bind, since a null listener
        // makes this line throw.
        holder.bind(calorie, onAdapterClickListener!!)
    }

    class CalorieViewHolder(private val binding : SearchCalorieAdapterLayoutBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(calorie: SearchCalorie, onAdapterClickListener: OnAdapterClickListener) {
            binding.calorieTextView.text = calorie.name
            // The click handler is reset on every bind, so a recycled row reports the name of the
            // item it currently shows.
            binding.searchCalorieGroup.setOnClickListener {
                onAdapterClickListener.onClick(calorie.name)
            }
        }
    }

    interface OnAdapterClickListener {
        fun onClick(searchText : String)
    }
}
