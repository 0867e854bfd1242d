/*
 * Drives the profile and settings screen: it shows the signed-in account or a local-account
 * placeholder, membership state, the household members and the chosen member's weight summary.
 * State is read from default SharedPreferences in onViewCreated, and the fragment reacts to later
 * changes through a registered preference listener. Changing "account_id_key" re-subscribes the
 * account, subscription and member LiveData, and changing "checkUserId" reloads weights and starts
 * a data sync. Member choices are mirrored into AccountManager before "checkUserId" is committed,
 * because the listener syncs whichever member AccountManager holds. When both an id and a token
 * are stored, the server's subscriptions are merged into the local store through the view model.
 */
package com.ralmevio.reduceweight.ui.settings

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.fragment.app.viewModels
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.LinearLayoutManager

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.ralmevio.reduceweight.MainActivity
import com.ralmevio.reduceweight.R
import com.ralmevio.reduceweight.ad.AdManager
import com.ralmevio.reduceweight.databinding.FragmentSettingsBinding
import com.ralmevio.reduceweight.manager.AccountManager
import com.ralmevio.reduceweight.net.SubscribeHttpService
import com.ralmevio.reduceweight.ui.base.BaseFragment
import com.ralmevio.reduceweight.ui.intro.AddUserInfoFragment
import com.ralmevio.reduceweight.ui.intro.LeadActivity
import com.ralmevio.reduceweight.util.FigureUtils
import com.ralmevio.reduceweight.util.PreferencesUtils
import com.ralmevio.reduceweight.util.SyncDataManager
import com.ralmevio.reduceweight.util.UnitUtils
import com.ralmevio.reduceweight.vo.Account
import com.ralmevio.reduceweight.vo.CurrentWeight
import com.ralmevio.reduceweight.vo.Subscribe
import com.ralmevio.reduceweight.vo.Unit
import com.ralmevio.reduceweight.vo.User
import com.ralmevio.reduceweight.widget.TipsDialogFragment

