/*
 * Handles the payment result that the WeChat SDK sends back after a pay request. onCreate passes
 * the launching intent to the API object from SignInUtils, which then calls onResp on this
 * activity. A cancelled, failed or non-payment response shows a toast and closes the screen. On
 * success, a background coroutine checks the status of the order in the companion's orderNo using
 * the saved account token. Only if the trade state is SUCCESS does it fetch the account's
 * subscriptions and insert or update each one through the view model. The loading indicator is
 * then ended and the activity finished on the main thread.
 */
package com.ralmevio.reduceweight.wxapi

import android.os.Bundle
import android.widget.Toast
import androidx.activity.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.ralmevio.reduceweight.databinding.ActivityWxEntryBinding
import com.ralmevio.reduceweight.net.SubscribeHttpService
import com.ralmevio.reduceweight.ui.base.BaseActivity
import com.ralmevio.reduceweight.ui.settings.SettingsViewModel
import com.ralmevio.reduceweight.util.LoadingUtils
import com.ralmevio.reduceweight.util.PreferencesUtils
import com.ralmevio.reduceweight.util.SignInUtils
import com.ralmevio.reduceweight.vo.OrderResult
import com.ralmevio.reduceweight.vo.Subscribe
import androidx.preference.PreferenceManager
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class WXPayEntryActivity : BaseActivity(), IWXAPIEventHandler {
    companion object {
        /**
         * Shared across instances. It is read here in the status query, so it has to be assigned
         * before the payment is launched; null is sent as an empty order number.
         */
        var orderNo: String? = null
    }

    lateinit var binding: ActivityWxEntryBinding

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var subscribeHttpService: SubscribeHttpService

    /**
     * Built lazily from the injected factory, so it can only be used after injection; it is first
     * touched inside the success coroutine.
     */
    private val settingsViewModel: SettingsViewModel by viewModels { viewModelFactory }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityWxEntryBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Routes the intent to onReq or onResp on this handler. onResp then decides when the
        // activity finishes.
        SignInUtils.initWXAPI(this).handleIntent(intent, this)
    }

    override fun onReq(req: BaseReq?) {

    }

    override fun onResp(resp: BaseResp?) {
        // A null response, or one that is not a pay command, is treated the same as a failed
        // payment.
        if (resp == null || resp.type != ConstantsAPI.COMMAND_PAY_BY_WX) {
            Toast.makeText(this, "支付异常", Toast.LENGTH_LONG).show()
            finish()
            return
        }
        when (resp.errCode) {
            BaseResp.ErrCode.ERR_USER_CANCEL -> {
                Toast.makeText(this, "已取消支付", Toast.LENGTH_LONG).show()
                finish()
            }
            BaseResp.ErrCode.ERR_OK -> {
                Toast.makeText(this, "支付成功", Toast.LENGTH_LONG).show()
                LoadingUtils.loading(this)
                // Network and database calls run off the main thread, and lifecycleScope cancels
                // them if the activity is destroyed first.
                lifecycleScope.launch(Dispatchers.IO) {
                    val sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this@WXPayEntryActivity)
                    val token = sharedPreferences.getString("account_token_key", "") ?: ""
                    var result: OrderResult? = null
                    //取订单状态
                    try {
                        // Any exception or non-zero code leaves result null, so the subscription
                        // sync is skipped instead of crashing.
                        result = subscribeHttpService.getPayStatus(token, orderNo ?: "").execute().body()?.run{
                            if (code == 0) data else null
                        }
                    } catch (e: Exception) {
                    }
                    if ("SUCCESS" == result?.tradeState) {
                        //查询最新订阅数据
                        var subscribes: List<Subscribe>? = null
                        try {
                            subscribeHttpService.getSubscribe(token).execute().body()?.run {
                                if (code == 0) {
                                    subscribes = data
                                }
                            }
                        } catch (e: Exception) {
                        }
                        // A failed or empty fetch leaves the local subscriptions untouched.
                        if (!subscribes.isNullOrEmpty()) {
                            //移除过期弹框提示
                            if (sharedPreferences.getBoolean("vip_state_expire_tips_key", false)) {
                                // Clears the expiry warning flag, because a subscription has just
                                // been paid.
                                PreferencesUtils.commitBoolean(this@WXPayEntryActivity, "vip_state_expire_tips_key", false)
                            }
                            for (subscribe in subscribes!!) {
                                //插入本地数据库
                                val sub = settingsViewModel.getSubscribe(subscribe.unionId, subscribe.type)
                                if (sub == null) {
                                    val lastId = settingsViewModel.getSubscribeLastId()
                                    subscribe.id = lastId?.plus(1) ?: 1
                                    settingsViewModel.addSubscribe(subscribe)
                                } else {
                                    subscribe.id = sub.id
                                    settingsViewModel.updateSubscribe(subscribe)
                                }
                            }
                        }
                    }
                    // Reached after success and after any swallowed error, so the loading
                    // indicator is always cleared before finishing. UI calls must run on the main
                    // thread.
                    withContext(Dispatchers.Main) {
                        LoadingUtils.end()
                        finish()
                    }
                }
            }
            else -> {
                // Covers every other error code.
                Toast.makeText(this, "支付异常", Toast.LENGTH_LONG).show()
                finish()
            }
        }
    }
}
