/*
 * Shows the signed-in account's name, id, avatar and user count, and lets the user rename the
 * account or replace the avatar. onCreate wires the click handlers, then either finishes when
 * AccountManager has no account or fills the views. The user count is fetched on the IO dispatcher
 * and posted back on the main thread. Both edits come back through onActivityResult, keyed by the
 * companion request codes: a rename is sent with updateAccount and then written through the view
 * model, while an avatar goes through pick, copy, crop, upload and reload. headImagePath carries
 * the copied file's path from the pick result to the crop result, so the crop step depends on the
 * pick step having run in this same instance.
 */
package com.ralmevio.reduceweight.ui.settings

import android.Manifest
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.text.TextUtils
import android.widget.Toast

import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.ViewModelProvider

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.ralmevio.reduceweight.R
import com.ralmevio.reduceweight.databinding.ActivityAccountInfoBinding
import com.ralmevio.reduceweight.manager.AccountManager
import com.ralmevio.reduceweight.net.UserHttpService
import com.ralmevio.reduceweight.ui.base.BaseActivity
import com.ralmevio.reduceweight.util.ColorUtils
import com.ralmevio.reduceweight.util.ImageUtils
import com.ralmevio.reduceweight.util.LoadingUtils
import com.ralmevio.reduceweight.vo.Account
import com.ralmevio.reduceweight.vo.SyncAccountResponse

import java.io.File

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

class AccountInfoActivity : BaseActivity() {

    /**
     * Request codes passed to startActivityForResult and matched in onActivityResult, so each
     * value must stay distinct.
     */
    companion object {
        const val DELETE_ACCOUNT_REQUEST = 1
        const val UPDATE_NAME_REQUEST = 2
        const val UPDATE_HEAD_REQUEST = 3
        const val CROP_HEAD_IMAGE_REQUEST = 4
    }

    lateinit var binding: ActivityAccountInfoBinding
    @Inject lateinit var userHttpService: UserHttpService
    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory
    private val settingsViewModel: SettingsViewModel by viewModels { viewModelFactory }
    /**
     * Path of the copied image that the crop result reads. It is set when a picked image arrives
     * and is null until then.
     */
    private var headImagePath: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ColorUtils.setStatusBarColor(this, R.color.white)
        binding = ActivityAccountInfoBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.backView.setOnClickListener { finish() }
        binding.nameGroup.setOnClickListener { startChangeName() }
        // Picking an avatar needs WRITE_EXTERNAL_STORAGE. If it is already granted the picker
        // opens at once; otherwise it opens only after the request reports every permission
        // granted.
        binding.headGroup.setOnClickListener {
            if (!XXPermissions.isGranted(
                    this@AccountInfoActivity,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                )
            ) {
                XXPermissions.with(this@AccountInfoActivity)
                    .permission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .request(object : OnPermissionCallback {
                        override fun onGranted(
                            permissions: MutableList<String>,
                            all: Boolean
                        ) {
                            // all is false when only part of the requested list was granted, so
                            // the picker is withheld and a toast is shown instead.
                            if (all) {
                                startChangeHead()
                            } else {
                                Toast.makeText(
                                    this@AccountInfoActivity,
                                    "请开启媒体存储权限", Toast.LENGTH_SHORT
                                ).show()
                            }
                        }

                        override fun onDenied(
                            permissions: MutableList<String>,
                            never: Boolean
                        ) {
                            super.onDenied(permissions, never)
                            // never is true when the denial is permanent. A plain denial shows
                            // nothing, so the user can tap again to be asked again.
                            if (never) {
                                Toast.makeText(
                                    this@AccountInfoActivity,
                                    "请开启媒体存储权限", Toast.LENGTH_SHORT
                                ).show()
                            }
                        }
                    })
            } else {
                startChangeHead()
            }
        }

