/*
 * Provides one shared helper, reached through the companion's instance property, for reading,
 * writing, listing, sizing and deleting files, and for handing files to other apps through intents
 * or MediaStore. The stream writers, the string writers and the progress copier all get their
 * target from createFile, which makes any missing directories and an empty file first. Directory
 * listings come back as lists of maps keyed by the FILE_INFO constants, with getBrotherNode and
 * the path overloads forwarding to getSonNode. The helpers keep no state between calls, so they
 * can be called in any order.
 */
package com.sky.kotlin.common.utils

import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.webkit.MimeTypeMap
import androidx.core.content.FileProvider
import com.sky.kotlin.common.listener.MCommonReadISToFileListener
import java.io.BufferedOutputStream
import java.io.BufferedReader
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.io.RandomAccessFile
import java.text.DecimalFormat

/**
 * 文件工具类
 */
class MCommonFileUtils private constructor() {
    /**
     * The holder object is created by the JVM the first time it is read, so every caller gets the
     * same instance without extra locking.
     */
    companion object {
        val instance: MCommonFileUtils
            get() = SingletonHolder.holder

        /**
         * On the JVM the instance getter is already named getInstance, so this function needs a
         * different JVM name to avoid a signature clash while Kotlin callers still write
         * getInstance().
         */
        @JvmName("getInstanceKt")
        fun getInstance(): MCommonFileUtils = instance

        const val FILE_PATH = "common_download"

        // 文件信息的键
        const val FILE_INFO_NAME: String = "fName"
        /**
         * Keys of the per-entry maps that getSonNode builds, one map per child of a directory.
         */
        const val FILE_INFO_PATH: String = "fPath"
        const val FILE_INFO_TYPE: String = "fFileType"
        const val FILE_INFO_ISFOLDER: String = "fIsDir"
        const val FILE_INFO_NUM_SONFILES: String = "fSonFiles"
        const val FILE_INFO_NUM_SONDIRS: String = "fSonDirs"

        /**
         * Stored under FILE_INFO_TYPE for directories, while regular files get their extension
         * from getFileType there instead.
         */
        const val FILE_TYPE_FOLDER: String = "wFl2d"
    }

    object SingletonHolder {
        val holder = MCommonFileUtils()
    }

