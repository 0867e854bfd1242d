/*
 * Shows a text document read from the app's assets, with an optional title taken from the intent.
 * onCreate reads both extras and passes the file name to showPrivacy. showPrivacy loads the whole
 * asset into memory, decodes it as UTF-8 and places it in the privacy_view TextView.
 */
package com.ralmevio.reduceweight.ui.settings

import android.os.Bundle
import android.text.TextUtils
import android.widget.TextView
import com.ralmevio.reduceweight.R
import com.ralmevio.reduceweight.databinding.ActivityPrivacyBinding
import com.ralmevio.reduceweight.ui.base.BaseActivity
import com.ralmevio.reduceweight.util.ColorUtils
import java.io.IOException
import java.nio.charset.Charset

class PrivacyActivity : BaseActivity() {

    lateinit var binding: ActivityPrivacyBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ColorUtils.setStatusBarColor(this, R.color.white)
        binding = ActivityPrivacyBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Name of a text file in the app's assets
        val url = intent.getStringExtra("privacy_url") ?: "privacy_policy.txt"
        // A missing or empty title leaves the layout's own title text in place.
        val title = intent.getStringExtra("title") ?: ""

        binding.backView.setOnClickListener {
            finish()
        }

        if (!TextUtils.isEmpty(title)) {
            binding.titleView.text = title
        }

        showPrivacy(url)
    }

    private fun showPrivacy(fileName: String) {
        try {
            val inputStream = assets.open(fileName)
            // The buffer is sized from available() and filled by a single read call, so the asset
            // is taken in one pass.
            val buffer = ByteArray(inputStream.available())
            inputStream.read(buffer)
            val charset = Charset.forName("utf8")
            val privacy = String(buffer, charset)
            findViewById<TextView>(R.id.privacy_view).text = privacy
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }
}
