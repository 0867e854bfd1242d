/*
 * Binds diary entries to list rows and shows each row's mood icon only where the mood differs from
 * the row above. To do that, every item is bound together with its predecessor, and
 * onCurrentListChanged rebinds all rows whenever the list changes. A row click forwards its diary
 * to the listener set through setOnItemClickListener. Each row reads that listener when it is
 * bound, so a listener set later reaches only rows bound after that point.
 */
package com.ralmevio.reduceweight.ui.diary

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.ralmevio.reduceweight.databinding.AdapterDiaryLayoutBinding
import com.ralmevio.reduceweight.vo.Diary

class DiaryAdapter : ListAdapter<Diary, DiaryAdapter.DiaryViewHolder>(Diary.DIFF_CALLBACK) {

    private var onItemClickListener: OnItemClickListener? = null

    interface OnItemClickListener {
        fun onClick(diary: Diary)
    }

    fun setOnItemClickListener(onItemClickListener: OnItemClickListener) {
        this.onItemClickListener = onItemClickListener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DiaryViewHolder {
        val binding = AdapterDiaryLayoutBinding.inflate(
            LayoutInflater.from(parent.context),
            parent, false
        )
        return DiaryViewHolder(binding)
    }

    override fun onBindViewHolder(holder: DiaryViewHolder, position: Int) {
        // The first row has no predecessor, so it always shows its mood icon.
        val lastDiary = if (position != 0) getItem(position - 1) else null
        val diary = getItem(position)
        holder.bind(diary, lastDiary, onItemClickListener)
    }

    /**
     * An insert or delete gives the rows below it a new predecessor while their own content stays
     * the same, so the diff alone would leave their mood icons as they were: all rows are bound
     * again.
     */
    override fun onCurrentListChanged(previousList: List<Diary>, currentList: List<Diary>) {
        notifyItemRangeChanged(0, currentList.size)
    }

    class DiaryViewHolder(private val binding: AdapterDiaryLayoutBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(diary: Diary, lastDiary: Diary?, onItemClickListener: OnItemClickListener?) {
            // For moods A, A, B the icons show as shown, hidden, shown; each run of the same mood
            // shows only one icon.
            if (lastDiary == null) {
                binding.leftView.visibility = View.VISIBLE
            } else if (diary.mood == lastDiary.mood) {
                binding.leftView.visibility = View.GONE
            } else {
                binding.leftView.visibility = View.VISIBLE
            }
            binding.leftView.setImageResource(DiaryUtils.getDiaryMoodResource(diary.mood))
            // A content of 150 characters displays its first 100 characters followed by "...".
            // Null content takes the else branch and sets null text.
            if ((diary.content ?: "").length > 100) {
                binding.contentView.text = diary.content?.substring(0, 100) + "..."
            } else {
                binding.contentView.text = diary.content
            }
            binding.contentGroup.setOnClickListener {
                onItemClickListener?.onClick(diary)
            }
        }
    }
}
