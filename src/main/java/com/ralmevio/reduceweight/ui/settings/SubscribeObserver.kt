/*
 * Reacts to each new subscription value on the VIP screen. onChanged sorts the value into none,
 * active or expired, stores that flag through AccountManager.get().setVipState, and sets the tip
 * text and the pay button text. The date pattern comes from the activity that builds the observer.
 */
package com.ralmevio.reduceweight.ui.settings

import androidx.lifecycle.Observer
import com.ralmevio.reduceweight.databinding.ActivityVipBinding
import com.ralmevio.reduceweight.manager.AccountManager
import com.ralmevio.reduceweight.util.SyncUtils
import com.ralmevio.reduceweight.vo.Subscribe
import java.text.SimpleDateFormat

/**
 * Shows the account's VIP state on the VIP screen and stores it through AccountManager, deciding
 * it as Home and Settings do: status 1 and an end time not yet passed, or -1 (permanent).
 */
class SubscribeObserver(
    private val binding: ActivityVipBinding,
    private val format: SimpleDateFormat,
    private val activity: VipActivity
) : Observer<Subscribe?> {

    override fun onChanged(value: Subscribe?) {
        if (value == null) {
            // Having no subscription record counts as not VIP.
            AccountManager.get().setVipState(activity, false)
            binding.accountVipTipsView.text = "您还未开通会员"
            binding.payTextView.text = "立即开通"
        } else if (value.status == 1 && (value.endTime >= System.currentTimeMillis()
                    || value.endTime == SyncUtils.SUBSCRIBE_PERMANENT_TIME)) {
            // Example: status 1 with an endTime an hour ahead is active. Status 1 with an endTime
            // an hour ago is expired unless it equals SUBSCRIBE_PERMANENT_TIME. Any other status
            // is expired.
            AccountManager.get().setVipState(activity, true)
            // A permanent subscription shows the same far date as the Settings tab.
            val endTime = if (value.endTime == SyncUtils.SUBSCRIBE_PERMANENT_TIME) {
                "2199-12-31"
            } else {
                // endTime is in epoch milliseconds. DateFormat.format accepts a Number and reads
                // it as millis.
                format.format(value.endTime)
            }
            binding.accountVipTipsView.text = "会员到期时间：$endTime"
            binding.payTextView.text = "立即续费"
        } else {
            // Any other status, or an end time that has passed and is not the permanent value,
            // ends up here.
            AccountManager.get().setVipState(activity, false)
            binding.accountVipTipsView.text = "会员已过期"
            binding.payTextView.text = "立即续费"
        }
    }
}
