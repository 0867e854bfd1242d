/*
 * Edits a user name that the caller passes in the "name_key" extra and hands the edited value back
 * under the same key. The field starts with that extra, or empty if none was sent.
 */
package com.ralmevio.reduceweight.ui.settings

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import android.widget.Toast
import com.ralmevio.reduceweight.R
import com.ralmevio.reduceweight.databinding.ActivityModifyUserNameBinding
import com.ralmevio.reduceweight.ui.base.BaseActivity
import com.ralmevio.reduceweight.util.ColorUtils

class UpdateNameActivity : BaseActivity() {

  private lateinit var binding: ActivityModifyUserNameBinding

  companion object {
    /**
     * Value 1 differs from RESULT_OK (-1) and RESULT_CANCELED (0), so the caller must compare
     * against this constant to detect a saved name.
     */
    const val UPDATE_NAME_RESULT_CODE = 1
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    ColorUtils.setStatusBarColor(this, R.color.white)
    binding = ActivityModifyUserNameBinding.inflate(layoutInflater)
    setContentView(binding.root)

    val intent = getIntent()
    val userName = intent.getStringExtra("name_key") ?: ""
    // Finishes without setResult, so the caller receives RESULT_CANCELED and no name.
    findViewById<View>(R.id.back_view).setOnClickListener { finish() }
    val topTitleView: TextView = findViewById(R.id.top_title_view)
    topTitleView.text = "修改昵称"
    binding.nameView.setText(userName)
    binding.confirmButton.setOnClickListener {
      val newName: String = binding.nameView.text.toString()
      // Only a zero-length string is rejected; a name made only of spaces passes and is returned
      // unchanged.
      if (!TextUtils.isEmpty(newName)) {
        val data = Intent()
        data.putExtra("name_key", newName)
        setResult(UPDATE_NAME_RESULT_CODE, data)
        finish()
      } else {
        Toast.makeText(this@UpdateNameActivity, "昵称不能为空", Toast.LENGTH_SHORT).show()
      }
    }
  }
}
