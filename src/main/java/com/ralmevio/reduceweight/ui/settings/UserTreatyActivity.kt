/*
 * Fills the agreement screen from an asset file. onCreate sets the status bar colour, binds the
 * layout and the back button, and then showUserTreaty loads the file's text into the view.
 */
package com.ralmevio.reduceweight.ui.settings

import android.os.Bundle
import com.ralmevio.reduceweight.R
import com.ralmevio.reduceweight.databinding.ActivityUserTreatyBinding
import com.ralmevio.reduceweight.ui.base.BaseActivity
import com.ralmevio.reduceweight.util.ColorUtils
import java.io.IOException
import java.nio.charset.Charset

/**
 * Shows the user agreement, read from the assets file user_treaty.txt as PrivacyActivity reads
 * the privacy policy.
 */
class UserTreatyActivity : BaseActivity() {

    lateinit var binding: ActivityUserTreatyBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ColorUtils.setStatusBarColor(this, R.color.white)
        binding = ActivityUserTreatyBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.backView.setOnClickListener {
            finish()
        }

        // The name is looked up in the app's assets folder.
        showUserTreaty("user_treaty.txt")
    }

    private fun showUserTreaty(fileName: String) {
        try {
            // The whole asset is read in one call and decoded as UTF-8.
            val inputStream = assets.open(fileName)
            val buffer = ByteArray(inputStream.available())
            inputStream.read(buffer)
            inputStream.close()
            // Decoded with the UTF-8 charset, so the asset must be stored in that encoding.
            binding.userTreatyView.text = String(buffer, Charset.forName("utf8"))
        } catch (e: IOException) {
            // If the file is missing or unreadable, the view keeps its layout text and the screen
            // still opens.
            e.printStackTrace()
        }
    }
}
