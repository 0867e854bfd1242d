/*
 * Shows the members linked to the account id kept in default shared preferences and lets the user
 * add more. onCreate reads that id and the token, starts a data sync, wires the views, and then
 * subscribes to the view model's LiveData of users, whose emissions feed both the list adapter and
 * the member cap check. A preference listener, registered in onCreate and removed in onDestroy,
 * re-reads the id, re-subscribes and syncs again whenever the account id changes. An emission with
 * no users closes the screen.
 */
package com.ralmevio.reduceweight.ui.settings

import android.app.Activity
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.text.TextUtils
import android.widget.Toast
import androidx.activity.viewModels
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.ralmevio.reduceweight.R
import com.ralmevio.reduceweight.databinding.ActivityUserManagerBinding
import com.ralmevio.reduceweight.manager.AccountManager
import com.ralmevio.reduceweight.ui.base.BaseActivity
import com.ralmevio.reduceweight.ui.intro.LeadActivity
import com.ralmevio.reduceweight.util.ColorUtils
import com.ralmevio.reduceweight.util.SyncDataManager
import com.ralmevio.reduceweight.vo.User
import com.ralmevio.reduceweight.widget.TipsDialogFragment
import javax.inject.Inject

/**
 * 成员管理页面
 */
class UserManagerActivity : BaseActivity() {

    private lateinit var binding: ActivityUserManagerBinding

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * The lazy delegate first reads viewModelFactory inside observeUsers at the end of onCreate,
     * so the injected factory has to be set by then.
     */
    private val settingsViewModel: SettingsViewModel by viewModels { viewModelFactory }

    /**
     * The latest list the observer received; the add button's cap check reads it, so it is null
     * until the first emission.
     */
    private var mUsers: List<User>? = null
    /**
     * Kept so a later observeUsers call can detach the observer from the previous LiveData before
     * attaching a new one; otherwise both sources would keep writing mUsers and the adapter.
     */
    private var usersLiveData: LiveData<List<User>?>? = null
    private var userAdapter: UserAdapter? = null

    private var unionId = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityUserManagerBinding.inflate(layoutInflater)
        setContentView(binding.root)
        ColorUtils.setStatusBarColor(this, R.color.white)
        val prefs = PreferenceManager.getDefaultSharedPreferences(this)
        // A missing key yields the empty default, and the elvis covers a null return, so unionId
        // is never null.
        unionId = prefs.getString("account_id_key", "") ?: ""
        val accessToken = PreferenceManager.getDefaultSharedPreferences(this)
            .getString("account_token_key", "") ?: ""

        PreferenceManager.getDefaultSharedPreferences(this)
            .registerOnSharedPreferenceChangeListener(sharedPreferenceChangeListener)

        // The sync starts before any view is wired, with the token just read and the user
        // currently chosen in AccountManager.
        SyncDataManager.getInstance().syncData(accessToken, AccountManager.get().chooseUser)

        binding.topGroup.apply {
            topTitleView.text = "成员管理"
            backView.setOnClickListener {
                finish()
            }
        }

        binding.addUserView.setOnClickListener {
            // The checks run in a fixed order: signed in, then VIP, then the member count, and
            // each failure returns before the next check.
            if (AccountManager.get().account == null) {
                showSignInTipsView()
                return@setOnClickListener
            }
            if (!AccountManager.get().getVipState(this@UserManagerActivity)) {
                showVipTipsView()
                return@setOnClickListener
            }

            // Three members is the cap, as on the Me tab.
            val isMaxUserNum = !mUsers.isNullOrEmpty() && mUsers!!.size >= 3
            if (isMaxUserNum) {
                Toast.makeText(this, "已达到最大成员数量", Toast.LENGTH_SHORT).show()
            } else {
                val intent = Intent(this, LeadActivity::class.java)
                startActivity(intent)
            }
        }
        userAdapter = UserAdapter()
        userAdapter?.setActivity(this)
        val layoutManager = LinearLayoutManager(this)
        binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView.adapter = userAdapter

