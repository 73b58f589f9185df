/*
 * Hosts a MenuEditMoreView that shows a block model handed over through a static companion field,
 * and logs add clicks without acting on them.
 */
package com.garnovex.ui.drawer

import android.os.Bundle
import android.util.Log
import com.garnovex.ui.activity.BaseViewBindingActivity
import com.garnovex.ui.databinding.SthlibUiLayoutTestMenuMoreBinding
import com.garnovex.ui.drawer.model.DrawerMenuBlockModel
import com.garnovex.ui.drawer.model.MenuModel
import com.garnovex.ui.drawer.view.MenuEditMoreView

/**
 * 这是个测试页面，要用自己写
 */
@Deprecated("这是个测试页面，要用自己写")
class TestEditMoreMenuActivity : BaseViewBindingActivity<SthlibUiLayoutTestMenuMoreBinding>() {
    companion object{
        /**
         * 进入页面需要设置这个数据
         */
        @JvmStatic
        var drawerMenuBlockModel : DrawerMenuBlockModel? = null
    }

    override fun initViewBinding(): SthlibUiLayoutTestMenuMoreBinding {
        return SthlibUiLayoutTestMenuMoreBinding.inflate(getLayoutInflater())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.moreView.setOnAddListener(object : MenuEditMoreView.OnMoreMenuAddEventListener(){
            override fun onAddClick(blockModel: DrawerMenuBlockModel, item: MenuModel) {
                Log.e("shit","onAddClick")
            }
        })
        // If the field was not set before the activity started, the view gets no data.
        drawerMenuBlockModel?.also {
            binding.moreView.setData(it)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clearing the field means each new launch needs it set again, and the model is not held
        // after the activity ends.
        drawerMenuBlockModel = null
    }

}
