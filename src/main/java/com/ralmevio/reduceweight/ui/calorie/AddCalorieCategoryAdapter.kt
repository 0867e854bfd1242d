/*
 * Shows calorie categories in a RecyclerView and highlights the chosen one. Lists arrive through
 * ListAdapter and are diffed with CalorieCategory.DIFF_CALLBACK. The host stores the chosen
 * category and a listener with the two setters, and every bind passes both to
 * CategoryViewHolder.bind. A tap only reports the row's category; the host must set the choice and
 * rebind rows to move the highlight.
 */
package com.ralmevio.reduceweight.ui.calorie

import android.util.TypedValue
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.ralmevio.reduceweight.R
import com.ralmevio.reduceweight.databinding.AdapterAddFoodCategoryLayoutBinding
import com.ralmevio.reduceweight.vo.CalorieCategory

class AddCalorieCategoryAdapter :
    ListAdapter<CalorieCategory, AddCalorieCategoryAdapter.CategoryViewHolder>(
        CalorieCategory.DIFF_CALLBACK
    ) {

    /**
     * Matched against each row by id rather than by reference, so a different instance with the
     * same id is still highlighted.
     */
    private var chooseCalorieCategory: CalorieCategory? = null
    private var onChooseListener: OnChooseListener? = null

    /**
     * Only stores the value; each row shows the new choice at its next bind, so a notify or
     * resubmit must follow.
     */
    fun setChooseFoodCategory(calorieCategory: CalorieCategory?) {
        chooseCalorieCategory = calorieCategory
    }

    fun setOnChooseListener(onChooseListener: OnChooseListener) {
        this.onChooseListener = onChooseListener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoryViewHolder {
        val binding = AdapterAddFoodCategoryLayoutBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return CategoryViewHolder(binding)
    }

    class CategoryViewHolder(private val binding: AdapterAddFoodCategoryLayoutBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(calorieCategory: CalorieCategory, chooseCalorieCategory: CalorieCategory?, onChooseListener: OnChooseListener?) {
            binding.foodCategoryView.run {
                // The else branch restores 14dp text and clears the background because holders are
                // recycled; without it a row reused after the chosen one would keep the highlight.
                if (chooseCalorieCategory?.id == calorieCategory.id) {
                    setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16f)
                    binding.rootView.setBackgroundResource(R.color.white)
                } else {
                    setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14f)
                    binding.rootView.setBackgroundResource(0)
                }
            }
            // Set on every bind so a recycled row reports the category it now shows.
            binding.rootView.setOnClickListener {
                onChooseListener?.onChoose(calorieCategory)
            }
            binding.foodCategoryView.text = calorieCategory.name
        }

    }

    interface OnChooseListener {
        fun onChoose(calorieCategory: CalorieCategory)
    }

    override fun onBindViewHolder(holder: CategoryViewHolder, position: Int) {
        holder.bind(currentList[position], chooseCalorieCategory, onChooseListener)
    }

}