    /**
     * 保存图片数据到本地 返回保存的文件路径
     */
    fun saveImage(data: ByteArray): String{
        // Decodes the bytes and writes them again as a JPEG at quality 100 into a sky_cache_image
        // folder at the external storage root. The name is the current time in milliseconds, for
        // example 1700000000000.jpg.
        var bos: BufferedOutputStream?= null
        var bitmap: Bitmap? = null
        // Stays empty when external storage is not mounted, so callers get an empty string instead
        // of a path.
        var fileName = ""
        try {
            bitmap = BitmapFactory.decodeByteArray(data, 0, data.size)
            //首先保存图片
            val isSdCardExist = MCommonStringUtils.equals(Environment.getExternalStorageState(), Environment.MEDIA_MOUNTED)
            if (isSdCardExist) {
                val tmpFileName = System.currentTimeMillis().toString() + ".jpg"//格式可能需要改
                val sdCardDir = Environment.getExternalStorageDirectory()
                val path = sdCardDir.absolutePath + File.separator + "sky_cache_image"
                // The path is set before the folder and file are created and written, so a failure
                // after this point still returns it.
                fileName = path + File.separator + tmpFileName
                val file = File(path)
                val newFile = File(fileName)
                if (!file.exists()) {
                    file.mkdirs()
                }
                if (!newFile.exists()){
                    newFile.createNewFile()
                }
                bos = BufferedOutputStream(FileOutputStream(newFile))
                bitmap!!.compress(Bitmap.CompressFormat.JPEG, 100, bos)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            try {
                // Flushing and closing happen here so the stream is released on both the success
                // and the exception path, and the decoded bitmap's memory is freed with recycle.
                bos?.flush()
                bos?.close()
                bitmap?.recycle()
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }
        return fileName
    }

    fun deleteFile(filePath: String){
        deleteFile(File(filePath))
    }

    /**
     * Walks the tree depth-first and deletes every regular file it reaches. Directories at any
     * level are not deleted themselves, and a missing path returns at once.
     */
    fun deleteFile(file: File){
        if(!file.exists()) return
        if(file.isFile){
            file.delete()
            return
        }
        val files = file.listFiles()!!
        for (file in files){
            deleteFile(file)
        }
    }

    /**
     * 根据路径递归创建文件夹
     */
    fun createDirFile(filePath: String): File {
        val file = File(filePath)
        if (!file.exists()) {
            file.mkdirs()
        }
        return file
    }

    /**
     * Prefers the app's external cache directory when storage is mounted and that directory
     * exists. Otherwise it uses the internal cache, and returns an empty string if neither exists.
     */
    fun getCacheDirectory(context: Context): String {
        var cacheDir = ""
        if (MCommonStringUtils.equals(Environment.getExternalStorageState(), Environment.MEDIA_MOUNTED)) {
            val externCacheDir = context.externalCacheDir
            if (externCacheDir != null && externCacheDir.exists()){
                cacheDir = externCacheDir.path
            }
        }
        if (MCommonStringUtils.isEmpty(cacheDir)){
            val inCacheDir = context.cacheDir
            if (inCacheDir.exists()){
                cacheDir = inCacheDir.path
            }
        }
        return cacheDir
    }

    // 打开 某个文件所在目录
    fun openFile(filePath: String, context: Context) {
        val file = File(filePath)
        val folder = file.parentFile
        // Opens a picker at the parent directory of the given file, not the file itself, and
        // accepts any type. The folder goes out as a content Uri of the app's FileProvider.
        val intent = Intent(Intent.ACTION_GET_CONTENT)
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        // FileProvider.getUriForFile throws IllegalArgumentException when the folder is not under
        // a path configured for this authority.
        intent.setDataAndType(FileProvider.getUriForFile(context, "${context.packageName}.fileProvider", folder), "*/*")
        intent.addCategory(Intent.CATEGORY_OPENABLE)
        context.startActivity(intent)
    }

    // 判断文件是否存在
    fun judgeFileIsExists(filePath: String): Boolean {
        val file = File(filePath)
        if (file.exists()) {
            return true
        }
        return false
    }

    // 读取一个目录下指定后缀的所有文件
    fun getFiles(filePath: String, extension: String): List<File> {
        // Looks only at direct children, not subfolders. The suffix is the text after the last
        // dot, so report.pdf gives pdf, and a name without a dot gives the whole name.
        val files: MutableList<File> = mutableListOf()
        val file = File(filePath)
        // A path that is not a readable directory makes listFiles return null, and the !! then
        // throws.
        val fList = file.listFiles()!!
        for (f in fList) {
            if (f.isFile) {
                val fileName = f.name
                val index = fileName.lastIndexOf(".") + 1
                val suffix = fileName.substring(index)
                if (MCommonStringUtils.equals(extension, suffix)) {
                    files.add(f)
                }
            }
        }
        return files
    }

    // 读取 assets 指定名称的 json 文件
    @Throws(IOException::class)
    fun readAssetsJsonFile(fileName: String, context: Context): String {
        val sBuffer = StringBuilder()
        val assetManger = context.assets
        // Lines are appended without their line breaks, so a file holding {, "a":1 and } on three
        // lines returns {"a":1}.
        val bf = BufferedReader(InputStreamReader(assetManger.open(fileName)))
        try {
            var jsonStr = bf.readLine()
            while (jsonStr != null) {
                sBuffer.append(jsonStr)
                jsonStr = bf.readLine()
            }
        } finally {
            bf.close()
        }
        return sBuffer.toString()
    }

    //  将流转成文件 并回传进度
    fun readIsWriteToFile(inputStream: InputStream, responseLength: Long, destDir: String, fileName: String, readISToFileListener: MCommonReadISToFileListener){
        // Copies the stream in 2048-byte chunks and reports progress to the listener, then calls
        // rwComplete with the file, or rwError on any exception.
        val buf = ByteArray(2048)
        var len = 0
        var fos: FileOutputStream ?= null
        try {
            val file = createFile(destDir, fileName)
            fos = FileOutputStream(file)
            var total: Long = 0 // 已读取的大小
            var proTotal = total // 进度更新值
            var curProgress = 0f  // 记录上次回传的进度
            var procurrentTimeMillis = System.currentTimeMillis() // 触发时间
            while (true) {
                len = inputStream.read(buf)
                if (len != -1) {
                    fos.write(buf, 0, len)
                    total += len.toLong()
                    // Percentage of the expected length, for example 250 of 1000 bytes gives 25.
                    // With a zero length the float division gives infinity, which the clamp below
                    // turns into 100.
                    var progress = total * 100f / responseLength
                    val currentTimeMillis = System.currentTimeMillis()
                    // Measured from the last report, so the speed passed on is the bytes since the
                    // last report divided by whole seconds since that report.
                    var second = (currentTimeMillis - procurrentTimeMillis) / 1000
                    val hundred = 100f
                    if (progress > hundred){ // 避免出现超出100进度
                        progress = hundred
                    }
                    // 处理 进度更新: 每秒或完成时刷新
                    if (second >= 1 || progress - hundred == 0f) {
                        if (second < 1){
                            second = 1
                        }
                        // Skips a report when the percentage has not moved, so once 100 has been
                        // sent, later chunks send nothing more.
                        if (progress - curProgress != 0f) {
                            readISToFileListener.updateRWProgress(responseLength, (total - proTotal) / second, progress, total)
                            proTotal = total
                            curProgress = progress
                            procurrentTimeMillis = currentTimeMillis
                        }
                    }

                }else{
                    break
                }
            }
            fos.flush()
            readISToFileListener.rwComplete(file!!)
        } catch (e: Exception) {
            // Errors while opening, reading or writing end here, so rwComplete is never called for
            // that copy.
            readISToFileListener.rwError(e)
        } finally {
            try {
                fos?.close()
                inputStream.close()
            }catch (e: Exception){
                // A failure while closing is reported through rwError as well, even after
                // rwComplete or an earlier rwError.
                readISToFileListener.rwError(e)
            }
        }
    }

    // 将流 写入 指定文件夹的 指定名称文件中
    fun writeIsToFile(inputStream: InputStream, destDir: String, fileName: String){
        // Overwrites any existing file of that name with the full contents of the stream.
        // Exceptions from the copy go back to the caller, while errors while closing are
        // swallowed. Both streams are closed in every case.
        val buf = ByteArray(2048)
        var len = 0
        var fos: FileOutputStream? = null
        try {
            val fileTemp = File(destDir)
            if (!fileTemp.exists()){
                fileTemp.mkdirs()
            }
            val file = File(destDir, fileName)
            if (!file.exists()){
                file.createNewFile()
            }
            fos = FileOutputStream(file)
            while (true) {
                len = inputStream.read(buf)
                if (len != -1) { // 读完结束
                    fos.write(buf, 0, len)
                }else{
                    break
                }
            }
            fos.flush()
        } catch (e: Exception) {
            throw e
        } finally {
            try {
                fos?.close()
                inputStream.close()
            }catch (e: Exception){

            }

        }
    }

    /**
     * Replaces the file's contents with the string after trimming whitespace and control
     * characters up to space from both ends. The text is encoded as UTF-8, the Kotlin default for
     * toByteArray.
     */
    fun writeStrToFile(str: String, destDir: String, fileName: String){
        var fos: FileOutputStream? = null
        try{
            // createFile reports failure as null, so it is turned into an IOException here and the
            // caller learns the file could not be made.
            val file = createFile(destDir, fileName) ?: throw IOException("Unable to create $fileName")
            file?.let {
                fos = FileOutputStream(file)
                fos?.let {
                    val bytes = str.trim { it <= ' ' }.toByteArray()
                    it.write(bytes, 0, bytes.size)
                    it.flush()
                    it.close()
                }
            }
        }catch (e: Exception){
            throw e
        }finally {
            try{
                fos?.close()
            }catch(e: Exception){

            }

        }
    }

    // 追加写入数据
    fun appendStrToFile(str: String, destDir: String, fileName: String){
        // Unlike writeStrToFile, this neither trims the text nor throws. IO errors are printed and
        // the call returns normally.
        var fos: RandomAccessFile?= null
        try {

            val file = createFile(destDir, fileName)
            file?.let {
                fos = RandomAccessFile(it, "rw")
                // Seeking to the current length makes the write an append. The text is written as
                // encoded bytes, so every char is kept.
                fos?.seek(fos!!.length())
                fos?.write(str.toByteArray())
            }

        } catch (e: IOException) {
            e.printStackTrace()
        } finally {
            try {

                fos?.close()

            } catch (e: IOException) {
                e.printStackTrace()
            }

        }
    }

    /**
     * Returns an existing file untouched, so writers that open it with FileOutputStream truncate
     * it themselves. Any exception while making the folders or the file gives null.
     */
    fun createFile(destDir: String, fileName: String): File? {
        return try {
            val fileTemp = File(destDir)
            if (!fileTemp.exists()) {
                fileTemp.mkdirs()
            }
            val file = File(destDir, fileName)
            if (!file.exists()) {
                file.createNewFile()
            }
            file
        } catch (e: Exception) {
            null
        }
    }

    // 获取指定目录下一级子文件
    fun getSonNode(path: File): List<Map<String, Any>> {
        // A path that is not a directory, or whose listing fails, gives an empty list.
        val listNode: MutableList<Map<String, Any>> = mutableListOf()

        // 判断是否为目录
        if (path.isDirectory) {
            path.listFiles()?.let {
                var fsonDirs: Int
                var fsonFiles: Int
                for (fattr in it) {
                    val mapFile = HashMap<String, Any>()
                    mapFile[FILE_INFO_NAME] = fattr.name
                    if (fattr.isDirectory) {
                        mapFile[FILE_INFO_ISFOLDER] = true
                        // Counts only direct children, for example a folder with three subfolders
                        // and two files gives 3 under sonDirs and 2 under sonFiles. An unreadable
                        // folder counts as 0 and 0.
                        val listTemp = fattr.listFiles()
                        // 为空
                        if (listTemp == null) {
                            fsonFiles = 0
                            fsonDirs = 0
                        } else {
                            var numFoder = 0
                            for (file in listTemp) {
                                if (file.isDirectory) {
                                    numFoder++
                                }
                            }
                            fsonDirs = numFoder
                            fsonFiles = listTemp.size - numFoder
                        }
                        mapFile[FILE_INFO_NUM_SONDIRS] = fsonDirs
                        mapFile[FILE_INFO_NUM_SONFILES] = fsonFiles
                        mapFile[FILE_INFO_TYPE] = FILE_TYPE_FOLDER

                    } else {
                        // Files get zero for both child counts, so every map carries the same set
                        // of keys.
                        mapFile[FILE_INFO_ISFOLDER] = false
                        // 文件默认值为0
                        mapFile[FILE_INFO_NUM_SONDIRS] = 0
                        mapFile[FILE_INFO_NUM_SONFILES] = 0
                        // 根据文件名获取文件类型
                        val fileName = fattr.name
                        mapFile[FILE_INFO_TYPE] = getFileType(fileName)
                    }
                    // 获取绝对路径
                    // This value is a File, not a String, and readers of FILE_INFO_PATH must cast
                    // it accordingly.
                    mapFile[FILE_INFO_PATH] = fattr.absoluteFile
                    listNode.add(mapFile)
                }
            }
        }
        return listNode
    }

    fun getSonNode(pathStr: String?): List<Map<String, Any>> {
        // A null path makes the File constructor throw NullPointerException. The same holds for
        // the other String? overloads below.
        val f = File(pathStr)
        return getSonNode(f)
    }

    // 获取同级文件
    fun getBrotherNode(path: File): List<Map<String, Any>>? {
        // A path with no parent component, such as a single relative name or the root, gives null
        // instead of a list.
        val pathParent = path.parentFile ?: return null
        return getSonNode(pathParent)
    }

    fun getBrotherNode(pathStr: String?): List<Map<String, Any>>? {
        return getBrotherNode(File(pathStr))
    }

    // 根据 文件 获取 父级路径
    fun getParentPath(path: File): String? {
        // Null when the path has no parent component, otherwise the parent as a path string.
        return if (path.parentFile == null) {
            null
        } else path.parent
    }

    // 根据路径获取父级路径
    fun getParentPath(pathStr: String?): String? {
        val f = File(pathStr)
        return getParentPath(f)
    }

    // 获取 SD路径
    fun getSDPath(): String? {
        val sdCardState = Environment.getExternalStorageState()
        val isSDCardExist = Environment.MEDIA_MOUNTED == sdCardState
        if (isSDCardExist) {

            val sdCardDir = Environment.getExternalStorageDirectory()
            return sdCardDir.absolutePath
        }
        return null
    }

    // 获取 存储路径
    fun getBasePath(): String {
        // Falls back to the system data directory when external storage is not mounted.
        return getSDPath() ?: Environment.getDataDirectory().absolutePath
    }

    // 获取文件大小
    @Throws(IOException::class)
    fun getFileSize(path: File): String? {
        if (!path.exists()) {
            return null
        }
        val df = DecimalFormat("#.00")
        val fis = FileInputStream(path)
        // The size is the number of bytes the stream reports as available.
        var byteSize = fis.available().toLong()
        fis.close()
        // Each unit starts at 1024 of the one below. 1536 bytes gives 1.50KB, and with the #.00
        // pattern 512 KB-range values keep two decimals.
        return if (byteSize < 1024) {
            "$byteSize" + "B"
        } else if (byteSize < 1024 * 1024) {
            df.format(byteSize.toDouble() / 1024) + "KB"
        } else if (byteSize < 1024 * 1024 * 1024) {
            df.format(byteSize.toDouble() / (1024 * 1024)) + "MB"
        } else {
            df.format(byteSize.toDouble() / (1024 * 1024 * 1024)) + "GB"
        }

    }

    // 获取文件大小
    fun getFileSize(fpath: String?): String {
        // Same formatting as the File overload, but a missing file or a read error gives 未知大小
        // instead of null or an exception.
        val file = File(fpath)
        if (!file.exists()) {
            return "未知大小"
        }
        val df = DecimalFormat("#.00")
        var byteSize: Long
        try {
            val fis = FileInputStream(file)
            byteSize = fis.available().toLong()
            fis.close()
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
            return "未知大小"
        } catch (e: IOException) {
            e.printStackTrace()
            return "未知大小"
        }

        return when {
            byteSize < 1024 -> "$byteSize" + "B"
            byteSize < 1024 * 1024 -> df.format(byteSize.toDouble() / 1024) + "KB"
            byteSize < 1024 * 1024 * 1024 -> df.format(byteSize.toDouble() / (1024 * 1024)) + "MB"
            else -> df.format(byteSize.toDouble() / (1024 * 1024 * 1024)) + "GB"
        }

    }

    // 通过文件名 判断是什么类型的文件
    fun getFileType(fileName: String): String {
        // The part after the last dot, only for names longer than three characters with the dot
        // not first. a.txt gives txt, .bashrc gives an empty string and abc gives an empty string.
        var type = ""
        if (fileName != "" && fileName.length > 3) {
            val dotIndex = fileName.lastIndexOf(".")
            if (dotIndex > 0) {
                type = fileName.substring(dotIndex + 1)
            }
        }
        return type
    }

    // 读取文本文件内容
    fun readTextFile(filePath: String?): String {
        val sb = StringBuilder()
        try {
            val file = File(filePath)
            var inputStream: InputStream = FileInputStream(file)
            val reader = BufferedReader(InputStreamReader(inputStream))
            var c = 0

            // Chars are decoded through a buffered reader. On an error, whatever was read
            // so far is returned.
            while (reader.read().also { c = it } != -1) sb.append(c.toChar())

            reader.close()
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return sb.toString()
    }

    // 打开文件
    fun openFile(context: Context, file: File?, authority: String) {
        try {
            // FLAG_ACTIVITY_NEW_TASK lets this start from a non-activity context. Failures,
            // including no app able to open the file, are only printed.
            val intent = Intent(Intent.ACTION_VIEW)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK

            // The extension is read from the file Uri string and mapped to a MIME type. An unknown
            // extension gives a null type.
            val ext = MimeTypeMap.getFileExtensionFromUrl(Uri.fromFile(file).toString())
            val type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(ext)
            // From Android N on, the file is shared as a FileProvider content Uri with a read
            // grant. Older versions get a plain file Uri.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {

                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                intent.setDataAndType(FileProvider.getUriForFile(context, authority, file!!), type)
            } else {

                intent.setDataAndType(Uri.fromFile(file), type)
            }
            context.startActivity(intent)

        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    // 判断是否为图片类型
    fun isImageType(fileName: String): Boolean {
        val imageType = arrayOf("bmp", "jpg", "png", "tif", "gif", "pcx", "tga", "exif", "fpx", "svg", "psd", "cdr", "pcd", "dxf", "ufo", "eps", "ai", "raw", "WMF", "webp")
        // The type is the text after the last dot, for example photo.jpg gives jpg. A name without
        // a dot is compared as a whole.
        val types = fileName.split(".")
        if (MCommonStringUtils.isEmpty(fileName)){
            return false
        }
        if (types.isNotEmpty()) {
            val type = types[types.size - 1]
            for (i in imageType.indices) {
                if (MCommonStringUtils.equals(type, imageType[i])){
                    return true
                }
            }
            return false
        } else {
            return false
        }
    }

    // 获取文件夹大小
    fun getTotalCacheSize(context: Context): String{
        // Adds the internal cache and, when storage is mounted, the external cache. It formats the
        // total with byteToString, and an exception leaves the sum so far.
        var cacheSize = 0L
        try {
            cacheSize = getFolderSize(context.cacheDir)
            if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())){
                cacheSize += getFolderSize(context.externalCacheDir)
            }
        }catch (e: Exception){
            e.printStackTrace()
        }
        return byteToString(cacheSize)
    }

    // 删除文件夹
    fun clearAllCache(context: Context){
        // Removes the cache directories themselves along with their contents, not only the files
        // inside.
        try {
            deleteDir(context.cacheDir)
            if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())){
                deleteDir(context.externalCacheDir)
            }
        }catch (e: Exception){
            e.printStackTrace()
        }
    }

