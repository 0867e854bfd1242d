/*
 * Lists Module entries as tappable rows with an icon and a title, and reports taps to one
 * listener. setOnItemClickListener must be called before the first row is bound, because
 * onBindViewHolder passes the listener on with !! and a null listener throws NullPointerException.
 * Each bind sets a new click listener on the row group that captures that position's module, so a
 * recycled row reports the module it now shows.
 */
package com.ralmevio.reduceweight.ui.weight

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.ralmevio.reduceweight.databinding.AddModuleAdapterLayoutBinding
import com.ralmevio.reduceweight.vo.Module

class AddModuleAdapter :
    ListAdapter<Module, AddModuleAdapter.ModuleViewHolder>(Module.DIFF_CALLBACK) {

    private var onItemClickListener: OnItemClickListener? = null

    fun setOnItemClickListener(onItemClickListener: OnItemClickListener) {
        this.onItemClickListener = onItemClickListener
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ModuleViewHolder {
        val binding = AddModuleAdapterLayoutBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ModuleViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ModuleViewHolder, position: Int) {
        val module = currentList[position]
        holder.bind(module, onItemClickListener!!)
    }

    class ModuleViewHolder(private var binding: AddModuleAdapterLayoutBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(module: Module, onItemClickListener: OnItemClickListener) {
            binding.apply {
                // module.icon is used as a drawable resource id and set as the background, not as
                // an image source.
                moduleIconView.setBackgroundResource(module.icon)
                moduleTitleView.text = module.title
                moduleGroup.setOnClickListener {
                    onItemClickListener.onItemClick(module)
                }
            }
        }

    }

    interface OnItemClickListener {
        fun onItemClick(module: Module)
    }
}
