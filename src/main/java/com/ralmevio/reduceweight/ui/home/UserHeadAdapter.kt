/*
 * Shows one row per user plus one trailing add row inside a popup, and records which user was
 * tapped. getItemCount and getItemViewType reserve the position after the last user for
 * AddHeadHolder, which opens LoadActivity from the fragment. UserHeadHolder reads and writes the
 * selected id in default shared preferences and draws a ring on the matching row. Both holders
 * dismiss the popup given through setPopupWindow after a tap, so it has to be set before rows are
 * bound.
 */
package com.ralmevio.reduceweight.ui.home

import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.fragment.app.Fragment
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.ralmevio.reduceweight.R
import com.ralmevio.reduceweight.databinding.ItemAddHeadBinding
import com.ralmevio.reduceweight.databinding.ItemUserHeadBinding
import com.ralmevio.reduceweight.ui.intro.LoadActivity
import com.ralmevio.reduceweight.vo.User

class UserHeadAdapter(private val fragment: Fragment) :
    ListAdapter<User, RecyclerView.ViewHolder>(User.DIFF_CALLBACK) {

    /**
     * Every row's tap dismisses this popup. While it is null, user rows are skipped during
     * binding, and the add row requires it to be set.
     */
    private var popupWindow: PopupWindow? = null

    override fun getItemCount(): Int {
        // One more than the number of users: with three users, positions 0 to 2 are users and
        // position 3 is the add row.
        return currentList.size + 1
    }

    fun setPopupWindow(popup: PopupWindow) {
        this.popupWindow = popup
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        if (viewType == TYPE_NORMAL) {
            return UserHeadHolder(
                ItemUserHeadBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        } else {
            return AddHeadHolder(
                ItemAddHeadBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        }
    }

    override fun getItemViewType(position: Int): Int {
        // The position just past the last user is the add row. An empty list gives a single add
        // row at position 0.
        if (position == currentList.size) {
            return TYPE_ADD
        } else {
            return TYPE_NORMAL
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (position == currentList.size) {
            (holder as AddHeadHolder).apply {
                bind(popupWindow!!, fragment)
            }
        } else {
            val user = getItem(position)
            // User rows are bound only once a popup is set. Until then, the holder keeps whatever
            // it showed before.
            popupWindow?.run {
                (holder as UserHeadHolder).apply {
                    bind(user, position, this@run)
                }
            }
        }
    }

    class UserHeadHolder(private val binding: ItemUserHeadBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Captured once per holder, so a recycled view that had the check ring can get its
         * original background back.
         */
        private val defaultGroupBackground = binding.userHeadGroup.background
        fun bind(user: User?, position: Int, popupWindow: PopupWindow) {
            val context = itemView.context
            binding.apply {
                // The stored id is one-based: with id 3, the row at position 2 gets the ring.
                if (getCheckUserId() == position + 1 && user != null) {
                    userHeadGroup.background =
                        context.resources.getDrawable(R.drawable.user_head_check_circle)
                } else {
                    userHeadGroup.background = defaultGroupBackground
                }
                // Any non-zero sex selects the male icon and 0 selects the female one. The name is
                // shown in both cases.
                if (user!!.sex != 0) {
                    userHeadIcon.setBackgroundResource(R.mipmap.user_head_male_icon)
                    userHeadName.text = user.name
                } else {
                    userHeadIcon.setBackgroundResource(R.mipmap.user_head_female_icon)
                    userHeadName.text = user.name
                }
                userHeadIcon.setOnClickListener {
                    // Saves the one-based id of the tapped row; the ring is drawn or cleared
                    // from this id on each bind.
                    setCheckUserId(position + 1)
                    popupWindow.dismiss()
                }
            }
        }

        private fun getCheckUserId(): Int {
            val sp = PreferenceManager.getDefaultSharedPreferences(itemView.context)
            // Defaults to 1 when nothing is saved, so the first user is shown as checked.
            return sp.getInt("checkUserId", 1)
        }

        private fun setCheckUserId(value: Int) {
            val sp = PreferenceManager.getDefaultSharedPreferences(itemView.context)
            val editor = sp.edit()
            editor.putInt("checkUserId", value)
            // apply writes to disk in the background, but the in-memory value is visible to
            // getCheckUserId right away.
            editor.apply()

        }
    }

    class AddHeadHolder(private val binding: ItemAddHeadBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(popupWindow: PopupWindow, fragment: Fragment) {
            binding.apply {
                addUserIcon.setOnClickListener {
                    // The result comes back to the fragment's onActivityResult with request code
                    // 17.
                    fragment.startActivityForResult(
                        Intent(
                            itemView.context,
                            LoadActivity::class.java
                        ),
                        17
                    )
                    popupWindow.dismiss()
                }
            }
        }

    }

    companion object {
        private const val TYPE_NORMAL = 0
        private const val TYPE_ADD = 1
    }

}
