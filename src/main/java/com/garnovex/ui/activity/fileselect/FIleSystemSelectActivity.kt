/*
 * Shows a file browser that lets the user export to a named file, import or choose an existing
 * file, or pick a folder, and returns the chosen path to the caller. onCreate reads
 * FileSelectActivityInputParams from the "data" extra, and initUI wires listeners and then shapes
 * the screen for inputParams.operate: which inputs are shown, the title and the confirm button.
 * The type selector drives the browser's suffix filter through updateSelection, and file and
 * folder clicks update selectFile. The confirm button runs check before building the path, and on
 * success the result carries "path" and "type" extras with RESULT_OK and the activity finishes.
 */
package com.garnovex.ui.activity.fileselect

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.Button
import com.garnovex.test.R
import com.garnovex.ui.activity.BaseCustomActivity
import com.garnovex.ui.dialog.CustomSelectTemplateDialog
import com.garnovex.ui.widget.CustomTitleBar
import com.garnovex.ui.widget.FileSelectView
import com.garnovex.ui.widget.SettingItemEditTextBarPlus
import com.garnovex.ui.widget.SettingItemSelectDialogBar
import java.io.File

class FIleSystemSelectActivity : BaseCustomActivity() {
    private lateinit var inputParams: FileSelectActivityInputParams

    /**
     * Last file clicked in the browser, cleared again when a folder is selected; Import and Choose
     * need it non-null, which check enforces before the path is read.
     */
    private var selectFile: File? = null

    /**
     * For each of the first two shortcuts there are two candidate folders under external storage;
     * in the more-dir dialog the one under Android/data is tried first and this one is the
     * fallback.
     */
    private val pathWeChat =
        Environment.getExternalStorageDirectory().toString() + "/tencent/MicroMsg/Download"

    private val pathWeChat1 =
        Environment.getExternalStorageDirectory()
            .toString() + "/Android/data/com.tencent.mm/MicroMsg/Download"

    private val pathQQ =
        Environment.getExternalStorageDirectory().toString() + "/tencent/QQfile_recv"

    private val pathQQ1 =
        Environment.getExternalStorageDirectory()
            .toString() + "/Android/data/com.tencent.mobileqq/Tencent/QQfile_recv"

