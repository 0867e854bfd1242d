/*
 * Shows a list of Module entries in a RecyclerView, one row each with the module's icon and title,
 * and passes a tap on a row to one registered listener. ListAdapter compares each submitted list
 * using Module.DIFF_CALLBACK. onBindViewHolder takes the item from currentList and gives it, with
 * the listener, to the holder. setOnItemClickListener must be called before any row is bound,
 * because binding asserts that the listener is non-null.
 */
package com.ralmevio.reduceweight.ui.add

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.ralmevio.reduceweight.databinding.AddModuleAdapterLayoutBinding
import com.ralmevio.reduceweight.vo.Module

class AddModuleAdapter: ListAdapter<Module, AddModuleAdapter.ModuleViewHolder>(Module.DIFF_CALLBACK) {

    private var onItemClickListener: OnItemClickListener? = null

    fun setOnItemClickListener(onItemClickListener: OnItemClickListener) {
        this.onItemClickListener = onItemClickListener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ModuleViewHolder {
        val binding = AddModuleAdapterLayoutBinding.inflate(
            LayoutInflater.from(parent.context), parent, false)
        return ModuleViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ModuleViewHolder, position: Int) {
        val module = currentList[position]
        // The !! throws a NullPointerException here if setOnItemClickListener was never called.
        holder.bind(module, onItemClickListener!!)
    }

    class ModuleViewHolder(private val binding: AddModuleAdapterLayoutBinding): RecyclerView.ViewHolder(binding.root) {

        fun bind(module: Module, onItemClickListener: OnItemClickListener) {
            binding.moduleIconView.setBackgroundResource(module.icon)
            binding.moduleTitleView.text = module.title
            // The listener is set again on every bind, so a recycled row reports the module it
            // shows now and not the one it showed earlier.
            binding.moduleGroup.setOnClickListener {
                onItemClickListener.onItemClick(module)
            }
        }
    }

    interface OnItemClickListener {

        fun onItemClick(module: Module)
    }
}
