/*
 * File helpers for avatar images. getImagePath makes a head folder under the app's external files
 * directory, or under internal files when there is none. getRealFilePath resolves a uri to a path,
 * either directly or through the media DATA column. copyFile and getUriFromFilePath copy a file
 * and expose it through the app's FileProvider.
 */
package com.ralmevio.reduceweight.util

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.provider.MediaStore
import androidx.core.content.FileProvider
import java.io.File

/**
 * Files for the avatar: where copies are kept, the path behind a picked image, and a shareable
 * uri for the crop screen.
 */
object ImageUtils {

    /** The folder for avatar copies, ending with a separator. */
    fun getImagePath(context: Context): String {
        val dir = File(context.getExternalFilesDir(null) ?: context.filesDir, "head")
        // mkdirs does nothing if the folder already exists.
        dir.mkdirs()
        return dir.path + File.separator
    }

    /** The file path behind a file or media uri, or null when it has none. */
    fun getRealFilePath(context: Context, uri: Uri?): String? {
        if (uri == null) return null
        // A uri without a scheme is taken as a bare path.
        if (uri.scheme == null || uri.scheme == ContentResolver.SCHEME_FILE) return uri.path
        context.contentResolver.query(uri, arrayOf(MediaStore.Images.ImageColumns.DATA), null, null, null)?.use {
            if (it.moveToFirst()) {
                val index = it.getColumnIndex(MediaStore.Images.ImageColumns.DATA)
                // getColumnIndex gives -1 when the provider has no such column, and the method
                // then returns null.
                if (index >= 0) return it.getString(index)
            }
        }
        return null
    }

    fun copyFile(from: String, to: String) {
        // The target is replaced if it exists; a missing source throws.
        File(from).copyTo(File(to), overwrite = true)
    }

    /**
     * The authority is the package name plus .fileprovider, and FileProvider accepts it only if a
     * provider is declared with that authority.
     */
    fun getUriFromFilePath(context: Context, path: String): Uri =
        FileProvider.getUriForFile(context, context.packageName + ".fileprovider", File(path))
}
