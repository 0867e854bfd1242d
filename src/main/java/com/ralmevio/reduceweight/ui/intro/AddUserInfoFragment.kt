/*
 * Runs a two-page dialog that collects a new user's sex and birthday on the first page, then start
 * weight, goal weight, height and unit on the second, and saves them as a new user with its first
 * records. The first page's next callback stores sex and birthday in fields and moves the pager
 * forward, and the second page's previous callback moves it back. The complete callback inserts
 * the user on a background coroutine, then inserts start, current and goal weight and a height
 * figure under the returned id. Back on the main thread it passes the user to the confirm listener
 * and dismisses itself.
 */
package com.ralmevio.reduceweight.ui.intro

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.preference.PreferenceManager
import com.ralmevio.reduceweight.databinding.FragmentAddUserInfoLayoutBinding
import com.ralmevio.reduceweight.inject.Injectable
import com.ralmevio.reduceweight.util.ViewUtils
import com.ralmevio.reduceweight.vo.CurrentWeight
import com.ralmevio.reduceweight.vo.Figure
import com.ralmevio.reduceweight.vo.GoalWeight
import com.ralmevio.reduceweight.vo.StartWeight
import com.ralmevio.reduceweight.vo.User
import java.util.Random
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class AddUserInfoFragment : DialogFragment(), Injectable {

    private var _binding: FragmentAddUserInfoLayoutBinding? = null

    /**
     * Valid only between onCreateView and the view's destruction; the non-null assertion throws
     * outside that span.
     */
    private val binding
        get() = _binding!!

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Created lazily on first use, which happens inside onComplete, so viewModelFactory must be
     * injected before then.
     */
    private val leadViewModel: LeadViewModel by viewModels { viewModelFactory }

    private var onConfirmListener: OnConfirmListener? = null

    /**
     * userSex and birthday stay 0 until the first page calls onNext; onComplete reads whatever
     * they hold at that moment.
     */
    private var userSex = 0

    private var birthday = 0L

    /**
     * Backs the pager adapter: index 0 is the first page and index 1 the second.
     */
    private var fragments = arrayListOf<Fragment>()

    fun setOnConfirmListener(onConfirmListener: OnConfirmListener) {
        this.onConfirmListener = onConfirmListener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentAddUserInfoLayoutBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.viewPager.apply {
            // Reuses page fragments that the child manager already holds, for example after
            // recreation, so listeners attach to the instances actually shown rather than to new
            // duplicates.
            val firstLeadDialogFragment = childFragmentManager.fragments
                .filterIsInstance<FirstLeadDialogFragment>().firstOrNull() ?: FirstLeadDialogFragment()
            val secondLeadDialogFragment = childFragmentManager.fragments
                .filterIsInstance<SecondLeadDialogFragment>().firstOrNull() ?: SecondLeadDialogFragment()

            firstLeadDialogFragment.setOnItemPagerChangeListener(object : OnNextListener {
                override fun onNext(sex: Int, birthday: Long) {
                    this@AddUserInfoFragment.userSex = sex
                    this@AddUserInfoFragment.birthday = birthday
                    binding.viewPager.currentItem = 1
                }

            })

            secondLeadDialogFragment.setOnItemPagerChangeListener(object : OnPreviousListener {
                override fun onPrevious() {
                    binding.viewPager.currentItem = 0
                }
            })

            secondLeadDialogFragment.setOnCompleteListener(object : OnCompleteListener {
                override fun onComplete(
                    startWeightValue: Double,
                    goalWeightValue: Double,
                    heightValue: Double,
                    unitPosition: Int,
                ) {
                    // Preference and view model writes run on the IO dispatcher inside
                    // lifecycleScope, so they stop if the fragment's lifecycle ends.
                    lifecycleScope.launch(Dispatchers.IO) {

                        val preference =
                            PreferenceManager.getDefaultSharedPreferences(requireContext())
                        val accountId = preference.getString("account_id_key", "") ?: ""
                        // With a non-empty account id the group id is that id followed by the
                        // current millis, for example "abc" and 42 give "abc42"; otherwise it is
                        // empty.
                        val userGid =
                            if (!TextUtils.isEmpty(accountId)) "$accountId${System.currentTimeMillis()}"
                            else ""
                        val currentTime = System.currentTimeMillis()
                        val userName = "用户${getNormalUserNumber()}"

                        val user = User(0, userSex, birthday, userName, null, 0,
                            currentTime, currentTime, 0L, userGid, accountId)

                        // The user must be inserted first: its returned row id, narrowed to Int,
                        // is the user reference in each of the four rows below.
                        user.userId = leadViewModel.addUser(user).toInt()

                        leadViewModel.addStartWeight(
                            StartWeight(0L, currentTime, currentTime,
                                user.userId, startWeightValue, unitPosition, 0, 0L, userGid)
                        )

                        // The current weight starts equal to the start weight value.
                        leadViewModel.addCurrentWeight(
                            CurrentWeight(0L, currentTime, currentTime,
                                user.userId, startWeightValue, unitPosition, 0, 0L, userGid)
                        )

                        leadViewModel.addGoalWeight(
                            GoalWeight(0L, currentTime, currentTime,
                                user.userId, goalWeightValue, unitPosition, 0, 0L, userGid)
                        )

                        // Height is stored as a figure tagged "height"; unlike the weight rows it
                        // receives no unit position.
                        leadViewModel.addFigure(
                            Figure(0L, currentTime, currentTime, "height",
                                user.userId, heightValue, 0, 0L, userGid)
                        )

                        // The listener and dismiss touch the UI, so they run on the main
                        // dispatcher after all inserts finish.
                        withContext(Dispatchers.Main) {
                            onConfirmListener?.onConfirm(user)
                            dismiss()
                        }

                    }
                }
            })
            fragments.add(firstLeadDialogFragment)
            fragments.add(secondLeadDialogFragment)
            // BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT moves only the visible page to resumed; the
            // other page stays started.
            adapter = object :
                FragmentPagerAdapter(childFragmentManager, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
                override fun getCount(): Int {
                    return fragments.size
                }

                override fun getItem(position: Int): Fragment {
                    return fragments[position]
                }
            }
        }
    }

    // Six random digits used as the default user name suffix
    private fun getNormalUserNumber(): Int {
        // Builds six digits as text, then parses them, so leading zeros drop: "003127" becomes
        // 3127 and the suffix can be shorter than six digits; the largest value, 999999, fits in
        // an Int.
        var result = ""
        for (i in 0..5) {
            result += Random().nextInt(10)
        }
        return result.toInt()
    }

    override fun onStart() {
        super.onStart()
        // Sizing happens in onStart, when the dialog's window exists.
        measureDialog()
    }

    /**
     * Centres the window at 7/8 of the maximum width and 3/4 of the maximum height, for example
     * 1080 by 1920 gives 945 by 1440; the transparent background leaves only the layout's own
     * drawing visible.
     */
    private fun measureDialog() {
        val window = dialog!!.window!!
        val layoutParams = window.attributes
        layoutParams.gravity = Gravity.CENTER
        layoutParams.width = ViewUtils.getMaxWidth(requireContext()) * 7 / 8
        layoutParams.height = ViewUtils.getMaxHeight(requireContext()) * 3 / 4
        window.attributes = layoutParams
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    companion object {
        fun newInstance() = AddUserInfoFragment()
    }

    /**
     * Receives the saved user, whose userId is already set, just before the dialog closes.
     */
    interface OnConfirmListener {
        fun onConfirm(user: User)
    }

    /**
     * Raised by the first page with the chosen sex and birthday.
     */
    interface OnNextListener {
        fun onNext(sex: Int, birthday: Long)
    }

    interface OnPreviousListener {
        fun onPrevious()
    }

    /**
     * Raised by the second page with the entered values; unitPosition is stored as given on the
     * three weight rows.
     */
    interface OnCompleteListener {
        fun onComplete(
            startWeightValue: Double,
            goalWeightValue: Double,
            heightValue: Double,
            unitPosition: Int,
        )
    }

}