        observeUsers()
    }

    private fun observeUsers() {
        // On the first call usersLiveData is still null, so nothing is removed.
        usersLiveData?.removeObservers(this)
        val liveData = settingsViewModel.observeUsersByUnionId(unionId)
        usersLiveData = liveData
        liveData.observe(this, object : Observer<List<User>?> {
            override fun onChanged(users: List<User>?) {
                mUsers = users
                userAdapter?.submitList(mUsers)
                // Any null or empty emission closes the screen, including one that follows an
                // account switch.
                if (mUsers.isNullOrEmpty()) {
                    finish()
                    Toast.makeText(this@UserManagerActivity, "无成员数据，请先添加成员", Toast.LENGTH_SHORT)
                        .show()
                }
            }
        })
    }

    /**
     * Property initializers run at construction, so this field is already set when onCreate
     * registers it; keeping it in a field also keeps a strong reference, which Android's
     * preference listener registration does not hold itself.
     */
    private val sharedPreferenceChangeListener: SharedPreferences.OnSharedPreferenceChangeListener =
        object : SharedPreferences.OnSharedPreferenceChangeListener {
            override fun onSharedPreferenceChanged(sharedPreferences: SharedPreferences?, key: String?) {
                // Only a change to the account id reacts; a change to the token alone is ignored.
                if (key == "account_id_key") {
                    val prefs = PreferenceManager.getDefaultSharedPreferences(this@UserManagerActivity)
                    unionId = prefs.getString("account_id_key", "") ?: ""
                    val accessToken = PreferenceManager.getDefaultSharedPreferences(this@UserManagerActivity)
                        .getString("account_token_key", "") ?: ""
                    // An empty id keeps the current subscription rather than observing an empty
                    // key, but the sync below still runs.
                    if (!TextUtils.isEmpty(unionId)) {
                        observeUsers()
                    }

                    SyncDataManager.getInstance().syncData(accessToken, AccountManager.get().chooseUser)
                }
            }
        }

    private fun showSignInTipsView() {
        val dialog = TipsDialogFragment().apply {
            setTitle("登录提示")
            setMessage("账号未登录，请先登录账号。")
            // Cancel does nothing beyond what TipsDialogFragment does on its own.
            setOnLeftListener("取消", object : TipsDialogFragment.OnLeftClickListener {
                override fun onClick() {
                }
            })
            setOnRightListener("登录", object : TipsDialogFragment.OnRightClickListener {
                override fun onClick() {
                    val intent = Intent(this@UserManagerActivity, SignInActivity::class.java)
                    this@UserManagerActivity.startActivity(intent)
                }
            })
        }
        val fragmentManager = supportFragmentManager
        dialog.show(fragmentManager, "sign_in_dialog")
    }

    private fun showVipTipsView() {
        val dialog = TipsDialogFragment().apply {
            setTitle("会员提示")
            setMessage("该功能为会员功能，成为会员后可享受所有权益。")
            setOnLeftListener("取消", object : TipsDialogFragment.OnLeftClickListener {
                override fun onClick() {
                }
            })
            setOnRightListener("成为会员", object : TipsDialogFragment.OnRightClickListener {
                override fun onClick() {
                    val intent = Intent(this@UserManagerActivity, VipActivity::class.java)
                    this@UserManagerActivity.startActivity(intent)
                }
            })
        }
        val fragmentManager = supportFragmentManager
        dialog.show(fragmentManager, "vip_dialog")
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only this request code paired with RESULT_OK closes the screen; every other result is
        // ignored.
        if (requestCode == 17 && resultCode == Activity.RESULT_OK) {
            finish()
        }
    }

    override fun onDestroy() {
        super.onDestroy()

        // Mirrors the registration in onCreate so the preferences stop calling back into a
        // destroyed activity.
        PreferenceManager.getDefaultSharedPreferences(this)
            .unregisterOnSharedPreferenceChangeListener(sharedPreferenceChangeListener)
    }
}
