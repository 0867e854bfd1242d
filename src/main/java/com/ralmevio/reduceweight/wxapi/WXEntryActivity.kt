/*
 * Receives the WeChat SDK's callback for a login authorization and turns it into a signed-in
 * account. onCreate gives the launching intent to the API's handleIntent with this activity as
 * handler, which leads to onResp. A denial or cancel shows a toast and finishes, while success
 * passes the authorization code to toSignInWx. That method signs in on an IO coroutine, saves the
 * account locally through HomeViewModel, and syncs data. It then switches to the main thread to
 * update AccountManager and preferences, show the outcome and finish.
 */
package com.ralmevio.reduceweight.wxapi

import android.os.Bundle
import android.widget.Toast
import androidx.activity.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.ralmevio.reduceweight.databinding.ActivityWxEntryBinding
import com.ralmevio.reduceweight.manager.AccountManager
import com.ralmevio.reduceweight.net.UserHttpService
import com.ralmevio.reduceweight.ui.base.BaseActivity
import com.ralmevio.reduceweight.ui.home.HomeViewModel
import com.ralmevio.reduceweight.util.ColorUtils
import com.ralmevio.reduceweight.util.LoadingUtils
import com.ralmevio.reduceweight.util.PreferencesUtils
import com.ralmevio.reduceweight.util.SignInUtils
import com.ralmevio.reduceweight.util.SyncDataManager
import com.ralmevio.reduceweight.vo.Account
import com.ralmevio.reduceweight.vo.SignInResponse
import com.ralmevio.reduceweight.vo.User
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class WXEntryActivity : BaseActivity(), IWXAPIEventHandler {
    lateinit var binding: ActivityWxEntryBinding

    @Inject
    lateinit var userHttpService: UserHttpService

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    private val homeViewModel: HomeViewModel by viewModels { viewModelFactory }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ColorUtils.setStatusBarColor(this)
        binding = ActivityWxEntryBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // handleIntent reads the intent the WeChat app started this activity with and calls back
        // onReq or onResp on this object.
        SignInUtils.initWXAPI(this).handleIntent(intent, this)
    }

    /**
     * Requests from WeChat are ignored; only responses are acted on.
     */
    override fun onReq(req: BaseReq?) {
    }

    override fun onResp(baseResp: BaseResp?) {
        // Only SendAuth responses are handled; other response types, and error codes outside the
        // three below, match no branch, so nothing is shown and the activity is not finished.
        if (baseResp is SendAuth.Resp) {
            when (baseResp.errCode) {
                BaseResp.ErrCode.ERR_AUTH_DENIED -> {
                    Toast.makeText(this, "已拒绝授权", Toast.LENGTH_SHORT).show()
                    finish()
                }
                BaseResp.ErrCode.ERR_USER_CANCEL -> {
                    Toast.makeText(this, "已取消授权", Toast.LENGTH_SHORT).show()
                    finish()
                }
                BaseResp.ErrCode.ERR_OK -> {
                    toSignInWx(baseResp.code)
                }
            }
        }
    }

    private fun toSignInWx(code: String) {
        // The loading indicator is ended only inside the main-thread block at the end of the
        // coroutine.
        LoadingUtils.loading(this)
        // Stays -1 unless an account arrives and sync runs, so -1 means failure; only 0 counts as
        // success.
        var resultCode = -1
        // Network, database and sync work all run on the IO dispatcher, and lifecycleScope cancels
        // the coroutine if the activity is destroyed.
        lifecycleScope.launch(Dispatchers.IO) {
            var signInResp: SignInResponse? = null
            try {
                // execute() makes the call synchronously on this thread; an exception or an
                // unsuccessful response leaves signInResp or its body null, which ends as a login
                // failure.
                signInResp = userHttpService.toSignInByWeChat(code).execute().body()
            } catch (e: Exception) {

            }
            val account: Account? = signInResp?.data
            var userFirst: User? = null
            if (account != null) {
                // The account is marked with login type 1 before it is saved.
                account.thirdLoginType = 1
                homeViewModel.let {
                    // The local row is matched by unionId: a match keeps its stored id and is
                    // overwritten, otherwise the new id is one past the last, e.g. last id 4 gives
                    // 5 and null gives 1.
                    val findAccount: Account? =
                        it.getAccountByUnionId(account.unionId)
                    if (findAccount != null) {
                        account.id = findAccount.id
                        it.updateAccount(account)
                    } else {
                        val lastAccountId: Int? = it.getAccountLastId()
                        account.id = (lastAccountId ?: 0) + 1
                        it.addAccount(account)
                    }
                    account
                }

                // signInResp cannot be null here because account came from it; first-time sign-ins
                // take syncFirstSignInData, later ones syncSignInData.
                val syncSignInData = if (signInResp!!.isFirstTime) {
                    SyncDataManager.getInstance()
                        .syncFirstSignInData(account.token!!, account.unionId)
                } else {
                    SyncDataManager.getInstance()
                        .syncSignInData(account.token!!, account.unionId)
                }
                resultCode = syncSignInData

                if (resultCode == 0) {
                    // The local user is looked up only after a successful sync.
                    userFirst = homeViewModel.getUserFirst(account.unionId)
                }
            }
            withContext(Dispatchers.Main) {
                LoadingUtils.end()
                // A null response keeps resultCode at -1, so it takes the failure branch.
                if (resultCode == 0 && account != null) {
                    if (userFirst != null) {
                        // checkUserId is written only when a user was found; otherwise the stored
                        // value is left as it was.
                        PreferencesUtils.commitInt(
                            this@WXEntryActivity,
                            "checkUserId",
                            userFirst.userId
                        )
                    }
                    AccountManager.get().updateAccount(account)
                    // The token goes first: the listeners of "account_id_key" read it.
                    PreferencesUtils.commitString(
                        this@WXEntryActivity,
                        "account_token_key", account.token
                    )
                    PreferencesUtils.commitString(
                        this@WXEntryActivity,
                        "account_id_key", account.unionId
                    )

                    Toast.makeText(
                        this@WXEntryActivity,
                        "登录成功",
                        Toast.LENGTH_SHORT
                    ).show()
                } else {
                    Toast.makeText(
                        this@WXEntryActivity,
                        "登录失败",
                        Toast.LENGTH_SHORT
                    ).show()
                }
                // The activity finishes after either toast.
                finish()
            }
        }
    }
}
