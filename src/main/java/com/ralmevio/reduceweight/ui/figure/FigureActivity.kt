/*
 * Shows and edits eight body measurements for the user chosen in AccountManager on one chosen day,
 * starting with today. onCreate sets the user and the day, puts default values on each ruler and
 * value label, attaches a listener to every ruler and button, and then calls notifyData.
 * notifyData asks FigureViewModel for the newest figures in that day's time range and copies each
 * one into its matching record field, value field and views. The helper listeners are handed this
 * activity along with the binding, so the fields are state they share with it.
 */
package com.ralmevio.reduceweight.ui.figure

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.ralmevio.reduceweight.databinding.ActivityFigureBinding
import com.ralmevio.reduceweight.manager.AccountManager
import com.ralmevio.reduceweight.ui.base.BaseActivity
import com.ralmevio.reduceweight.util.ColorUtils
import com.ralmevio.reduceweight.util.DateUtils
import com.ralmevio.reduceweight.vo.Figure
import java.text.SimpleDateFormat
import javax.inject.Inject

class FigureActivity : BaseActivity() {

    /**
     * Set in onCreate before any listener is built, because each listener receives it.
     */
    lateinit var binding: ActivityFigureBinding

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Lazy, so viewModelFactory must already be injected when notifyData first reads this at the
     * end of onCreate.
     */
    internal val figureViewModel: FigureViewModel by viewModels { viewModelFactory }

    /** Read by saveFigures; were it private there, userId would be Context's own (the Android user). */
    internal var userId: Int? = null
    /**
     * Unlike userId, this falls back to an empty string when no user is chosen.
     */
    var memberId: String? = null

    /**
     * Kept so the next notifyData call can detach its observers before it queries again.
     */
    private var figuresLiveData: LiveData<List<Figure>?>? = null

    /**
     * The Figure records found for the chosen day, one per measurement, or null when that day has
     * none. notifyData clears them before each query.
     */
    internal var mHeight: Figure? = null
    internal var mBust: Figure? = null
    internal var mWaist: Figure? = null
    internal var mHipline: Figure? = null
    internal var mShoulderWidth: Figure? = null
    internal var mUpperArm: Figure? = null
    internal var mCalfCircumference: Figure? = null
    internal var mThighCircumference: Figure? = null

    /**
     * The values the rulers and labels show. notifyData does not clear these, so a day with no
     * record keeps showing the previous value.
     */
    internal var mHeightValue: Double? = null
    internal var mBustValue: Double? = null
    internal var mWaistValue: Double? = null
    internal var mHiplineValue: Double? = null
    internal var mShoulderWidthValue: Double? = null
    internal var mUpperArmValue: Double? = null
    internal var mCalfCircumferenceValue: Double? = null
    internal var mThighCircumferenceValue: Double? = null

    /**
     * The chosen instant and its day range. Both must be set before notifyData runs, because it
     * force-unwraps timeScope.
     */
    internal var timeScope: DateUtils.TimeScope? = null
    internal var chooseTime: Long? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ColorUtils.setStatusBarColor(this)
        binding = ActivityFigureBinding.inflate(layoutInflater)
        setContentView(binding.root)

        userId = AccountManager.get().chooseUser?.userId
        memberId = AccountManager.get().chooseUser?.memberId ?: ""

        binding.backButton.setOnClickListener { finish() }

        binding.statisticsButton.setOnClickListener {
            startActivity(Intent(this, FigureCalendarStatisticsActivity::class.java))
        }

        // Uses the default locale, and is only handed to the date button's listener.
        val sdf = SimpleDateFormat("yyyy-MM-dd")

        // Starts on the current moment. The day range holds the day that contains it.
        binding.dateTextView.text = "今天"
        chooseTime = System.currentTimeMillis()
        timeScope = DateUtils.getDayTimeScope(chooseTime!!)
        binding.dateButton.setOnClickListener(CalendarClickListener(binding, sdf, this))

