/*
 * Sets the status bar color before inflating its layout through view binding. It sends the Up
 * action to the NavController of the nav_lead_fragment view.
 */
package com.ralmevio.reduceweight.ui.intro

import android.os.Bundle
import androidx.navigation.findNavController
import com.ralmevio.reduceweight.R
import com.ralmevio.reduceweight.databinding.ActivityLoadBinding
import com.ralmevio.reduceweight.ui.base.BaseActivity
import com.ralmevio.reduceweight.util.ColorUtils

class LoadActivity : BaseActivity() {

    lateinit var binding: ActivityLoadBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //设置状态栏颜色为白色
        ColorUtils.setStatusBarColor(this, R.color.white)

        binding = ActivityLoadBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun onSupportNavigateUp(): Boolean {
        // findNavController throws if that view has no NavController, so the layout must contain
        // it.
        return findNavController(R.id.nav_lead_fragment).navigateUp()
    }
}
