/*
 * A RecyclerView adapter that lists mount points as radio rows, each showing its distance from the
 * device's current position. currPoint holds the selected name, and binding the row with that name
 * records its position in currentIndex. Tapping a row, or checking its radio button, goes through
 * onClick. onClick posts an unselect payload to the previously recorded row, reports the item
 * through onItemClick and stores the new name. The payload bind only unchecks the radio and does
 * not rebind the whole row.
 */
package com.garnovex.app.component.device.setting.template.dialog

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding

import com.garnovex.app.component.device.GnssDeviceUtils
import com.garnovex.app.component.device.databinding.SthlibAppItemCorsListBinding
import com.garnovex.core.transform.ProjectCrsTransformUtils
import com.garnovex.device.imp.ntrip.data.MountPointsData
import com.garnovex.ui.activity.recyclerview.BaseAdapter
import com.garnovex.ui.activity.recyclerview.BaseViewHolder
import com.garnovex.ui.unitsystem.units.LengthUnitType
import com.garnovex.utils.UnitConversion

import org.locationtech.jts.geom.Coordinate

class CorsListAdapter : BaseAdapter<MountPointsData.Point>() {

    /**
     * Selection is matched against item names, not positions.
     */
    var currPoint: String? = null
    var onItemClick: ((MountPointsData.Point) -> Unit)? = null

    private var currentIndex: Int? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<out ViewBinding> {
        val vb = SthlibAppItemCorsListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CorsListHolder(vb)
    }

    override fun onBindViewHolder(holder: BaseViewHolder<out ViewBinding>, position: Int) {
        holder as CorsListHolder
        val item = data[position]

        // The device position is fetched and converted to geodetic coordinates on every bind.
        val location = GnssDeviceUtils.getxyhCoordinate()
        val bl = ProjectCrsTransformUtils.transformxyhToBLH(Coordinate(location.x, location.y, location.z))
        if (currPoint == item.name) {
            currentIndex = holder.adapterPosition
        }
        holder.binding.rb.setChecked(currPoint == item.name, true)
        holder.binding.tvName.text = item.name
        // A zero x or y counts as having no position and shows ---; otherwise the distance is
        // converted from meters to the system length unit.
        holder.binding.tvDistance.text = if (item.x == 0.0f || item.y == 0.0f) {
            "---"
        } else {
            LengthUnitType.meterToSysUnit(UnitConversion.getDistance(bl.y,
                bl.x,
                0.0,
                item.y.toDouble(),
                item.x.toDouble(),
                0.0),3,true
            ).toString()
        }


        // Only a change to checked selects the item, so the uncheck done by the payload bind does
        // not trigger a selection.
        holder.binding.rb.setOnCheckedChangeListener { _, b ->
            if (b) {
                onClick(holder.binding.root, item)
            }
        }
        holder.binding.root.setOnClickListener {
            onClick(holder.binding.root, item)
            holder.binding.rb.setChecked(true, true)
        }
    }

    private fun onClick(view: View, item: MountPointsData.Point) {
        // The notify is posted, so it runs after the current click handling instead of inside it.
        currentIndex?.let {
            view.post {
                notifyItemChanged(it, PAYLOAD_UNSELECT)
            }
        }
        onItemClick?.invoke(item)
        currPoint = item.name
    }

    override fun onBindViewHolder(
        holder: BaseViewHolder<out ViewBinding>,
        position: Int,
        payloads: List<Any>
    ) {
        // An empty payload list means a full bind.
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position)
            return
        }
        holder as CorsListHolder
        payloads.forEach {
            when (it) {
                PAYLOAD_UNSELECT -> {
                    holder.binding.rb.setChecked(false)
                }
            }
        }
    }


    companion object {
        const val PAYLOAD_UNSELECT = 1001
    }

}