    /**
     * Deletes children first, since a directory can only be deleted when empty. It stops and
     * returns false at the first child that cannot be deleted.
     */
    private fun deleteDir(dir: File?): Boolean{
        if (dir != null && dir.isDirectory){
            val children = dir.list()!!
            for (i in children.indices){
                if (!deleteDir(File(dir, children[i])))
                    return false
            }
        }
        return dir!!.delete()
    }

    // 获取文件夹大小
    fun getFolderSize(file: File?): Long{
        // Sums file lengths recursively. A null argument or a failed listing throws inside the
        // try, so the size counted up to then is returned.
        var size = 0L
        try {
            val files = file!!.listFiles()!!
            for (item in files){
                if (item.isDirectory){
                    size += getFolderSize(item)
                }else{
                    size += item.length()
                }
            }
        }catch (e: Exception){
            e.printStackTrace()
        }
        return size
    }

    fun byteToString(size: Long): String{
        val kb = 1024
        val mb = kb * 1024
        val gb = mb * 1024

        // 以 KB 为单位计算
        var fileSize = size / 1024f
        val df = DecimalFormat("0.00")
        return if (fileSize / gb >= 1){
            ( fileSize  / gb).let {
                df.format(it) + " TB"
            }
        }else if(fileSize / mb >= 1){
            ( fileSize  / mb).let {
                df.format(it) + " GB"
            }
        }else if(fileSize / kb >= 1){
            ( fileSize  / kb).let {
                df.format(it) + " MB"
            }
        }else if(fileSize / 1 >= 1){
            ( fileSize  / 1).let {
                df.format(it) + " KB"
            }
        }else{
            "$size B"
        }
    }

