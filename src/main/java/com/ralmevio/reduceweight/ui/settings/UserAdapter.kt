/*
 * Shows a list of users, each row with a sex-based head image, name and, when known, birthday, and
 * opens the user details screen for the tapped row. The adapter diffs lists with
 * User.DIFF_CALLBACK, inflates one binding per holder and hands the stored Activity to each holder
 * when it binds. setActivity must be called before the first row is bound.
 */
package com.ralmevio.reduceweight.ui.settings

import android.app.Activity
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.ralmevio.reduceweight.databinding.UserAdapterLayoutBinding
import com.ralmevio.reduceweight.util.ColorUtils
import com.ralmevio.reduceweight.vo.User
import java.text.SimpleDateFormat

class UserAdapter : ListAdapter<User, UserAdapter.UserHolder>(User.DIFF_CALLBACK) {

    fun setActivity(activity: Activity) {
        this.activity = activity
    }

    private var activity: Activity? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): UserHolder {
        val binding = UserAdapterLayoutBinding.inflate(
            LayoutInflater.from(parent.context),
            parent, false
        )

        return UserHolder(binding)
    }

    override fun onBindViewHolder(holder: UserHolder, position: Int) {
        // Binding any row before setActivity has been called throws NullPointerException here.
        holder.bind(activity ?: throw  NullPointerException(), getItem(position))
    }

    class UserHolder(private val binding: UserAdapterLayoutBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Each holder owns its own formatter, so rows never share one instance.
         */
        private var simpleDateFormat: SimpleDateFormat =
            SimpleDateFormat("yyyy-MM-dd")

        fun bind(activity: Activity, user: User) {
            binding.apply {
                userHeadView.setImageResource(ColorUtils.getUserHead(user.sex))

                userNameView.text = user.name

                // The birthday text is written only when the user has a birthday, as the 生日：
                // prefix followed by a yyyy-MM-dd date.
                user.birthday?.let {
                    userBirthdayView.text =
                        "生日：${simpleDateFormat.format(it)}"
                }

                userItemGroup.setOnClickListener {
                    val intent = Intent(it.context, UserDetailsActivity::class.java)
                    // The details screen gets the tapped user's id under the key checkUserId, and
                    // its result goes back to the stored Activity.
                    intent.putExtra("checkUserId", user.userId)
                    // request code for the user details screen
                    activity.startActivityForResult(intent, 17)
                }
            }
        }
    }
}
