/*
 * Turns the file-select screen into an activity result contract: the input params go out as one
 * intent extra, and the returned intent's path and type extras become a FileSelectActivityResult.
 */
package com.garnovex.ui.activity.fileselect

import android.app.Activity.RESULT_OK
import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract

/**
 * Description： FIleSystemSelectActivity 封装
 */
class FileSystemSelectResultContract : ActivityResultContract<FileSelectActivityInputParams, FileSelectActivityResult>() {
    override fun createIntent(context: Context, input: FileSelectActivityInputParams): Intent {
        val intent = Intent(context, FIleSystemSelectActivity::class.java)
        intent.putExtra("data",input)
        return intent
    }

    override fun parseResult(resultCode: Int, intent: Intent?): FileSelectActivityResult {
        var outResult = FileSelectActivityResult(isSure = false, path = "", type = -1)
        // With no returned intent the default stays (not sure, empty path, type -1); a returned
        // intent must carry "path", and isSure is true only for RESULT_OK.
        intent?.let {
            outResult = FileSelectActivityResult(
                resultCode == RESULT_OK,
                it.getStringExtra("path")!!,
                it.getIntExtra("type",-1)
            )
        }

        return outResult
    }

}
