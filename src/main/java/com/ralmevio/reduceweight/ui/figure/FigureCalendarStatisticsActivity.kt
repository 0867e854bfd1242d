/*
 * Shows the body measurements recorded for one calendar day for the chosen user, and lets the user
 * record or edit eight measurement types for that day. Selecting a date builds that day's time
 * scope, shows its start date and calls notifyData. notifyData swaps in one LiveData observer that
 * sorts figures into the selected day and the day before, fills each value and comparison text,
 * and stores the selected day's figures in the mXxx fields. Tapping a container passes that type's
 * stored figure to AddFigureFragment. On save, a background coroutine updates the row for that day
 * and type, or inserts a new one, then shows a toast and starts a sync on the main thread.
 */
package com.ralmevio.reduceweight.ui.figure

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.activity.viewModels
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.haibin.calendarview.Calendar
import com.haibin.calendarview.CalendarView
import com.ralmevio.reduceweight.R
import com.ralmevio.reduceweight.databinding.ActivityFigureCalendarStatisticsBinding
import com.ralmevio.reduceweight.manager.AccountManager
import com.ralmevio.reduceweight.ui.base.BaseActivity
import com.ralmevio.reduceweight.util.ColorUtils
import com.ralmevio.reduceweight.util.DateUtils
import com.ralmevio.reduceweight.util.FigureUtils
import com.ralmevio.reduceweight.util.SyncDataManager
import com.ralmevio.reduceweight.vo.Figure
import com.ralmevio.reduceweight.widget.AddFigureFragment
import java.text.SimpleDateFormat
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * A date must be selected before any measurement container is tapped, because showAddFigureDialog
 * reads timeScope with !! and throws while it is still null.
 */
class FigureCalendarStatisticsActivity : BaseActivity() {
    lateinit var binding: ActivityFigureCalendarStatisticsBinding
    /**
     * Created in onCreate and used only to print the selected day's start as yyyy-MM-dd in
     * timeView.
     */
    var simpleDateFormat: SimpleDateFormat? = null
    /**
     * Millisecond timestamp of the last calendar day selected; it is only written in
     * onCalendarSelect.
     */
    var chooseDate: Long? = null
    /**
     * Range of the selected day; it is the default createdAt for a new figure in
     * showAddFigureDialog.
     */
    var timeScope: DateUtils.TimeScope? = null

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * The viewModels delegate builds the view model lazily with this factory, so viewModelFactory
     * must be assigned before figureViewModel is first read.
     */
    private val figureViewModel: FigureViewModel by viewModels { viewModelFactory }
    /**
     * notifyData reads this with !!, so if no user was chosen when onCreate ran, selecting a date
     * throws.
     */
    private var userId: Int? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ColorUtils.setStatusBarColor(this)

        binding = ActivityFigureCalendarStatisticsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Read once here; a later change of the chosen user does not reach this screen until it is
        // created again.
        userId = AccountManager.get().chooseUser?.userId

        simpleDateFormat = SimpleDateFormat("yyyy-MM-dd")
        binding.backButton.setOnClickListener { finish() }
        binding.calendarView.setOnCalendarSelectListener(object : CalendarView.OnCalendarSelectListener {
            override fun onCalendarOutOfRange(calendar: Calendar?) {
            }

            @SuppressLint("SetTextI18n")
            override fun onCalendarSelect(calendar: Calendar?, isClick: Boolean) {
                // A null calendar is ignored and keeps the previous selection and its data.
                if (calendar != null) {
                    chooseDate = calendar.timeInMillis

                    // getDayTimeScope returns the range of the day that holds the timestamp; its
                    // start is both the shown date and the anchor for the previous-day lookup in
                    // notifyData.
                    timeScope = DateUtils.getDayTimeScope(chooseDate ?: System.currentTimeMillis())
                    binding.timeView.text = simpleDateFormat?.format(timeScope!!.startTime)
                    notifyData(timeScope!!)
                }
            }
        })
        binding.calendarView.setOnMonthChangeListener { year, month ->
        }
        binding.calendarView.scrollToCurrent()

