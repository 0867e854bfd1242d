/*
 * Records one food entry: it either builds a blank Food for the stored user or edits the Food
 * passed under "food_key", and saves it through RecordViewModel. onCreate creates that food, wires
 * the buttons and two text watchers, then calls showFoodCalories, which sums stored foods on an IO
 * coroutine and fills the views on the main thread. The fields food, mode and todayCalories are
 * shared: the watchers add the entry's computed calories to todayCalories, and the meal buttons
 * keep mode and food.category in step. saveData recomputes the calories from the fields, writes
 * the food and finishes. A food chooser can fill the name and calorie fields through
 * onActivityResult, and leaving with any field filled asks for confirmation first.
 */
package com.ralmevio.reduceweight.ui.record

import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.activity.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.preference.PreferenceManager
import com.ralmevio.reduceweight.R
import com.ralmevio.reduceweight.databinding.ActivityFoodRecordBinding
import com.ralmevio.reduceweight.ui.base.BaseActivity
import com.ralmevio.reduceweight.util.ColorUtils
import com.ralmevio.reduceweight.util.DateUtils
import com.ralmevio.reduceweight.vo.Food
import com.ralmevio.reduceweight.widget.ExitDialog
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class FoodRecordActivity : BaseActivity(), View.OnClickListener {

    /**
     * Assigned in onCreate before anything else reads it; as a lateinit property, reading it
     * earlier throws.
     */
    lateinit var binding: ActivityFoodRecordBinding

    /**
     * Meal category chosen by the buttons: 0 breakfast, 1 lunch, 2 dinner, 3 extra meal. It stays
     * 0 until a button is clicked, and saveData copies it into food.category.
     */
    private var mode = 0
    /**
     * Set in onCreate before showFoodCalories runs, and never reset to null afterwards, which is
     * what the many !! uses in this class rely on.
     */
    private var food: Food? = null

    /**
     * Calories of the other foods on the shown day, without the entry being edited. It is written
     * from the IO coroutine in showFoodCalories and read by both text watchers.
     */
    private var todayCalories = 0.0

    /**
     * The viewModels delegate reads this factory only on the first access to recordViewModel, so
     * injection has to be complete before showFoodCalories or saveData touches the view model.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    private val recordViewModel: RecordViewModel by viewModels { viewModelFactory }

    /**
     * Formats only the day of the month followed by 日, and is used for the day label of an
     * existing record.
     */
    private var simpleDateFormat = SimpleDateFormat("dd日")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ColorUtils.setStatusBarColor(this)
        binding = ActivityFoodRecordBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val preferences = PreferenceManager.getDefaultSharedPreferences(this)
        // Falls back to user id 1 when nothing is stored. The same id goes into a new Food and
        // into every day query in showFoodCalories.
        val checkUserId: Int = preferences.getInt("checkUserId", 1)
        // With no extra the cast yields null, and a new record is started. Otherwise the passed
        // Food itself is edited and saved.
        val modify: Food? = intent.getSerializableExtra("food_key") as Food?
        if (modify == null) {
            food = Food(
                0,
                0L,
                0L,
                "",
                0.0,
                0.0,
                0,
                0,
                "",
                checkUserId,
                ""
            )
        } else {
            food = modify
        }
        val topTitleView : TextView = binding.topTitleView
        topTitleView.setText("饮食记录")
        // The back view is looked up by id rather than through the binding.
        val backView: ImageView = findViewById(R.id.back_view)
        backView.setOnClickListener(View.OnClickListener { showExitDialog() })
        binding.breakfastButton.setOnClickListener(this)
        binding.lunchButton.setOnClickListener(this)
        binding.dinnerButton.setOnClickListener(this)
        binding.extraMealButton.setOnClickListener(this)
        binding.saveButton.setOnClickListener(this)
        binding.foodChooseButton.setOnClickListener(this)
        binding.historyView.setOnClickListener(this)
        binding.foodWeightEdit.addTextChangedListener(object : TextWatcher {
            private var calories = 0.0
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val calorieString: String = binding.foodCalorieEdit.getText().toString()
                val weightString: String = s.toString()
                if (!TextUtils.isEmpty(calorieString) && !TextUtils.isEmpty(weightString)) {
                    calories = calorieString.toDouble() * weightString.toDouble() / 100
                    calories = String.format(Locale.US, "%.1f", calories).toDouble()
                } else {
                    calories = 0.0
                }
                binding.thisCaloriesView.text = calories.toString()
                binding.calorieView.setText((todayCalories + calories).toString())
            }

            override fun beforeTextChanged(
                charSequence: CharSequence?,
                i: Int,
                i1: Int,
                i2: Int
            ) {
            }

            override fun afterTextChanged(editable: Editable?) {}
        })
        // Mirrors the weight watcher but takes the calorie from the edited text and the weight
        // from the other field, so editing either field refreshes both totals. Example: 52.5 per
        // 100 g and 80 g gives 42.0.
        binding.foodCalorieEdit.addTextChangedListener(object : TextWatcher {
            private var calories = 0.0
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val calorieString: String = s.toString()
                val weightString: String = binding.foodWeightEdit.getText().toString()
                if (!TextUtils.isEmpty(calorieString) && !TextUtils.isEmpty(weightString)) {
                    calories = calorieString.toDouble() * weightString.toDouble() / 100
                    calories = String.format(Locale.US, "%.1f", calories).toDouble()
                } else {
                    calories = 0.0
                }
                binding.thisCaloriesView.text = calories.toString()
                binding.calorieView.setText((todayCalories + calories).toString())
            }

            override fun beforeTextChanged(
                charSequence: CharSequence?,
                i: Int,
                i1: Int,
                i2: Int
            ) {
            }

            override fun afterTextChanged(editable: Editable?) {}
        })
        // Must come after food is assigned, because the coroutine decides between a new and an
        // existing record from food!!.id.
        showFoodCalories(checkUserId)
    }

    /**
     * The database queries run on Dispatchers.IO, and every view change is made inside
     * withContext(Dispatchers.Main). Both branches take a day string, turn it into a scope whose
     * startTime and endTime bound getFoodsForTime, and add up the calories of that day.
     */
    private fun showFoodCalories(checkUserId: Int) {
        lifecycleScope.launch(Dispatchers.IO) {
            // A new record shows today's total plus yesterday's total and the history link.
            if (food!!.id <= 0) {
                val todayString = DateUtils.simpleDateFormat.format(Date())
                val todayScope = DateUtils.getTimeScopeForDay(todayString)
                val todayFood: List<Food> =
                    recordViewModel.getFoodsForTime(checkUserId, todayScope.startTime!!, todayScope.endTime!!)
                // This local shadows the field of the same name, and the loop variable below
                // shadows the food field. The field is assigned explicitly on the next lines.
                var todayCalories = 0.0
                for (food in todayFood) {
                    todayCalories += food.calories!!
                }
                this@FoodRecordActivity.todayCalories = todayCalories

                // Takes the current time minus 86,400,000 ms, then formats it as a day string, so
                // the query covers the whole previous calendar day.
                val yesterdayTimeMillis = System.currentTimeMillis() - 24 * 60 * 60 * 1000
                val yesterdayString: String = DateUtils.simpleDateFormat.format(Date(yesterdayTimeMillis))
                val yesterdayScope = DateUtils.getTimeScopeForDay(yesterdayString)
                val yesterdayFood: List<Food> =
                    recordViewModel.getFoodsForTime(checkUserId, yesterdayScope.startTime!!, yesterdayScope.endTime!!)
                var yesterdayCalories = 0.0
                for (food in yesterdayFood) {
                    yesterdayCalories += food.calories!!
                }
                withContext(Dispatchers.Main) {
                    binding.yesterdayCalorieGroup.visibility = View.VISIBLE
                    binding.yesterdayCalorieView.text = "昨日摄入 ${yesterdayCalories}千卡"
                    binding.historyView.visibility = View.VISIBLE
                    // Uses the local sum, which here equals the field.
                    binding.calorieView.setText(todayCalories.toString())
                    binding.recordTimeView.setText("今日摄入")
                }
            } else {
                // For an existing record, the day is taken from its createdAt, and todayCalories
                // is the sum of every other stored food on that day.
                val timeString = DateUtils.simpleDateFormat.format(food!!.createdAt)
                val timeScope = DateUtils.getTimeScopeForDay(timeString)
                val todayFood: List<Food> =
                    recordViewModel.getFoodsForTime(checkUserId, timeScope.startTime!!, timeScope.endTime!!)
                var todayCalories = 0.0
                for (food in todayFood) {
                    todayCalories += food.calories!!
                }
                // Example: if the day's stored foods total 800 and this entry was stored with 300,
                // the field becomes 500. The watchers then show 500 plus the recomputed value of
                // the entry.
                this@FoodRecordActivity.todayCalories = todayCalories - food!!.calories!!
                withContext(Dispatchers.Main) {
                    // Derive the per-100g calorie value from the total calories and weight when it is missing
                    if (food!!.calorie == null || (food!!.calorie == 0.0 && food!!.calories!! > 0)) {
                        if (food!!.weight != 0) {
                            // Example: 120 total calories for 80 g gives 150.0 per 100 g, rounded
                            // to one decimal in the same way as the watchers.
                            var cal = food!!.calories!! * 100 / (food!!.weight!!).toDouble()
                            cal = String.format(Locale.US, "%.1f", cal).toDouble()
                            food!!.calorie = cal
                        } else {
                            food!!.calorie = 0.0
                        }
                    }
                    // Setting these fields fires both text watchers. The weight is set before the
                    // calorie, so the calculation runs with both fields filled and adds this entry
                    // to the other foods in todayCalories, which was assigned just before.
                    binding.foodWeightEdit.setText(food!!.weight!!.toString())
                    binding.foodNameEdit.setText(food!!.name)
                    binding.foodCalorieEdit.setText(food!!.calorie!!.toString())
                    binding.tipsView.setText(food!!.tips)
                    // Clicks the button for the stored category, so mode, the highlight and
                    // food.category all match it. Any value other than 0, 1 or 2 selects the extra
                    // meal.
                    clickMode(food!!.category!!)
                    binding.yesterdayCalorieGroup.visibility = View.INVISIBLE
                    binding.historyView.visibility = View.INVISIBLE
                    // todayCalories here is the local full-day sum, which still includes this
                    // entry's stored calories. It replaces what the watchers just wrote until the
                    // next edit of weight or calorie.
                    binding.calorieView.setText(todayCalories.toString())
                    // Labels the total with the day of month of the record, for example "05日摄入".
                    binding.recordTimeView.text = simpleDateFormat.format(food!!.createdAt) + "摄入"
                }
            }
        }
    }

    /**
     * Checks that a name is present, treats an empty calorie or weight as "0", recomputes the
     * total calories with the same formula as the watchers, and hands the food to addFood. New and
     * edited records both go through addFood.
     */
    private fun saveData() {
        val food = food!!
        // The update time is set to the current time on every save; the creation time only for a
        // new record.
        if (food.id <= 0) food.createdAt = System.currentTimeMillis()
        food.updatedAt = System.currentTimeMillis()
        // These lookups return the same views that the binding exposes.
        var nameEdit: EditText? = findViewById(R.id.food_name_edit)
        val name = nameEdit!!.text.toString()
        // An empty name stops the save with a toast, and the screen stays open.
        if (TextUtils.isEmpty(name)) {
            Toast.makeText(this, "请输入食物名称", Toast.LENGTH_SHORT).show()
            return
        }
        food.name = name
        var calorieEdit: EditText? = findViewById(R.id.food_calorie_edit)
        var calorie = calorieEdit!!.text.toString()
        if (TextUtils.isEmpty(calorie)) {
            calorie = "0"
        }
        var weightEdit: EditText? = findViewById(R.id.food_weight_edit)
        var weight = weightEdit!!.text.toString()
        if (TextUtils.isEmpty(weight)) {
            weight = "0"
        }
        food.calorie = calorie.toDouble()
        // Example: 200 per 100 g and 0 g gives 0.0, so an entry without a weight is stored with
        // zero calories.
        var calories = calorie.toDouble() * weight.toDouble()
        calories /= 100.0
        calories = String.format(Locale.US, "%.1f", calories).toDouble()
        food.calories = calories
        // For a new record where no meal button was clicked, mode is still 0.
        food.category = mode
        // The weight is stored as an Int, so the field text is parsed with toInt here.
        food.weight = weight.toInt()
        var tipsView: EditText? = findViewById(R.id.tips_view)
        food.tips = tipsView!!.text.toString()

        // finish runs on the main thread only after addFood returns, so the screen stays open
        // while the write is in progress.
        lifecycleScope.launch(Dispatchers.IO) {
            recordViewModel.addFood(food)

            withContext(Dispatchers.Main) {
                finish()
            }
        }
    }

    /**
     * Uses performClick instead of setting the fields directly, so the highlighting and the
     * assignments to mode and food.category in onClick run the same way as for a real tap.
     */
    internal fun clickMode(mode: Int) {
        if (mode == 0) {
            binding.breakfastButton.performClick()
        } else if (mode == 1) {
            binding.lunchButton.performClick()
        } else if (mode == 2) {
            binding.dinnerButton.performClick()
        } else {
            binding.extraMealButton.performClick()
        }
    }

    /**
     * Each meal branch sets mode and food.category to the same number. It gives the chosen button
     * the main background and white text, and gives the other three the unchecked background and
     * gray text.
     */
    override fun onClick(view: View?) {
        when (view!!.id) {
            R.id.breakfast_button -> {
                mode = 0
                findViewById<TextView>(R.id.breakfast_button).setBackgroundResource(R.drawable.button_rectangle_main_bg_1)
                findViewById<TextView>(R.id.lunch_button).setBackgroundResource(R.drawable.button_rectangle_uncheck_bg)
                findViewById<TextView>(R.id.dinner_button).setBackgroundResource(R.drawable.button_rectangle_uncheck_bg)
                findViewById<TextView>(R.id.extra_meal_button).setBackgroundResource(R.drawable.button_rectangle_uncheck_bg)
                findViewById<TextView>(R.id.breakfast_button).setTextColor(resources.getColor(R.color.white))
                findViewById<TextView>(R.id.lunch_button).setTextColor(resources.getColor(R.color.gray))
                findViewById<TextView>(R.id.dinner_button).setTextColor(resources.getColor(R.color.gray))
                findViewById<TextView>(R.id.extra_meal_button).setTextColor(resources.getColor(R.color.gray))
                food!!.category = 0
            }
            R.id.lunch_button -> {
                mode = 1
                findViewById<TextView>(R.id.breakfast_button).setBackgroundResource(R.drawable.button_rectangle_uncheck_bg)
                findViewById<TextView>(R.id.lunch_button).setBackgroundResource(R.drawable.button_rectangle_main_bg_1)
                findViewById<TextView>(R.id.dinner_button).setBackgroundResource(R.drawable.button_rectangle_uncheck_bg)
                findViewById<TextView>(R.id.extra_meal_button).setBackgroundResource(R.drawable.button_rectangle_uncheck_bg)
                findViewById<TextView>(R.id.breakfast_button).setTextColor(resources.getColor(R.color.gray))
                findViewById<TextView>(R.id.lunch_button).setTextColor(resources.getColor(R.color.white))
                findViewById<TextView>(R.id.dinner_button).setTextColor(resources.getColor(R.color.gray))
                findViewById<TextView>(R.id.extra_meal_button).setTextColor(resources.getColor(R.color.gray))
                food!!.category = 1
            }
            R.id.dinner_button -> {
                mode = 2
                findViewById<TextView>(R.id.breakfast_button).setBackgroundResource(R.drawable.button_rectangle_uncheck_bg)
                findViewById<TextView>(R.id.lunch_button).setBackgroundResource(R.drawable.button_rectangle_uncheck_bg)
                findViewById<TextView>(R.id.dinner_button).setBackgroundResource(R.drawable.button_rectangle_main_bg_1)
                findViewById<TextView>(R.id.extra_meal_button).setBackgroundResource(R.drawable.button_rectangle_uncheck_bg)
                findViewById<TextView>(R.id.breakfast_button).setTextColor(resources.getColor(R.color.gray))
                findViewById<TextView>(R.id.lunch_button).setTextColor(resources.getColor(R.color.gray))
                findViewById<TextView>(R.id.dinner_button).setTextColor(resources.getColor(R.color.white))
                findViewById<TextView>(R.id.extra_meal_button).setTextColor(resources.getColor(R.color.gray))
                food!!.category = 2
            }
            R.id.extra_meal_button -> {
                mode = 3
                findViewById<TextView>(R.id.breakfast_button).setBackgroundResource(R.drawable.button_rectangle_uncheck_bg)
                findViewById<TextView>(R.id.lunch_button).setBackgroundResource(R.drawable.button_rectangle_uncheck_bg)
                findViewById<TextView>(R.id.dinner_button).setBackgroundResource(R.drawable.button_rectangle_uncheck_bg)
                findViewById<TextView>(R.id.extra_meal_button).setBackgroundResource(R.drawable.button_rectangle_main_bg_1)
                findViewById<TextView>(R.id.breakfast_button).setTextColor(resources.getColor(R.color.gray))
                findViewById<TextView>(R.id.lunch_button).setTextColor(resources.getColor(R.color.gray))
                findViewById<TextView>(R.id.dinner_button).setTextColor(resources.getColor(R.color.gray))
                findViewById<TextView>(R.id.extra_meal_button).setTextColor(resources.getColor(R.color.white))
                food!!.category = 3
            }
            R.id.save_button -> saveData()
            R.id.food_choose_button -> {
                // The request code 1 must match the check in onActivityResult, or the chosen food
                // is ignored.
                val chooseFoodIntent = Intent(this, RecordActivity::class.java)
                startActivityForResult(chooseFoodIntent, 1)
            }
            R.id.history_view -> {
                val historyIntent = Intent(this, FoodRecordHistoryActivity::class.java)
                startActivity(historyIntent)
            }
            else -> {
            }
        }
    }

    /**
     * Only result code 2 from request 1 is handled. The name and the per-100g calorie are filled
     * in, and the weight is left as it is. Setting the calorie text fires its watcher, which
     * recomputes the totals with the current weight. A missing calorie extra gives 0.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 1) {
            if (resultCode == 2) {
                val foodName: String? = data!!.getStringExtra("food_name")
                val calories: Int = data.getIntExtra("food_calorie", 0)
                val nameEditText: EditText? = findViewById(R.id.food_name_edit)
                nameEditText!!.setText(foodName)
                val caloriesEditText: EditText? = findViewById(R.id.food_calorie_edit)
                caloriesEditText!!.setText(calories.toString())
            }
        }
    }

    /**
     * The system back action goes through the same check as the back view.
     */
    override fun onBackPressed() {
        showExitDialog()
    }

    /**
     * Closes at once only when the name, calorie, weight and tips fields are all empty. If any of
     * them has text, the dialog appears: confirm dismisses it and finishes, and cancel only
     * dismisses it. setCancelable(false) means the dialog cannot be dismissed by back or by
     * touching outside it, so the two buttons are the only way out.
     */
    private fun showExitDialog() {
        var nameEdit: EditText? = findViewById(R.id.food_name_edit)
        if (TextUtils.isEmpty(nameEdit!!.text)) {
            var calorieEdit: EditText? = findViewById(R.id.food_calorie_edit)
            if (TextUtils.isEmpty(calorieEdit!!.text)) {
                var weightEdit: EditText? = findViewById(R.id.food_weight_edit)
                if (TextUtils.isEmpty(weightEdit!!.text)) {
                    var tipsView: EditText? = findViewById(R.id.tips_view)
                    if (TextUtils.isEmpty(tipsView!!.text)) {
                        finish()
                        return
                    }
                }
            }
        }
        val exitDialog: ExitDialog = ExitDialog.Builder(this)
            .setTitle("提示")
            .setMessage("内容尚未保存，是否离开？")
            .setConfirmClickListener("",
                DialogInterface.OnClickListener { dialog: DialogInterface?, which: Int ->
                    dialog!!.dismiss()
                    finish()
                }).setCancelClickListener("",
                DialogInterface.OnClickListener { dialog: DialogInterface?, which: Int -> dialog!!.dismiss() }).create()
        exitDialog.setCancelable(false)
        exitDialog.show()
    }

}