    /**
     * Single candidate for the third shortcut, with no fallback.
     */
    private val pathTim =
        Environment.getExternalStorageDirectory()
            .toString() + "/Android/data/com.tencent.tim/Tencent/TIMfile_recv"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.sthlib_ui_activity_filesys_select)
        // A missing intent stops the activity with a RuntimeException, and a missing or
        // differently typed "data" extra makes the cast below throw, since the target type is
        // non-null.
        intent ?: run { throw RuntimeException("请设置输入参数！") }
        inputParams = intent.getSerializableExtra("data") as FileSelectActivityInputParams
        initUI()

    }

    private fun initUI() {

        // Each new type selection swaps the browser's suffix filter; when any types are given, the
        // index must lie within inputParams.types.
        findViewById<SettingItemSelectDialogBar>(R.id.sdFileTypes).setOnSelectListener { _, index ->
            updateSelection(index)
        }
        findViewById<SettingItemEditTextBarPlus>(R.id.edtFileName).addTextChangedListener(object :
            TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // Only Export ties the confirm button to the name field, and any blank text, such as
            // spaces only, disables it.
            override fun afterTextChanged(s: Editable?) {
                if (inputParams.operate == OperateType.Export) {
                    findViewById<android.widget.Button>(R.id.btnExport).isEnabled =
                        !s.toString().isBlank()
                }
            }
        })

        findViewById<FileSelectView>(R.id.fileSelectView).setOnFileSelectListener(object :
            FileSelectView.FileSelectListener {
            override fun onFileSelect(file: File) {
                selectFile = file
            }

            override fun onDirSelect(file: File) {
                selectFile = null

            }
        })

        findViewById<android.widget.Button>(R.id.btnExport).setOnClickListener {
            if (check()) {
                // Runs only after check passed, so Import and Choose have a non-null selectFile
                // here and Export has a non-empty name.
                val path = when (inputParams.operate) {
                    // Builds directory, separator, name, then the first suffix of the selected
                    // type, e.g. "/sdcard/out" + "track" + ".csv" gives "/sdcard/out/track.csv".
                    // The suffix is appended as is; with no type at selectedIndex, none is added.
                    OperateType.Export -> {
                        "${findViewById<FileSelectView>(R.id.fileSelectView).currentDirPath}${File.separator}${
                            findViewById<SettingItemEditTextBarPlus>(R.id.edtFileName).valueStr()
                        }${
                            inputParams.types.getOrNull(findViewById<SettingItemSelectDialogBar>(R.id.sdFileTypes).selectedIndex)?.suffixes?.get(0) ?: ""
                        }"
                    }
                    OperateType.Import, OperateType.Choose -> selectFile!!.path
                    OperateType.Folder -> {
                        findViewById<FileSelectView>(R.id.fileSelectView).currentDirPath
                    }
                }
                val intent = Intent()
                // The type index is sent for every mode, including Folder, where the type selector
                // is hidden.
                intent.putExtra("path", path)
                intent.putExtra(
                    "type",
                    findViewById<SettingItemSelectDialogBar>(R.id.sdFileTypes).selectedIndex
                )
                setResult(Activity.RESULT_OK, intent)
                finish()
            }
        }

        findViewById<android.widget.Button>(R.id.btnMoreDir).setOnClickListener {
            val dialog = CustomSelectTemplateDialog.newInstance(
                getString(R.string.sthlib_ui_more_dir),
                arrayListOf("微信文件目录", "QQ文件目录", "TIM文件目录"),
                -1,
                102
            )
            // Maps the picked row to a folder: rows 0 and 1 prefer their Android/data path when it
            // exists, row 2 has one path, and any other index gives an empty path that still goes
            // through the existence check below.
            dialog.setListener { _, which, item ->
                val dir = when (which) {
                    0 -> {
                        if (File(pathWeChat1).exists()) {
                            pathWeChat1
                        } else {
                            pathWeChat
                        }
                    }
                    1 -> {
                        if (File(pathQQ1).exists()) {
                            pathQQ1
                        } else {
                            pathQQ
                        }
                    }
                    2 -> {
                        pathTim
                    }
                    else -> {
                        ""
                    }
                }
                // The browser only moves when the folder exists; otherwise the current folder
                // stays and a tip is shown.
                if (File(dir).exists()) {
                    findViewById<FileSelectView>(R.id.fileSelectView).setCurrentDirPath(dir)
                } else {
                    ShowTipsInfo(R.string.sthlib_ui_dir_no_exist)
                }
            }
            dialog.show(fragmentManager, "moreDirDialog")
        }

        // The cast requires this activity to implement CustomTitleBar.OnClickListener, and it
        // throws ClassCastException otherwise.
        findViewById<CustomTitleBar>(R.id.titleBar).setOnClickListener(this as CustomTitleBar.OnClickListener)

        // Sets each mode's layout; Export leaves the button state to the text watcher, while the
        // other modes enable the button at once.
        when (inputParams.operate) {
            OperateType.Export -> {
                findViewById<SettingItemEditTextBarPlus>(R.id.edtFileName).setEnabled(true)

                findViewById<SettingItemEditTextBarPlus>(R.id.edtFileName).setVisibility(View.VISIBLE)
                findViewById<SettingItemSelectDialogBar>(R.id.sdFileTypes).setVisibility(View.VISIBLE)

                findViewById<CustomTitleBar>(R.id.titleBar).setTitle("导出文件")
            }
            OperateType.Import -> {
                findViewById<SettingItemEditTextBarPlus>(R.id.edtFileName).isEnabled = false

                findViewById<SettingItemEditTextBarPlus>(R.id.edtFileName).setVisibility(View.GONE)
                findViewById<SettingItemSelectDialogBar>(R.id.sdFileTypes).setVisibility(View.VISIBLE)

                findViewById<CustomTitleBar>(R.id.titleBar).setTitle("导入文件")

                findViewById<android.widget.Button>(R.id.btnExport).isEnabled = true
                findViewById<android.widget.Button>(R.id.btnExport).text = "导入"
            }
            OperateType.Choose -> {
                findViewById<SettingItemEditTextBarPlus>(R.id.edtFileName).isEnabled = false

                findViewById<SettingItemEditTextBarPlus>(R.id.edtFileName).setVisibility(View.GONE)
                findViewById<SettingItemSelectDialogBar>(R.id.sdFileTypes).setVisibility(View.VISIBLE)

                findViewById<CustomTitleBar>(R.id.titleBar).setTitle("选择文件")

                findViewById<android.widget.Button>(R.id.btnExport).isEnabled = true
                findViewById<android.widget.Button>(R.id.btnExport).text = "确定"
            }
            OperateType.Folder -> {
                findViewById<SettingItemEditTextBarPlus>(R.id.edtFileName).setVisibility(View.GONE)
                findViewById<SettingItemSelectDialogBar>(R.id.sdFileTypes).setVisibility(View.GONE)

                findViewById<CustomTitleBar>(R.id.titleBar).setTitle("选择文件夹")

                findViewById<Button>(R.id.btnExport).text = "选择当前"
                findViewById<Button>(R.id.btnExport).isEnabled = true
            }
        }

        // Runs after the mode setup, so allowChangeName overrides the enabled state set above; for
        // example, Import with allowChangeName true ends with an enabled but hidden field.
        findViewById<SettingItemEditTextBarPlus>(R.id.edtFileName).setEnabled(inputParams.allowChangeName)
        findViewById<SettingItemEditTextBarPlus>(R.id.edtFileName).setValue(inputParams.defaultName)
        if (inputParams.operate != OperateType.Folder) {
            // Each label is the type name plus its suffixes joined by commas, e.g. a type named
            // Text with suffixes .txt and .log shows as "Text(.txt,.log)"; an empty type list
            // hides the selector.
            val typeList = inputParams.types.map {
                "${
                    it.name
                }(${it.suffixes.joinToString(",")})"
            }
            findViewById<SettingItemSelectDialogBar>(R.id.sdFileTypes).setListData(typeList)
            if (typeList.isEmpty()) {
                findViewById<SettingItemSelectDialogBar>(R.id.sdFileTypes).setVisibility(View.GONE)
            }
        }

        // Applied in every mode, including Folder, where the list was never filled.
        findViewById<SettingItemSelectDialogBar>(R.id.sdFileTypes).setSelectedIndex(inputParams.defaultSelectTypeIndex)

        findViewById<FileSelectView>(R.id.fileSelectView).setRootPath(inputParams.rootPath)
        findViewById<FileSelectView>(R.id.fileSelectView).setCurrentDirPath(inputParams.currentDir)
        findViewById<FileSelectView>(R.id.fileSelectView).setSoftwarePath(inputParams.softwarePath)

        // Sets the filter for the default type directly rather than through the selector listener;
        // when types are present, defaultSelectTypeIndex must be a valid index into them.
        updateSelection(inputParams.defaultSelectTypeIndex)

        // On API 30 (R) and newer the shortcut button is hidden, so the more-dir dialog cannot be
        // opened there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            findViewById<android.widget.Button>(R.id.btnMoreDir).setVisibility(View.GONE)
        }
    }

    /**
     * Validates the current mode before confirming: Export needs a non-empty name, Import and
     * Choose need a selected file, and Folder needs the current folder to exist. Each failure
     * shows a tip and returns false.
     */
    private fun check(): Boolean {
        return when (inputParams.operate) {
            OperateType.Export -> {
                if (findViewById<SettingItemEditTextBarPlus>(R.id.edtFileName).isEmpty) {
                    ShowTipsInfo(
                        getString(
                            R.string.sthlib_ui_please_input_tip,
                            findViewById<SettingItemEditTextBarPlus>(R.id.edtFileName).key
                        )
                    )
                    false
                } else {
                    true
                }
            }
            OperateType.Import, OperateType.Choose -> {
                if (selectFile == null) {
                    ShowTipsInfo(R.string.sthlib_ui_please_select_file)
                    false
                } else {
                    true
                }
            }
            OperateType.Folder -> {
                if (File(findViewById<FileSelectView>(R.id.fileSelectView).currentDirPath).exists()) {
                    true
                } else {
                    ShowTipsInfo(R.string.sthlib_ui_dir_no_exist)
                    false
                }
            }
        }
    }

    /**
     * Folder mode ignores the index; the other modes set the suffix filter from the chosen type,
     * or pass an empty suffix list when no types were given.
     */
    private fun updateSelection(index: Int) {
        when (inputParams.operate) {
            OperateType.Folder -> {

            }
            OperateType.Import, OperateType.Export, OperateType.Choose -> {
                if (inputParams.types.isEmpty()) {
                    findViewById<FileSelectView>(R.id.fileSelectView).setSuffix(
                        ArrayList<String>()
                    )
                } else {
                    findViewById<FileSelectView>(R.id.fileSelectView).setSuffix(
                        inputParams.types[index].suffixes
                    )
                }
            }
        }
    }
}
