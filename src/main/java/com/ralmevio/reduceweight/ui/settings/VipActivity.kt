/*
 * Shows a membership purchase screen: the signed-in account's name and avatar, a three-column grid
 * of goods loaded from the subscription service, the chosen item's prices, and a tappable link to
 * the service agreement. The token and id read from default shared preferences in onCreate feed
 * both the goods request and the subscription LiveData, so they are read first. The first loaded
 * item, or a tapped grid item, becomes chooseGoods, which the pay button hands to toPay. toPay
 * fetches signed order data on an IO coroutine and sends it as a PayReq through the WeChat Open
 * SDK API.
 */
package com.ralmevio.reduceweight.ui.settings

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.AbsoluteSizeSpan
import android.text.style.ClickableSpan
import android.text.style.StrikethroughSpan
import android.view.View

import androidx.activity.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.GridLayoutManager

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.tencent.mm.opensdk.modelpay.PayReq
import com.ralmevio.reduceweight.R
import com.ralmevio.reduceweight.databinding.ActivityVipBinding
import com.ralmevio.reduceweight.manager.AccountManager
import com.ralmevio.reduceweight.net.SubscribeHttpService
import com.ralmevio.reduceweight.ui.base.BaseActivity
import com.ralmevio.reduceweight.util.ColorUtils
import com.ralmevio.reduceweight.util.SignInUtils
import com.ralmevio.reduceweight.util.ViewUtils
import com.ralmevio.reduceweight.vo.Goods
import com.ralmevio.reduceweight.wxapi.WXPayEntryActivity

