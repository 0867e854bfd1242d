/*
 * Hosts a bottom bar that switches between a home and a user screen, a centre button that opens a
 * weight-entry dialog, and background syncing of account data and subscriptions. At creation it
 * reads the stored account id and token. If both are non-empty, it starts an account sync and
 * pulls subscriptions from the web. A preference listener repeats the subscription pull whenever
 * the account id changes later. A weight entered in the dialog is saved through HomeViewModel on
 * the IO dispatcher, then a toast and a data sync run on the main thread, and a once-per-day ad
 * may follow for non-VIP users.
 */
package com.ralmevio.reduceweight

import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.util.Log
import android.widget.Toast
import androidx.activity.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.findNavController
import androidx.preference.PreferenceManager
import com.ralmevio.reduceweight.ad.AdManager
import com.ralmevio.reduceweight.databinding.ActivityMainBinding
import com.ralmevio.reduceweight.manager.AccountManager
import com.ralmevio.reduceweight.net.SubscribeHttpService
import com.ralmevio.reduceweight.ui.base.BaseActivity
import com.ralmevio.reduceweight.ui.home.HomeViewModel
import com.ralmevio.reduceweight.ui.settings.VipActivity
import com.ralmevio.reduceweight.util.ColorUtils
import com.ralmevio.reduceweight.util.PreferencesUtils
import com.ralmevio.reduceweight.util.SyncDataManager
import com.ralmevio.reduceweight.vo.BaseFigure
import com.ralmevio.reduceweight.vo.CurrentWeight
import com.ralmevio.reduceweight.vo.GoalWeight
import com.ralmevio.reduceweight.vo.StartWeight
import com.ralmevio.reduceweight.vo.Subscribe
import com.ralmevio.reduceweight.widget.AddWeightFragment
import com.ralmevio.reduceweight.widget.TipsDialogFragment
import java.text.SimpleDateFormat
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class MainActivity : BaseActivity() {

    /**
     * Set by the first back press and cleared two seconds later; a second press while it is true
     * finishes the activity.
     */
    private var isBack = false
    /**
     * Read in onCreate and refreshed by the preference listener; every data sync after a saved
     * weight uses whatever value it holds at that moment.
     */
    var mToken = ""
    /**
     * Holds HOME or USER for the tab on screen, and is set only by the destination listener.
     */
    private var mIndex = 0
    private lateinit var mNavController: NavController
    private lateinit var binding: ActivityMainBinding

    @Inject
    lateinit var subscribeHttpService: SubscribeHttpService
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * The factory lambda runs only when homeViewModel is first read, so viewModelFactory must
     * already be injected by then.
     */
    private val homeViewModelDelegate =
        viewModels<HomeViewModel> { viewModelFactory }
    private val onDestinationChangedListener =
        NavController.OnDestinationChangedListener { _, destination, _ ->
            when (destination.id) {
                // This runs on every destination change, back presses included, so the bar follows
                // the back stack and not just taps. Any other destination leaves the bar and
                // mIndex unchanged.
                R.id.navigation_home -> {
                    mIndex = HOME
                    binding.bottomHomeIcon.setImageResource(R.mipmap.main_bottom_home_icon)
                    binding.bottomHomeText.setTextColor(resources.getColor(R.color.main_text_color))
                    binding.bottomUserIcon.setImageResource(R.mipmap.main_bottom_user_dark_icon)
                    binding.bottomUserText.setTextColor(resources.getColor(R.color.gray4))
                }
                R.id.navigation_user -> {
                    mIndex = USER
                    binding.bottomHomeIcon.setImageResource(R.mipmap.main_bottom_home_dark_icon)
                    binding.bottomHomeText.setTextColor(resources.getColor(R.color.gray4))
                    binding.bottomUserIcon.setImageResource(R.mipmap.main_bottom_user_icon)
                    binding.bottomUserText.setTextColor(resources.getColor(R.color.main_text_color))
                }
            }
        }

    /**
     * Kept in a field so that onDestroy can unregister this same instance; changes to any key
     * other than "account_id_key" are ignored.
     */
    private val sharedPreferenceChangeListener =
        SharedPreferences.OnSharedPreferenceChangeListener { _, key ->
            if ("account_id_key" == key) {
                val accountId =
                    PreferenceManager.getDefaultSharedPreferences(this).getString("account_id_key", "")
                        ?: ""
                // Both an account id and a token must be non-empty before syncing. The new token
                // is kept for the syncs that follow, such as a weight saved with the "+".
                if (!TextUtils.isEmpty(accountId)) {
                    mToken =
                        PreferenceManager.getDefaultSharedPreferences(this)
                            .getString("account_token_key", "") ?: ""
                    if (!TextUtils.isEmpty(mToken)) {
                        syncSubscribeOfWeb(mToken)
                    }
                }
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // isShowingAd lives in the companion object, so this reset applies to every instance in
        // the process.
        isShowingAd = false
        ColorUtils.setStatusBarColor(this)
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The listener is registered before the token is read, so a later login or account switch
        // still triggers a subscription sync.
        PreferenceManager.getDefaultSharedPreferences(this)
            .registerOnSharedPreferenceChangeListener(sharedPreferenceChangeListener)
        mToken = PreferenceManager.getDefaultSharedPreferences(this)
            .getString("account_token_key", "") ?: ""
        val accountId = PreferenceManager.getDefaultSharedPreferences(this)
            .getString("account_id_key", "") ?: ""
        binding.apply {
            mNavController = findNavController(R.id.nav_host_fragment)
            bottomHome.setOnClickListener {
                // Tapping the tab already shown does nothing. popBackStack without inclusive
                // returns to a home entry already on the stack and drops the screens above it;
                // navigate runs only when no such entry exists, so the stack never gets a second
                // home.
                if (null == mNavController.currentDestination || R.id.navigation_home != mNavController.currentDestination!!.id) {
                    if (!mNavController.popBackStack(R.id.navigation_home, false)) {
                        mNavController.navigate(R.id.navigation_home)
                    }
                }
            }
            bottomUser.setOnClickListener {
                // Same rule as the home tab, applied to the user screen.
                if (null == mNavController.currentDestination || R.id.navigation_user != mNavController.currentDestination!!.id) {
                    if (!mNavController.popBackStack(R.id.navigation_user, false)) {
                        mNavController.navigate(R.id.navigation_user)
                    }
                }
            }
            bottomAdd.setOnClickListener {
                showAddWeightView()
            }
            mNavController.addOnDestinationChangedListener(
                onDestinationChangedListener
            )
        }
        // With either value empty, nothing syncs at startup, and the preference listener covers a
        // login that happens later.
        if (!TextUtils.isEmpty(accountId) && !TextUtils.isEmpty(mToken)) {
            SyncDataManager
                .getInstance().syncAccount(this, mToken)
            syncSubscribeOfWeb(mToken)
        }
    }

    private fun showAddWeightView() {
        // With no chosen user, the centre button does nothing.
        if (AccountManager.get().chooseUser != null) {
            showAddWeightDialog("current_weight", null)
        }
    }

    /**
     * The type and figure are passed to the dialog; the only caller here passes "current_weight"
     * and null, which asks for a new current weight.
     */
    private fun showAddWeightDialog(addType: String, bodyShapeVO: BaseFigure?) {
        val addWeightDialog = AddWeightFragment()
        addWeightDialog.setWeight(bodyShapeVO, addType)
        addWeightDialog.setOnWeightValueChangeListener(object :
            AddWeightFragment.OnWeightValueChangeListener {
            override fun onChange(bodyShapeVO: BaseFigure) {
                lifecycleScope.launch(Dispatchers.IO) {
                    when (bodyShapeVO) {
                        is CurrentWeight -> {
                            // An id of 0 marks a figure not yet stored, so it is added; any other
                            // id updates the existing row. For example, a fresh CurrentWeight with
                            // id 0 goes to addCurrentWeight. Other figure types are not saved, but
                            // the toast and sync below still run.
                            if (bodyShapeVO.id == 0L) {
                                getHomeViewModel().addCurrentWeight(bodyShapeVO)
                            } else {
                                getHomeViewModel().updateCurrentWeight(bodyShapeVO)
                            }
                        }
                        is GoalWeight -> {
                            if (bodyShapeVO.id == 0L) {
                                getHomeViewModel().addGoalWeight(bodyShapeVO)
                            } else {
                                getHomeViewModel().updateGoalWeight(bodyShapeVO)
                            }
                        }
                        is StartWeight -> {
                            if (bodyShapeVO.id == 0L) {
                                getHomeViewModel().addStartWeight(bodyShapeVO)
                            } else {
                                getHomeViewModel().updateStartWeight(bodyShapeVO)
                            }
                        }
                        else -> {

                        }
                    }
                    // The toast is shown on the main thread, and the sync starts only after the
                    // add or update call above has returned.
                    withContext(Dispatchers.Main) {
                        Toast.makeText(this@MainActivity, "体重已保存", Toast.LENGTH_SHORT).show()
                        SyncDataManager.getInstance().syncData(
                            mToken,
                            AccountManager.get().chooseUser
                        )
                    }
                }
                // This runs as soon as the coroutine is launched, so the ad check does not wait
                // for the save to finish.
                showAd()
            }
        })
        addWeightDialog.show(supportFragmentManager, "add_weight")
    }

    override fun onSupportNavigateUp(): Boolean {
        return mNavController.navigateUp()
    }

    /**
     * execute() makes a blocking call, which is why this runs on IO. An exception, a missing body,
     * or a code other than 0 all give null, and a null or empty list ends the coroutine without
     * writing anything.
     */
    private fun syncSubscribeOfWeb(token: String) {
        lifecycleScope.launch(Dispatchers.IO) {
            val subscribes =
                try {
                    subscribeHttpService.getSubscribe(token).execute()
                        .body()?.takeIf { it.code == 0 }?.data
                } catch (e: Exception) {
                    null
                }
            if (subscribes.isNullOrEmpty()) {
                return@launch
            }
            for (subscribe in subscribes) {
                // Local records are matched on unionId together with type. An unmatched record
                // gets id 0 and is stored as a new row. A matched one takes the local id and is
                // written only when its start time, end time or status differs, so unchanged
                // subscriptions cause no write.
                val oldSubscribe =
                    getHomeViewModel().getSubscribe(subscribe.unionId, subscribe.type)
                if (null == oldSubscribe) {
                    subscribe.id = 0
                    getHomeViewModel().addSubscribe(subscribe)
                } else {
                    if (subscribe.startTime != oldSubscribe.startTime || subscribe.endTime != oldSubscribe.endTime
                        || subscribe.status != oldSubscribe.status) {
                        subscribe.id = oldSubscribe.id
                        getHomeViewModel().updateSubscribe(subscribe)
                    }
                }
            }
        }
    }

    /**
     * The flag is written before the dialog is shown, so the expiry notice appears at most once
     * even if the user picks the left button. Because the dialog cannot be cancelled, the user
     * must press one of its two buttons, and only the right one opens VipActivity.
     */
    fun showVipTipsView(subscribe: Subscribe) {
        val isExpire = PreferenceManager.getDefaultSharedPreferences(this)
            .getBoolean("vip_state_expire_tips_key", false)
        if (isExpire) {
            return
        }
        PreferencesUtils.commitBoolean(this, "vip_state_expire_tips_key", true)
        val tipsDialogFragment = TipsDialogFragment()
        tipsDialogFragment.setTitle("会员已过期")
        tipsDialogFragment.setMessage("您的会员已过期，将不再享有会员权益！")
        tipsDialogFragment.setOnLeftListener("取消", object : TipsDialogFragment.OnLeftClickListener {
            override fun onClick() {

            }
        })
        tipsDialogFragment.setOnRightListener("去充值", object : TipsDialogFragment.OnRightClickListener {
            override fun onClick() {
                val intent = Intent(
                    this@MainActivity,
                    VipActivity::class.java
                )
                startActivity(intent)
            }
        })
        tipsDialogFragment.isCancelable = false
        tipsDialogFragment.show(supportFragmentManager, "vip_tips")
    }

    /**
     * Two back presses within 2000 ms exit; a single press only shows a toast and arms isBack.
     */
    override fun onBackPressed() {
        if (isBack) {
            finish()
        } else {
            Toast.makeText(this, "再点一次退出应用", Toast.LENGTH_SHORT).show()
            isBack = true
            Handler().postDelayed(
                { isBack = false },
                2000
            )
        }
    }

    /**
     * This undoes the registrations made in onCreate, so the activity is not called back after it
     * is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        PreferenceManager.getDefaultSharedPreferences(this)
            .unregisterOnSharedPreferenceChangeListener(sharedPreferenceChangeListener)
        mNavController.removeOnDestinationChangedListener(
            onDestinationChangedListener
        )
    }

    // Non-VIP users see the interstitial ad at most once per day
    fun showAd() {
        // Days are compared as "yyyy-MM-dd" strings in the device's default time zone, so the
        // first call on each new calendar day passes. The day is committed before the ad is
        // requested, so that day counts as used even if no ad actually appears.
        val isVip = PreferenceManager.getDefaultSharedPreferences(this)
            .getBoolean("vip_state_key", false)
        if (!isVip) {
            val lastAdTime = PreferenceManager.getDefaultSharedPreferences(this)
                .getString("ad_show_time_key_1", "")
            val nowTime = SimpleDateFormat("yyyy-MM-dd").format(System.currentTimeMillis())
            Log.e("jfkkfkfkf", "nowTime!=lastAdTime=" + (nowTime != lastAdTime))
            if (nowTime != lastAdTime) {
                PreferencesUtils.commitString(
                    this,
                    "ad_show_time_key_1",
                    nowTime
                )
                AdManager.instance
                    .showTTInteractionAd(this)
            }
        }
    }

    /**
     * This is resolved lazily through homeViewModelDelegate, so reading it creates the view model.
     */
    private val homeViewModel: HomeViewModel by homeViewModelDelegate

    /**
     * The coroutines above use this accessor from IO threads; the first call is what triggers
     * creation of the view model.
     */
    internal fun getHomeViewModel(): HomeViewModel {
        return homeViewModel
    }

    /**
     * HOME and USER are the values stored in mIndex; isShowingAd is shared by every instance of
     * the activity.
     */
    companion object {
        const val HOME = 0x00
        const val USER = 0x01
        var isShowingAd = true
    }
}
