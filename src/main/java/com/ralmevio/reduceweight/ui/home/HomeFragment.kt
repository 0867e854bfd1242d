/*
 * Drives the home screen, which shows the selected user's weight, goal, weekly weight chart, body
 * measurements and today's calorie balance. onViewCreated reads the account id, token, selected
 * user id, calorie mode and weight unit from the default SharedPreferences, wires the buttons, and
 * then starts LiveData observers on HomeViewModel for the subscription, the users, the weights,
 * the goal weight, today's calories and eight measurement types. Each observer stores its latest
 * values in fields such as newestCurrentWeight, mNewestHeight, goalWeight, mUserAge and mUserSex.
 * It then calls shared update methods that read those fields to redraw the BMI, BMR, calorie
 * budget, goal gap and bar chart, so any observer can refresh values derived from another's data.
 * A preference listener re-subscribes the observers when the selected user or account changes and
 * redraws the views when calorie or slogan settings change.
 */
package com.ralmevio.reduceweight.ui.home

import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.preference.PreferenceManager
import com.ralmevio.reduceweight.MainActivity
import com.ralmevio.reduceweight.R
import com.ralmevio.reduceweight.databinding.FragmentHomeBinding
import com.ralmevio.reduceweight.manager.AccountManager
import com.ralmevio.reduceweight.net.CustomHttpService
import com.ralmevio.reduceweight.ui.base.BaseFragment
import com.ralmevio.reduceweight.ui.bmi.BmiActivity
import com.ralmevio.reduceweight.ui.bmr.BmrActivity
import com.ralmevio.reduceweight.ui.calorie.AddCalorieFragment
import com.ralmevio.reduceweight.ui.calorie.BaseCalorieSettingActivity
import com.ralmevio.reduceweight.ui.calorie.CalorieQueryActivity
import com.ralmevio.reduceweight.ui.calorie.CalorieStatisticsActivity
import com.ralmevio.reduceweight.ui.diary.DiaryActivity
import com.ralmevio.reduceweight.ui.figure.FigureActivity
import com.ralmevio.reduceweight.ui.figure.FigureCalendarStatisticsActivity
import com.ralmevio.reduceweight.ui.game.ChooseGameActivity
import com.ralmevio.reduceweight.ui.intro.AddUserInfoFragment
import com.ralmevio.reduceweight.ui.settings.SloganThemeActivity
import com.ralmevio.reduceweight.ui.settings.UserDetailsActivity
import com.ralmevio.reduceweight.util.DateUtils
import com.ralmevio.reduceweight.util.FigureUtils
import com.ralmevio.reduceweight.util.PreferencesUtils
import com.ralmevio.reduceweight.util.SyncDataManager
import com.ralmevio.reduceweight.util.UnitUtils
import com.ralmevio.reduceweight.vo.BaseFigure
import com.ralmevio.reduceweight.vo.Calorie
import com.ralmevio.reduceweight.vo.Coordinate
import com.ralmevio.reduceweight.vo.CurrentWeight
import com.ralmevio.reduceweight.vo.Figure
import com.ralmevio.reduceweight.vo.GoalWeight
import com.ralmevio.reduceweight.vo.Subscribe
import com.ralmevio.reduceweight.vo.Unit
import com.ralmevio.reduceweight.vo.User
import com.ralmevio.reduceweight.widget.AddFigureFragment
import com.ralmevio.reduceweight.widget.AddWeightFragment
import java.io.Serializable
import java.text.SimpleDateFormat
import java.util.Locale
import javax.inject.Inject
import kotlin.math.abs
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import me.everything.android.ui.overscroll.OverScrollDecoratorHelper

/**
 * The fragment's state lives in nullable fields that start empty and are filled as each LiveData
 * emits. Every derived view must therefore tolerate missing inputs, and the update methods return
 * 0 or leave text alone until their inputs arrive.
 */
class HomeFragment : BaseFragment() {
    /**
     * Holds the view binding from onCreateView. The getter below throws if it is read before the
     * view is inflated.
     */
    private var _binding: FragmentHomeBinding? = null
    /**
     * Each observer and click handler reads the binding through this getter. They are only safe
     * while the view exists, which is why every observer is registered with viewLifecycleOwner.
     */
    internal val binding get() = _binding!!
    /**
     * Account token, read from preferences in onViewCreated and re-read when account_id_key
     * changes. Its only consumer is syncToWebData.
     */
    private var mToken: String? = null
    /**
     * The selected user's id from the checkUserId preference, defaulting to 0. The preference
     * listener updates it and passes it to observeDetailsData.
     */
    private var userId: Int? = null
    /**
     * The time-of-day greeting put in front of the user's name. onResume recomputes it, and
     * updateUserInfo fills it in if it is still empty.
     */
    private var topTips: String? = null
    /**
     * Display unit for every weight on this screen. Stored weights are converted into it with
     * UnitUtils.convertByUnit before they are formatted.
     */
    private var weightUnit: Unit? = null
    /**
     * Selects the calorie budget source in updateCalorieView: 0 uses the current-weight BMR, 1
     * uses the goal-weight BMR, 2 uses the custom preference value, and any other value gives a
     * budget of 0.
     */
    private var calorieBudgetCalMode: Int? = null
    /**
     * The budget from the most recent updateCalorieView call, after the 1500 fallback. It stays
     * null until that method first runs and is passed unchanged to the statistics screen.
     */
    private var calorieBudgetValue: Int? = null
    /**
     * Today's food total, rebuilt from scratch on each calories emission. Together with
     * consumeCalories it gates drawing in updateCalorieView.
     */
    private var ingestionCalories: Int? = null
    private var consumeCalories: Int? = null
    /**
     * Today's weight record, if one exists. It is null when today has no entry, and the weight
     * observer resets it to null before it recomputes.
     */
    private var currentWeight: CurrentWeight? = null
    private var goalWeight: GoalWeight? = null
    /**
     * The last element of the weight list, which the weight observer treats as the earliest
     * record. It is never reset, so it keeps its old value if the list becomes empty.
     */
    private var startWeight: CurrentWeight? = null
    /**
     * Today's height record, or null if none falls inside today's scope.
     */
    private var mHeight: Figure? = null
    /**
     * Today's height if one exists, otherwise the first element of the height list. BMI and BMR
     * calculations use this field, so a height from an earlier day still counts.
     */
    private var mNewestHeight: Figure? = null
    private var mBust: Figure? = null
    private var mWaist: Figure? = null
    private var mHipline: Figure? = null
    private var mShoulderWidth: Figure? = null
    private var mUpperArm: Figure? = null
    private var mCalfCircumference: Figure? = null
    private var mThighCircumference: Figure? = null
    /**
     * Seven daily bar slots for the weekly chart, created by initWeightBarChartView. The weight
     * observer clears them and refills them on every emission.
     */
    private var mCoordinates: MutableList<Coordinate>? = null
    /**
     * This scope and the day scope below are computed once per onViewCreated. Every "today" and
     * "this week" range in the observers refers to the moment the view was created.
     */
    private var thisWeekTimeScope: DateUtils.TimeScope? = null
    private var thisDayTimeScope: DateUtils.TimeScope? = null
    /**
     * Today's weight if one exists, otherwise the first record in the list. BMI, BMR, the goal gap
     * and the calorie buttons all fall back to this value.
     */
    private var newestCurrentWeight: CurrentWeight? = null
    /**
     * Age and sex come from the selected user in the users observer. Either one being null blocks
     * the BMR calculations and the BMR button.
     */
    private var mUserAge: Int? = null
    private var mUserSex: Int? = null
    /**
     * Month and day format for the "last record" label shown when today has no weight entry.
     */
    private var simpleDateFormat = SimpleDateFormat("MM/dd日", Locale.CHINA)
    /**
     * Day-of-month format used for the labels of the chart slots other than today.
     */
    private var simpleDateFormat1 = SimpleDateFormat("dd", Locale.CHINA)