        // Default values used until a stored figure replaces them. For example, Double.toString
        // turns 170.0 into the label text "170.0".
        mHeightValue = 170.0
        mBustValue = 85.0
        mWaistValue = 75.0
        mHiplineValue = 85.0
        mShoulderWidthValue = 35.0
        mUpperArmValue = 25.0
        mCalfCircumferenceValue = 35.0
        mThighCircumferenceValue = 50.0

        // The four-argument form is used only here at setup. The observer in notifyData passes
        // only the value.
        binding.heightRulerView.setBodyWeight(mHeightValue!!, false, 5, 300)
        binding.bustRulerView.setBodyWeight(mBustValue!!, false, 5, 300)
        binding.waistRulerView.setBodyWeight(mWaistValue!!, false, 5, 300)
        binding.hiplineRulerView.setBodyWeight(mHiplineValue!!, false, 5, 300)
        binding.shoulderWidthRulerView.setBodyWeight(mShoulderWidthValue!!, false, 5, 300)
        binding.upperArmRulerView.setBodyWeight(mUpperArmValue!!, false, 5, 300)
        binding.calfCircumferenceRulerView.setBodyWeight(mCalfCircumferenceValue!!, false, 5, 300)
        binding.thighCircumferenceRulerView.setBodyWeight(mThighCircumferenceValue!!, false, 5, 300)

        binding.heightValueView.text = 170.0.toString()
        binding.heightValueView.text = mHeightValue.toString()
        binding.bustValueView.text = mBustValue.toString()
        binding.waistValueView.text = mWaistValue.toString()
        binding.hiplineValueView.text = mHiplineValue.toString()
        binding.shoulderWidthValueView.text = mShoulderWidthValue.toString()
        binding.upperArmValueView.text = mUpperArmValue.toString()
        binding.calfCircumferenceValueView.text = mCalfCircumferenceValue.toString()
        binding.thighCircumferenceValueView.text = mThighCircumferenceValue.toString()

        // Each ruler gets its own listener, built with the binding and this activity, so it can
        // reach the views and the fields above.
        binding.heightRulerView.setBodyWeightUpdateListener(HeightUpdateListener(binding, this))
        binding.bustRulerView.setBodyWeightUpdateListener(BustUpdateListener(binding, this))
        binding.waistRulerView.setBodyWeightUpdateListener(WaistUpdateListener(binding, this))
        binding.hiplineRulerView.setBodyWeightUpdateListener(HiplineUpdateListener(binding, this))
        binding.shoulderWidthRulerView.setBodyWeightUpdateListener(ShoulderWidthUpdateListener(binding, this))
        binding.upperArmRulerView.setBodyWeightUpdateListener(UpperArmUpdateListener(binding, this))
        binding.calfCircumferenceRulerView.setBodyWeightUpdateListener(CalfCircumferenceUpdateListener(binding, this))
        binding.thighCircumferenceRulerView.setBodyWeightUpdateListener(ThighCircumferenceUpdateListener(binding, this))

        // The save listener gets the same binding and activity, so it works from the fields as
        // they stand when it is clicked.
        binding.saveButton.setOnClickListener(SaveClickListener(binding, this))

