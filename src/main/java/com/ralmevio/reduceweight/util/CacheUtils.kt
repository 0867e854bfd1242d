/*
 * Measures and clears the app's internal cache directory and also its external cache directory
 * when external storage is mounted. getCacheSize sums both trees with the recursive size and
 * formats the total with getFormatSize. clearCache walks the same roots with the recursive
 * clearFile.
 */
package com.ralmevio.reduceweight.util

import android.app.Activity
import android.os.Environment

import java.io.File
import java.math.BigDecimal

object CacheUtils {
    /**
     * 获取缓存
     * @param activity Activity
     * @return String
     */
    fun getCacheSize(activity: Activity): String {
        var catch = 0L
        var innerFile: File = activity.cacheDir
        catch += size(innerFile)
        if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) {
            var externalFile = activity.externalCacheDir!!
            catch += size(externalFile)
        }
        // 格式化
        return getFormatSize(catch)
    }

    /**
     * format file size to KB or MB
     * @param size Long
     * @return String
     */
    private fun getFormatSize(size: Long): String {
        // A zero total returns a fixed string. Values under 1024 bytes are shown in KB and all
        // larger ones in MB, e.g. 512 gives 0.50KB, 3145728 gives 3.00MB, and 2048 gives 0.00MB.
        if (size <= 0) {
            return "0.00 KB"
        }

        val kiloByte = size / 1024f
        if (kiloByte < 1) {
            return BigDecimal(kiloByte.toString()).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "KB"
        }

        val megaByte = kiloByte / 1024
        return BigDecimal(megaByte.toString()).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "MB"
    }

    /**
     * get the size of file or directory
     */
    private fun size(f: File): Long {
        var size = 0L
        // An exception during a walk is printed, and the bytes counted so far in that call are
        // still returned to its caller.
        try {
            var flist: Array<File>
            if (f.isFile) {
                size += f.length()
            }
            if (f.isDirectory) {
                flist = f.listFiles()
                for (file in flist) {
                    size += size(file)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return size
    }

    /**
     * clear cache
     * @param activity Activity
     */
    fun clearCache(activity: Activity) {
        var innerFile = activity.cacheDir
        clearFile(innerFile)
        if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) {
            val externalFile = activity.externalCacheDir!!
            clearFile(externalFile)
        }
    }

    /**
     * 清除文件或文件夹
     * @param f File
     */
    private fun clearFile(f: File) {
        val flist: Array<File>
        // Only files are deleted; directories, the cache roots included, stay in place once
        // emptied.
        if (f.isFile) {
            f.delete()
        }
        if (f.isDirectory) {
            flist = f.listFiles()
            for (file in flist) {
                clearFile(file)
            }
        }
    }
}
