/*
 * Shows and edits one user's profile: name, sex, birthday, and current, starting and goal weight,
 * and can delete that user. onCreate reads the user id from the intent and the account id and
 * token from default shared preferences. showDetailsView then subscribes to SettingsViewModel
 * LiveData, which fills the views and caches the latest user and weight records in fields. Each
 * editor (the name screen and the sex, birthday, weight and delete dialogs) changes those cached
 * objects on an IO coroutine and saves them through the view model, and the observers then redraw
 * the rows. SyncDataManager is called on first load, on delete and in onDestroy.
 */
package com.ralmevio.reduceweight.ui.settings

import android.os.Bundle
import android.content.Intent
import android.text.TextUtils
import android.widget.Toast
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.preference.PreferenceManager
import com.ralmevio.reduceweight.R
import com.ralmevio.reduceweight.databinding.ActivityUserDetailsBinding
import com.ralmevio.reduceweight.manager.AccountManager
import com.ralmevio.reduceweight.ui.base.BaseActivity
import com.ralmevio.reduceweight.util.ColorUtils
import com.ralmevio.reduceweight.util.FigureUtils
import com.ralmevio.reduceweight.util.LoadingUtils
import com.ralmevio.reduceweight.util.PreferencesUtils
import com.ralmevio.reduceweight.util.SyncDataManager
import com.ralmevio.reduceweight.util.UnitUtils
import com.ralmevio.reduceweight.vo.BaseFigure
import com.ralmevio.reduceweight.vo.CurrentWeight
import com.ralmevio.reduceweight.vo.GoalWeight
import com.ralmevio.reduceweight.vo.SyncResultData
import com.ralmevio.reduceweight.vo.User
import com.ralmevio.reduceweight.widget.AddWeightFragment
import com.ralmevio.reduceweight.widget.BirthdayChangeFragment
import com.ralmevio.reduceweight.widget.DeleteUserDialogFragment
import com.ralmevio.reduceweight.widget.SexChangeFragment
import java.text.SimpleDateFormat
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class UserDetailsActivity : BaseActivity() {

    companion object {
        /**
         * Request code that changeName passes to startActivityForResult and that onActivityResult
         * matches to pick up the edited name.
         */
        const val UPDATE_USER_REQUEST = 1
    }

    private lateinit var binding: ActivityUserDetailsBinding

    /**
     * Id of the user shown, taken from the "checkUserId" intent extra with 0 when absent, and
     * passed to every observe call in showDetailsView.
     */
    private var userId: Int? = null

    private val settingsViewModel: SettingsViewModel  by viewModels { viewModelFactory }

    /**
     * Latest user emitted by the observer. The name, sex, birthday and delete handlers change this
     * same object in place and save it, so they expect the observer to have set it before a row is
     * tapped.
     */
    var user: User? = null

    /**
     * Latest records from the observers, handed to AddWeightFragment as the starting value; each
     * stays null until its first non-null emission.
     */
    private var currentWeight: CurrentWeight? = null
    private var startWeight: CurrentWeight? = null
    private var goalWeight: GoalWeight? = null

    /**
     * Formats the birthday for display, for example 1990-05-01.
     */
    private var simpleDateFormat = SimpleDateFormat("yyyy-MM-dd")

    /**
     * Account id and token from default preferences, with empty strings when unset; if either is
     * empty, delete skips the server entirely.
     */
    var unionId = ""
    var mToken = ""

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        userId = intent.getIntExtra("checkUserId", 0)
        unionId = PreferenceManager.getDefaultSharedPreferences(this).getString("account_id_key", "")?: ""
        mToken = PreferenceManager.getDefaultSharedPreferences(this).getString("account_token_key", "")?: ""

        ColorUtils.setStatusBarColor(this, R.color.white)
        binding = ActivityUserDetailsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.topTitleView.text = "资料管理"

        showDetailsView()

        binding.backView.setOnClickListener { finish() }
        binding.nameGroup.setOnClickListener {
            changeName()
        }
        binding.sexGroup.setOnClickListener {
            showSexChangeView()
        }
        binding.birthdayGroup.setOnClickListener {
            showBirthdayChangeView()
        }
        binding.deleteUserView.setOnClickListener {
            showDeleteUserView()
        }
        binding.currentWeightGroup.setOnClickListener {
            showAddWeightDialog("current_weight", currentWeight)
        }
        binding.startWeightGroup.setOnClickListener {
            showAddWeightDialog("current_weight", startWeight)
        }
        binding.goalWeightGroup.setOnClickListener {
            showAddWeightDialog("goal_weight", goalWeight)
        }
    }

    private fun showDetailsView() {
        // The unit index is read once here and captured by all three weight observers, so a unit
        // change made elsewhere shows only when this screen is recreated.
        val currentUnit = PreferenceManager.getDefaultSharedPreferences(this)
            .getInt("unit_check_key", 0)
        val unit = UnitUtils.getUnit(currentUnit)

        // A null emission closes the screen, for example after this user is deleted. Sync runs
        // when the emitted id differs from the cached one; the cached user is null at first, so
        // the first emission syncs once and later emissions of the same user do not.
        settingsViewModel.observeUserByUserId(userId!!).observe(this, Observer { user ->
            if (user != null){
                if (user.userId != this.user?.userId){
                    SyncDataManager.getInstance().syncData(mToken,user)
                }
                this.user = user
                // A sex of 0 selects the female icon and label; any other value selects the male
                // ones.
                if (user.sex == 0)
                    binding.userHeadView.setImageResource(R.mipmap.user_head_female_icon)
                else
                    binding.userHeadView.setImageResource(R.mipmap.user_head_male_icon)
                binding.nameView.text = user.name
                if (user.sex == 0)
                    binding.sexView.text = "女"
                else
                    binding.sexView.text = "男"
                binding.birthdayView.text = simpleDateFormat.format(user.birthday)
            } else {
                finish()
            }
        })

        settingsViewModel.observeCurrentWeight(userId!!).observe(this, Observer { currentWeight ->
            if (currentWeight != null) {
                this@UserDetailsActivity.currentWeight = currentWeight
                // Converts the stored record into the chosen unit and builds the label text with
                // the unit's name.
                val weight = UnitUtils.convertByUnit(currentWeight, unit.value)
                val figureText = FigureUtils.getFigureText12Dp(weight, unit.cnName)
                binding.currentWeightView.text = figureText
            }
        })

        settingsViewModel.observeGoalWeight(userId!!).observe(this, Observer { goalWeight ->
            if (goalWeight != null) {
                this@UserDetailsActivity.goalWeight = goalWeight
                val weight = UnitUtils.convertByUnit(goalWeight, unit.value)
                val figureText = FigureUtils.getFigureText12Dp(weight, unit.cnName)
                binding.goalWeightView.text = figureText
            }
        })

        // The first recorded current weight serves as the start weight row.
        settingsViewModel.observeFirstCurrentWeight(userId!!).observe(this, Observer { currentWeight ->
            if (currentWeight != null) {
                this@UserDetailsActivity.startWeight = currentWeight
                val weight = UnitUtils.convertByUnit(currentWeight, unit.value)
                val figureText = FigureUtils.getFigureText12Dp(weight, unit.cnName)
                binding.startWeightView.text = figureText
            }
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when(requestCode){
            UPDATE_USER_REQUEST ->{
                // UpdateNameActivity reports a change with result code 1 and the new name under
                // "name_key"; a missing extra becomes an empty name.
                if (resultCode == 1){
                    val newUserName = data?.getStringExtra("name_key")?: ""
                    // Runs on IO because updateUser writes storage. Like every edit here, it
                    // resets syncTime to 0 and stamps updateAt with the current time before
                    // saving.
                    lifecycleScope.launch(Dispatchers.IO) {
                        user!!.name = newUserName
                        user!!.syncTime = 0
                        user!!.updateAt  = System.currentTimeMillis()
                        settingsViewModel.updateUser(user!!)
                    }
                }
            }
        }
    }

    private fun changeName(){
        val intent = Intent(this,UpdateNameActivity::class.java)
        // Sends the current name under the same "name_key" that onActivityResult reads back.
        intent.putExtra("name_key", user!!.name)
        startActivityForResult(intent,UPDATE_USER_REQUEST)
    }

    private fun showSexChangeView() {
        val sexChangeFragment = SexChangeFragment.newInstance()
        sexChangeFragment.apply {
            setSex(user!!.sex)
            setOnSexChangeListener(object : SexChangeFragment.OnSexChangeListener{
                override fun onChange(newSex: Int) {
                    this@UserDetailsActivity.lifecycleScope.launch(Dispatchers.IO) {
                        // Writes only when the value really changed, so reopening the dialog and
                        // keeping the same sex leaves the record and its updateAt untouched.
                        if (user!!.sex != newSex){
                            user!!.sex = newSex
                            user!!.syncTime = 0
                            user!!.updateAt  = System.currentTimeMillis()
                            settingsViewModel.updateUser(user!!)
                        }
                    }
                }
            })
        }
        sexChangeFragment.show(supportFragmentManager, "sex_change")
    }

    private fun showBirthdayChangeView() {
        val birthdayChangeFragment = BirthdayChangeFragment.newInstance()
        birthdayChangeFragment.apply {
            // A null birthday is passed to the picker as 0.
            setBirthday(user!!.birthday?: 0)
            setOnBirthdayChangeListener(object : BirthdayChangeFragment.OnBirthdayChangeListener{
                override fun onChange(newBirthday: Long) {
                    this@UserDetailsActivity.lifecycleScope.launch(Dispatchers.IO){
                        if (user!!.birthday != newBirthday){
                            user!!.birthday = newBirthday
                            user!!.syncTime = 0
                            user!!.updateAt  = System.currentTimeMillis()
                            settingsViewModel.updateUser(user!!)
                        }
                    }
                }
            })
        }
        birthdayChangeFragment.show(supportFragmentManager, "birthday_change")
    }

    private fun showDeleteUserView() {
        val deleteUserDialogFragment = DeleteUserDialogFragment()
        deleteUserDialogFragment.apply {
            onConfirmListener = object : DeleteUserDialogFragment.OnConfirmListener{
                override fun onConfirm() {

                    // The loading indicator is shown on the main thread before the coroutine
                    // starts and is ended in the Main block on both the success and failure paths.
                    LoadingUtils.loading(this@UserDetailsActivity)
                    this@UserDetailsActivity.lifecycleScope.launch(Dispatchers.IO) {
                        var isSuccess = false

                        // With no token or account id there is no server call, so the delete
                        // counts as successful and only the local removal below happens.
                        if (TextUtils.isEmpty(mToken) || TextUtils.isEmpty(unionId)){
                            isSuccess = true
                        } else {
                            // Marks the user with status 1 and a fresh updateAt, then sends it
                            // through syncDeleteData, which returns a list of per-member results.
                            user!!.syncTime = 0
                            user!!.status = 1
                            user!!.updateAt = System.currentTimeMillis()

                            val syncResultList = SyncDataManager.getInstance().syncDeleteData(mToken, user!!)

                            var deleteResultData: SyncResultData? = null
                            // The loop keeps the last entry whose memberId is non-empty and equal
                            // to this user's memberId. That entry confirms the deletion and is
                            // removed from the list, so updateLocalData receives only the other
                            // members' results.
                            if (!syncResultList.isNullOrEmpty()) {
                                for (syncResultData in syncResultList) {
                                    val memberinfo = syncResultData.memberdata?.memberinfo
                                    val memberId = memberinfo?.memberId
                                    if (!TextUtils.isEmpty(memberId) && memberId == user!!.memberId) {
                                        deleteResultData = syncResultData
                                    }
                                }
                                if (deleteResultData != null) {
                                    syncResultList.remove(deleteResultData)
                                }
                            }
                            // 更新本地数据
                            if (!syncResultList.isNullOrEmpty()){
                                SyncDataManager.getInstance().updateLocalData(unionId,syncResultList)
                            }

                            // Success depends only on finding the matching entry. For example, two
                            // results with one match gives one entry to updateLocalData and a
                            // successful delete; no match leaves isSuccess false and keeps the
                            // local user.
                            if (deleteResultData != null){
                                isSuccess = true
                            }
                        }

                        if (isSuccess){
                            // After the local delete, the first remaining user of this account is
                            // stored under "checkUserId" so another user becomes selected. If none
                            // remains, the stored value is left as it was.
                            settingsViewModel.deleteUser(user!!)

                            val user = settingsViewModel.getUserFirst(unionId)
                            if (user != null)
                                PreferencesUtils.commitInt(this@UserDetailsActivity, "checkUserId", user.userId)
                        }

                        // Toast and finish must run on the main thread, so control leaves IO here
                        // once all storage and network work is done.
                        withContext(Dispatchers.Main) {
                            LoadingUtils.end()
                            if (isSuccess) {
                                Toast.makeText(this@UserDetailsActivity, "已删除", Toast.LENGTH_SHORT).show()
                                finish()
                            } else {
                                Toast.makeText(this@UserDetailsActivity, "删除失败", Toast.LENGTH_SHORT).show()
                            }
                        }
                    }
                }
            }
        }
        deleteUserDialogFragment.show(supportFragmentManager, "delete_user")
    }

    /**
     * The type string and the existing record go to the fragment, and the record it returns
     * decides the branch below by its class, not by the type string.
     */
    private fun showAddWeightDialog(type: String, figure: BaseFigure?) {
        val addWeightFragment = AddWeightFragment()
        addWeightFragment.apply {
            setWeight(figure, type)
            onWeightValueChangeListener = object : AddWeightFragment.OnWeightValueChangeListener{
                override fun onChange(weight: BaseFigure) {
                    this@UserDetailsActivity.lifecycleScope.launch(Dispatchers.IO) {
                        when(weight){
                            is GoalWeight -> {
                                // An id of 0 marks a new record. Its id becomes the largest stored
                                // id plus one, for example 41 gives 42, and an empty table gives
                                // 1. A non-zero id updates the existing row instead.
                                if (weight.id == 0L){
                                    val id = settingsViewModel.getLastGoalWeightId()?: 0
                                    weight.id = id + 1
                                    settingsViewModel.addGoalWeight(weight)
                                } else {
                                    settingsViewModel.updateGoalWeight(weight)
                                }
                            }
                            is CurrentWeight -> {
                                if (weight.id == 0L){
                                    val id = settingsViewModel.getLastCurrentWeightId()?: 0
                                    weight.id = id + 1
                                    settingsViewModel.addCurrentWeight(weight)
                                } else {
                                    settingsViewModel.updateCurrentWeight(weight)
                                }
                            }
                        }

                        // Confirms the save for both the add and the update branches once the
                        // write has returned.
                        withContext(Dispatchers.Main) {
                            Toast.makeText(this@UserDetailsActivity, "体重已保存", Toast.LENGTH_SHORT).show()
                        }
                    }
                }
            }
        }
        addWeightFragment.show(supportFragmentManager, "update_weight")
    }

    override fun onDestroy() {
        super.onDestroy()
        // A final sync on destroy uses the token held by AccountManager rather than mToken, and
        // passes the cached user, which is still null if the observer never emitted.
        SyncDataManager.getInstance().syncData(AccountManager.get().account?.token, user)
    }

}
