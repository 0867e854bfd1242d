/*
 * Runs an editable list for a choice game. One string list holds the title at index 0 and the
 * options after it. The RecyclerView shows that list as a title row, one editable row per option,
 * and a final add row. Text watchers in the title and option holders write typed text back into
 * the same list. Add and delete clicks go out through the listener interfaces, so the owner can
 * change the list and then notify the adapter.
 */
package com.ralmevio.reduceweight.ui.game

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.widget.doAfterTextChanged
import androidx.recyclerview.widget.RecyclerView
import com.ralmevio.reduceweight.databinding.ChooseGameAdapterLayoutBinding
import com.ralmevio.reduceweight.databinding.ChooseGameAddAdapterLayoutBinding
import com.ralmevio.reduceweight.databinding.ChooseGameTitleAdapterLayoutBinding

class ChooseGameAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * mData keeps the same object for the adapter's life, because setData copies into it instead
     * of replacing it, so holders that kept it from bind still write into the live list.
     */
    private var mData: ArrayList<String> = ArrayList()
    private var addClickListener: AddClickListener? = null
    private var deleteClickListener: DeleteClickListener? = null

    companion object {
        private const val TITLE = 0
        private const val NORMAL = 1
        private const val ADD = 2
        /**
         * The cap counts the title entry too, so at most nine option rows can exist.
         */
        private const val MAX_COUNT = 10
    }

    fun setData(data: ArrayList<String>) {
        mData.clear()
        mData.addAll(data)
    }

    /**
     * The title and the options as shown and typed, for the edit screen's confirm.
     */
    fun getData(): List<String> = mData

    fun addItem() {
        // At size 10 this does nothing, and the caller's notify still runs.
        if (mData.size < MAX_COUNT) {
            mData.add("")
        }
    }

    /**
     * Row positions equal list indices because the title row is entry 0 and the add row lies past
     * the end; for example, position 3 removes the third option.
     */
    fun deleteItem(position: Int) {
        mData.removeAt(position)
    }

    fun setAddClickListener(addClickListener: AddClickListener) {
        this.addClickListener = addClickListener
    }

    fun setDeleteClickListener(deleteClickListener: DeleteClickListener) {
        this.deleteClickListener = deleteClickListener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        when (viewType) {
            NORMAL -> {
                val binding: ChooseGameAdapterLayoutBinding = ChooseGameAdapterLayoutBinding.inflate(
                        LayoutInflater.from(parent.context), parent, false)
                return GameViewHolder(binding)
            }
            ADD -> {
                val binding: ChooseGameAddAdapterLayoutBinding =
                        ChooseGameAddAdapterLayoutBinding.inflate(
                        LayoutInflater.from(parent.context), parent, false)
                return GameAddViewHolder(binding)
            }
            TITLE -> {
                val binding: ChooseGameTitleAdapterLayoutBinding =
                        ChooseGameTitleAdapterLayoutBinding.inflate(
                        LayoutInflater.from(parent.context), parent, false)
                return GameTitleViewHolder(binding)
            }
        }
        // Any view type other than the three above falls back to a title row.
        val binding: ChooseGameTitleAdapterLayoutBinding =
                ChooseGameTitleAdapterLayoutBinding.inflate(
                LayoutInflater.from(parent.context), parent, false)
        return GameTitleViewHolder(binding)
    }

    /**
     * There is one row more than the list holds, for the add row: a title with three options gives
     * positions 0 to 4, and position 4 is the add row.
     */
    override fun getItemCount() = mData.size + 1

    // The first row is the title, the extra last row is the add button
    override fun getItemViewType(position: Int): Int = when (position) {
        0 -> TITLE
        mData.size -> ADD
        else -> NORMAL
    }

    /**
     * Both listeners are unwrapped with !!, so their setters must be called before the first bind.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is GameViewHolder -> {
                holder.bind(mData, position, deleteClickListener!!)
            }
            is GameAddViewHolder -> {
                holder.bind(addClickListener!!)
            }
            is GameTitleViewHolder -> {
                holder.bind(mData)
            }
        }
    }

    class GameViewHolder(private val binding: ChooseGameAdapterLayoutBinding) :
            RecyclerView.ViewHolder(binding.root) {
        private var data: ArrayList<String>? = null

        init {
            // Edits reach the shared list as they are typed, at the row's current position, so a
            // rebind after an add or delete shows them in the option they were typed into.
            binding.chooseItemText.doAfterTextChanged { text ->
                val data = data ?: return@doAfterTextChanged
                // bindingAdapterPosition is -1 for a detached holder, and the range leaves out the
                // title at 0 and anything past the list, so such writes are dropped; the setText
                // in bind also fires this and stores the same text again.
                if (bindingAdapterPosition in 1 until data.size) data[bindingAdapterPosition] = text.toString()
            }
        }

        fun bind(data: ArrayList<String>, position: Int, deleteClickListener: DeleteClickListener) {
            this.data = data
            binding.chooseItemText.setText(data[position])

            // The position is captured at bind time; it stays current because the owner calls
            // notifyDataSetChanged after every add or delete, which rebinds every row.
            binding.deleteItemView.setOnClickListener {
                deleteClickListener.deleteClick(position)
            }
        }
    }

    class GameTitleViewHolder(private val binding: ChooseGameTitleAdapterLayoutBinding) :
            RecyclerView.ViewHolder(binding.root) {
        private var data: ArrayList<String>? = null

        init {
            // The typed title is kept in the list too, so a rebind does not reset it.
            binding.titleText.doAfterTextChanged { text -> data?.set(0, text.toString()) }
        }

        fun bind(data: ArrayList<String>) {
            this.data = data
            // This setText fires the watcher above, which stores the same text again at index 0.
            binding.titleText.setText(data[0])
        }
    }

    class GameAddViewHolder(private val binding: ChooseGameAddAdapterLayoutBinding) :
            RecyclerView.ViewHolder(binding.root) {

        /**
         * The add row holds no data and only forwards its clicks.
         */
        fun bind(addClickListener: AddClickListener) {
            binding.addChooseItemGroup.setOnClickListener {
                addClickListener.addClick()
            }
        }
    }

    interface AddClickListener {
        fun addClick()
    }

    /**
     * The position passed in is the adapter position, which is also the list index to remove.
     */
    interface DeleteClickListener {
        fun deleteClick(position: Int)
    }
}
