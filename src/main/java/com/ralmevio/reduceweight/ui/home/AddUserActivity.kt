/*
 * Collects a new member's sex, nickname, height, starting weight and goal weight, then saves them
 * through HomeViewModel. onCreate writes default values into the screen, registers the activity as
 * the click listener for every control and clicks the female option, so the screen opens in the
 * sex 0 state. onClick sends each tap by view id: the sex options restyle the screen, the value
 * rows open a dialog, and the record button checks the nickname and calls recordUserInfo. Both
 * recordUserInfo and the dialog's confirm path end the same way: they write the member id to
 * checkUserId, set result 18 and finish.
 */
package com.ralmevio.reduceweight.ui.home

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.activity.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.preference.PreferenceManager
import com.ralmevio.reduceweight.R
import com.ralmevio.reduceweight.databinding.ActivityAddUserBinding
import com.ralmevio.reduceweight.ui.base.BaseActivity
import com.ralmevio.reduceweight.ui.intro.AddUserInfoFragment
import com.ralmevio.reduceweight.util.ColorUtils
import com.ralmevio.reduceweight.vo.CurrentWeight
import com.ralmevio.reduceweight.vo.Figure
import com.ralmevio.reduceweight.vo.GoalWeight
import com.ralmevio.reduceweight.vo.StartWeight
import com.ralmevio.reduceweight.vo.User
import com.yalantis.ucrop.UCrop
import javax.inject.Inject
import kotlinx.coroutines.launch

class AddUserActivity : BaseActivity(), View.OnTouchListener, View.OnClickListener {

    /**
     * Set to 0 by the female option and 1 by the male one; it picks the head image through
     * ColorUtils.getUserHead and is passed to the dialog and to the stored User.
     */
    private var sex: Int = 0
    private val defaultHeight = 165.0
    private val defaultStartWeight = 55.0
    private val defaultGoalWeight = 50.0

    private lateinit var binding: ActivityAddUserBinding

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Created lazily with the injected factory, so viewModelFactory must be set before the first
     * read, which happens only inside recordUserInfo's coroutine.
     */
    private val homeViewModel: HomeViewModel by viewModels { viewModelFactory }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ColorUtils.setStatusBarColor(this, R.color.white)
        binding = ActivityAddUserBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Any touch on the root layout hides the keyboard; onTouch returns false, so the touch
        // still reaches the view's normal handling.
        binding.rootView.setOnTouchListener(this)

        binding.heightValue.text = defaultHeight.toString()
        binding.currentWeightValue.text = defaultStartWeight.toString()
        binding.goalWeightValue.text = defaultGoalWeight.toString()
        binding.headView.setBackgroundResource(ColorUtils.getUserHead(sex))