    /**
     * Resolved lazily through the injected viewModelFactory on first access, which happens in the
     * observe methods called from onViewCreated.
     */
    internal val homeViewModel: HomeViewModel by viewModels { viewModelFactory }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var customHttpService: CustomHttpService

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // attachToParent is false because the fragment manager adds the returned root view to the
        // container itself.
        _binding = FragmentHomeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A missing account id becomes an empty string, which observeSubscribeData treats as "no
        // account" and uses to clear the VIP state.
        val unionId = PreferenceManager.getDefaultSharedPreferences(requireContext())
            .getString("account_id_key", "") ?: ""
        mToken = PreferenceManager.getDefaultSharedPreferences(requireContext())
            .getString("account_token_key", "") ?: ""
        // When checkUserId has never been stored, 0 is used. The users observer then falls back to
        // the first user and commits that user's id.
        userId =
            PreferenceManager.getDefaultSharedPreferences(requireContext())
                .getInt("checkUserId", 0)
        calorieBudgetCalMode =
            PreferenceManager.getDefaultSharedPreferences(requireContext())
                .getInt("calorie_budget_cal_mode_key", 0)
        val unitData =
            PreferenceManager.getDefaultSharedPreferences(requireContext())
                .getInt("unit_check_key", 0)
        // Maps the stored unit choice to a Unit, whose cnName is used as the label and whose value
        // is used as the conversion target.
        weightUnit = UnitUtils.getUnit(unitData)
        // The listener is kept in a field because SharedPreferences holds registered listeners
        // only weakly. It is unregistered in onDestroyView, since its branches use requireContext
        // and the binding.
        PreferenceManager.getDefaultSharedPreferences(requireContext())
            .registerOnSharedPreferenceChangeListener(sharedPreferenceChangeListener)
        // Both scopes must exist before initWeightBarChartView and observeDetailsData run, because
        // both dereference startTime and endTime with !!.
        thisWeekTimeScope = DateUtils.getWeekTimeScope(0)
        thisDayTimeScope = DateUtils.getDayTimeScope(System.currentTimeMillis())

        // Adds an over-scroll bounce effect to the main scroll view.
        OverScrollDecoratorHelper.setUpOverScroll(binding.scrollView)