        // With no signed-in account a toast is shown and the activity finishes before any view is
        // filled.
        val account = AccountManager.get().account
        if (account == null) {
            Toast.makeText(this, "未登录账号，请先登录", Toast.LENGTH_SHORT)
                .show()
            finish()
        } else {
            showAccountView(account)
        }
    }

    private fun showAccountView(account: Account) {
        // A null or empty name falls back to a fixed placeholder label.
        if (!TextUtils.isEmpty(account.name)) {
            binding.nameView.text = account.name
        } else {
            binding.nameView.text = "未来可期"
        }

        binding.idView.text = account.unionId
        showHeadView(account.headImage)
        showUserView(account.unionId)
    }

    private fun showUserView(unionId: String?) {
        // The lookup runs on the IO dispatcher and only the view update switches to Main. A null
        // unionId is queried as an empty string. Null and empty results both show 0; for example,
        // three users show 3.
        lifecycleScope.launch(Dispatchers.IO) {
            val users = settingsViewModel.getUsersByUnionId(unionId ?: "")
            withContext(Dispatchers.Main) {
                if (users.isNullOrEmpty()) {
                    binding.userCountView.text = "0"
                } else {
                    binding.userCountView.text = users.size.toString()
                }
            }
        }
    }

    /**
     * Glide draws a circular crop and shows the placeholder while loading. DATA caches the fetched
     * source on disk rather than the transformed result.
     */
    private fun showHeadView(headPath: String?) {
        val options = RequestOptions()
            .placeholder(R.mipmap.user_head_female_icon)
            .circleCrop()
            .diskCacheStrategy(DiskCacheStrategy.DATA)

        Glide.with(this@AccountInfoActivity)
            .load(headPath)
            .apply(options)
            .into(binding.headView)
    }

    private fun startChangeHead() {
        // ACTION_PICK on the external images collection lets the user choose one image, whose
        // content Uri comes back under UPDATE_HEAD_REQUEST.
        val intent = Intent(Intent.ACTION_PICK, null)
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*")
        startActivityForResult(intent, UPDATE_HEAD_REQUEST)
    }

    private fun startChangeName() {
        val intent = Intent(this, UpdateNameActivity::class.java)
        // The name currently shown, including the placeholder label, is handed over under
        // name_key, the same key that is read back from the result.
        intent.putExtra("name_key", binding.nameView.text.toString())
        startActivityForResult(intent, UPDATE_NAME_REQUEST)
    }

    /**
     * Asks a crop activity for a square 200 by 200 JPEG written to outUri rather than returned as
     * a bitmap. The read and write grant flags let that activity open the content Uri. The caller
     * passes the same Uri for input and output, so the crop overwrites the copy.
     */
    private fun cropHeadImage(uri: Uri?, outUri: Uri?) {
        val intent = Intent("com.android.camera.action.CROP")
        intent.setFlags(
            Intent.FLAG_GRANT_READ_URI_PERMISSION
                    or Intent.FLAG_GRANT_WRITE_URI_PERMISSION
        )
        intent.setDataAndType(uri, "image/*")
        intent.putExtra("crop", "true")
        intent.putExtra("aspectX", 1)
        intent.putExtra("aspectY", 1)
        intent.putExtra("outputX", 200)
        intent.putExtra("outputY", 200)
        intent.putExtra("scale", true)
        intent.putExtra(MediaStore.EXTRA_OUTPUT, outUri)
        intent.putExtra("return-data", false)
        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString())
        intent.putExtra("noFaceDetection", true)
        startActivityForResult(intent, CROP_HEAD_IMAGE_REQUEST)
    }

    /**
     * Uploads the file and, when the response carries account data, copies the local account's id
     * onto the returned account before passing it to settingsViewModel.updateAccount. Returns the
     * server's headImage, or null when the response or its data is missing.
     */
    private suspend fun saveHeadImage(file: File): String? {
        val syncAccountResponse = uploadHeadImage(file) ?: return null
        val account = syncAccountResponse.data ?: return null
        val localAccount = AccountManager.get().account!!
        account.id = localAccount.id
        settingsViewModel.updateAccount(account)
        return account.headImage
    }

    /**
     * Runs the call synchronously with execute, so it must be called off the main thread, as the
     * IO coroutine does. Any exception, including a missing account, token or body reached by !!,
     * becomes null.
     */
    private fun uploadHeadImage(file: File): SyncAccountResponse? {
        return try {
            val body = file.asRequestBody("multipart/form-data".toMediaTypeOrNull())
            val multipartBody = MultipartBody.Builder()
                .addFormDataPart("file", file.name, body)
                .build()
            val account = AccountManager.get().account!!
            val token = account.token!!
            val syncAccountResponse: SyncAccountResponse?

            syncAccountResponse = userHttpService
                .uploadHeadImage(token, multipartBody)
                .execute()
                .body()!!
            syncAccountResponse
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Dispatches on requestCode. The name branch also requires resultCode 1 with name_key set. The
     * pick branch ignores resultCode and returns early when no data Uri came back.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == DELETE_ACCOUNT_REQUEST && resultCode == RESULT_OK) {
            finish()
        } else if (requestCode == UPDATE_NAME_REQUEST && resultCode == 1) {
            // A missing extra becomes an empty name, which is still sent.
            val newName = data?.getStringExtra("name_key") ?: ""
            LoadingUtils.loading(this)
            lifecycleScope.launch(Dispatchers.IO) {
                var isSuccess = false
                val account = AccountManager.get().account!!
                // The record is looked up by unionId through the view model. When none exists,
                // nothing is sent and the failure toast shows. The view model's update runs only
                // after the server answers code 0.
                var localAccount = settingsViewModel.getAccountByUnionId(account.unionId)
                if (localAccount != null) {
                    localAccount.name = newName
                    isSuccess = updateAccount(localAccount)
                    if (isSuccess) {
                        settingsViewModel.updateAccount(localAccount)
                    }
                }
                withContext(Dispatchers.Main) {
                    LoadingUtils.end()
                    if (isSuccess) {
                        Toast.makeText(this@AccountInfoActivity, "修改成功", Toast.LENGTH_SHORT).show()
                        binding.nameView.text = newName
                    } else {
                        Toast.makeText(this@AccountInfoActivity, "修改失败，网络异常", Toast.LENGTH_SHORT).show()
                    }
                }
            }
        } else if (requestCode == UPDATE_HEAD_REQUEST) {
            if (data == null || data.data == null) {
                return
            }
            val filePath = data.data
            // The copy gets a unique name: the current time in milliseconds plus .jpg, appended to
            // ImageUtils.getImagePath.
            headImagePath = ImageUtils.getImagePath(this) + System.currentTimeMillis().toString() + ".jpg"
            val realFilePath = ImageUtils.getRealFilePath(this@AccountInfoActivity, filePath)
            // An unresolved file path, or any exception while copying or building the Uri, shows
            // the same failure toast and skips the crop.
            if (!TextUtils.isEmpty(realFilePath)) {
                try {
                    // Copy the picked image and crop the copy in place
                    ImageUtils.copyFile(realFilePath!!, headImagePath!!)
                    val tmpUri = ImageUtils.getUriFromFilePath(this, headImagePath!!)
                    cropHeadImage(tmpUri, tmpUri)
                } catch (e: Exception) {
                    Toast.makeText(this@AccountInfoActivity, "更换头像失败", Toast.LENGTH_SHORT).show()
                }

            } else {
                Toast.makeText(this@AccountInfoActivity, "更换头像失败", Toast.LENGTH_SHORT).show()
            }
        } else if (requestCode == CROP_HEAD_IMAGE_REQUEST) {
            // An empty path means no pick result set it in this instance, so there is nothing to
            // crop or upload.
            if (TextUtils.isEmpty(headImagePath)) {
                Toast.makeText(this@AccountInfoActivity, "更换头像失败", Toast.LENGTH_SHORT).show()
                return
            }
            // A cancelled crop leaves the uncropped copy at headImagePath; it is removed and not
            // uploaded.
            val headImageFile = File(headImagePath!!)
            if (resultCode != RESULT_OK) {
                headImageFile.delete()
                return
            }
            // A missing file is dropped silently, with no toast.
            if (!headImageFile.exists()) {
                return
            }
            LoadingUtils.loading(this@AccountInfoActivity)
            // The temporary file is deleted after the upload attempt whether or not it succeeded.
            // An empty returned URL shows the failure toast; otherwise the avatar reloads from
            // that URL.
            lifecycleScope.launch(Dispatchers.IO) {
                val headImageUrl = saveHeadImage(headImageFile)
                headImageFile.delete()
                withContext(Dispatchers.Main) {
                    LoadingUtils.end()
                    if (TextUtils.isEmpty(headImageUrl)) {
                        Toast.makeText(this@AccountInfoActivity, "头像上传失败", Toast.LENGTH_SHORT).show()
                    } else {
                        showHeadView(headImageUrl)
                    }
                }

            }
        }
    }

    /**
     * A synchronous call like uploadHeadImage, so it is only run from the IO coroutine. Success
     * means a non-null body with code 0. Any exception, including a null token reached by !!,
     * yields false.
     */
    private fun updateAccount(account: Account): Boolean {
        return try {
            val token = account.token!!
            val baseResponse = userHttpService.updateAccount(token, account).execute().body()
            baseResponse != null && baseResponse.code == 0
        } catch (e: Exception) {
            false
        }
    }
}
