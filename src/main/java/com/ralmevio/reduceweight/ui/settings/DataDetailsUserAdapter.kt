/*
 * Lists users in a RecyclerView, styling the row of the chosen user apart from the rest and
 * reporting taps to a listener. The adapter keeps the chosen user and the listener and hands both
 * to each view holder at bind time.
 */
package com.ralmevio.reduceweight.ui.settings

import android.util.TypedValue
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.ralmevio.reduceweight.R
import com.ralmevio.reduceweight.databinding.AdapterDataDetailsUserLayoutBinding
import com.ralmevio.reduceweight.vo.User

class DataDetailsUserAdapter :
  ListAdapter<User, DataDetailsUserAdapter.UserViewHolder>(User.DIFF_CALLBACK) {

  /**
   * Read only when a row is bound, so a new value shows on rows bound after it is set.
   */
  private var chooseUser: User? = null
  private var onChooseListener: OnChooseListener? = null

  fun setChooseUser(user: User?) {
    chooseUser = user
  }

  fun setOnChooseListener(onChooseListener: OnChooseListener) {
    this.onChooseListener = onChooseListener
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): UserViewHolder {
    return UserViewHolder(
      AdapterDataDetailsUserLayoutBinding.inflate(
        LayoutInflater.from(parent.context),
        parent,
        false
      )
    )
  }

  override fun onBindViewHolder(holder: UserViewHolder, position: Int) {
    // The position is passed so the first row can get its own highlighted background.
    holder.bind(position, getItem(position), chooseUser, onChooseListener)
  }

  class UserViewHolder(private val binding: AdapterDataDetailsUserLayoutBinding) :
    RecyclerView.ViewHolder(binding.root) {
    fun bind(position: Int, user: User, chooseUser: User?, onChooseListener: OnChooseListener?) {
      // Matches by userId rather than object equality, so a different User instance with the same
      // id is still highlighted.
      if (chooseUser?.userId == user.userId) {
        binding.userNameView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16F)
        if (position == 0) {
          binding.rootView.setBackgroundResource(R.drawable.gray_solid_rect_bg_2)
        } else {
          binding.rootView.setBackgroundResource(R.drawable.gray_solid_rect_bg_3)
        }
      } else {
        // Both branches set text size and background because a recycled holder keeps the previous
        // row's styling.
        binding.userNameView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14F)
        binding.rootView.setBackgroundResource(0)
      }
      // Set again on each bind so a recycled row reports its current user; the listener used is
      // whatever the adapter held at bind time.
      binding.rootView.setOnClickListener {
        onChooseListener?.onChoose(user)
      }
      binding.userNameView.text = user.name
    }
  }

  interface OnChooseListener {
    fun onChoose(user: User)
  }
}
