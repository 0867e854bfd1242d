/*
 * Lists users to switch between and highlights the currently chosen one. The chosen row gets 16sp
 * main-colored text with no width limit and a visible check mark. Every other row gets 14sp gray
 * text limited to three ems, with the check mark hidden. Each bind passes the stored choice and
 * listener into the holder. Tapping a row that is not chosen reports that user to the listener.
 */
package com.ralmevio.reduceweight.ui.settings

import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.ralmevio.reduceweight.R
import com.ralmevio.reduceweight.databinding.AdapterMemberChangeLayoutBinding
import com.ralmevio.reduceweight.vo.User

class UserChangeAdapter : ListAdapter<User, UserChangeAdapter.UserHolder>(
    User.DIFF_CALLBACK
) {

    /**
     * When a row is bound, the chosen user is matched to rows by userId, not by object identity.
     */
    private var chooseUser: User? = null

    /**
     * Only stores the user, so rows already on screen keep their old styling until they are bound
     * again.
     */
    fun setChooseUser(user: User) {
        this.chooseUser = user
    }

    private var onUserChooseListener: OnUserChooseListener? = null

    fun setOnUserChooseListener(onUserChooseListener: OnUserChooseListener) {
        this.onUserChooseListener = onUserChooseListener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): UserHolder {
        val binding =
            AdapterMemberChangeLayoutBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )

        return UserHolder(binding)
    }

    override fun onBindViewHolder(holder: UserHolder, position: Int) {
        // A recycled holder receives the choice and listener that are current at this bind.
        holder.bind(getItem(position), chooseUser, onUserChooseListener)
    }

    class UserHolder(private val binding: AdapterMemberChangeLayoutBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(user: User, chooseUser: User?, onUserChooseListener: OnUserChooseListener?) {
            binding.apply {
                userNameView.text = user.name
                val userId = user.userId

                // Both branches set text size, color, width limit and check visibility, so a
                // reused holder keeps no styling from its previous row.
                if (chooseUser != null && userId == chooseUser.userId) {
                    userNameView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16F)
                    userNameView.setTextColor(
                        rootView.context.resources.getColor(
                            R.color.main_text_color
                        )
                    )
                    userNameView.maxWidth = Int.MAX_VALUE

                    checkView.visibility = View.VISIBLE
                } else {
                    userNameView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14F)
                    userNameView.setTextColor(
                        rootView.context.resources.getColor(
                            R.color.gray
                        )
                    )
                    userNameView.maxEms = 3

                    checkView.visibility = View.GONE
                }

                rootView.setOnClickListener {
                    // Tapping the already chosen row does nothing. If no listener is set, taps on
                    // the other rows do nothing either.
                    if (!(chooseUser != null && userId == chooseUser.userId)) {
                        onUserChooseListener?.onChoose(user)
                    }
                }
            }
        }
    }

    /**
     * Implemented by the caller to react when a different user is picked from the list.
     */
    interface OnUserChooseListener {
        fun onChoose(user: User)
    }
}