import java.text.SimpleDateFormat

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class VipActivity : BaseActivity() {

    lateinit var binding: ActivityVipBinding

    @Inject
    lateinit var subscribeHttpService: SubscribeHttpService

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private val settingsViewModel: SettingsViewModel by viewModels { viewModelFactory }

    /**
     * Nullable only until onCreate assigns it; every later use unwraps it with !!.
     */
    private var goodsAdapter: GoodsAdapter? = null

    /**
     * Set to the first loaded goods by showGoodsView and replaced on each grid tap; while it is
     * null the pay button does nothing.
     */
    private var chooseGoods: Goods? = null

    private var mUnionId: String = ""

    private var token: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityVipBinding.inflate(layoutInflater)
        ColorUtils.setStatusBarColor(this, R.color.vip_color)
        setContentView(binding.root)

        // Read before showGoodsView and observeSubscribe run, since both pass these values on; a
        // missing key yields the empty default.
        token = PreferenceManager.getDefaultSharedPreferences(this)
            .getString("account_token_key", "").orEmpty()
        mUnionId = PreferenceManager.getDefaultSharedPreferences(this)
            .getString("account_id_key", "").orEmpty()

        binding.backButton.setOnClickListener {
            finish()
        }
        val privacy = "开通前请阅读《减肥小助手会员服务协议》"
        val builder = SpannableStringBuilder(privacy)
        // The span range comes from indexOf on the bracketed title: its 13 characters start at
        // index 6, so the clickable range is 6 until 19, the end of the text.
        builder.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                val intent = Intent(this@VipActivity, PrivacyActivity::class.java)
                intent.putExtra("privacy_url", "pay_privacy_policy.txt")
                intent.putExtra("title", "会员服务协议")
                startActivity(intent)
            }

            // Overrides the default link styling with blue text and no underline.
            override fun updateDrawState(ds: TextPaint) {
                ds.color = Color.BLUE
                ds.isUnderlineText = false
            }
        }, privacy.indexOf("《减肥小助手会员服务协议》"), privacy.indexOf("《减肥小助手会员服务协议》") + "《减肥小助手会员服务协议》".length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
        // LinkMovementMethod routes touches to the ClickableSpan, and the transparent highlight
        // hides the press background.
        binding.payPrivacyButton.movementMethod = LinkMovementMethod.getInstance()
        binding.payPrivacyButton.highlightColor = Color.TRANSPARENT
        binding.payPrivacyButton.text = builder
        
        // A null account throws here, so the screen requires a signed-in account.
        val account = AccountManager.get().account
        binding.accountNameView.text = account!!.name
        if(TextUtils.isEmpty(account.headImage)) {
            binding.accountHeadView.setImageResource(R.mipmap.user_head_female_icon)
        } else {
            // Shows the default head icon while loading, crops the image to a circle and caches
            // the original downloaded data on disk.
            val options: RequestOptions = RequestOptions()
                .placeholder(R.mipmap.user_head_female_icon)
                .circleCrop()
                .diskCacheStrategy(DiskCacheStrategy.DATA)
            Glide.with(this)
                .load(account.headImage)
                .apply(options)
                .into(binding.accountHeadView)
        }

        binding.goodsRecyclerView.layoutManager = GridLayoutManager(this, 3)

        goodsAdapter = GoodsAdapter()
        binding.goodsRecyclerView.adapter = goodsAdapter
        // On a tap, the adapter records the selection and is fully redrawn, then the price block
        // switches to the tapped item.
        goodsAdapter!!.setOnItemClickListener(object : GoodsAdapter.OnItemClickListener {
            override fun onClick(goods: Goods) {
                goodsAdapter!!.setChooseGoods(goods)
                goodsAdapter!!.notifyDataSetChanged()

                chooseGoods = goods
                updatePriceView(chooseGoods!!)
            }
        })

        binding.payModeView.setOnClickListener { }
        binding.payCheckView.isEnabled = false
        binding.payButton.setOnClickListener {
            if (chooseGoods != null) {
                toPay(chooseGoods!!)
            }
        }

        // The pay views are made visible only when this goods request succeeds.
        showGoodsView()

        val format = SimpleDateFormat("yyyy-MM-dd")
        val subscribeLiveData = settingsViewModel.observeSubscribe(mUnionId, 0)
        // SubscribeObserver receives the binding, the yyyy-MM-dd format and this activity; the
        // observation follows this activity's lifecycle.
        subscribeLiveData.observe(this, SubscribeObserver(binding, format, this))
    }

    private fun showGoodsView() {
        lifecycleScope.launch(Dispatchers.IO) {
            try {
                // execute() blocks, hence the IO dispatcher; the body is used only when it exists
                // and its code is 0.
                val response = subscribeHttpService.getGoods(token).execute().body()
                if(response != null && response.code == 0) {
                    val goodsList = response.data!!
                    // An empty list throws here; the catch below absorbs it, so updateView is
                    // never reached.
                    val goods = goodsList[0]
                    chooseGoods = goods

                    // The adapter, like the views, is fed on the main thread.
                    withContext(Dispatchers.Main) {
                        goodsAdapter!!.setItemList(goodsList)
                        updatePriceView(goods)
                        updateView(View.VISIBLE)
                    }
                }
            }catch (e: Exception) {
                // Network errors are ignored
            }
        }
    }

    /**
     * Builds both price labels. Example: originalPrice "128" gives "原价¥128", struck through over
     * its whole length; nowPrice "98" gives "¥98", where only index 0, the currency sign, is set
     * to 16dp and the digits keep the view's text size. An empty or null originalPrice hides the
     * original price view instead.
     */
    private fun updatePriceView(goods: Goods) {
        if (!TextUtils.isEmpty(goods.originalPrice)) {
            val price: String = "原价¥" + goods.originalPrice
            val span = SpannableString(price)
            span.setSpan(
                StrikethroughSpan(),
                0,
                price.length,
                Spanned.SPAN_INCLUSIVE_INCLUSIVE
            )
            binding.originalPriceView.text = span
            binding.originalPriceView.visibility = View.VISIBLE
        } else {
            binding.originalPriceView.visibility = View.GONE
        }
        val string = SpannableString("¥" + goods.nowPrice)
        val size = ViewUtils.dp2px(binding.root.context, 16f).toInt()
        string.setSpan(AbsoluteSizeSpan(size), 0, 1, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
        binding.realPriceView.text = string
    }

    /**
     * Toggles the pay group, the pay-mode row and the goods grid together.
     */
    private fun updateView(visibility: Int) {
        binding.payGroup.visibility = visibility
        binding.payModeView.visibility = visibility
        binding.goodsRecyclerView.visibility = visibility
    }

    /**
     * Requests order data for the goods id with the token, copies its fields one to one into a
     * PayReq, and sends it through the API returned by SignInUtils.initWXAPI.
     */
    private fun toPay(goods: Goods) {
        lifecycleScope.launch(Dispatchers.IO) {
            try {
                val response = subscribeHttpService.getOrderInfo(token, goods.id).execute().body()
                if(response != null && response.code == 0) {
                    val orderInfo = response.data

                    val payReq = PayReq()
                    payReq.appId = orderInfo.appId
                    payReq.partnerId = orderInfo.partnerId
                    payReq.prepayId = orderInfo.prepayId
                    payReq.packageValue = orderInfo.packageValue
                    payReq.nonceStr = orderInfo.nonceStr
                    payReq.timeStamp = orderInfo.timeStamp
                    payReq.sign = orderInfo.sign
                    val api = SignInUtils.initWXAPI(this@VipActivity)
                    api.sendReq(payReq)

                    // The order number is recorded on WXPayEntryActivity only after sendReq is
                    // called, and never when the order request fails.
                    WXPayEntryActivity.orderNo = orderInfo.orderNo
                }
            } catch (exception : Exception) {
                // Network errors are ignored
            }
        }
    }
}