        // Runs last, after userId and timeScope are set, because the query force-unwraps both.
        notifyData()
    }

    // Resets the tips and reloads the newest figures within the chosen day.
    internal fun notifyData() {
        // Without this, an observer from an earlier query could keep writing its day's figures
        // into the shared fields after the day changes.
        figuresLiveData?.removeObservers(this)

        binding.heightTipsView.text = "未记录"
        binding.bustTipsView.text = "未记录"
        binding.waistTipsView.text = "未记录"
        binding.hiplineTipsView.text = "未记录"
        binding.shoulderWidthTipsView.text = "未记录"
        binding.upperArmTipsView.text = "未记录"
        binding.calfCircumferenceTipsView.text = "未记录"
        binding.thighCircumferenceTipsView.text = "未记录"

        mHeight = null
        mBust = null
        mWaist = null
        mHipline = null
        mUpperArm = null
        mShoulderWidth = null
        mCalfCircumference = null
        mThighCircumference = null

        // Throws when no user is chosen, since userId is only copied from AccountManager in
        // onCreate and is force-unwrapped here. The start and end times come from timeScope, which
        // must be set before this is called; its end is the next day's start, which the query's
        // between would include.
        figuresLiveData = figureViewModel.observeFigureOfNewest(userId!!,
                timeScope!!.startTime!!, timeScope!!.endTime!! - 1)
        // Bound to this activity's lifecycle. The callback runs on each new emission, and a null
        // or empty list leaves every tip and record reset.
        figuresLiveData!!.observe(this, Observer { figures ->
            if (!figures.isNullOrEmpty()) {
                // If two figures share a type, the later one in the list overwrites the earlier
                // one.
                for (figure in figures) {
                    // Matching is exact and case-sensitive on these lowercase keys. Any other type
                    // falls through unhandled.
                    when (figure.type) {
                        "height" -> {
                            mHeight = figure
                            // Fails if the stored figure's value is null, because the value is
                            // force-unwrapped when the ruler is set just below.
                            mHeightValue = mHeight!!.value
                            binding.heightTipsView.text = "已记录"
                            binding.heightRulerView.setBodyWeight(mHeightValue!!)
                            binding.heightValueView.text = mHeightValue.toString()
                        }

                        "bust" -> {
                            // Same steps as height: record, value, tip, ruler, label.
                            mBust = figure
                            mBustValue = mBust!!.value
                            binding.bustTipsView.text = "已记录"
                            binding.bustRulerView.setBodyWeight(mBustValue!!)
                            binding.bustValueView.text = mBustValue.toString()
                        }

                        "waist" -> {
                            // Same pattern, for the waist views.
                            mWaist = figure
                            mWaistValue = mWaist!!.value
                            binding.waistTipsView.text = "已记录"
                            binding.waistRulerView.setBodyWeight(mWaistValue!!)
                            binding.waistValueView.text = mWaistValue.toString()
                        }

                        "hipline" -> {
                            // Same pattern, for the hipline views.
                            mHipline = figure
                            mHiplineValue = mHipline!!.value
                            binding.hiplineTipsView.text = "已记录"
                            binding.hiplineRulerView.setBodyWeight(mHiplineValue!!)
                            binding.hiplineValueView.text = mHiplineValue.toString()
                        }

                        "shoulderwidth" -> {
                            // The key here is "shoulderwidth", written all in lowercase.
                            mShoulderWidth = figure
                            mShoulderWidthValue = mShoulderWidth!!.value
                            binding.shoulderWidthTipsView.text = "已记录"
                            binding.shoulderWidthRulerView.setBodyWeight(mShoulderWidthValue!!)
                            binding.shoulderWidthValueView.text = mShoulderWidthValue.toString()
                        }

                        "upperarm" -> {
                            // Same pattern, for the upper-arm views.
                            mUpperArm = figure
                            mUpperArmValue = mUpperArm!!.value
                            binding.upperArmTipsView.text = "已记录"
                            binding.upperArmRulerView.setBodyWeight(mUpperArmValue!!)
                            binding.upperArmValueView.text = mUpperArmValue.toString()
                        }

                        "calfcircumference" -> {
                            // Same pattern, for the calf views.
                            mCalfCircumference = figure
                            mCalfCircumferenceValue = mCalfCircumference!!.value
                            binding.calfCircumferenceTipsView.text = "已记录"
                            binding.calfCircumferenceRulerView.setBodyWeight(mCalfCircumferenceValue!!)
                            binding.calfCircumferenceValueView.text = mCalfCircumferenceValue.toString()
                        }

                        "thighcircumference" -> {
                            // Same pattern, for the thigh views. This is the last branch, and
                            // there is no else.
                            mThighCircumference = figure
                            mThighCircumferenceValue = mThighCircumference!!.value
                            binding.thighCircumferenceTipsView.text = "已记录"
                            binding.thighCircumferenceRulerView.setBodyWeight(mThighCircumferenceValue!!)
                            binding.thighCircumferenceValueView.text = mThighCircumferenceValue.toString()
                        }
                    }
                }
            }
        })
    }

}