        binding.apply {
            // Reads userId when tapped, so it opens the details of whichever user is selected at
            // that moment.
            homeTopGroup.userNameGroup.setOnClickListener {
                val intent = Intent(requireContext(), UserDetailsActivity::class.java)
                intent.putExtra("checkUserId", userId!!)
                startActivity(intent)
            }

            // The unit labels are set once here. A later change to unit_check_key is not handled
            // by the preference listener, so these labels and the conversions keep the unit read
            // in onViewCreated.
            homeTopGroup.weightUnitView.text = weightUnit!!.cnName
            weightBarUnitView.text = "单位：${weightUnit!!.cnName}"

            // Draws the initial slogan image. Later changes arrive through the slogan_theme_key
            // branch of the preference listener.
            showSloganThemeView(
                PreferenceManager.getDefaultSharedPreferences(requireContext())
                    .getInt("slogan_theme_key", 0)
            )

            homeTopGroup.topEncourageView.setOnClickListener {
                val intent = Intent(requireContext(), SloganThemeActivity::class.java)
                startActivity(intent)
            }
            homeTopGroup.topWeightGroup.setOnClickListener {
                // Passes today's weight record, which is null when today has none. The dialog then
                // receives a null weight with the "current_weight" type.
                showAddWeightDialog("current_weight", currentWeight)
            }
            homeTopGroup.goalWeightGroup.setOnClickListener {
                showAddWeightDialog("goal_weight", goalWeight)
            }
            homeTopGroup.startWeightGroup.setOnClickListener {
                // The start weight uses the same "current_weight" type as today's weight, so the
                // dialog edits the earliest record through the same path.
                showAddWeightDialog("current_weight", startWeight)
            }

            homeContentGroup.homeFiguresButton.setOnClickListener {
                val intent = Intent(requireContext(), FigureActivity::class.java)
                startActivity(intent)
            }
            homeContentGroup.homeCalorieButton.setOnClickListener {
                val intent = Intent(requireContext(), CalorieQueryActivity::class.java)
                startActivity(intent)
            }
            homeContentGroup.homeGameButton.setOnClickListener {
                val intent = Intent(requireContext(), ChooseGameActivity::class.java)
                startActivity(intent)
            }

            homeContentGroup.homeDailyButton.setOnClickListener {
                val intent = Intent(requireActivity(), DiaryActivity::class.java)
                startActivity(intent)
            }

            weightDetailsButton.setOnClickListener {
                val intent = Intent(requireContext(), WeightDetailsActivity::class.java)
                startActivity(intent)
            }
            calorieDetailsButton.setOnClickListener {
                val intent = Intent(requireContext(), CalorieStatisticsActivity::class.java)
                // The cast selects the Serializable overload of putExtra, because a nullable Int
                // has no primitive overload. The value is null if updateCalorieView has not run
                // yet.
                intent.putExtra("bmr_key", calorieBudgetValue as Serializable?)
                startActivity(intent)
            }
            calorieTipsButton.setOnClickListener {
                // Sends what the budget settings screen needs. Any missing value is sent as 0 or
                // 0.0 instead of blocking the tap, and today's weight and height take priority
                // over the newest records.
                val intent =
                    Intent(requireContext(), BaseCalorieSettingActivity::class.java)
                intent.putExtra(
                    "goal_weight_value_key",
                    goalWeight?.value ?: 0.0
                )
                intent.putExtra(
                    "current_weight_value_key",
                    (currentWeight ?: newestCurrentWeight)?.value ?: 0.0
                )
                intent.putExtra(
                    "goal_weight_unit_key",
                    goalWeight?.unit ?: 0
                )
                intent.putExtra(
                    "current_weight_unit_key",
                    (currentWeight ?: newestCurrentWeight)?.unit ?: 0
                )
                intent.putExtra(
                    "height_value_key",
                    (mHeight ?: mNewestHeight)?.value ?: 0.0
                )
                intent.putExtra("user_age", mUserAge ?: 0)
                intent.putExtra("user_sex", mUserSex ?: 0)


                startActivity(intent)
            }
            figureDetailsButton.setOnClickListener {
                val intent = Intent(requireContext(), FigureCalendarStatisticsActivity::class.java)
                startActivity(intent)
            }

            addFoodBreakfastButton.setOnClickListener {
                // Each meal button opens the same calorie dialog with a type from 0 to 4. Type 4
                // is the sport entry, matching category 4, which the calories observer counts as
                // burned.
                showAddCalorieView(0)
            }
            addFoodLaunchButton.setOnClickListener {
                showAddCalorieView(1)
            }
            addFoodDinnerButton.setOnClickListener {
                showAddCalorieView(2)
            }
            addFoodSnackButton.setOnClickListener {
                showAddCalorieView(3)
            }
            addSportButton.setOnClickListener {
                showAddCalorieView(4)
            }

            heightContainer.setOnClickListener {
                // Each measurement row opens the same dialog with its type string and today's
                // record, or null. These strings must match the ones passed to observeFigures
                // below.
                showAddFigureDialog("height", mHeight)
            }
            bustContainer.setOnClickListener {
                showAddFigureDialog("bust", mBust)
            }
            waistContainer.setOnClickListener {
                showAddFigureDialog("waist", mWaist)
            }
            hiplineContainer.setOnClickListener {
                showAddFigureDialog("hipline", mHipline)
            }
            shoulderWidthContainer.setOnClickListener {
                showAddFigureDialog("shoulderwidth", mShoulderWidth)
            }
            upperArmContainer.setOnClickListener {
                showAddFigureDialog("upperarm", mUpperArm)
            }
            calfCircumferenceContainer.setOnClickListener {
                showAddFigureDialog("calfcircumference", mCalfCircumference)
            }
            thighCircumferenceContainer.setOnClickListener {
                showAddFigureDialog("thighcircumference", mThighCircumference)
            }

            homeTopGroup.bmiButton.setOnClickListener {
                // BMI needs only a height and a weight, each preferring today's record over the
                // newest one. The !! below is safe because these branches have already ruled out
                // both nulls.
                if (mHeight == null && mNewestHeight == null) {
                    Toast.makeText(requireContext(), "请先输入成员身高", Toast.LENGTH_SHORT).show()
                } else if (currentWeight == null && newestCurrentWeight == null) {
                    Toast.makeText(requireContext(), "请先输入成员体重", Toast.LENGTH_SHORT).show()
                } else {
                    val intent = Intent(requireContext(), BmiActivity::class.java)
                    intent.putExtra(
                        "current_weight_value_key",
                        (currentWeight ?: newestCurrentWeight)!!.value
                    )
                    intent.putExtra(
                        "current_weight_unit_key",
                        (currentWeight ?: newestCurrentWeight)!!.unit
                    )
                    intent.putExtra(
                        "height_value_key",
                        (mHeight ?: mNewestHeight)!!.value
                    )
                    startActivity(intent)
                }
            }

            // BMR checks, in this order, height, weight, birthday-derived age and sex, and reports
            // the first one missing. It then sends the same values as the BMI button plus age and
            // sex.
            homeTopGroup.bmrButton.setOnClickListener {
                if (mHeight == null && mNewestHeight == null) {
                    Toast.makeText(requireContext(), "请先输入成员身高", Toast.LENGTH_SHORT).show()
                } else if (currentWeight == null && newestCurrentWeight == null) {
                    Toast.makeText(requireContext(), "请先输入成员体重", Toast.LENGTH_SHORT).show()
                } else if (mUserAge == null) {
                    Toast.makeText(requireContext(), "请先输入成员生日信息", Toast.LENGTH_SHORT).show()
                } else if (mUserSex == null) {
                    Toast.makeText(requireContext(), "请先输入成员性别", Toast.LENGTH_SHORT).show()
                } else {
                    val intent = Intent(requireContext(), BmrActivity::class.java)
                    intent.putExtra(
                        "current_weight_value_key",
                        (currentWeight ?: newestCurrentWeight)!!.value
                    )
                    intent.putExtra(
                        "current_weight_unit_key",
                        (currentWeight ?: newestCurrentWeight)!!.unit
                    )
                    intent.putExtra(
                        "height_value_key",
                        (mHeight ?: mNewestHeight)!!.value
                    )
                    intent.putExtra("user_age", mUserAge!!)
                    intent.putExtra("user_sex", mUserSex!!)
                    startActivity(intent)
                }
            }

            // 初始化本周7天的体重图表
            initWeightBarChartView()

            // Opens a fixed web link through an ACTION_VIEW intent, so the system picks the app
            // that handles it.
            customAdContainer.setOnClickListener {
                startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("https://game.example/promo")
                    )
                )
            }
            // Hiding the container only lasts for this view instance, because nothing stores that
            // the user dismissed it.
            closeButton.setOnClickListener {
                customAdContainer.visibility = View.GONE
            }
        }

        // These calls come after initWeightBarChartView above, because the weight observer writes
        // into mCoordinates. The users observer may commit a different checkUserId, and the
        // preference listener then calls observeDetailsData again for that user.
        observeSubscribeData(unionId)
        observeUserData(unionId, userId!!)
        observeDetailsData(userId!!)

        // Runs on the IO dispatcher inside the fragment's lifecycleScope, so it is cancelled with
        // the fragment rather than with its view.
        lifecycleScope.launch(Dispatchers.IO) {
            loadCustomAd(this@HomeFragment)
        }
    }

    override fun onResume() {
        super.onResume()
        // Refreshes the greeting for the current hour. The name label only picks it up the next
        // time updateUserInfo runs.
        topTips = getTipString()
    }

    /**
     * Kept so that a re-subscription can remove the previous observer before it attaches a new
     * one.
     */
    private var subscribeLiveData: LiveData<Subscribe?>? = null

    private fun observeSubscribeData(unionId: String?) {
        // Removing the old observers first stops a previous account's subscription from overriding
        // the VIP state after an account change.
        subscribeLiveData?.removeObservers(viewLifecycleOwner)
        if (TextUtils.isEmpty(unionId)) {
            AccountManager.get().setVipState(requireContext(), false)
            return
        }

        subscribeLiveData = homeViewModel.observeSubscribe(unionId!!, 0)

        subscribeLiveData!!.observe(viewLifecycleOwner, {
            if (null != it) {
                // VIP requires status 1 and an end time that is still in the future or equal to
                // -1, which the code accepts regardless of the clock. For example, status 1 with
                // an end time one hour ago fails, so the tips view is shown and VIP is cleared.
                if (it.status == 1
                    && (it.endTime >= System.currentTimeMillis() || it.endTime == -1L)
                ) {
                    AccountManager.get().setVipState(requireContext(), true)
                } else {
                    (requireActivity() as MainActivity).showVipTipsView(it)
                    AccountManager.get().setVipState(requireContext(), false)
                }
            } else {
                AccountManager.get().setVipState(requireContext(), false)
            }

        })
    }

    /**
     * Kept so that observeUserData can detach the previous account's user list before it
     * subscribes again.
     */
    private var usersLiveData: LiveData<List<User>?>? = null

    private fun observeUserData(unionId: String, userId: Int) {
        usersLiveData?.removeObservers(viewLifecycleOwner)
        usersLiveData = homeViewModel.observeUsersByUnionId(unionId)

        usersLiveData!!.observe(viewLifecycleOwner, {
            // Re-reads checkUserId on each emission instead of using a captured value, so a
            // selection committed after subscribing is honoured. The argument is only the
            // fallback.
            val userId = PreferenceManager.getDefaultSharedPreferences(requireContext())
                .getInt("checkUserId", userId)
            var checkUser: User? = null
            if (null != it) {
                if (it.isNotEmpty()) {
                    if (userId > 0) {
                        // forEach does not stop at a match, so if two users shared an id the later
                        // one would be selected.
                        it.forEach { user ->
                            if (user.userId == userId) {
                                checkUser = user
                            }
                        }
                    }
                    // With no stored id, or an id missing from the list, the first user is
                    // selected.
                    if (null == checkUser) {
                        checkUser = it[0]
                    }
                    // Sync and the chosen-user update only happen when the selection actually
                    // changes, so repeated emissions for the same user do not trigger a sync each
                    // time.
                    if (!AccountManager.get().isSameUser(checkUser)) {
                        AccountManager.get().updateChooseUser(checkUser!!)
                        // 同步数据到网站上
                        syncToWebData()
                    }
                } else {
                    // An empty or null list clears the chosen user and opens the non-cancelable
                    // profile dialog. Confirming it commits checkUserId, which drives the
                    // listener.
                    AccountManager.get().updateChooseUser(null)
                    showUserInfoDialog()
                }
            } else {
                AccountManager.get().updateChooseUser(null)
                showUserInfoDialog()
            }

            // Runs even when checkUser is null, so the name label is cleared when there is no
            // user.
            updateUserInfo(checkUser)

            mUserSex = checkUser?.sex
            // Age is derived from the birthday. A user without a birthday leaves mUserAge null,
            // which blocks both BMR calculations.
            mUserAge = if (null != checkUser?.birthday) {
                DateUtils.getAge(checkUser!!.birthday!!)
            } else {
                null
            }
            // BMR depends on age and sex, so it is redrawn here. The calorie view is skipped in
            // custom mode 2, because that budget does not depend on the user's data.
            updateBMRValue()
            if (null == calorieBudgetCalMode || calorieBudgetCalMode != 2) {
                updateCalorieView()
            }

            // Writing the chosen id back fires the checkUserId branch of the preference listener,
            // which re-observes the details for that user. For example, a stored 0 with a first
            // user of id 5 commits 5 and re-observes user 5.
            if (userId != checkUser?.userId) {
                PreferencesUtils.commitInt(
                    requireContext(),
                    "checkUserId",
                    checkUser?.userId ?: 0
                )
            }
        })

    }

    /**
     * Each details stream is kept so that a user switch can detach it before observeDetailsData
     * subscribes again for the new user id.
     */
    private var cWeightsLiveData: LiveData<List<CurrentWeight>?>? = null
    private var gWeightLiveData: LiveData<GoalWeight?>? = null
    private var caloriesLiveData: LiveData<List<Calorie>?>? = null
    private var mHeightsLiveData: LiveData<List<Figure>?>? = null
    private var mBustLiveData: LiveData<List<Figure>?>? = null
    private var mWaistLiveData: LiveData<List<Figure>?>? = null
    private var mHiplineLiveData: LiveData<List<Figure>?>? = null
    private var mShoulderWidthLiveData: LiveData<List<Figure>?>? = null
    private var mUpperArmLiveData: LiveData<List<Figure>?>? = null
    private var mCalfCircumferenceLiveData: LiveData<List<Figure>?>? = null
    private var mThighCircumferenceLiveData: LiveData<List<Figure>?>? = null

    private fun observeDetailsData(userId: Int) {
        // Without this removal, the previous user's weights would keep writing into the same
        // fields and chart after a switch.
        cWeightsLiveData?.removeObservers(viewLifecycleOwner)
        cWeightsLiveData = homeViewModel.observeCurrentWeights(userId)
        // The code reads index 0 as the newest record and the last index as the earliest one.
        // Every check in this observer depends on that order.
        cWeightsLiveData!!.observe(viewLifecycleOwner, { cWeights ->
            currentWeight = null
            // Clears the derived values and the chart slots before recomputing, so a deleted
            // record does not linger on screen.
            newestCurrentWeight = null
            // 初始化体重趋势图
            initWeightBarData()
            // The record just before today's one, used for the change display. It is only looked
            // for once today's record has been found.
            var lastCWeight: CurrentWeight? = null
            if (null != cWeights && cWeights.isNotEmpty()) {
                // The last element becomes the start weight, whether or not the newest record is
                // in this week.
                startWeight = cWeights[cWeights.size - 1]
                // 判断数据是否是最近一周的
                if (cWeights[0].createdAt >= thisWeekTimeScope!!.startTime!!) {
                    for (cWeight in cWeights) {
                        if (null == currentWeight) {
                            // The first record inside today's range is kept. Because the list is
                            // newest first, that is today's latest entry.
                            if (cWeight.createdAt >= thisDayTimeScope!!.startTime!! && cWeight.createdAt < thisDayTimeScope!!.endTime!!) {
                                currentWeight = cWeight
                            }
                        }
                        if (null != currentWeight && null == lastCWeight) {
                            // A later element qualifies only if it is strictly older than today's
                            // record, so a record with the same timestamp is skipped.
                            if (cWeight.createdAt < currentWeight!!.createdAt) {
                                lastCWeight = cWeight
                            }
                        }
                        if (cWeight.createdAt >= thisWeekTimeScope!!.startTime!! && cWeight.createdAt < thisWeekTimeScope!!.endTime!!) {
                            if (null != mCoordinates && mCoordinates!!.isNotEmpty()) {
                                for (i in mCoordinates!!.size - 1 downTo  0) {
                                    // Only empty slots are filled, so each day keeps the first,
                                    // newest record that falls in it. Later and older records of
                                    // the same day cannot overwrite it.
                                    if (mCoordinates!![i].yValue == 0.0) {
                                        // A slot covers time up to time plus 86,400,000 ms. For
                                        // example, a record at 09:00 on the slot's day matches
                                        // that slot only.
                                        if (cWeight.createdAt >= mCoordinates!![i].time && cWeight.createdAt < mCoordinates!![i].time + 24 * 60 * 60 * 1000) {
                                            mCoordinates!![i].yValue = UnitUtils.convertByUnit(cWeight,
                                                weightUnit!!.value)
                                        }
                                    }
                                }
                            }
                        }
                        // Stops once the comparison record is known and the records have moved
                        // past the start of the week, since nothing older can affect the chart.
                        if (null != lastCWeight && cWeight.createdAt < thisWeekTimeScope!!.startTime!!) {
                            break
                        }
                    }
                }

                // Prefers today's record, then the previous one, then the newest in the list.
                newestCurrentWeight = currentWeight ?: lastCWeight ?: cWeights[0]
            }

            // If startWeight stays null, the start label keeps its layout text.
            if (null != startWeight) {
                val startWeightValue =
                    UnitUtils.convertByUnit(startWeight!!, weightUnit!!.value)
                val startWeightText = String.format("%.1f", startWeightValue)
                binding.homeTopGroup.startWeightView.text = startWeightText

            }
            // Stays 0.0 when today has no record, and is passed as 0.0 to
            // FigureUtils.getWeightText below.
            var currentWeightValue = 0.0
            if (null != currentWeight) {
                currentWeightValue =
                    UnitUtils.convertByUnit(currentWeight!!, weightUnit!!.value)
                if (null != lastCWeight) {
                    binding.homeTopGroup.recordLastGroup.visibility = View.VISIBLE
                    val lastCWeightValue =
                        UnitUtils.convertByUnit(lastCWeight!!, weightUnit!!.value)
                    // The sign is added by hand for gains. For example, 70.0 after 71.2 gives
                    // -1.2, shown as "-1.2", while 71.2 after 70.0 shows "+1.2".
                    val diff = currentWeightValue - lastCWeightValue
                    if (diff >= 0) {
                        val diffText = String.format("%.1f", diff)
                        binding.homeTopGroup.recordLastView.text = "+${diffText}"
                    } else {
                        val diffText = String.format("%.1f", diff)
                        binding.homeTopGroup.recordLastView.text = diffText
                    }
                    // The comparison and the last-record time share space. When a comparison is
                    // shown the time is GONE, and when there is no comparison the time is only
                    // INVISIBLE, so it keeps its space.
                    binding.homeTopGroup.recordTimeView.visibility = View.GONE
                } else {
                    binding.homeTopGroup.recordLastGroup.visibility = View.GONE
                    binding.homeTopGroup.recordTimeView.visibility = View.INVISIBLE
                }
            } else {
                // Without today's record, the date of the newest record is shown, for example as
                // month 03, day 14 with the day suffix.
                if (null != newestCurrentWeight) {
                    binding.homeTopGroup.recordTimeView.visibility = View.VISIBLE
                    binding.homeTopGroup.recordTimeView.text =
                        "最近一次记录 ${simpleDateFormat.format(newestCurrentWeight!!.createdAt)}"
                } else {
                    binding.homeTopGroup.recordTimeView.visibility = View.INVISIBLE
                }
                binding.homeTopGroup.recordLastGroup.visibility = View.GONE
            }

            val currentWeightText = FigureUtils.getWeightText(currentWeightValue)

            binding.homeTopGroup.currentWeightValueView.text = currentWeightText

            // The goal gap reads newestCurrentWeight, which has just been recomputed.
            updateCompleteValue()

            // 更新体重柱状图
            showWeightBarChartStatistics()

            // 更新基础代谢值
            updateBMRValue()

            // 更新bmi
            updateBMIView()

            // In custom mode 2 the budget does not depend on weight, so the redraw is skipped.
            if (null == calorieBudgetCalMode || calorieBudgetCalMode != 2) {
                updateCalorieView()
            }

        })

        gWeightLiveData?.removeObservers(viewLifecycleOwner)
        gWeightLiveData = homeViewModel.observeGoalWeight(userId)

        // Emits the user's single goal weight. A null emission sets the field but leaves the old
        // label text and the old gap in place.
        gWeightLiveData!!.observe(viewLifecycleOwner, {
            goalWeight = it
            if (null != goalWeight) {
                val goalWeightValue =
                    UnitUtils.convertByUnit(goalWeight!!, weightUnit!!.value)
                val goalWeightText = String.format("%.1f", goalWeightValue)
                binding.homeTopGroup.goalWeightView.text = goalWeightText
                updateCompleteValue()

                // The goal weight changes the budget only in mode 1, but this redraw runs in every
                // non-custom mode.
                if (null == calorieBudgetCalMode || calorieBudgetCalMode != 2) {
                    updateCalorieView()
                }
            }
        })

        caloriesLiveData?.removeObservers(viewLifecycleOwner)
        // Today's range is fixed at subscription time. Entries after midnight fall outside it
        // until the view is created again.
        caloriesLiveData = homeViewModel.observeCalories(
            userId,
            thisDayTimeScope!!.startTime!!,
            thisDayTimeScope!!.endTime!!
        )

        // Both totals restart at 0, so an empty list still makes both non-null and lets
        // updateCalorieView draw a zero balance.
        caloriesLiveData!!.observe(viewLifecycleOwner, { calories ->
            ingestionCalories = 0
            consumeCalories = 0
            if (null != calories && calories.isNotEmpty()) {
                for (calorie in calories) {
                    // 类别4为运动消耗，其余为饮食摄入
                    if (calorie.category == 4) {
                        // Burned calories scale by count over 60 and are truncated per entry. For
                        // example, calorie 300 with count 30 adds 150.
                        consumeCalories =
                            consumeCalories!! + (calorie.calorie.toDouble() * calorie.count / 60).toInt()
                        continue
                    }
                    // Eaten calories scale by count over 100 and are truncated per entry. For
                    // example, calorie 250 with count 150 adds 375, and 33 with count 10 adds 3
                    // rather than 3.3.
                    ingestionCalories =
                        ingestionCalories!! + (calorie.calorie.toDouble() * calorie.count / 100).toInt()
                }
            }
            // Called without the mode check, because the totals are needed in every mode,
            // including custom.
            updateCalorieView()
        })

        // Detaches every measurement stream before resubscribing, so a user switch leaves only the
        // new user's observers attached.
        mHeightsLiveData?.removeObservers(viewLifecycleOwner)
        mBustLiveData?.removeObservers(viewLifecycleOwner)
        mWaistLiveData?.removeObservers(viewLifecycleOwner)
        mHiplineLiveData?.removeObservers(viewLifecycleOwner)
        mShoulderWidthLiveData?.removeObservers(viewLifecycleOwner)
        mUpperArmLiveData?.removeObservers(viewLifecycleOwner)
        mCalfCircumferenceLiveData?.removeObservers(viewLifecycleOwner)
        mThighCircumferenceLiveData?.removeObservers(viewLifecycleOwner)

        // Each stream is limited to records up to the end of today. The type strings are the same
        // ones the row click handlers pass to the add dialog.
        mHeightsLiveData =
            homeViewModel.observeFigures(userId, thisDayTimeScope!!.endTime!!, "height")
        mBustLiveData =
            homeViewModel.observeFigures(userId, thisDayTimeScope!!.endTime!!, "bust")
        mWaistLiveData =
            homeViewModel.observeFigures(userId, thisDayTimeScope!!.endTime!!, "waist")
        mHiplineLiveData =
            homeViewModel.observeFigures(userId, thisDayTimeScope!!.endTime!!, "hipline")
        mShoulderWidthLiveData =
            homeViewModel.observeFigures(userId, thisDayTimeScope!!.endTime!!, "shoulderwidth")
        mUpperArmLiveData =
            homeViewModel.observeFigures(userId, thisDayTimeScope!!.endTime!!, "upperarm")
        mCalfCircumferenceLiveData =
            homeViewModel.observeFigures(userId, thisDayTimeScope!!.endTime!!, "calfcircumference")
        mThighCircumferenceLiveData =
            homeViewModel.observeFigures(userId, thisDayTimeScope!!.endTime!!, "thighcircumference")

        // Height is the only measurement that also sets a newest value, because BMI, BMR and the
        // budget read mNewestHeight.
        mHeightsLiveData!!.observe(viewLifecycleOwner, { figures ->
            mHeight = null
            mNewestHeight = null
            var lastFigure: Figure? = null
            if (null != figures && figures.isNotEmpty()) {
                for (figure in figures) {
                    if (null == mHeight) {
                        if (figure.createdAt >= thisDayTimeScope!!.startTime!! && figure.createdAt < thisDayTimeScope!!.endTime!!) {
                            mHeight = figure
                            continue
                        }
                    }
                    // Only records from before today count as the comparison, so extra entries
                    // made earlier today are ignored. The first such record is the most recent
                    // earlier day.
                    if (null == lastFigure && figure.createdAt < thisDayTimeScope!!.startTime!!) {
                        lastFigure = figure
                    }
                }
                // Falls back to the newest record in the list when today has none.
                mNewestHeight = mHeight ?: figures[0]
            }
            if (null != mHeight) {
                binding.heightValueView.visibility = View.VISIBLE
                binding.heightRecordView.visibility = View.GONE
                binding.heightValueView.text = FigureUtils.getFigureText(mHeight!!.value, "厘米")
                if (null != lastFigure) {
                    binding.heightLastView.visibility = View.VISIBLE
                    // For example, 165.0 today after 164.5 earlier gives +0.5 in the comparison
                    // text.
                    val diff = mHeight!!.value - lastFigure!!.value
                    val prefix = if (diff >= 0) "相比上一次 +" else "相比上一次 "
                    binding.heightLastView.text = prefix + String.format("%.1f", diff)
                } else {
                    binding.heightLastView.visibility = View.GONE
                }
            } else {
                binding.heightValueView.visibility = View.GONE
                binding.heightLastView.visibility = View.GONE
                binding.heightRecordView.visibility = View.VISIBLE
            }
            // A new height changes BMI and BMR, and it changes the budget in modes 0 and 1.
            updateBMRValue()
            updateBMIView()
            if (null == calorieBudgetCalMode || calorieBudgetCalMode != 2) {
                updateCalorieView()
            }
        })

        // Uses the same today-versus-earlier selection as height. The result only affects the bust
        // row, because no derived value reads mBust.
        mBustLiveData!!.observe(viewLifecycleOwner, { figures ->
            mBust = null
            var lastFigure: Figure? = null
            // The value, record and comparison views are toggled together: a today's value shows
            // the value and hides the record prompt, while no value shows only the prompt.
            for (figure in figures!!) {
                if (null == mBust) {
                    if (figure.createdAt >= thisDayTimeScope!!.startTime!! && figure.createdAt < thisDayTimeScope!!.endTime!!) {
                        mBust = figure
                        continue
                    }
                }
                if (null == lastFigure && figure.createdAt < thisDayTimeScope!!.startTime!!) {
                    lastFigure = figure
                }
            }
            if (null != mBust) {
                binding.bustValueView.text = FigureUtils.getFigureText(mBust!!.value, "厘米")
                binding.bustValueView.visibility = View.VISIBLE
                binding.bustRecordView.visibility = View.GONE
                if (null != lastFigure) {
                    binding.bustLastView.visibility = View.VISIBLE
                    val diff = mBust!!.value - lastFigure!!.value
                    val prefix = if (diff >= 0) "相比上一次 +" else "相比上一次 "
                    binding.bustLastView.text = prefix + String.format("%.1f", diff)
                } else {
                    binding.bustLastView.visibility = View.GONE
                }
            } else {
                binding.bustLastView.visibility = View.GONE
                binding.bustValueView.visibility = View.GONE
                binding.bustRecordView.visibility = View.VISIBLE
            }
        })

        // Waist follows the same rules as bust: today's newest record is shown, compared with the
        // newest record from an earlier day.
        mWaistLiveData!!.observe(viewLifecycleOwner, { figures ->
            mWaist = null
            var lastFigure: Figure? = null
            for (figure in figures!!) {
                if (null == mWaist) {
                    if (figure.createdAt >= thisDayTimeScope!!.startTime!! && figure.createdAt < thisDayTimeScope!!.endTime!!) {
                        mWaist = figure
                        continue
                    }
                }
                if (null == lastFigure && figure.createdAt < thisDayTimeScope!!.startTime!!) {
                    lastFigure = figure
                }
            }
            if (null != mWaist) {
                binding.waistValueView.text = FigureUtils.getFigureText(mWaist!!.value, "厘米")
                binding.waistValueView.visibility = View.VISIBLE
                binding.waistRecordView.visibility = View.GONE
                if (null != lastFigure) {
                    binding.waistLastView.visibility = View.VISIBLE
                    val diff = mWaist!!.value - lastFigure!!.value
                    val prefix = if (diff >= 0) "相比上一次 +" else "相比上一次 "
                    binding.waistLastView.text = prefix + String.format("%.1f", diff)
                } else {
                    binding.waistLastView.visibility = View.GONE
                }
            } else {
                binding.waistValueView.visibility = View.GONE
                binding.waistRecordView.visibility = View.VISIBLE
                binding.waistLastView.visibility = View.GONE
            }
        })

        // The hipline row follows the same pattern. A negative difference keeps its own minus
        // sign, and a zero difference is shown with a plus.
        mHiplineLiveData!!.observe(viewLifecycleOwner, { figures ->
            mHipline = null
            var lastFigure: Figure? = null
            for (figure in figures!!) {
                if (null == mHipline) {
                    if (figure.createdAt >= thisDayTimeScope!!.startTime!! && figure.createdAt < thisDayTimeScope!!.endTime!!) {
                        mHipline = figure
                        continue
                    }
                }
                if (null == lastFigure && figure.createdAt < thisDayTimeScope!!.startTime!!) {
                    lastFigure = figure
                }
            }
            if (null != mHipline) {
                binding.hiplineValueView.text = FigureUtils.getFigureText(mHipline!!.value, "厘米")
                binding.hiplineValueView.visibility = View.VISIBLE
                binding.hiplineRecordView.visibility = View.GONE
                if (null != lastFigure) {
                    binding.hiplineLastView.visibility = View.VISIBLE
                    val diff = mHipline!!.value - lastFigure!!.value
                    val prefix = if (diff >= 0) "相比上一次 +" else "相比上一次 "
                    binding.hiplineLastView.text = prefix + String.format("%.1f", diff)
                } else {
                    binding.hiplineLastView.visibility = View.GONE
                }
            } else {
                binding.hiplineValueView.visibility = View.GONE
                binding.hiplineRecordView.visibility = View.VISIBLE
                binding.hiplineLastView.visibility = View.GONE
            }
        })

        // The shoulder width row follows the same pattern, with its text formatted in centimetres
        // by FigureUtils.getFigureText.
        mShoulderWidthLiveData!!.observe(viewLifecycleOwner, { figures ->
            mShoulderWidth = null
            var lastFigure: Figure? = null
            for (figure in figures!!) {
                if (null == mShoulderWidth) {
                    if (figure.createdAt >= thisDayTimeScope!!.startTime!! && figure.createdAt < thisDayTimeScope!!.endTime!!) {
                        mShoulderWidth = figure
                        continue
                    }
                }
                if (null == lastFigure && figure.createdAt < thisDayTimeScope!!.startTime!!) {
                    lastFigure = figure
                }
            }
            if (null != mShoulderWidth) {
                binding.shoulderWidthValueView.text =
                    FigureUtils.getFigureText(mShoulderWidth!!.value, "厘米")
                binding.shoulderWidthValueView.visibility = View.VISIBLE
                binding.shoulderWidthRecordView.visibility = View.GONE
                if (null != lastFigure) {
                    binding.shoulderWidthLastView.visibility = View.VISIBLE
                    val diff = mShoulderWidth!!.value - lastFigure!!.value
                    val prefix = if (diff >= 0) "相比上一次 +" else "相比上一次 "
                    binding.shoulderWidthLastView.text = prefix + String.format("%.1f", diff)
                } else {
                    binding.shoulderWidthLastView.visibility = View.GONE
                }
            } else {
                binding.shoulderWidthValueView.visibility = View.GONE
                binding.shoulderWidthRecordView.visibility = View.VISIBLE
                binding.shoulderWidthLastView.visibility = View.GONE
            }
        })

        // The upper arm row follows the same pattern. The comparison view stays hidden when no
        // record exists before today.
        mUpperArmLiveData!!.observe(viewLifecycleOwner, { figures ->
            mUpperArm = null
            var lastFigure: Figure? = null
            for (figure in figures!!) {
                if (null == mUpperArm) {
                    if (figure.createdAt >= thisDayTimeScope!!.startTime!! && figure.createdAt < thisDayTimeScope!!.endTime!!) {
                        mUpperArm = figure
                        continue
                    }
                }
                if (null == lastFigure && figure.createdAt < thisDayTimeScope!!.startTime!!) {
                    lastFigure = figure
                }
            }
            if (null != mUpperArm) {
                binding.upperArmValueView.text = FigureUtils.getFigureText(mUpperArm!!.value, "厘米")
                binding.upperArmValueView.visibility = View.VISIBLE
                binding.upperArmRecordView.visibility = View.GONE
                if (null != lastFigure) {
                    binding.upperArmLastView.visibility = View.VISIBLE
                    val diff = mUpperArm!!.value - lastFigure!!.value
                    val prefix = if (diff >= 0) "相比上一次 +" else "相比上一次 "
                    binding.upperArmLastView.text = prefix + String.format("%.1f", diff)
                } else {
                    binding.upperArmLastView.visibility = View.GONE
                }
            } else {
                binding.upperArmValueView.visibility = View.GONE
                binding.upperArmRecordView.visibility = View.VISIBLE
                binding.upperArmLastView.visibility = View.GONE
            }
        })

        // The calf row follows the same pattern, reset to null first so a removed today's record
        // hides the value.
        mCalfCircumferenceLiveData!!.observe(viewLifecycleOwner, { figures ->
            mCalfCircumference = null
            var lastFigure: Figure? = null
            for (figure in figures!!) {
                if (null == mCalfCircumference) {
                    if (figure.createdAt >= thisDayTimeScope!!.startTime!! && figure.createdAt < thisDayTimeScope!!.endTime!!) {
                        mCalfCircumference = figure
                        continue
                    }
                }
                if (null == lastFigure && figure.createdAt < thisDayTimeScope!!.startTime!!) {
                    lastFigure = figure
                }
            }
            if (null != mCalfCircumference) {
                binding.calfCircumferenceValueView.text =
                    FigureUtils.getFigureText(mCalfCircumference!!.value, "厘米")
                binding.calfCircumferenceValueView.visibility = View.VISIBLE
                binding.calfCircumferenceRecordView.visibility = View.GONE
                if (null != lastFigure) {
                    binding.calfCircumferenceLastView.visibility = View.VISIBLE
                    val diff = mCalfCircumference!!.value - lastFigure!!.value
                    val prefix = if (diff >= 0) "相比上一次 +" else "相比上一次 "
                    binding.calfCircumferenceLastView.text = prefix + String.format("%.1f", diff)
                } else {
                    binding.calfCircumferenceLastView.visibility = View.GONE
                }
            } else {
                binding.calfCircumferenceValueView.visibility = View.GONE
                binding.calfCircumferenceRecordView.visibility = View.VISIBLE
                binding.calfCircumferenceLastView.visibility = View.GONE
            }
        })

        // The thigh row follows the same pattern and is the last of the measurement streams
        // started in observeDetailsData.
        mThighCircumferenceLiveData!!.observe(viewLifecycleOwner, { figures ->
            mThighCircumference = null
            var lastFigure: Figure? = null
            for (figure in figures!!) {
                if (null == mThighCircumference) {
                    if (figure.createdAt >= thisDayTimeScope!!.startTime!! && figure.createdAt < thisDayTimeScope!!.endTime!!) {
                        mThighCircumference = figure
                        continue
                    }
                }
                if (null == lastFigure && figure.createdAt < thisDayTimeScope!!.startTime!!) {
                    lastFigure = figure
                }
            }
            if (null != mThighCircumference) {
                binding.thighCircumferenceValueView.text =
                    FigureUtils.getFigureText(mThighCircumference!!.value, "厘米")
                binding.thighCircumferenceValueView.visibility = View.VISIBLE
                binding.thighCircumferenceRecordView.visibility = View.GONE
                if (null != lastFigure) {
                    binding.thighCircumferenceLastView.visibility = View.VISIBLE
                    val diff = mThighCircumference!!.value - lastFigure!!.value
                    val prefix = if (diff >= 0) "相比上一次 +" else "相比上一次 "
                    binding.thighCircumferenceLastView.text = prefix + String.format("%.1f", diff)
                } else {
                    binding.thighCircumferenceLastView.visibility = View.GONE
                }
            } else {
                binding.thighCircumferenceValueView.visibility = View.GONE
                binding.thighCircumferenceRecordView.visibility = View.VISIBLE
                binding.thighCircumferenceLastView.visibility = View.GONE
            }
        })
    }

    /**
     * Resets the budget and then chooses its source by mode. Mode 0 uses the current-weight BMR,
     * mode 1 uses the goal-weight BMR, and mode 2 reads the custom preference. A mode outside 0 to
     * 2 leaves the budget at 0, which is then replaced by 1500.
     */
    private fun updateCalorieView() {
        calorieBudgetValue = 0
        if (null == calorieBudgetCalMode || calorieBudgetCalMode != 2) {
            when (calorieBudgetCalMode) {
                0 -> {
                    calorieBudgetValue = getCWModeCalorieBudgetValue()
                }
                1 -> {
                    calorieBudgetValue = getGWModeCalorieBudgetValue()
                }
            }
        } else {
            calorieBudgetValue = PreferenceManager.getDefaultSharedPreferences(requireContext())
                .getInt("calorie_budget_custom_mode_value_key", 0)
        }

        // Nothing is drawn until the first calories emission has set both totals. The budget value
        // is still updated for the statistics button.
        if (null != ingestionCalories && null != consumeCalories) {
            if (calorieBudgetValue == 0) {
                // A missing or zero budget falls back to 1500, so the bar always has a positive
                // scale.
                calorieBudgetValue = 1500
            }
            // Burned calories extend the allowance. For example, a budget of 1500 with 200 burned
            // gives a maximum of 1700.
            binding.caloriesProgressView.max = calorieBudgetValue!! + consumeCalories!!
            // Eating 1800 against 1700 takes this branch: the bar is pinned at 1700 and the excess
            // of 100 is shown. Eating 1200 instead shows 500 remaining, with progress at 1200.
            if (ingestionCalories!! > calorieBudgetValue!! + consumeCalories!!) {
                binding.foodCalorieTitleView.text = "已超额吃了"
                binding.caloriesProgressView.progress = calorieBudgetValue!! + consumeCalories!!
                binding.foodCalorieValueView.text =
                    (ingestionCalories!! - (calorieBudgetValue!! + consumeCalories!!)).toString()
            } else {
                binding.foodCalorieTitleView.text = "还可以吃"
                binding.caloriesProgressView.progress = ingestionCalories!!
                binding.foodCalorieValueView.text =
                    (calorieBudgetValue!! + consumeCalories!! - ingestionCalories!!).toString()
            }
            binding.foodCaloriesView.text = "饮食摄入${ingestionCalories!!.toString()}千卡"
            binding.sportCaloriesView.text = "运动消耗${consumeCalories!!.toString()}千卡"
        }
    }

    /**
     * Reacts to preference writes made anywhere in the app while the view exists. Each branch
     * re-reads its values from preferences instead of trusting the cached fields.
     */
    private var sharedPreferenceChangeListener: SharedPreferences.OnSharedPreferenceChangeListener =
        SharedPreferences.OnSharedPreferenceChangeListener { _, key ->
            when (key) {
                "checkUserId" -> {
                    // A user switch only re-observes the details here. The users observer's own
                    // preference read picks up the new id on its next emission.
                    userId =
                        PreferenceManager.getDefaultSharedPreferences(requireContext()).getInt(
                            "checkUserId", 0)
                    observeDetailsData(userId!!)
                }

                "account_id_key" -> {
                    // An account change re-reads the id and token and resubscribes both the
                    // subscription and the user list. Each of those removes its previous observer
                    // first.
                    val unionId =
                        PreferenceManager.getDefaultSharedPreferences(requireContext())
                            .getString("account_id_key", "") ?: ""
                    mToken =
                        PreferenceManager.getDefaultSharedPreferences(requireContext())
                            .getString("account_token_key", "") ?: ""

                    observeSubscribeData(unionId)
                    observeUserData(unionId, PreferenceManager.getDefaultSharedPreferences(
                        requireContext()).getInt("checkUserId", 0))
                }
                "bmr_cal_mode_key" -> {
                    // Refreshes the cached budget mode and redraws the BMR label, because the
                    // formula choice in getCWModeCalorieBudgetValue reads bmr_cal_mode_key.
                    calorieBudgetCalMode =
                        PreferenceManager.getDefaultSharedPreferences(requireContext())
                            .getInt("calorie_budget_cal_mode_key", 0)
                    updateBMRValue()
                    if (null == calorieBudgetCalMode || calorieBudgetCalMode != 2) {
                        updateCalorieView()
                    }
                }
                "calorie_budget_cal_mode_key",
                "calorie_budget_custom_mode_value_key" -> {
                    // The mode or the custom value changed, so the calorie view is always redrawn,
                    // including in custom mode 2.
                    calorieBudgetCalMode =
                        PreferenceManager.getDefaultSharedPreferences(requireContext())
                            .getInt("calorie_budget_cal_mode_key", 0)
                    updateCalorieView()
                }
                "slogan_theme_key" -> {
                    showSloganThemeView(
                        PreferenceManager.getDefaultSharedPreferences(requireContext())
                            .getInt("slogan_theme_key", 0)
                    )
                }
            }

        }

    /**
     * Values 0 to 2 each choose one image. Any other value leaves the current image as it is.
     */
    private fun showSloganThemeView(slogan: Int) {
        when (slogan) {
            0 -> {
                binding.homeTopGroup.topEncourageView.setImageResource(R.mipmap.home_top_encourage_image_1)
            }
            1 -> {
                binding.homeTopGroup.topEncourageView.setImageResource(R.mipmap.home_top_encourage_image_2)
            }
            2 -> {
                binding.homeTopGroup.topEncourageView.setImageResource(R.mipmap.home_top_encourage_image_3)
            }
        }
    }

    /**
     * Builds the greeting plus the name as one spannable. The greeting is smaller and the name is
     * coloured, and a null user clears the label.
     */
    private fun updateUserInfo(user: User?) {
        if (null != user) {
            if (TextUtils.isEmpty(topTips)) {
                topTips = getTipString()
            }
            val style = SpannableStringBuilder(topTips + user.name)
            // The size span covers only the greeting, with the size given in dp because the second
            // argument is true. For example, a four-character greeting and a three-letter name get
            // a size span over 0 to 4 and a colour span over 4 to 7.
            style.setSpan(
                AbsoluteSizeSpan(13, true),
                0,
                topTips!!.length,
                Spanned.SPAN_INCLUSIVE_INCLUSIVE
            )
            style.setSpan(
                ForegroundColorSpan(resources.getColor(R.color.current_value_text_color)),
                topTips!!.length,
                (topTips + user.name).length,
                Spanned.SPAN_INCLUSIVE_INCLUSIVE)

            binding.homeTopGroup.userNameView.text = style
        } else {
            binding.homeTopGroup.userNameView.text = ""
        }
    }

    /**
     * Buckets the device's current hour, read as 00 to 23 from the "HH" pattern, into six
     * greetings. The ranges together cover every hour from 0 to 23.
     */
    private fun getTipString(): String {
        val formatter = SimpleDateFormat("HH", Locale.CHINA)
        val time = formatter.format(System.currentTimeMillis())
        val t = time.toInt()

        when (t) {
            in 5..8 -> {
                return "早上好，"
            }
            in 9..11 -> {
                return "上午好，"
            }
            in 12..13 -> {
                return "中午好，"
            }
            in 14..17 -> {
                return "下午好，"
            }
            in 18..23 -> {
                return "晚上好，"
            }
            in 0..4 -> {
                return "夜深了，"
            }
        }
        // Only reached for an hour outside 0 to 23, which the "HH" pattern does not produce.
        return ""
    }

    /**
     * Builds seven consecutive 24-hour slots starting at the week scope's start, each with an
     * empty bar. The chart view then receives the list.
     */
    private fun initWeightBarChartView() {
        mCoordinates = mutableListOf()
        var startTime = thisWeekTimeScope!!.startTime!!
        for (i in 0 until WEEK_COUNT) {
            // Each slot is exactly 86,400,000 ms long and starts where the previous one ended.
            val endTime = startTime + 24 * 60 * 60 * 1000
            val currentTimeMillis = System.currentTimeMillis()

            // The slot that contains the current time is labelled as today, and the others get
            // their day of month with a suffix. For example, a slot starting on the 12th is
            // labelled with 12.
            val dateText = if (startTime <= currentTimeMillis && endTime > currentTimeMillis) {
                "今日"
            } else {
                simpleDateFormat1.format(startTime) + "日"
            }
            // The yValue of 0.0 marks an empty slot. The weight observer relies on that marker to
            // fill each day only once.
            mCoordinates!!.add(Coordinate(2, startTime, dateText, 0.0))
            startTime = endTime
        }
        binding.weightBarChartView.setCoordinates(mCoordinates!!)
    }

    /**
     * Requires mCoordinates to exist with at least WEEK_COUNT entries, which
     * initWeightBarChartView guarantees when it runs first.
     */
    private fun initWeightBarData() {
        for (i in 0 until WEEK_COUNT) {
            mCoordinates!![i].yValue = 0.0
        }
    }

    /**
     * Hands the refilled slots to the chart again so the new values are drawn.
     */
    private fun showWeightBarChartStatistics() {
        if (null != mCoordinates && mCoordinates!!.isNotEmpty()) {
            binding.weightBarChartView.setCoordinates(mCoordinates!!)
        }
    }

    // 更新距离目标体重的提示
    private fun updateCompleteValue() {
        // The gap between the newest weight and the goal, in the display unit. Without either
        // value it becomes "0".
        val completeValue = if (null != newestCurrentWeight && null != goalWeight) {
            val currentWeightValue =
                UnitUtils.convertByUnit(newestCurrentWeight!!, weightUnit!!.value)
            val goalWeightValue =
                UnitUtils.convertByUnit(goalWeight!!, weightUnit!!.value)

            val completeValue =
                abs(currentWeightValue - goalWeightValue)

            String.format(Locale.US, "%.1f", completeValue)
        } else {
            "0"
        }


        // Rounding to one decimal happens before the check, so 65.04 against 65.0 formats as "0.0"
        // and counts as reaching the goal.
        if (completeValue.toDouble() == 0.0) {
            binding.tipsView.text = "恭喜！已达到目标体重"
        } else {
            binding.tipsView.text = "距离目标体重还差${completeValue}${weightUnit!!.cnName}"
        }
    }

    // 更新基础代谢值
    private fun updateBMRValue() {
        // The label always shows the current-weight BMR, whatever the budget mode, and shows 0
        // when any input is missing.
        val value = getCWModeCalorieBudgetValue()
        binding.homeTopGroup.bmrView.text = value.toString()
    }

    /**
     * Uses the newest weight and height, not just today's, and shows 0.0 when either is missing.
     */
    private fun updateBMIView() {
        // Height is stored in centimetres. Weight is normalised to kilograms first (1000 g a
        // unit). For example, 70 kg at 175 cm gives a BMI of 22.9.
        val bmiValue = if (newestCurrentWeight != null && mNewestHeight != null) {
            FigureUtils.getBmi(
                FigureUtils.getWeightToKG(
                    newestCurrentWeight!!.value,
                    newestCurrentWeight!!.unit
                ), 1000.0, mNewestHeight!!.value
            )
        } else {
            0.0
        }
        val bmiText = String.format("%.1f", bmiValue)

        binding.homeTopGroup.bmiView.text = bmiText
    }

    /**
     * Returns 0 unless age, sex, newest weight and newest height are all present. The weight is
     * converted to kilograms before the formula is applied.
     */
    private fun getCWModeCalorieBudgetValue(): Int {
        return if (mUserAge != null && mUserSex != null && newestCurrentWeight != null && mNewestHeight != null) {
            // The string preference chooses the formula: the default "hb" uses getBMROfHB, and any
            // other stored string uses getBMROfMS.
            when (PreferenceManager.getDefaultSharedPreferences(requireContext())
                .getString("bmr_cal_mode_key", "hb")
                ?: "hb") {
                "hb" -> {
                    FigureUtils.getBMROfHB(
                        mUserSex!!,
                        mUserAge!!,
                        FigureUtils.getWeightToKG(
                            newestCurrentWeight!!.value,
                            newestCurrentWeight!!.unit
                        ),
                        mNewestHeight!!.value
                    )
                }
                else -> {
                    FigureUtils.getBMROfMS(
                        mUserSex!!,
                        mUserAge!!,
                        FigureUtils.getWeightToKG(
                            newestCurrentWeight!!.value,
                            newestCurrentWeight!!.unit
                        ),
                        mNewestHeight!!.value
                    )
                }
            }
        } else {
            0
        }
    }

    /**
     * Follows the same rules as the current-weight version, but uses the goal weight, so mode 1
     * budgets for the target body weight.
     */
    private fun getGWModeCalorieBudgetValue(): Int {
        return if (mUserAge != null && mUserSex != null && goalWeight != null && mNewestHeight != null) {
            when (PreferenceManager.getDefaultSharedPreferences(requireContext())
                .getString("bmr_cal_mode_key", "hb")
                ?: "hb") {
                "hb" -> {
                    FigureUtils.getBMROfHB(
                        mUserSex!!,
                        mUserAge!!,
                        FigureUtils.getWeightToKG(
                            goalWeight!!.value,
                            goalWeight!!.unit
                        ),
                        mNewestHeight!!.value
                    )
                }
                else -> {
                    FigureUtils.getBMROfMS(
                        mUserSex!!,
                        mUserAge!!,
                        FigureUtils.getWeightToKG(
                            goalWeight!!.value,
                            goalWeight!!.unit
                        ),
                        mNewestHeight!!.value
                    )
                }
            }
        } else {
            0
        }
    }

    /**
     * Each dialog gets a fresh AddWeightChangeListener bound to this fragment. Saved values come
     * back through the weight LiveData, not through a direct view update.
     */
    private fun showAddWeightDialog(type: String, weight: BaseFigure?) {
        val dialog = AddWeightFragment()
        dialog.setWeight(weight, type)
        dialog.setOnWeightValueChangeListener(AddWeightChangeListener(this))
        dialog.show(childFragmentManager, "update_weight")
    }

    /**
     * The type chooses which meal or sport entry the dialog adds. Saved entries show up through
     * the calories observer.
     */
    private fun showAddCalorieView(type: Int) {
        val dialog = AddCalorieFragment()
        dialog.setType(type)
        dialog.setOnSaveListener(HomeFragmentShowAddCalorieViewListener(this))
        dialog.show(childFragmentManager, "calorie_add")
    }

    /**
     * An existing record keeps its own timestamp. A new one is dated at the start of today, which
     * keeps it inside today's scope for the observers.
     */
    private fun showAddFigureDialog(type: String, figure: Figure?) {
        val addFigureFragment = AddFigureFragment()
        addFigureFragment.setFigure(type, figure, if (null != figure) {
            figure.createdAt
        } else {
            thisDayTimeScope!!.startTime!!
        })
        addFigureFragment.setOnItemClickListener(AddFigureClickListener(this))
        addFigureFragment.show(childFragmentManager, "add_figure")
    }

    /**
     * One figure per user, type and day, as the add-figure dialog reports it.
     */
    suspend fun onFigureClick(listener: AddFigureClickListener, figure: Figure) = saveFigure(this, figure)

    /**
     * Pushes data for the currently chosen user, using the token read from preferences.
     */
    internal fun syncToWebData() {
        SyncDataManager.getInstance().syncData(mToken, AccountManager.get().chooseUser)
    }

    /**
     * Shown when the account has no users. It cannot be dismissed, so the user has to create a
     * profile.
     */
    private fun showUserInfoDialog() {
        val addUserInfoFragment = AddUserInfoFragment.newInstance()
        addUserInfoFragment.isCancelable = false
        addUserInfoFragment.setOnConfirmListener(object :
            AddUserInfoFragment.OnConfirmListener {
            // Committing the new id fires the preference listener, which loads that user's
            // details.
            override fun onConfirm(user: User) {
                PreferencesUtils.commitInt(requireContext(),
                    "checkUserId",
                    user.userId)
            }
        })
        addUserInfoFragment.show(childFragmentManager, "add")
    }

    /**
     * Pairs with the registration in onViewCreated, so the listener does not touch the binding or
     * context after the view is gone.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        PreferenceManager.getDefaultSharedPreferences(requireContext())
            .unregisterOnSharedPreferenceChangeListener(sharedPreferenceChangeListener)
    }

    companion object {
        /**
         * The number of daily slots in the weekly bar chart, used both to build and to clear
         * mCoordinates.
         */
        const val WEEK_COUNT = 7
    }
}
