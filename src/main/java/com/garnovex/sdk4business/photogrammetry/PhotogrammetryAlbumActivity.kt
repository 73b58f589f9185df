/*
 * Shows the current project's photogrammetry albums and lets the user filter, open, edit or delete
 * them. Each time the screen resumes, the album list is read off the main thread, sorted and
 * stored in allFileList. The adapter then shows only the albums that pass the filterState bitmask.
 * Row child clicks record the row in index, and the result callbacks later use it to refresh that
 * same row. The companion listeners are shared statically and are removed and cleared in
 * onDestroy.
 */
package com.garnovex.sdk4business.photogrammetry

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.content.res.AppCompatResources
import androidx.recyclerview.widget.LinearLayoutManager

import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter.OnItemChildClickListener
import com.garnovex.app.model.project.ProjectManager
import com.garnovex.sdk4business.databinding.ActivityPhotoGrammetryAlbumBinding
import com.garnovex.sdk4business.photogrammetry.adapter.PhotogrammetryAlbumAdapter
import com.garnovex.sdk4business.photogrammetry.bean.PhotoDirBean
import com.garnovex.sdk4business.photogrammetry.tools.PhotogrammetryUtils
import com.garnovex.sdk4business.photogrammetry.tools.PictureStatueManage
import com.garnovex.sdk4business.photogrammetry.view.PhotoFilterDialog
import com.garnovex.sdk4business.util.FileUtils
import com.garnovex.test.R
import com.garnovex.ui.widget.CustomDividerItemDecoration
import com.garnovex.ui.widget.SwipeMenuLayout

import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.io.Serializable

