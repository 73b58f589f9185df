/*
 * A view holder that carries the mount point row binding for CorsListAdapter.
 */
package com.garnovex.app.component.device.setting.template.dialog

import com.garnovex.app.component.device.databinding.SthlibAppItemCorsListBinding
import com.garnovex.ui.activity.recyclerview.BaseViewHolder

class CorsListHolder(vb: SthlibAppItemCorsListBinding) : BaseViewHolder<SthlibAppItemCorsListBinding>(vb)