    // 从文件中获取文件名(带后缀和不带后缀)
    fun getFileName(file: File, isNeedFileSuffix: Boolean = true): String{
        try {
            return if (isNeedFileSuffix){
                file.name // 带后缀的名称
            }else{
                // Without the suffix, the name is cut at the first dot, so archive.tar.gz gives
                // archive and .hidden gives an empty string.
                val files = file.name.split(".")
                files[0]
            }
        }catch (e: Exception){
            e.printStackTrace()
        }
        return ""
    }

    fun getImageContentUri(context: Context, path: String): Uri? {
        val cr = context.contentResolver
        // Looks up the MediaStore image row whose DATA column equals the path.
        val cursor = cr.query(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                arrayOf(MediaStore.Audio.Media._ID),
                MediaStore.Images.Media.DATA + "=? ",
                arrayOf(path),
                null)
        var uri: Uri? = null
        try {
            if (cursor != null && cursor.moveToFirst()) {
                val id = cursor.getInt(cursor.getColumnIndex(MediaStore.MediaColumns._ID))
                val baseUri = Uri.parse("content://media/external/images/media")
                uri = Uri.withAppendedPath(baseUri, "" + id)
            } else if (File(path).exists()) {
                val values = ContentValues()
                values.put(MediaStore.Images.Media.DATA, path)
                uri = cr.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
            }
        }catch (e: Exception){
            e.printStackTrace()
        }finally {
            cursor?.close()
        }
        return uri
    }

}
