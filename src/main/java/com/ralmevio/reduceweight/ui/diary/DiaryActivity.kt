/*
 * Lists the diary entries for the day picked on a calendar, opens an entry for reading on a click,
 * and starts the editor for a new one. onCreate reads the account id and the stored token, wires
 * up the adapter and the calendar listener, scrolls the calendar to today, and asks
 * SyncDataManager to sync diaries. Each calendar selection turns the date into that day's time
 * scope and calls notifyData. notifyData replaces the observed view-model query, so only the
 * latest day's results drive the list and the empty-state view.
 */
package com.ralmevio.reduceweight.ui.diary

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.haibin.calendarview.Calendar
import com.haibin.calendarview.CalendarView
import com.ralmevio.reduceweight.databinding.ActivityDiaryBinding
import com.ralmevio.reduceweight.manager.AccountManager
import com.ralmevio.reduceweight.ui.base.BaseActivity
import com.ralmevio.reduceweight.util.ColorUtils
import com.ralmevio.reduceweight.util.DateUtils
import com.ralmevio.reduceweight.util.SyncDataManager
import com.ralmevio.reduceweight.vo.Diary

import java.text.SimpleDateFormat
import javax.inject.Inject

/**
 * 日记界面
 */
class DiaryActivity : BaseActivity() {

    lateinit var binding: ActivityDiaryBinding

    /**
     * Set in onCreate to the account's id, or "" when there is no account, so it is non-null
     * whenever notifyData runs afterwards.
     */
    private var unionId: String? = null
    private var mToken: String? = null
    private var diaryAdapter: DiaryAdapter? = null
    /**
     * Milliseconds of the most recently selected day; null until the first selection.
     */
    private var chooseDate: Long? = null
    /**
     * The query currently being observed, kept so that notifyData can detach it before observing
     * another day.
     */
    private var diariesLiveData: LiveData<List<Diary>?>? = null
    /**
     * Formats the chosen day for timeView as a four-digit year, two-digit month and two-digit day
     * joined by hyphens.
     */
    private val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd")

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Created lazily through the injected factory on its first use in notifyData, so
     * viewModelFactory must already be injected by then.
     */
    private val diaryViewModel: DiaryViewModel by viewModels { viewModelFactory }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ColorUtils.setStatusBarColor(this)
        binding = ActivityDiaryBinding.inflate(layoutInflater)
        setContentView(binding.root)

        unionId = AccountManager.get().account?.unionId ?: ""
        val sharedPreference = PreferenceManager.getDefaultSharedPreferences(this)
        // A missing token is stored as "" and passed to the sync call below like that.
        mToken = sharedPreference.getString("account_token_key", "") ?: ""

        binding.backView.setOnClickListener { finish() }
        binding.addNewButton.setOnClickListener {
            val intent = Intent(this, DiaryEditActivity::class.java)
            startActivity(intent)
        }

        diaryAdapter = DiaryAdapter()
        diaryAdapter?.setOnItemClickListener(object : DiaryAdapter.OnItemClickListener {
            override fun onClick(diary: Diary) {
                val intent = Intent(this@DiaryActivity, DiaryReadActivity::class.java)
                // DiaryReadActivity receives only the id under "diary_id_key", not the Diary
                // object itself.
                intent.putExtra("diary_id_key", diary.id)
                startActivity(intent)
            }
        })
        binding.dataRecyclerView.adapter = diaryAdapter
        binding.dataRecyclerView.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        // 选择日期
        binding.calendarView.setOnCalendarSelectListener(object : CalendarView.OnCalendarSelectListener {
            override fun onCalendarOutOfRange(calendar: Calendar?) {

            }

            override fun onCalendarSelect(calendar: Calendar?, isClick: Boolean) {
                if (calendar == null) {
                    return
                }
                chooseDate = calendar.timeInMillis
                // getDayTimeScope gives the bounds of the selected day; notifyData requires both
                // its start and end times to be non-null.
                val scope = DateUtils.getDayTimeScope(chooseDate ?: System.currentTimeMillis())
                binding.timeView.text = simpleDateFormat.format(chooseDate)
                notifyData(scope)
            }
        })
        // 切换月份
        binding.calendarView.setOnMonthChangeListener { _, _ ->

        }
        // 回到今天
        binding.calendarView.scrollToCurrent()

        // Runs on every onCreate with the token and id read above, after the list and calendar are
        // wired up.
        SyncDataManager.getInstance().syncDiaryData(mToken, unionId)
    }

    /**
     * Observes the diaries of unionId that fall between the scope's start and end times, with this
     * activity as the lifecycle owner. It toggles between the list and noDataView depending on
     * whether any entries come back.
     */
    private fun notifyData(timeScope: DateUtils.TimeScope) {
        val liveData = diariesLiveData
        if (liveData != null) {
            // Without this, the previous day's LiveData would keep pushing its results into the
            // same adapter, and a slower older query could overwrite the day currently shown.
            liveData.removeObservers(this)
        }
        diariesLiveData = diaryViewModel.observeDiaries(
            unionId!!,
            timeScope.startTime!!,
            timeScope.endTime!!
        )
        diariesLiveData!!.observe(this, object : Observer<List<Diary?>?> {
            override fun onChanged(list: List<Diary?>?) {
                // A null or empty result hides the list and clears the adapter, so stale rows from
                // an earlier day cannot reappear when the list becomes visible again.
                if (list.isNullOrEmpty()) {
                    binding.dataRecyclerView.visibility = View.GONE
                    binding.noDataView.visibility = View.VISIBLE
                    diaryAdapter?.submitList(null)
                } else {
                    binding.dataRecyclerView.visibility = View.VISIBLE
                    binding.noDataView.visibility = View.GONE
                    // The observer is typed for nullable elements, so the list is cast to the
                    // adapter's element type here.
                    diaryAdapter?.submitList(list as List<Diary>?)
                }
            }
        })
    }
}