import java.text.SimpleDateFormat
import java.util.Calendar

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SettingsFragment : BaseFragment() {

    private var _binding: FragmentSettingsBinding? = null
    /**
     * Throws if read before onCreateView sets the backing field, so it is only used from view
     * callbacks.
     */
    private val binding get() = _binding!!

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Created lazily on first access, so viewModelFactory must already be injected when any notify
     * method first runs.
     */
    private val settingsViewModel: SettingsViewModel by viewModels { viewModelFactory }
    @Inject
    lateinit var subscribeHttpService: SubscribeHttpService

    /**
     * Zero means no member is chosen, and only values above zero are treated as member ids when
     * loading weights.
     */
    private var chooseUserId: Int? = null
    private var users: List<User>? = null
    private var userChangeAdapter: UserChangeAdapter? = null
    /**
     * An empty union id stands for the local, signed-out account throughout the screen.
     */
    private var mUnionId = ""
    private var mToken = ""
    private var weightUnit: Unit? = null
    /**
     * The records are kept rather than their converted numbers, so a unit change can redisplay
     * them without querying again.
     */
    private var maxWeight: CurrentWeight? = null
    private var minWeight: CurrentWeight? = null
    private val simpleDateFormat by lazy {
        SimpleDateFormat("yyyy-MM-dd")
    }

    /**
     * Each LiveData is kept so its observers can be removed before it is replaced with a query for
     * a new id, which stops an old id's data from overwriting the view.
     */
    private var accountLiveData: LiveData<Account?>? = null
    private var usersLiveData: LiveData<List<User>?>? = null
    private var currentWeightsLiveData: LiveData<List<CurrentWeight>?>? = null

    private var subscribeLiveData: LiveData<Subscribe?>? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentSettingsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mUnionId = PreferenceManager.getDefaultSharedPreferences(requireContext())
                .getString("account_id_key", "") ?: ""
        mToken = PreferenceManager.getDefaultSharedPreferences(requireContext())
                .getString("account_token_key", "") ?: ""
        chooseUserId = PreferenceManager.getDefaultSharedPreferences(requireContext())
                .getInt("checkUserId", 0)
        // The listener drives all reloads after startup, and onDestroyView removes it.
        PreferenceManager.getDefaultSharedPreferences(requireContext())
                .registerOnSharedPreferenceChangeListener(sharedPreferenceChangeListener)

        // weightUnit must be set before showUserView, because the weight observer dereferences it.
        weightUnit = UnitUtils.getUnit(PreferenceManager.getDefaultSharedPreferences(requireContext())
                .getInt("unit_check_key", 0))
        with(binding) {
            showAccountView()
            showUserView()
            userManagerView.setOnClickListener {
                val intent = Intent(activity, UserManagerActivity::class.java)
                startActivity(intent)
            }
            adView.setOnClickListener {
                showAd()
            }
            statisticsManagerView.setOnClickListener {
                val intent = Intent(requireContext(), DataDetailsActivity::class.java)
                startActivity(intent)
            }
            settingView.setOnClickListener {
                val intent = Intent(activity, SettingsActivity::class.java)
                startActivity(intent)
            }
            unitView.setOnClickListener {
                val intent = Intent(activity, UnitActivity::class.java)
                startActivityForResult(intent, REQUEST_UNIT_ACTIVITY_CODE)
            }
            sloganView.setOnClickListener {
                val intent = Intent(requireContext(), SloganThemeActivity::class.java)
                startActivity(intent)
            }
            topGroup.userButton.setOnClickListener {
                // With no stored union id the button opens sign-in, and otherwise it opens the
                // account details.
                if (TextUtils.isEmpty(mUnionId)) {
                    val intent = Intent(requireContext(), SignInActivity::class.java)
                    startActivity(intent)
                } else {
                    val intent = Intent(requireContext(), AccountInfoActivity::class.java)
                    startActivity(intent)
                }
            }
            userRecyclerView.layoutManager = LinearLayoutManager(requireContext(),
                    LinearLayoutManager.HORIZONTAL, false)
            userChangeAdapter = UserChangeAdapter()
            userRecyclerView.adapter = userChangeAdapter
            userChangeAdapter?.setOnUserChooseListener(object :
                    UserChangeAdapter.OnUserChooseListener {
                override fun onChoose(user: User) {
                    userChangeAdapter?.setChooseUser(user)
                    userChangeAdapter?.notifyDataSetChanged()
                    chooseUserId = user.userId
                    // Committing the id notifies sharedPreferenceChangeListener, which reloads
                    // weights and syncs data for the user AccountManager holds, so that is updated
                    // first.
                    updateChooseUser(user)
                    PreferencesUtils.commitInt(requireContext(), "checkUserId", chooseUserId!!)
                }
            })
            // Checks run in order: signed in, then membership, then member count. For example, a
            // member with an empty list gets the first-member dialog, one with three members gets
            // a toast, and one with two opens LeadActivity.
            binding.addUserButton.setOnClickListener {
                if (AccountManager.get().account == null) {
                    showSignInTipsView()
                } else if (!AccountManager.get().getVipState(requireContext())) {
                    showVipTipsView()
                } else if (users.isNullOrEmpty()) {
                    showUserInfoDialog()
                } else if (users!!.size >= 3) {
                    Toast.makeText(requireContext(), "已超过成员数量上限", Toast.LENGTH_SHORT).show()
                } else {
                    val intent = Intent(requireContext(), LeadActivity::class.java)
                    startActivity(intent)
                }
            }
            vipItemView.setOnClickListener {
                if (AccountManager.get().account == null) {
                    showSignInTipsView()
                } else {
                    val intent = Intent(requireContext(), VipActivity::class.java)
                    startActivity(intent)
                }
            }
            notifyData()
            // Both the union id and the token must be stored before anything is synced.
            if (!TextUtils.isEmpty(mUnionId) && !TextUtils.isEmpty(mToken)) {
                SyncDataManager.getInstance().syncAccount(requireContext(), mToken)
                syncSubscribeOfWeb(mToken)
            }
        }
    }

    private fun showAccountView() {
        // With no account in AccountManager, the run block shows the default head icon and fixed
        // placeholder texts.
        AccountManager.get().account?.let {
            if (TextUtils.isEmpty(it.headImage)) {
                binding.topGroup.userHeadIcon.setImageResource(R.mipmap.user_head_female_icon)
            } else {
                // circleCrop crops the loaded avatar to a circle, and DiskCacheStrategy.DATA
                // caches the downloaded source data on disk.
                val requestOptions = RequestOptions()
                        .placeholder(R.mipmap.user_head_female_icon)
                        .circleCrop()
                        .diskCacheStrategy(DiskCacheStrategy.DATA)
                Glide.with(requireActivity()).load(it.headImage)
                        .apply(requestOptions)
                        .into(binding.topGroup.userHeadIcon)
            }
            binding.topGroup.userTipsView.text = "账号:${it.unionId}"
            if (TextUtils.isEmpty(it.name)) {
                binding.topGroup.userNameView.text = "未来可期"
            } else {
                binding.topGroup.userNameView.text = it.name
            }
        } ?: run {
            binding.topGroup.userNameView.text = "立即登录"
            binding.topGroup.userHeadIcon.setImageResource(R.mipmap.user_head_female_icon)
            binding.topGroup.userTipsView.text = "本地账号"
        }
    }

    /**
     * AccountManager is written only when the account differs from the one it holds, but the
     * header is redrawn on every emission.
     */
    private fun updateAccount(account: Account?) {
        if (!AccountManager.get().isSameAccount(account)) {
            AccountManager.get().updateAccount(account)
        }
        showAccountView()
    }

    private fun notifyData() {
        notifyAccountData()
        notifySubscribeData()
        notifyUsersData()
    }

    private fun notifyAccountData() {
        // Removing the old observer first means that after the union id changes, only the new id's
        // account reaches updateAccount.
        accountLiveData?.removeObservers(viewLifecycleOwner)
        accountLiveData = settingsViewModel.observeAccountByUnionId(mUnionId)
        accountLiveData?.observe(viewLifecycleOwner, {
            updateAccount(it)
        })
    }

    private fun notifySubscribeData() {
        subscribeLiveData?.removeObservers(viewLifecycleOwner)
        // Signed out means no membership: the stored state is cleared, the card is reset and
        // nothing is observed.
        if (TextUtils.isEmpty(mUnionId)) {
            AccountManager.get().setVipState(requireContext(), false)
            updateVipView(null)
            return
        }
        // The type argument is passed as 0.
        subscribeLiveData = settingsViewModel.observeSubscribe(mUnionId, 0)
        subscribeLiveData?.observe(viewLifecycleOwner, {
            updateVipView(it)
        })
    }

    /**
     * There are three outcomes. With a null subscription the card offers to open a membership.
     * With status 1 and an end time not yet passed, the membership is active. Any other
     * subscription is treated as expired and also asks the host activity to show its tip. For
     * example, status 1 with an end time an hour ago takes the expired branch. The VIP flag stored
     * through AccountManager follows the same outcome.
     */
    private fun updateVipView(subscribe: Subscribe?) {
        if (subscribe != null) {
            // An end time of -1 marks a subscription that never expires
            if (subscribe.status == 1 && (subscribe.endTime >= System.currentTimeMillis()
                            || subscribe.endTime == -1L)) {
                AccountManager.get().setVipState(requireContext(), true)
                binding.vipTitleView.text = "尊享会员"
                if (subscribe.endTime == -1L) {
                    binding.vipMessageView.text = "到期时间：2199-12-31"
                } else {
                    // The end time is formatted as milliseconds with the yyyy-MM-dd pattern.
                    binding.vipMessageView.text = "到期时间：${simpleDateFormat.format(subscribe.endTime)}"
                }
                binding.vipButton.text = "查看权益"
            } else {
                (requireActivity() as MainActivity).showVipTipsView(subscribe)
                AccountManager.get().setVipState(requireContext(), false)
                binding.vipTitleView.text = "开通会员"
                binding.vipMessageView.text = "会员已过期"
                binding.vipButton.text = "立即续费"
            }
        } else {
            AccountManager.get().setVipState(requireContext(), false)
            binding.vipTitleView.text = "开通会员"
            binding.vipMessageView.text = "开通后享受更多权益"
            binding.vipButton.text = "立即开通"
        }
    }

    /**
     * On every member list emission, the adapter and the add button are refreshed and the chosen
     * member is reconciled with the list.
     */
    private fun notifyUsersData() {
        usersLiveData?.removeObservers(viewLifecycleOwner)
        usersLiveData = settingsViewModel.observeUsersByUnionId(mUnionId)
        usersLiveData?.observe(viewLifecycleOwner, {
            users = it
            userChangeAdapter!!.submitList(this.users)
            // With no members, the choice is reset to 0 and the blocking first-member dialog is
            // shown.
            if (users.isNullOrEmpty()) {
                chooseUserId = 0
                updateChooseUser(null)
                PreferencesUtils.commitInt(requireContext(), "checkUserId", chooseUserId!!)
                binding.userRecyclerView.visibility = View.GONE
                showUserInfoDialog()
                binding.addUserButton.setTextColor(resources.getColor(R.color.main_text_color))
            } else {
                var chooseUser: User? = null
                // A saved id that is no longer in the list falls back to the first member. For
                // example, saved id 7 with members [3, 5] chooses 3 and commits 3.
                if (chooseUserId!! > 0) {
                    it!!.forEach { user ->
                        if (chooseUserId == user.userId) {
                            chooseUser = user
                        }
                    }
                }
                if (chooseUser == null) {
                    chooseUser = it!![0]
                }
                // The saved "checkUserId" is rewritten only when the chosen user actually changes,
                // because each commit fires sharedPreferenceChangeListener, which reloads weights
                // and starts a sync for the user AccountManager holds, so that is updated first.
                updateChooseUser(chooseUser)
                if (chooseUserId != chooseUser!!.userId) {
                    chooseUserId = chooseUser!!.userId
                    PreferencesUtils.commitInt(requireContext(), "checkUserId",
                            chooseUserId!!)
                }
                // A first-member dialog shown while the list was empty (as during a first
                // sign-in, which moves the members to the account) is no longer needed.
                childFragmentManager.fragments.filterIsInstance<AddUserInfoFragment>().forEach { it.dismiss() }
                binding.userRecyclerView.visibility = View.VISIBLE
                userChangeAdapter?.setChooseUser(chooseUser!!)
                userChangeAdapter?.notifyDataSetChanged()
                // Three members is the limit enforced by the add button, so the button is greyed
                // at that size.
                if (users!!.size >= 3) {
                    binding.addUserButton.setTextColor(resources.getColor(R.color.gray))
                } else {
                    binding.addUserButton.setTextColor(resources.getColor(R.color.main_text_color))
                }
            }
        })
    }

    private fun notifyWeightsData() {
        // For a null or non-positive id nothing is re-queried, and the current observer and values
        // stay as they are.
        if (chooseUserId != null && chooseUserId!! > 0) {
            currentWeightsLiveData?.removeObservers(viewLifecycleOwner)
            currentWeightsLiveData = settingsViewModel.observeCurrentWeights(chooseUserId!!)
            currentWeightsLiveData?.observe(viewLifecycleOwner, { currentWeights ->
                maxWeight = null
                minWeight = null
                var maxWeightValue: Double? = null
                var minWeightValue: Double? = null
                if (currentWeights.isNullOrEmpty()) {
                    binding.dataGroup.recordDaysView.text = "0"
                } else {
                    // Days are counted as changes of DAY_OF_YEAR between consecutive records, so
                    // the count depends on list order. For example, records on days 10, 10, 11
                    // give 2, while days 10, 11, 10 give 3. recordDay starts at 0, which is never
                    // a day of the year, so the first record always counts.
                    var recordDays = 0
                    var recordDay = 0
                    val calendar = Calendar.getInstance()
                    for (currentWeight in currentWeights) {
                        // Records are compared after conversion to the current unit. The strict
                        // comparisons keep the first record when values tie.
                        val tempWeightValue = UnitUtils.convertByUnit(currentWeight, weightUnit!!.value)
                        if (maxWeightValue == null) {
                            maxWeightValue = tempWeightValue
                            maxWeight = currentWeight
                        } else if (tempWeightValue > maxWeightValue) {
                            maxWeightValue = tempWeightValue
                            maxWeight = currentWeight
                        }
                        if (minWeightValue == null) {
                            minWeightValue = tempWeightValue
                            minWeight = currentWeight
                        } else if (tempWeightValue < minWeightValue) {
                            minWeightValue = tempWeightValue
                            minWeight = currentWeight
                        }

                        calendar.timeInMillis = currentWeight.createdAt
                        val day = calendar.get(Calendar.DAY_OF_YEAR)
                        if (recordDay != day) {
                            recordDay = day
                            recordDays ++
                        }
                    }

                    binding.dataGroup.recordDaysView.text = "$recordDays"
                }
                showWeightView()
            })
        }
    }

    /**
     * Reads the stored max and min records and converts them with the current weightUnit, so it
     * can be rerun after a unit change without re-querying.
     */
    private fun showWeightView() {
        maxWeight?.let {
            binding.dataGroup.maxWeightView.text = FigureUtils.getFigureTextTo14Dp(
                    UnitUtils.convertByUnit(it, weightUnit!!.value))
            binding.dataGroup.maxWeightUnitView.text = weightUnit!!.cnName
            binding.dataGroup.maxWeightUnitView.visibility = View.VISIBLE
        } ?: run {
            binding.dataGroup.maxWeightView.text = "--"
            binding.dataGroup.maxWeightUnitView.visibility = View.GONE
        }
        minWeight?.let {
            binding.dataGroup.minWeightView.text = FigureUtils.getFigureTextTo14Dp(
                    UnitUtils.convertByUnit(it, weightUnit!!.value))
            binding.dataGroup.minWeightUnitView.text = weightUnit!!.cnName
            binding.dataGroup.minWeightUnitView.visibility = View.VISIBLE
        } ?: run {
            binding.dataGroup.minWeightView.text = "--"
            binding.dataGroup.minWeightUnitView.visibility = View.GONE
        }
    }

    /**
     * The choice is forwarded to AccountManager only when it differs from the member already held
     * there.
     */
    private fun updateChooseUser(user: User?) {
        if (!AccountManager.get().isSameUser(user)) {
            AccountManager.get().updateChooseUser(user)
        }
    }

    private fun showUserView() {
        this.notifyWeightsData()
    }

    /**
     * The dialog cannot be cancelled, so a member must be confirmed. The confirmation mirrors the
     * member into the adapter and AccountManager before committing "checkUserId", which fires the
     * preference listener.
     */
    private fun showUserInfoDialog() {
        val fragment = AddUserInfoFragment.newInstance()
        fragment.isCancelable = false
        fragment.setOnConfirmListener(object : AddUserInfoFragment.OnConfirmListener {
            override fun onConfirm(user: User) {
                chooseUserId = user.userId
                userChangeAdapter?.setChooseUser(user)
                userChangeAdapter?.notifyDataSetChanged()
                updateChooseUser(user)
                PreferencesUtils.commitInt(requireContext(), "checkUserId", chooseUserId!!)
            }
        })
        fragment.show(childFragmentManager, "add")
    }

    private fun showSignInTipsView() {
        val fragment = TipsDialogFragment()
        fragment.setTitle("登录提示")
        fragment.setMessage("账号未登录，请先登录账号。")
        // The left button's callback does nothing itself.
        fragment.setOnLeftListener("取消", object : TipsDialogFragment.OnLeftClickListener {
            override fun onClick() {

            }
        })
        fragment.setOnRightListener("登录", object : TipsDialogFragment.OnRightClickListener {
            override fun onClick() {
                val intent = Intent(requireContext(), SignInActivity::class.java)
                startActivity(intent)
            }
        })
        fragment.show(childFragmentManager, "sign_in_dialog")
    }

    private fun showVipTipsView() {
        val fragment = TipsDialogFragment()
        fragment.setTitle("会员提示")
        fragment.setMessage("该功能为会员功能，成为会员后可享受所有权益。")
        fragment.setOnLeftListener("取消", object : TipsDialogFragment.OnLeftClickListener {
            override fun onClick() {

            }
        })
        fragment.setOnRightListener("成为会员", object : TipsDialogFragment.OnRightClickListener {
            override fun onClick() {
                val intent = Intent(requireContext(), VipActivity::class.java)
                startActivity(intent)
            }
        })
        fragment.show(childFragmentManager, "vip_dialog")
    }

    private fun syncSubscribeOfWeb(token: String) {
        // Runs on the IO dispatcher because execute() blocks until the HTTP response arrives.
        lifecycleScope.launch(Dispatchers.IO) {
            // A thrown exception, a missing body or a response code other than 0 all yield null,
            // and the coroutine then ends without touching the store.
            val subscribes: List<Subscribe>? = try {
                subscribeHttpService.getSubscribe(token).execute().body()?.run {
                    if (code == 0) {
                        data
                    } else {
                        null
                    }
                }
            } catch (e: Exception) {
                null;
            }
            if (subscribes.isNullOrEmpty()) {
                return@launch
            }
            // Each server record is matched locally by union id and type. A missing one is added
            // with its id reset to 0. One whose start, end or status differs is updated under the
            // local id. An identical one is left alone.
            subscribes.forEach {
                val subscribe = settingsViewModel.getSubscribe(it.unionId, it.type)
                if (subscribe == null) {
                    it.id = 0
                    settingsViewModel.addSubscribe(it)
                } else if (it.startTime != subscribe.startTime
                        || it.endTime != subscribe.endTime
                        || it.status != subscribe.status) {
                    it.id = subscribe.id
                    settingsViewModel.updateSubscribe(it)
                }
            }
        }
    }

    /**
     * Held in a field so the same instance can be unregistered. This also keeps a strong
     * reference, since SharedPreferences does not keep its listeners alive.
     */
    private val sharedPreferenceChangeListener = object : SharedPreferences.OnSharedPreferenceChangeListener {
        override fun onSharedPreferenceChanged(sp: SharedPreferences?, key: String?) {
            when (key) {
                "account_id_key" -> {
                    mUnionId = PreferenceManager.getDefaultSharedPreferences(requireContext()).
                            getString("account_id_key", "") ?: ""
                    mToken = PreferenceManager.getDefaultSharedPreferences(requireContext())
                            .getString("account_token_key", "") ?: ""
                    notifyData()
                }
                "checkUserId" -> {
                    // The weights are reloaded for the new id, and the sync uses the member
                    // AccountManager holds, which callers update before committing.
                    chooseUserId = PreferenceManager.getDefaultSharedPreferences(requireContext())
                            .getInt("checkUserId", 0)
                    notifyWeightsData()
                    SyncDataManager.getInstance().syncData(mToken, AccountManager.get().getChooseUser())
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Unregistering here stops preference changes from reaching the view after it is
        // destroyed.
        PreferenceManager.getDefaultSharedPreferences(requireContext())
                .unregisterOnSharedPreferenceChangeListener(sharedPreferenceChangeListener)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // UnitActivity's choice is read back from preferences rather than from the result Intent.
        if (requestCode == REQUEST_UNIT_ACTIVITY_CODE && resultCode == Activity.RESULT_OK) {
            val unitId = PreferenceManager.getDefaultSharedPreferences(requireContext())
                    .getInt("unit_check_key", 0)
            // Only the weight texts depend on the unit, so they are redrawn only when the unit id
            // actually changed.
            if (weightUnit!!.id != unitId) {
                weightUnit = UnitUtils.getUnit(unitId)
                showWeightView()
            }
        }
    }

    private fun showAd() {
        AdManager.instance.showTTInteractionAd(requireActivity())
    }

    companion object {
        /**
         * The request code that identifies UnitActivity's result in onActivityResult.
         */
        const val REQUEST_UNIT_ACTIVITY_CODE = 1
    }
}
