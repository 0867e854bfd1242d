/*
 * Shows the chosen user's saved records, drawn from the settings view model, in a list with a user
 * selector above it. Users come from a LiveData keyed by union id. Each time that list arrives,
 * the first user is selected. Choosing another user reloads that user's records. getData reads
 * weights, figures and calories on the IO dispatcher. It wraps each record in a UserData with a
 * numeric type, groups calories by day and sorts the result. The result goes back to the main
 * thread and is only shown if the same user is still selected.
 */
package com.ralmevio.reduceweight.ui.settings

import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ralmevio.reduceweight.databinding.ActivityDataDetailsBinding
import com.ralmevio.reduceweight.manager.AccountManager
import com.ralmevio.reduceweight.ui.base.BaseActivity
import com.ralmevio.reduceweight.util.ColorUtils
import com.ralmevio.reduceweight.util.UnitUtils
import com.ralmevio.reduceweight.vo.Calorie
import com.ralmevio.reduceweight.vo.User
import com.ralmevio.reduceweight.vo.UserData
import java.text.SimpleDateFormat
import java.util.Collections
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class DataDetailsActivity : BaseActivity() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Created lazily on first access, so viewModelFactory must already be injected when onCreate
     * first reads this property.
     */
    private val settingsViewModel: SettingsViewModel by viewModels { viewModelFactory }

    lateinit var binding: ActivityDataDetailsBinding

    private lateinit var dataDetailsUserAdapter: DataDetailsUserAdapter
    /**
     * Nullable, but assigned in onCreate before the listener or observer can use it, which is why
     * the later !! calls do not fail.
     */
    private var dataDetailsAdapter: DataDetailsAdapter? = null

    /**
     * Holds the current selection. The coroutines also compare against it to drop results that
     * belong to a user who is no longer selected.
     */
    private var chooseUser: User? = null

    /**
     * Formats times as a day key, using the default locale and time zone. Records whose times fall
     * on the same calendar day produce equal strings here.
     */
    private var simpleDateFormat: SimpleDateFormat = SimpleDateFormat("yyyy-MM-dd")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ColorUtils.setStatusBarColor(this)
        binding = ActivityDataDetailsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // A missing unit preference falls back to 0 before it is mapped to a weight unit.
        val unit =
            PreferenceManager.getDefaultSharedPreferences(this).getInt("unit_check_key", 0)
        val weightUnit = UnitUtils.getUnit(unit)

        // Uses the logged-in account's unionId first, then the stored preference, and finally an
        // empty string when neither exists.
        val unionId = AccountManager.get().account?.unionId
            ?: PreferenceManager.getDefaultSharedPreferences(this)
                .getString("account_id_key", "")
            ?: ""

        binding.backButton.setOnClickListener { finish() }

        dataDetailsUserAdapter = DataDetailsUserAdapter()
        binding.userRecyclerView.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        binding.userRecyclerView.adapter = dataDetailsUserAdapter

        binding.dataRecyclerView.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        dataDetailsAdapter = DataDetailsAdapter()
        dataDetailsAdapter!!.setUnit(weightUnit)
        binding.dataRecyclerView.adapter = dataDetailsAdapter

        // Updates the header and the highlighted row at once, then loads records in the
        // background. notifyDataSetChanged redraws every row so the old highlight is cleared.
        dataDetailsUserAdapter.setOnChooseListener(object : DataDetailsUserAdapter.OnChooseListener {
            override fun onChoose(user: User) {
                chooseUser = user
                showUserInfoView(chooseUser!!)
                dataDetailsUserAdapter.setChooseUser(chooseUser)
                dataDetailsUserAdapter.notifyDataSetChanged()

                val userId = user.userId
                lifecycleScope.launch(Dispatchers.IO) {
                    val data = getData(userId)
                    withContext(Dispatchers.Main) {
                        // Stale-result guard. If the user picks A and then B before A's load
                        // finishes, A's data arrives while chooseUser is B and is discarded.
                        if (chooseUser?.userId == userId) {
                            dataDetailsAdapter!!.submitList(data)
                        }
                    }
                }
            }
        })

        // Each emission selects the first user again and reloads that user's data, so any earlier
        // manual choice is replaced.
        settingsViewModel.observeUsersByUnionId(unionId).observe(this) {
            if (!it.isNullOrEmpty()) {
                chooseUser = it[0]
                dataDetailsUserAdapter.setChooseUser(chooseUser)
                showUserInfoView(chooseUser!!)
                val userId = chooseUser!!.userId
                lifecycleScope.launch(Dispatchers.IO) {
                    val data = getData(userId)
                    withContext(Dispatchers.Main) {
                        if (chooseUser?.userId == userId) {
                            dataDetailsAdapter!!.submitList(data)
                        }
                    }
                }
            }
            // Runs even for a null or empty emission, so the selector list is cleared while the
            // selection and records stay as they were.
            dataDetailsUserAdapter.submitList(it)
        }
    }

    private fun showUserInfoView(user: User) {
        binding.userNameView.text = user.name + "的记录"
    }

    /**
     * Runs on the IO dispatcher. Weights become type 2, calories type 3 and figures types 4 to 11,
     * and the list is then sorted.
     */
    private suspend fun getData(userId: Int): List<UserData> {
        val weights = settingsViewModel.getCurrentWeights(userId)
        val figures = settingsViewModel.getFigures(userId)
        val calories = settingsViewModel.getCalories(userId)
        val result = ArrayList<UserData>()
        if (!weights.isNullOrEmpty()) {
            for (weight in weights) {
                result.add(
                    UserData(
                        weight.createdAt,
                        2,
                        null,
                        null,
                        weight,
                        null,
                        null
                    )
                )
            }
        }
        if (!figures.isNullOrEmpty()) {
            for (figure in figures) {
                // Figure types that are not listed fall back to 4, so they sort before every named
                // measurement on the same day.
                val type = when (figure.type) {
                    "bust" -> 5
                    "waist" -> 6
                    "hipline" -> 7
                    "upperarm" -> 8
                    "shoulderwidth" -> 9
                    "calfcircumference" -> 10
                    "thighcircumference" -> 11
                    else -> 4
                }
                result.add(
                    UserData(
                        figure.createdAt,
                        type,
                        null,
                        null,
                        null,
                        figure,
                        null
                    )
                )
            }
        }
        if (!calories.isNullOrEmpty()) {
            // consecutive calories of the same day share one entry
            var item: MutableList<Calorie>? = null
            // Grouping depends on the order the calories arrive in. Only neighbours are compared,
            // so for days D, D, E, D the result is three entries: [D, D], [E] and [D].
            for (i in calories.indices) {
                if (i == 0) {
                   item = arrayListOf(calories[i])
                    result.add(
                        UserData(
                            calories[i].createdAt,
                            3,
                            null,
                            null,
                            null,
                            null,
                            item
                        )
                    )
                } else {
                    // A match appends to the current group. That group's list is already held by
                    // the last UserData, so the entry grows in place.
                    if (simpleDateFormat.format(calories[i].createdAt) == simpleDateFormat.format(calories[i - 1].createdAt)) {
                        item?.add(calories[i])
                    } else {
                        item = arrayListOf(calories[i])
                        result.add(
                            UserData(
                                calories[i].createdAt,
                                3,
                                null,
                                null,
                                null,
                                null,
                                item
                            )
                        )
                    }
                }
            }
        }
        if (result.isNotEmpty()) {
            // same day: by type; otherwise newest first
            Collections.sort(result, object : Comparator<UserData> {
                // Nulls sort last. Entries on the same day sort by ascending type. For example, a
                // type 2 weight at 20:00 comes before a type 5 bust figure at 08:00 that day, even
                // though it is later. Entries on different days sort newest first.
                override fun compare(p0: UserData?, p1: UserData?): Int {
                    if (p0 == null && p1 == null) {
                        return 0
                    }
                    if (p0 == null) {
                        return 1
                    }
                    if (p1 == null) {
                        return -1
                    }
                    if (simpleDateFormat.format(p0.createTime) == simpleDateFormat.format(p1.createTime)) {
                        return p0.type - p1.type
                    }
                    if (p0.createTime < p1.createTime) {
                        return 1
                    }
                    if (p0.createTime > p1.createTime) {
                        return -1
                    }
                    return 0
                }
            })
        }
        // Returns an empty list when the user has no records, which clears the data list.
        return result
    }

}