        binding.sexMaleView.setOnClickListener(this)
        binding.sexFemaleVew.setOnClickListener(this)
        binding.heightContainer.setOnClickListener(this)
        binding.currentWeightContainer.setOnClickListener(this)
        binding.goalWeightContainer.setOnClickListener(this)
        binding.recordButton.setOnClickListener(this)
        binding.backView.setOnClickListener(this)
        // Runs onClick for the female option, which sets sex to 0 and applies the pink
        // backgrounds, so the head image set just above is applied a second time with the same
        // value.
        binding.sexFemaleVew.performClick()
    }

    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        hideKeyboard()
        return false
    }

    override fun onClick(v: View?) {
        hideKeyboard()

        // v!! throws if the view is null; an id not listed here only hides the keyboard.
        when (v!!.id) {
            R.id.sex_female_vew -> {
                sex = 0
                findViewById<TextView>(R.id.sex_male_view).setBackgroundResource(R.drawable.solid_sex_dark_bg)
                findViewById<TextView>(R.id.sex_female_vew).setBackgroundResource(R.drawable.solid_sex_pink_bg)
                findViewById<TextView>(R.id.record_button).setBackgroundResource(R.drawable.solid_button_pink_bg)
                findViewById<ImageView>(R.id.head_view).setBackgroundResource(ColorUtils.getUserHead(sex))
            }
            R.id.sex_male_view -> {
                sex = 1
                findViewById<TextView>(R.id.sex_male_view).setBackgroundResource(R.drawable.solid_sex_blue_bg)
                findViewById<TextView>(R.id.sex_female_vew).setBackgroundResource(R.drawable.solid_sex_dark_bg)
                findViewById<TextView>(R.id.record_button).setBackgroundResource(R.drawable.solid_button_blue_bg)
                findViewById<ImageView>(R.id.head_view).setBackgroundResource(ColorUtils.getUserHead(sex))
            }
            R.id.height_container -> {
                showAddUserInfoDialog(
                    "当前身高",
                    "cm",
                    sex,
                    findViewById<TextView>(R.id.height_value).text.toString().toDouble(),
                    4
                )
            }
            R.id.current_weight_container -> {
                showAddUserInfoDialog(
                    "当前体重",
                    "kg",
                    sex,
                    findViewById<TextView>(R.id.current_weight_value).text.toString().toDouble(),
                    1
                )
            }
            R.id.goal_weight_container -> {
                showAddUserInfoDialog(
                    "目标体重",
                    "kg",
                    sex,
                    findViewById<TextView>(R.id.goal_weight_value).text.toString().toDouble(),
                    3
                )
            }
            R.id.back_view -> {
                finish()
            }
            R.id.record_button -> {
                val name = findViewById<EditText>(R.id.name_view).text.toString()
                // TextUtils.isEmpty is true only for null or zero length, so a name made only of
                // spaces is accepted.
                if (TextUtils.isEmpty(name)) {
                    Toast.makeText(this, "请输入昵称", Toast.LENGTH_SHORT).show()
                } else {
                    val height = findViewById<TextView>(R.id.height_value).text.toString().toDouble()
                    val startWeight =
                        findViewById<TextView>(R.id.current_weight_value).text.toString().toDouble()
                    val goalWeight =
                        findViewById<TextView>(R.id.goal_weight_value).text.toString().toDouble()
                    // startWeight is passed twice, so a new member's current weight starts equal
                    // to the starting weight.
                    recordUserInfo(
                        sex,
                        name,
                        height,
                        startWeight,
                        startWeight,
                        goalWeight
                    )
                }
            }
        }
    }

    /**
     * Uses the root layout's window token with flags 0; the keyboard is hidden whichever field
     * currently has focus.
     */
    private fun hideKeyboard() {
        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(findViewById<LinearLayout>(R.id.root_view).windowToken, 0)
    }

    private fun recordUserInfo(
        sex: Int,
        name: String,
        height: Double,
        startWeight: Double,
        currentWeight: Double,
        goalWeight: Double
    ) {
        // Runs in lifecycleScope, so the suspend calls below run one after another, tied to this
        // activity's lifecycle.
        lifecycleScope.launch {
            // The new user's id follows the newest stored id, or is 1 if none exists yet
            var newestId = 1
            // getUserNewestId is called twice here; for example, a newest id of 3 gives the new
            // member id 4.
            if (homeViewModel.getUserNewestId() != null) {
                newestId = homeViewModel.getUserNewestId()!! + 1
            }
            // Apart from id, sex, name and the two time stamps, the User is built with null, 0, 0L
            // and empty-string values.
            homeViewModel.insertUser(
                User(newestId, sex, null, name, null, 0, System.currentTimeMillis(),
                    System.currentTimeMillis(), 0L, "", "")
            )
            // Height is a figure row of type "height"
            homeViewModel.addFigure(
                Figure(
                    0L,
                    System.currentTimeMillis(),
                    System.currentTimeMillis(),
                    "height",
                    newestId,
                    height,
                    0,
                    0L,
                    ""
                )
            )
            // Like the height figure, each weight row links to the member only through newestId.
            homeViewModel.insertStartWeight(
                StartWeight(
                    0L,
                    System.currentTimeMillis(),
                    System.currentTimeMillis(),
                    newestId,
                    startWeight,
                    0,
                    0,
                    0L,
                    ""
                )
            )
            homeViewModel.insertCurrentWeight(
                CurrentWeight(
                    0L,
                    System.currentTimeMillis(),
                    System.currentTimeMillis(),
                    newestId,
                    currentWeight,
                    0,
                    0,
                    0L,
                    ""
                )
            )
            homeViewModel.insertGoalWeight(
                GoalWeight(
                    0L,
                    System.currentTimeMillis(),
                    System.currentTimeMillis(),
                    newestId,
                    goalWeight,
                    0,
                    0,
                    0L,
                    ""
                )
            )
            // The id goes into the default shared preferences before result 18 is set and the
            // activity finishes, so the caller can read it once this screen closes.
            checkUserId = newestId
            setResult(18)
            finish()
        }
    }

    private fun showAddUserInfoDialog(
        title: String,
        unit: String,
        theme: Int,
        defaultValue: Double,
        mode: Int
    ) {
        val dialog = AddUserInfoFragment.newInstance()
        // ui.intro's dialog asks for all of a member's values and stores the member itself, so
        // this screen then ends as its record button does.
        dialog.setOnConfirmListener(object : AddUserInfoFragment.OnConfirmListener {
            // The dialog path stores the confirmed user's id instead of working one out here.
            override fun onConfirm(user: User) {
                checkUserId = user.userId
                setResult(18)
                finish()
            }
        })
        dialog.show(supportFragmentManager, "add")
    }

    /**
     * On RESULT_OK with request code 69, the cropped image's Uri is read with UCrop.getOutput. On
     * UCrop.RESULT_ERROR, the error is read with UCrop.getError instead. In both cases, data!!
     * throws if the result came without an Intent.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK && requestCode == 69) {
            val resultUri = UCrop.getOutput(data!!)
        } else if (resultCode == UCrop.RESULT_ERROR) {
            val cropError = UCrop.getError(data!!)
        }
    }

    /**
     * Has no field behind it: every read and write goes to the default SharedPreferences key
     * "checkUserId". Reads return 1 when the key is absent, and writes use apply, which saves the
     * value in the background. Only this class can set it.
     */
    private var checkUserId: Int
        get() {
            val sp = PreferenceManager.getDefaultSharedPreferences(this)
            return sp.getInt("checkUserId", 1)
        }
        private set(value) {
            val sp = PreferenceManager.getDefaultSharedPreferences(this)
            val editor = sp.edit()
            editor.putInt("checkUserId", value)
            editor.apply()
        }
}
