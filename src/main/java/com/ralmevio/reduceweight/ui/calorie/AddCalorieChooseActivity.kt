/*
 * Lets the user pick a food or sport calorie entry and hands it back to the caller as an activity
 * result. The TYPE_KEY extra on the launching intent selects food or sport. A background coroutine
 * then loads the user's common entries through the view model and places them as a category ahead
 * of the fixed categories from CalorieUtils. It flattens every entry into a search pool and, back
 * on the main thread, selects the first category. The category list decides which entries the item
 * list shows, while typing in the search field clears that choice and shows name matches from the
 * pool instead.
 */
package com.ralmevio.reduceweight.ui.calorie

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import androidx.activity.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.ralmevio.reduceweight.R
import com.ralmevio.reduceweight.databinding.ActivityAddFoodChooseBinding
import com.ralmevio.reduceweight.manager.AccountManager
import com.ralmevio.reduceweight.ui.base.BaseActivity
import com.ralmevio.reduceweight.util.CalorieUtils
import com.ralmevio.reduceweight.util.ColorUtils
import com.ralmevio.reduceweight.vo.CalorieCategory
import com.ralmevio.reduceweight.vo.SearchCalorie
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class AddCalorieChooseActivity : BaseActivity() {
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * viewModels creates the view model lazily from the injected factory, so viewModelFactory must
     * be set before calorieViewModel is first read; that first read happens inside the coroutine
     * started in onCreate.
     */
    private val calorieViewModel: CalorieViewModel by viewModels {
        viewModelFactory
    }

    lateinit var binding : ActivityAddFoodChooseBinding

    /**
     * Flat pool of entries from every category, filled once by the loading coroutine and scanned
     * by the search watcher.
     */
    private var mSearchCalories: MutableList<SearchCalorie>? = null
    private var calorieCategories: MutableList<CalorieCategory>? = null
    /**
     * Category currently highlighted; it is null while search results are shown, so no category
     * row is marked.
     */
    private var chooseFoodCategory: CalorieCategory? = null

    companion object {
        const val TYPE_KEY = "type_key"
        const val CALORIE_NAME_KEY = "calorie_name_key"
        const val CALORIE_VALUE_KEY = "calorie_value_key"
        const val TYPE_FOOD = 0
        const val TYPE_SPORT = 1
        const val ACTIVITY_CHOOSE_CALORIE_REQUEST = 1
        /**
         * The pick is reported with this code (2) rather than Activity.RESULT_OK, so a caller must
         * compare against this constant.
         */
        const val ACTIVITY_CHOOSE_CALORIE_RESULT = 2
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ColorUtils.setStatusBarColor(this, R.color.transparent)
        binding = ActivityAddFoodChooseBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Any value other than TYPE_FOOD, TYPE_SPORT included, takes the sport branch everywhere
        // below.
        val type = intent.getIntExtra(TYPE_KEY, TYPE_FOOD)

        binding.backButton.setOnClickListener { finish() }
        if (type == TYPE_FOOD) {
            binding.titleView.text = "食物选择"
        } else {
            binding.titleView.text = "运动选择"
        }

        binding.foodRecyclerView.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        val adapter = AddCalorieChooseAdapter()
        adapter.setOnItemClickListener(object : AddCalorieChooseAdapter.OnItemClickListener {
            override fun onClick(searchCalorie: SearchCalorie) {
                val intent = Intent()
                intent.putExtra(CALORIE_NAME_KEY, searchCalorie.name)
                intent.putExtra(CALORIE_VALUE_KEY, searchCalorie.calorie)
                // The type is echoed back so the caller can tell which kind of entry was chosen.
                intent.putExtra(TYPE_KEY, type)
                setResult(ACTIVITY_CHOOSE_CALORIE_RESULT, intent)
                finish()
            }
        })
        binding.foodRecyclerView.adapter = adapter

        binding.foodCategoryRecyclerView.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        val adapter1 = AddCalorieCategoryAdapter()
        binding.foodCategoryRecyclerView.adapter = adapter1
        // chooseFoodCategory is still null here; the real selection is set once loading finishes.
        adapter1.setChooseFoodCategory(chooseFoodCategory)
        adapter1.setOnChooseListener(object : AddCalorieCategoryAdapter.OnChooseListener {
            override fun onChoose(calorieCategory: CalorieCategory) {
                chooseFoodCategory = calorieCategory
                adapter1.setChooseFoodCategory(chooseFoodCategory)
                // Redrawing every category row clears the old highlight and shows the new one.
                adapter1.notifyDataSetChanged()
                adapter.submitList(chooseFoodCategory!!.calories)
            }
        })

        mSearchCalories = ArrayList()
        calorieCategories = ArrayList()
        lifecycleScope.launch(Dispatchers.IO) {
            // The !! throws if no user is chosen in AccountManager.
            val userId = AccountManager.get().chooseUser?.userId!!
            var eats: List<SearchCalorie>? = null

            val commonCalories = if (type == TYPE_FOOD) {
                calorieViewModel.getFoodCommonCalories(userId)
            } else {
                calorieViewModel.getSportCommonCalories(userId)
            }

            // Third SearchCalorie argument for the converted common entries: 0 for food, 4 for
            // sport.
            val categoryType: Int = if (type == TYPE_FOOD) {
                0
            } else {
                4
            }
            if (!commonCalories.isNullOrEmpty()) {
                eats = ArrayList()
                for (calorie in commonCalories) {
                    eats.add(SearchCalorie(calorie.name, calorie.calorie, categoryType))
                }
            }
            if (!eats.isNullOrEmpty()) {
                // Added only when the user has at least one common entry, so index 0 holds either
                // this category or the first fixed one.
                calorieCategories!!.add(CalorieCategory(0, "常用", R.mipmap.egg_icon, eats))
            }
            if (type == TYPE_FOOD) {
                calorieCategories!!.addAll(CalorieUtils.foodCaloriesCategories)
            } else {
                calorieCategories!!.addAll(CalorieUtils.sportCaloriesCategories)
            }
            // The search pool holds every category's entries, the common ones included.
            val iterator1: Iterator<CalorieCategory> = calorieCategories!!.iterator()
            while (iterator1.hasNext()) {
                mSearchCalories!!.addAll(iterator1.next().calories)
            }
            // Adapters are updated only on the main thread; the first category becomes both the
            // highlighted one and the source of the item list.
            withContext(Dispatchers.Main) {
                chooseFoodCategory = calorieCategories!![0]
                adapter1.setChooseFoodCategory(chooseFoodCategory)
                adapter1.submitList(calorieCategories)
                adapter.submitList(calorieCategories!![0].calories)
            }
        }

        binding.searchView.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val list: MutableList<SearchCalorie> = ArrayList()
                // Empty text yields an empty list, so clearing the field blanks the item list
                // rather than restoring a category. Matching is a case-sensitive substring test on
                // name: "ap" matches "apple" but not "Apple".
                if (!TextUtils.isEmpty(s)) {
                    val iterator = mSearchCalories!!.iterator()
                    while (iterator.hasNext()) {
                        val calorie = iterator.next()
                        if (calorie.name.contains(s.toString())) {
                            list.add(calorie)
                        }
                    }
                }
                // Dropping the choice removes the category highlight while search results are on
                // screen.
                chooseFoodCategory = null
                adapter1.setChooseFoodCategory(chooseFoodCategory)
                adapter1.notifyDataSetChanged()
                adapter.submitList(list)
            }

            override fun afterTextChanged(s: Editable?) {}
        })
    }
}
