/*
 * Shows the image files of one photo-group folder, named by the "groupPath" extra, in a grid with
 * their total size, count and the first image's creation time, and lets the user rename the folder
 * or delete chosen images. initView must run first because it creates photoAdapter, which initData
 * fills. initData rescans the folder on start and again after every delete. Deleting also drops
 * each removed file's name from photoAndIds in the XML config that PhotogrammetryUtils reads from
 * the folder path. lastFile and lastName follow the folder across renames, and finish returns the
 * new path.
 */
package com.garnovex.sdk4business.photogrammetry

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.InputType
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.ToastUtils
import com.garnovex.sdk4business.databinding.ActivityPhotoGrammetryEditBinding
import com.garnovex.sdk4business.photogrammetry.adapter.PhotogrammetryEditAlbumAdapter
import com.garnovex.sdk4business.photogrammetry.tools.PhotogrammetryUtils
import com.garnovex.sdk4business.photogrammetry.tools.PictureStatue
import com.garnovex.test.R
import com.garnovex.ui.activity.BaseViewBindingActivity
import com.garnovex.ui.dialog.CommonEditInputDialog
import java.io.File
import java.io.IOException
import java.nio.file.Files
import java.nio.file.Paths
import java.nio.file.attribute.BasicFileAttributes
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

