/*
 * Starts a WeChat login: initWXAPI lazily creates and registers one shared IWXAPI, and the other
 * two methods call it first so wxApi is set before use.
 */
package com.ralmevio.reduceweight.util

import android.content.Context

import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory

object SignInUtils {

    const val WX_APP_ID = "YOUR_WX_APP_ID"
    const val WX_STATE = "wechat_sign_in"
    const val WX_SCOPE = "snsapi_userinfo"

    private var wxApi: IWXAPI? = null

    fun initWXAPI(context: Context): IWXAPI {
        if (wxApi == null) {
            // The second null check inside the lock keeps two threads from both creating and
            // registering an instance.
            synchronized(SignInUtils::class.java) {
                if (wxApi == null) {
                    wxApi = WXAPIFactory.createWXAPI(
                        context,
                        WX_APP_ID,
                        true
                    )
                    wxApi!!.registerApp(WX_APP_ID)
                }
            }
        }
        return wxApi!!
    }

    fun isInstallWechat(context: Context): Boolean {
        initWXAPI(context)
        return wxApi!!.isWXAppInstalled
    }

    fun signIn(context: Context) {
        initWXAPI(context)
        val req = SendAuth.Req()
        // Asks for the user-info scope and sends a fixed state string, which WeChat returns with
        // the auth result.
        req.scope = WX_SCOPE
        req.state = WX_STATE
        wxApi!!.sendReq(req)
    }
}