        // Each type string must match a branch of the when in notifyData, and the type stored on
        // saved figures. The second argument is the figure observed for the selected day, or null
        // when that type has no record there.
        binding.heightContainer.setOnClickListener { showAddFigureDialog("height", mHeight) }
        binding.bustContainer.setOnClickListener { showAddFigureDialog("bust", mBust) }
        binding.waistContainer.setOnClickListener { showAddFigureDialog("waist", mWaist) }
        binding.hiplineContainer.setOnClickListener { showAddFigureDialog("hipline", mHipline) }
        binding.shoulderWidthContainer.setOnClickListener { showAddFigureDialog("shoulderwidth", mShoulderWidth) }
        binding.upperArmContainer.setOnClickListener { showAddFigureDialog("upperarm", mUpperArm) }
        binding.calfCircumferenceContainer.setOnClickListener { showAddFigureDialog("calfcircumference", mCalfCircumference) }
        binding.thighCircumferenceContainer.setOnClickListener { showAddFigureDialog("thighcircumference", mThighCircumference) }
    }

    private fun showAddFigureDialog(type: String, figure: Figure?) {
        val addFigureFragment = AddFigureFragment()
        // An existing figure keeps its own timestamp. A new one is stamped with the start of the
        // selected day, so it falls inside that day's query range.
        val createdAt = figure?.createdAt ?: timeScope!!.startTime!!
        addFigureFragment.setFigure(type, figure, createdAt)
        addFigureFragment.setOnItemClickListener(object : AddFigureFragment.OnItemClickListener {
            override fun onClick(figure: Figure) {
                // The lookup and the write run on the IO dispatcher, off the main thread.
                lifecycleScope.launch(Dispatchers.IO) {
                    // The day is derived from the saved figure's own createdAt, not from the
                    // activity's timeScope. The lookup therefore matches the day the figure is
                    // stamped with, and ends just before the next day's start.
                    val timeScope = DateUtils.getDayTimeScope(figure.createdAt)
                    val existFigure = figureViewModel.getFigure(figure.userId, timeScope.startTime!!, timeScope.endTime!! - 1, figure.type)
                    // Taking over the stored id and createdAt makes updateFigure replace the row
                    // found for that day and type. It does not add a second record for the same
                    // day.
                    if (existFigure != null) {
                        figure.id = existFigure.id
                        figure.createdAt = existFigure.createdAt
                        figureViewModel.updateFigure(figure)
                    } else {
                        // The new id is one past the largest existing id, and 1 when
                        // getFigureLastId returns null. For example, a last id of 41 gives 42.
                        val lastId = figureViewModel.getFigureLastId()
                        figure.id = (lastId ?: 0) + 1
                        figureViewModel.addFigure(figure)
                    }
                    // The toast and the sync call are switched back to the main thread. The sync
                    // gets the current account token and chosen user as they are at this moment,
                    // and either may be null.
                    withContext(Dispatchers.Main) {
                        // The toast text says the body measurement data was saved.
                        Toast.makeText(this@FigureCalendarStatisticsActivity, "体围数据已保存", Toast.LENGTH_SHORT).show()
                        SyncDataManager.getInstance().syncData(AccountManager.get().account?.token, AccountManager.get().chooseUser)
                    }
                }
            }
        })
        addFigureFragment.show(supportFragmentManager, "add_figure")
    }

    /**
     * Kept so the next notifyData call can detach its observers before it observes a new day.
     */
    private var figuresLiveData: LiveData<List<Figure>?>? = null
    /**
     * These eight fields hold the selected day's figure per type, or null when none was observed.
     * They are written only by the observer in notifyData and read by the container click
     * listeners.
     */
    private var mHeight: Figure? = null
    private var mBust: Figure? = null
    private var mWaist: Figure? = null
    private var mHipline: Figure? = null
    private var mShoulderWidth: Figure? = null
    private var mUpperArm: Figure? = null
    private var mCalfCircumference: Figure? = null
    private var mThighCircumference: Figure? = null

    @SuppressLint("SetTextI18n")
    fun notifyData(timeScope: DateUtils.TimeScope) {
        // Previous day, used for the day-over-day comparison
        val lastTimeScope = DateUtils.getDayTimeScope(timeScope.startTime!! - 86400000L)
        // A future day hides the data group, but the query and observer below are still set up.
        if (timeScope.startTime!! > System.currentTimeMillis()) {
            binding.dataGroup.visibility = View.GONE
        } else {
            binding.dataGroup.visibility = View.VISIBLE
        }
        // Every value starts as the "未记录" (not recorded) placeholder, so a type with no figure on
        // the new day does not keep the previous day's value.
        binding.heightValueView.text = "未记录"
        binding.bustValueView.text = "未记录"
        binding.waistValueView.text = "未记录"
        binding.hiplineValueView.text = "未记录"
        binding.shoulderWidthValueView.text = "未记录"
        binding.upperArmValueView.text = "未记录"
        binding.calfCircumferenceValueView.text = "未记录"
        binding.thighCircumferenceValueView.text = "未记录"

        // Comparison lines start empty and are filled only when a type has figures on both days.
        binding.heightLastView.text = ""
        binding.bustLastView.text = ""
        binding.waistLastView.text = ""
        binding.hiplineLastView.text = ""
        binding.shoulderWidthLastView.text = ""
        binding.upperArmLastView.text = ""
        binding.calfCircumferenceLastView.text = ""
        binding.thighCircumferenceLastView.text = ""

        // Every value starts in main_text_color_1. The observer switches a type to main_text_color
        // only when that type has a figure on the selected day, so the colour marks recorded
        // values.
        binding.heightValueView.setTextColor(resources.getColor(R.color.main_text_color_1))
        binding.bustValueView.setTextColor(resources.getColor(R.color.main_text_color_1))
        binding.waistValueView.setTextColor(resources.getColor(R.color.main_text_color_1))
        binding.hiplineValueView.setTextColor(resources.getColor(R.color.main_text_color_1))
        binding.shoulderWidthValueView.setTextColor(resources.getColor(R.color.main_text_color_1))
        binding.upperArmValueView.setTextColor(resources.getColor(R.color.main_text_color_1))
        binding.calfCircumferenceValueView.setTextColor(resources.getColor(R.color.main_text_color_1))
        binding.thighCircumferenceValueView.setTextColor(resources.getColor(R.color.main_text_color_1))

        // Cleared before the new observer delivers, so a tap made in the meantime opens the dialog
        // without the previous day's figure.
        mHeight = null
        mBust = null
        mWaist = null
        mHipline = null
        mUpperArm = null
        mShoulderWidth = null
        mCalfCircumference = null
        mThighCircumference = null
        // These locals are captured by the observer below and live as long as it does. They hold
        // the previous day's figure for each type.
        var mLastHeight: Figure? = null
        var mLastBust: Figure? = null
        var mLastWaist: Figure? = null
        var mLastHipline: Figure? = null
        var mLastShoulderWidth: Figure? = null
        var mLastUpperArm: Figure? = null
        var mLastCalfCircumference: Figure? = null
        var mLastThighCircumference: Figure? = null

        // Only the newest day's LiveData may update the shared views and fields. Without this, an
        // emission for an earlier selected day could overwrite the current one.
        figuresLiveData?.removeObservers(this)
        // One query spans from the start of the previous day to the end of the selected day, so a
        // single observer receives both days' figures. The when branches below then split them by
        // lastTimeScope. The end is exclusive, while the query's between is not.
        figuresLiveData = figureViewModel.observeFigures(userId!!, lastTimeScope.startTime!!, timeScope.endTime!! - 1)
        figuresLiveData?.observe(this, object : Observer<List<Figure>?> {
            override fun onChanged(figures: List<Figure>?) {
                // A null or empty list leaves the placeholders and default colours set above.
                if (!figures.isNullOrEmpty()) {
                    // If a day holds several figures of one type, the one that comes last in the
                    // list wins.
                    for (figure in figures) {
                        // Types outside these eight strings are skipped.
                        when (figure.type) {
                            "height" -> {
                                // The previous day is the half-open range [start, end). Any other
                                // figure returned by the query is taken as the selected day's. For
                                // example, a figure stamped at the previous day's endTime counts
                                // as the selected day's.
                                if (figure.createdAt < lastTimeScope.endTime!! && figure.createdAt >= lastTimeScope.startTime!!) {
                                    mLastHeight = figure
                                } else {
                                    binding.heightValueView.setTextColor(resources.getColor(R.color.main_text_color))
                                    mHeight = figure
                                }
                            }
                            "bust" -> {
                                if (figure.createdAt < lastTimeScope.endTime!! && figure.createdAt >= lastTimeScope.startTime!!) {
                                    mLastBust = figure
                                } else {
                                    binding.bustValueView.setTextColor(resources.getColor(R.color.main_text_color))
                                    mBust = figure
                                }
                            }
                            "waist" -> {
                                if (figure.createdAt < lastTimeScope.endTime!! && figure.createdAt >= lastTimeScope.startTime!!) {
                                    mLastWaist = figure
                                } else {
                                    binding.waistValueView.setTextColor(resources.getColor(R.color.main_text_color))
                                    mWaist = figure
                                }
                            }
                            "hipline" -> {
                                if (figure.createdAt < lastTimeScope.endTime!! && figure.createdAt >= lastTimeScope.startTime!!) {
                                    mLastHipline = figure
                                } else {
                                    binding.hiplineValueView.setTextColor(resources.getColor(R.color.main_text_color))
                                    mHipline = figure
                                }
                            }
                            "shoulderwidth" -> {
                                if (figure.createdAt < lastTimeScope.endTime!! && figure.createdAt >= lastTimeScope.startTime!!) {
                                    mLastShoulderWidth = figure
                                } else {
                                    binding.shoulderWidthValueView.setTextColor(resources.getColor(R.color.main_text_color))
                                    mShoulderWidth = figure
                                }
                            }
                            "upperarm" -> {
                                if (figure.createdAt < lastTimeScope.endTime!! && figure.createdAt >= lastTimeScope.startTime!!) {
                                    mLastUpperArm = figure
                                } else {
                                    binding.upperArmValueView.setTextColor(resources.getColor(R.color.main_text_color))
                                    mUpperArm = figure
                                }
                            }
                            "calfcircumference" -> {
                                if (figure.createdAt < lastTimeScope.endTime!! && figure.createdAt >= lastTimeScope.startTime!!) {
                                    mLastCalfCircumference = figure
                                } else {
                                    binding.calfCircumferenceValueView.setTextColor(resources.getColor(R.color.main_text_color))
                                    mCalfCircumference = figure
                                }
                            }
                            "thighcircumference" -> {
                                if (figure.createdAt < lastTimeScope.endTime!! && figure.createdAt >= lastTimeScope.startTime!!) {
                                    mLastThighCircumference = figure
                                } else {
                                    binding.thighCircumferenceValueView.setTextColor(resources.getColor(R.color.main_text_color))
                                    mThighCircumference = figure
                                }
                            }
                        }
                    }

                    // Both prefixes mean "compared with the previous day". The second adds "+"
                    // because %.1f prints a minus sign itself but no plus sign.
                    val yesterDayText = "相比前一天 "
                    val yesterDayText2 = "相比前一天 +"
                    // One variable is reused for every type, and each block overwrites it before
                    // reading it.
                    var sub = 0.0
                    if (mHeight != null) {
                        // getFigureText gets the value and the unit "厘米" (centimetres); the text
                        // it builds comes from FigureUtils.
                        binding.heightValueView.text = FigureUtils.getFigureText(mHeight!!.value, "厘米")
                        if (mLastHeight != null) {
                            sub = mHeight!!.value - mLastHeight!!.value
                            // Worked example: 72.0 today and 71.5 the day before gives sub 0.5 and
                            // the text "相比前一天 +0.5". 70.5 against 71.0 gives "相比前一天 -0.5". Equal
                            // values give "+0.0".
                            binding.heightLastView.text = (if (sub >= 0) yesterDayText2 else yesterDayText) + String.format("%.1f", sub)
                        } else {
                            // With no figure on the previous day, only the value is shown and the
                            // comparison line stays empty.
                            binding.heightLastView.text = ""
                        }
                    }
                    if (mBust != null) {
                        binding.bustValueView.text = FigureUtils.getFigureText(mBust!!.value, "厘米")
                        if (mLastBust != null) {
                            sub = mBust!!.value - mLastBust!!.value
                            binding.bustLastView.text = (if (sub >= 0) yesterDayText2 else yesterDayText) + String.format("%.1f", sub)
                        } else {
                            binding.bustLastView.text = ""
                        }
                    }
                    if (mWaist != null) {
                        binding.waistValueView.text = FigureUtils.getFigureText(mWaist!!.value, "厘米")
                        if (mLastWaist != null) {
                            sub = mWaist!!.value - mLastWaist!!.value
                            binding.waistLastView.text = (if (sub >= 0) yesterDayText2 else yesterDayText) + String.format("%.1f", sub)
                        } else {
                            binding.waistLastView.text = ""
                        }
                    }
                    if (mHipline != null) {
                        binding.hiplineValueView.text = FigureUtils.getFigureText(mHipline!!.value, "厘米")
                        if (mLastHipline != null) {
                            sub = mHipline!!.value - mLastHipline!!.value
                            binding.hiplineLastView.text = (if (sub >= 0) yesterDayText2 else yesterDayText) + String.format("%.1f", sub)
                        } else {
                            binding.hiplineLastView.text = ""
                        }
                    }
                    if (mShoulderWidth != null) {
                        binding.shoulderWidthValueView.text = FigureUtils.getFigureText(mShoulderWidth!!.value, "厘米")
                        if (mLastShoulderWidth != null) {
                            sub = mShoulderWidth!!.value - mLastShoulderWidth!!.value
                            binding.shoulderWidthLastView.text = (if (sub >= 0) yesterDayText2 else yesterDayText) + String.format("%.1f", sub)
                        } else {
                            binding.shoulderWidthLastView.text = ""
                        }
                    }
                    if (mUpperArm != null) {
                        binding.upperArmValueView.text = FigureUtils.getFigureText(mUpperArm!!.value, "厘米")
                        if (mLastUpperArm != null) {
                            sub = mUpperArm!!.value - mLastUpperArm!!.value
                            binding.upperArmLastView.text = (if (sub >= 0) yesterDayText2 else yesterDayText) + String.format("%.1f", sub)
                        } else {
                            binding.upperArmLastView.text = ""
                        }
                    }
                    if (mCalfCircumference != null) {
                        binding.calfCircumferenceValueView.text = FigureUtils.getFigureText(mCalfCircumference!!.value, "厘米")
                        if (mLastCalfCircumference != null) {
                            sub = mCalfCircumference!!.value - mLastCalfCircumference!!.value
                            binding.calfCircumferenceLastView.text = (if (sub >= 0) yesterDayText2 else yesterDayText) + String.format("%.1f", sub)
                        } else {
                            binding.calfCircumferenceLastView.text = ""
                        }
                    }
                    // Thigh circumference follows the same rule as the other types. A missing
                    // value for the selected day skips the whole block, so the placeholder,
                    // default colour and empty comparison set at the top of notifyData remain.
                    if (mThighCircumference != null) {
                        binding.thighCircumferenceValueView.text = FigureUtils.getFigureText(mThighCircumference!!.value, "厘米")
                        if (mLastThighCircumference != null) {
                            sub = mThighCircumference!!.value - mLastThighCircumference!!.value
                            binding.thighCircumferenceLastView.text = (if (sub >= 0) yesterDayText2 else yesterDayText) + String.format("%.1f", sub)
                        } else {
                            binding.thighCircumferenceLastView.text = ""
                        }
                    }
                }
            }
        })
    }
}