class PhotogrammetryAlbumActivity :
    BasePhotoActivity<ActivityPhotoGrammetryAlbumBinding>() {
    var adapter: PhotogrammetryAlbumAdapter? = null
    private var selectLauncher: ActivityResultLauncher<Intent>? = null
    private var editLauncher: ActivityResultLauncher<Intent>? = null
    /**
     * Row of the last detail or edit click. It stays -1 until such a click, and both launcher
     * callbacks pass it to adapter.setIndex.
     */
    private var index = -1
    /**
     * Unfiltered albums from the last load; the adapter's data is always rebuilt from this list,
     * never the other way round.
     */
    private val allFileList: MutableList<PhotoDirBean> = mutableListOf()

    override fun initViewBinding(): ActivityPhotoGrammetryAlbumBinding {
        return ActivityPhotoGrammetryAlbumBinding.inflate(layoutInflater)
    }

    companion object {
        /**
         * These live in the companion object, so they outlive any one instance until onDestroy
         * unregisters and nulls them.
         */
        var onResultListener: PictureStatueManage.OnResultListener? = null
        var onClickPointLibListener: PictureStatueManage.OnClickPointLibListener? = null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.back.setOnClickListener { finish() }
        binding.txtPhotoFilter.setOnClickListener {
            // The dialog starts from the current mask; on confirm, the new mask replaces it and
            // the visible list is rebuilt at once.
            val dialog = PhotoFilterDialog(filterState, object : PhotoFilterDialog.PhotoFilterListener{
                override fun onFilterConfirm(filterState: Int) {
                    this@PhotogrammetryAlbumActivity.filterState = filterState
                    filterDataList()
                }
            })
            dialog.show(supportFragmentManager, "PhotoFilterDialog")
        }

        binding.rcvAlbum.layoutManager = LinearLayoutManager(this)
        binding.rcvAlbum.addItemDecoration(CustomDividerItemDecoration(this, LinearLayoutManager.VERTICAL).apply {
            setDrawable(
                AppCompatResources.getDrawable(
                    this@PhotogrammetryAlbumActivity, R.drawable.sthlib_ui_shape_divider_horizon
                )!!
            )
        })
        adapter = PhotogrammetryAlbumAdapter(this)
        binding.rcvAlbum.adapter = adapter
        adapter!!.setOnItemChildClickListener(OnItemChildClickListener { adapter1, view, position ->
            val id = view.id
            val item = adapter!!.getItem(position)
            // Tapping the row body only opens its swipe menu.
            if (id == R.id.layout_content) {
                val swipeMenuLayout: SwipeMenuLayout = adapter1.getViewByPosition(binding.rcvAlbum,
                    position, R.id.layout_parent
                ) as SwipeMenuLayout
                swipeMenuLayout.smoothExpand()
            } else if (id == R.id.layout_detailed) {
                index = position
                // The solve screen opens only if PictureStatueManage accepts this bean; otherwise
                // a toast is shown. In both cases the swipe menu is closed afterwards.
                if (PictureStatueManage.getInstance().setPhotoDirBean(item)) {
                    //进行单片解算
                    val intent = Intent(this@PhotogrammetryAlbumActivity, PhotoOneSelectActivity::class.java)
                    intent.putExtra("PhotoDirBean", item as Serializable?)
                    // Passes this activity's own isStartByPhotogrammetryAlbumActivity flag through
                    // to the next screen, defaulting to false when the extra is absent.
                    if(this@PhotogrammetryAlbumActivity.intent.extras != null){
                        val bundleFlag = this@PhotogrammetryAlbumActivity.intent.extras
                        intent.putExtra("isStartByPhotogrammetryAlbumActivity",
                            bundleFlag?.getBoolean("isStartByPhotogrammetryAlbumActivity",false) as Serializable?)
                    }

                    selectLauncher!!.launch(intent)
                } else {
                    ToastUtils.showShort(getString(R.string.photo_image_save_tip_3))
                }
                val swipeMenuLayout: SwipeMenuLayout = adapter1.getViewByPosition(binding.rcvAlbum,
                    position, R.id.layout_parent
                ) as SwipeMenuLayout
                swipeMenuLayout.smoothClose()
            } else if (id == R.id.layout_delete) {
                // Deletion asks for confirmation first; cancelling only closes the row's swipe
                // menu.
                val dialog = CommonTipsDialog(
                    getString(R.string.global_tip),
                    getString(R.string.IsSureDeleteTheData),
                    confirmClick = {
                        ShowLoadingDialog(-1, getString(R.string.IsOperating))
                        Observable.create<Boolean> { e ->
                            e.onNext(FileUtils.DeleteFileOrFolder(item?.dirPath))
                            e.onComplete()
                        }
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(object : Observer<Boolean> {
                                override fun onSubscribe(d: Disposable) {
                                }

                                override fun onNext(albumList: Boolean) {
                                    // position is the one captured at click time. The item is
                                    // removed from allFileList too, so a later filter or reload
                                    // does not show it again.
                                    adapter!!.remove(position)
                                    item?.let { allFileList.remove(it) }
                                    adapter?.let {
                                        if (it.data != null && it.data.size == 0){
                                            findViewById<View>(R.id.layoutDataTips).visibility = View.VISIBLE
                                        }
                                    }
                                }

                                override fun onError(e: Throwable) {
                                    HideLoadingDialog()
                                }

                                override fun onComplete() {
                                    HideLoadingDialog()
                                }
                            })
                    }, cancelClick = {
                        (adapter!!.getViewByPosition(binding.rcvAlbum, position, R.id.layout_parent) as SwipeMenuLayout).smoothClose()
                    }
                )
                dialog.show(this@PhotogrammetryAlbumActivity.supportFragmentManager, "CommonTipsDialog")
            } else if (id == R.id.layout_edit) {
                index = position
                val intent = Intent(this@PhotogrammetryAlbumActivity, PhotogrammetryEditActivity::class.java)
                // The edit screen gets the album folder and its statue value.
                intent.putExtra("groupPath",item!!.dirPath)
                intent.putExtra("solveState",item.statue)
                editLauncher!!.launch(intent)
                val swipeMenuLayout: SwipeMenuLayout =
                    adapter1.getViewByPosition(binding.rcvAlbum, position, R.id.layout_parent) as SwipeMenuLayout
                swipeMenuLayout.smoothClose()
            }
        })
        // Launchers are registered in onCreate because AndroidX requires registration before the
        // activity is started. This callback refreshes the stored row whatever the result is.
        selectLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ActivityResultCallback { result: ActivityResult? ->
            adapter?.setIndex(index)
        })
        editLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ActivityResultCallback { result: ActivityResult ->
            val path: String? = result.data?.extras?.getString("Path", "")
            if (!TextUtils.isEmpty(path)) {
                adapter?.setIndex(index, path)
            }
        })
    }

    /**
     * Bit n of the mask keeps albums whose statue is n. With the default 0xF (binary 1111), statue
     * values 0 to 3 are shown and 4 is hidden, since 0xF shr 4 is 0. With mask 5 (binary 0101),
     * statue 2 gives 5 shr 2 = 1, which is shown, while statue 1 gives 5 shr 1 = 2 and 2 and 1 =
     * 0, which is hidden.
     */
    var filterState = 0xF // 按 PhotoDirBean.statue 逐位筛选，默认全部显示
    fun filterDataList(){
        // The adapter's list is cleared and refilled from allFileList, so each call starts from
        // the full set rather than narrowing the last result.
        adapter?.data?.clear()
        adapter?.apply {
            addData(allFileList.filter {
                ((filterState shr it.statue) and 1)  > 0
            })
        }
        showEmptyView()
    }


    private fun showEmptyView(){
        // With no rows, the tips layout replaces the list; otherwise the list is visible and the
        // tips are hidden.
        if (adapter != null && adapter!!.data != null && adapter!!.data.size == 0){
            binding.layoutDataTips.root.visibility = View.VISIBLE
            binding.rcvAlbum.visibility = View.GONE
        } else {
            binding.layoutDataTips.root.visibility = View.GONE
            binding.rcvAlbum.visibility = View.VISIBLE
        }
    }

    private fun loadData() {
        ShowLoadingDialog(-1, getString(R.string.IsOperating))
        // The project directory is scanned on an IO thread, and the result is delivered on the
        // main thread.
        Observable.create<List<PhotoDirBean>> { e ->
            val filePhotogrammetryAlbumList = PhotogrammetryUtils.getPhotoGrammetryAlbumListByPath(
                ProjectManager.getInstance().currentProject.projectDirectory
            )
            e.onNext(filePhotogrammetryAlbumList)
            e.onComplete()
        }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<List<PhotoDirBean>> {
                override fun onSubscribe(d: Disposable) {
                }

                override fun onNext(albumList: List<PhotoDirBean>) {
                    allFileList.clear()
                    allFileList.addAll(albumList)
                    // Folder names are compared as numbers, highest first. For example, "20" comes
                    // before "3", whereas a string sort would put "3" first.
                    allFileList.sortWith(compareByDescending { it.dirName.toLong() })
                    filterDataList()
                }

                // On failure the loading dialog is dismissed and the previously shown list stays
                // as it was.
                override fun onError(e: Throwable) {
                    HideLoadingDialog()
                }

                override fun onComplete() {
                    HideLoadingDialog()
                }
            })
    }

    override fun onResume() {
        super.onResume()
        // Reloading on every resume picks up changes made in the solve or edit screens and
        // reapplies the current filter.
        loadData()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The shared listeners are unregistered before the static references are cleared.
        PictureStatueManage.removeOnClickPointLibListener(onClickPointLibListener)
        PictureStatueManage.removeOnResultListener(onResultListener)
        onClickPointLibListener = null
        onResultListener = null
    }
}