class PhotogrammetryEditActivity : BaseViewBindingActivity<ActivityPhotoGrammetryEditBinding>(), View.OnClickListener {
    /**
     * Created in initView, so any call to initData before initView would fail on this
     * uninitialized property.
     */
    lateinit var photoAdapter: PhotogrammetryEditAlbumAdapter
    private var currentFile: String? = null  //最新的文件路径
    /**
     * The group folder. initData sets it from the extra and a successful rename replaces it; the
     * delete handler reads and writes the config at its path.
     */
    var lastFile: File? = null
    /**
     * Compared with the entered name so that confirming an unchanged name does nothing.
     */
    private var lastName: String? = null
    /**
     * Sum of image sizes in bytes, reset at the start of each initData so rescans do not add up.
     */
    private var photoSize: Long = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
        initData()
    }

    override fun initViewBinding(): ActivityPhotoGrammetryEditBinding {
        return ActivityPhotoGrammetryEditBinding.inflate(layoutInflater)
    }

    private fun initView() {
        // Multi-select is offered only for states 0 and 2, and a missing extra counts as 0. Other
        // states hide the button, so the delete bar cannot be reached.
        val solveState = intent.getIntExtra("solveState", 0)
        if ((solveState == 0)
            || (solveState == 2)
        ) {
            binding.txtMutChoose.visibility = View.VISIBLE
        } else {
            binding.txtMutChoose.visibility = View.GONE
        }

        binding.tvPhotoGroupName.setOnClickListener(this)

        binding.back.setOnClickListener {
            finish()
        }

        binding.txtMutChoose.setOnClickListener {
            // Leaving choose mode hides the delete bar and clears the select-all box.
            if (photoAdapter.isEnableChoose()) {
                photoAdapter.enableChoose(false)
                binding.txtMutChoose.text =
                    getString(R.string.SurveyMangerMoreSelect)
                binding.layPhotogrammetryDelete.visibility = View.GONE
                binding.cbPhotogrammetryChooseAll.isChecked = false
            } else {
                photoAdapter.enableChoose(true)
                binding.txtMutChoose.text = getString(R.string.sdk_finish)
                binding.layPhotogrammetryDelete.visibility = View.VISIBLE
            }
        }

        binding.btnPhotogrammetryDelete.setOnClickListener {
            val dialog = CommonTipsDialog(
                "", getString(R.string.photogrammetry_delete_tip),
                {
                    // The config is read once, edited in memory for every chosen file and written
                    // once after the loop. If lastFile is null, files are deleted with no config
                    // change.
                    var nodeObject: PictureStatue? = null
                    if (lastFile != null) {
                        nodeObject = PhotogrammetryUtils.readXmlConfig(lastFile!!.path)
                    }
                    for (s in photoAdapter.getChooseList()) {
                        val file = File(s)
                        // Paths that no longer exist are skipped, and their names stay in the
                        // config.
                        if (file.exists()) {
                            //Deal with SolveData
                            if (nodeObject != null) {
                                nodeObject.photoAndIds?.remove(file.name)
                            }
                            file.delete()
                        }
                    }
                    // The config is written only after all deletions, and then initData rescans
                    // the folder to refresh the grid and the totals.
                    if (nodeObject != null) {
                        PhotogrammetryUtils.writeXmlConfig(lastFile!!.path, nodeObject)
                    }
                    //刷新界面
                    initData()
                })
            dialog.show(this.supportFragmentManager, "CommonTipsDialog")
        }


        binding.cbPhotogrammetryChooseAll.setOnClickListener {
            // Uses the checkbox state after the click, so a tick chooses every item and an untick
            // clears them.
            photoAdapter.chooseAll(binding.cbPhotogrammetryChooseAll.isChecked)
        }

        binding.listPhoto.layoutManager = GridLayoutManager(this, PHOTO_NUMBERS)
        // Item size: screen width minus the horizontal spacing, split across the columns
        val sizePX =
            (ScreenUtils.getScreenWidth() - SizeUtils.dp2px((16 * 2 + 16).toFloat())) / PHOTO_NUMBERS
        // Integer division, for example with a 1080 px screen at density 3: 48 dp is 144 px, and
        // (1080 - 144) / 3 gives 312 px per item.
        photoAdapter = PhotogrammetryEditAlbumAdapter(sizePX)
        photoAdapter.setChooseListener(object : PhotogrammetryEditAlbumAdapter.IPhotoChooseListener {
            override fun onChooseChange(path: String, choose: Boolean) {
                // Checked only when every item is chosen. Choosing 5 of 6 items leaves it
                // unchecked.
                binding.cbPhotogrammetryChooseAll.isChecked =
                    photoAdapter.getChooseList().size == photoAdapter.itemCount
            }
        })
        binding.listPhoto.adapter = photoAdapter
    }

    fun initData() {
        photoSize = 0
        val groupPath = intent.getStringExtra("groupPath")
        val imagePathList = ArrayList<String>()
        // Throws if the extra is missing.
        val fileFolder = File(groupPath!!)
        lastFile = fileFolder
        // A missing folder returns early and leaves the views unchanged, although lastFile is
        // already set.
        if (!fileFolder.exists()) {
            return
        }
        if (fileFolder.isDirectory) {
            // The filter both collects paths and adds up lengths, so photoSize, imagePathList and
            // files all cover the same images.
            val files = fileFolder.listFiles { file ->
                if (PhotogrammetryUtils.checkIsImageFile(file.path)) {
                    photoSize += file.length()
                    imagePathList.add(file.path)
                    return@listFiles true
                }
                return@listFiles false
            }
            // With no images the size and count texts are not rewritten and keep their earlier
            // values.
            if (files != null && files.isNotEmpty()) {
                // Bytes to megabytes, for example 5,242,880 bytes gives 5.0.
                val sizeText = java.lang.Float.valueOf((photoSize / 1024.0 / 1024.0).toFloat())
                binding.tvPhotoGroupSize.text = java.lang.String.format(
                    getString(R.string.photo_gragmmetry_group_size),
                    sizeText
                )
                binding.tvPhotoGroupNumber.text =
                    java.lang.String.format(getString(R.string.photo_gragmmetry_group_number), files.size)
            }
            binding.tvPhotoGroupName.text = fileFolder.name
            lastName = fileFolder.name
            photoAdapter.setData(imagePathList)

            // The date comes from whichever image listFiles returned first.
            if (imagePathList.size > 0) {
                val file = File(
                    imagePathList[0]
                )
                if (file.exists()) {
                    try {
                        // If reading the attributes throws IOException, the exception is printed
                        // and the date text keeps its earlier value.
                        val attr = Files.readAttributes(
                            Paths.get(file.path),
                            BasicFileAttributes::class.java
                        )
                        //获取创建时间
                        val create_time = attr.creationTime().to(TimeUnit.MILLISECONDS)
                        binding.txtPhotoGroupDate.text = SimpleDateFormat(
                            "yyyy-MM-dd HH:mm:ss",
                            Locale.getDefault()
                        ).format(Date(create_time))
                    } catch (e: IOException) {
                        e.printStackTrace()
                    }
                } else {
                    // Cleared when the first image has vanished between listing and this check.
                    binding.txtPhotoGroupDate.text = ""
                }
            }
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.tv_photo_group_name -> {
                val groupDialog =
                    CommonEditInputDialog(
                        getString(R.string.sdk_photo_group_name),
                        InputType.TYPE_CLASS_TEXT,
                        { str: String ->
                            val text = str as CharSequence
                            // An unchanged name is ignored.
                            if (!TextUtils.equals(text, lastName)) {
                                val parent = lastFile!!.parent
                                // The new folder sits next to the old one under the same parent.
                                val path = File(parent).path + File.separator + str
                                val file = File(path)
                                // An existing target is refused rather than overwritten.
                                if (file.exists()) {
                                    ToastUtils.showShort(getString(R.string.sdk_file_exist))
                                } else if (!TextUtils.equals(text, lastName)) {
                                    // renameTo reports failure as false. On success the three
                                    // fields move to the new folder, so later deletes and config
                                    // writes use the new path.
                                    if (lastFile != null && lastFile!!.renameTo(file)) {
                                        // Set only here, so a screen closed without a rename
                                        // returns a null "Path".
                                        currentFile = file.path
                                        lastFile = file
                                        lastName = file.name
                                        binding.tvPhotoGroupName.text = str
                                        ToastUtils.showShort(getString(R.string.sdk_modified_sucess))
                                    } else {
                                        ToastUtils.showShort(getString(R.string.sdk_filename_modified_failed))
                                    }
                                }
                            }
                        }, null
                    )
                groupDialog.setEditTextGravity(Gravity.START or Gravity.CENTER_VERTICAL)
                groupDialog.setHintColor(Color.parseColor("#bababa"))
                groupDialog.show(
                    this.supportFragmentManager,
                    "CommonEditInputDialog"
                )
            }
        }
    }

    override fun finish() {
        // Always reports RESULT_OK, including when the user leaves with the back button.
        val intent = Intent()
        intent.putExtra("Path", currentFile)
        setResult(RESULT_OK, intent)
        super.finish()
    }

    /**
     * PHOTO_NUMBERS sets both the grid's span count and the divisor for the item width.
     */
    companion object {
        //图片的默认列数
        private const val PHOTO_NUMBERS = 3
    }
}
