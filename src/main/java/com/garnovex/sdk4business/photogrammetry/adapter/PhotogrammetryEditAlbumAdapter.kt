/*
 * Grid adapter for photo file paths with an optional multi-select mode. Checked state is kept per
 * path in a map that survives setData, so a path keeps its state across reloads, and entries for
 * paths no longer shown stay in the map. A checkbox tap updates the map and notifies the listener,
 * while enableChoose and chooseAll rewrite the whole map and redraw every cell.
 */
package com.garnovex.sdk4business.photogrammetry.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SizeUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.garnovex.test.R

/**
 * itemWidth is in pixels and becomes each cell's height.
 */
class PhotogrammetryEditAlbumAdapter(private val itemWidth:Int): RecyclerView.Adapter<PhotogrammetryEditAlbumAdapter.PhotoListHolder>(){

    interface IPhotoChooseListener{
       fun onChooseChange(path:String, choose:Boolean)
    }

    private var listener : IPhotoChooseListener? = null
    private val pathList : MutableList<String> =  ArrayList()
    /**
     * Keyed by path, so duplicate paths in the list share one checked state.
     */
    private val chooseState : HashMap<String, Boolean> = HashMap()
    private var chooseMode : Boolean = false

    /**
     * Paths not seen before start unchecked, and paths already known keep their state.
     */
    fun setData(list: List<String>){
        pathList.clear()
        pathList.addAll(list)
        pathList.forEach {
            if(!chooseState.containsKey(it)){
                chooseState[it] = false
            }
        }
        this.notifyDataSetChanged()
    }

    fun setChooseListener(listener: IPhotoChooseListener){
        this.listener = listener
    }

    /**
     * Leaving choose mode clears every checked flag, while entering it keeps the existing ones.
     */
    fun enableChoose(enable: Boolean){
        this.chooseMode = enable
        if(!enable){
            chooseState.entries.forEach {
                chooseState[it.key] = false
            }
        }
        this.notifyDataSetChanged()
    }

    fun isEnableChoose():Boolean{
        return chooseMode
    }

    /**
     * Applies to every key in the map, including paths that are not in the current list.
     */
    fun chooseAll(enable: Boolean){
        chooseState.entries.forEach {
            chooseState[it.key] = enable
        }
        this.notifyDataSetChanged()
    }

    /**
     * Order follows HashMap iteration, not display order, and any checked path ever loaded is
     * included.
     */
    fun getChooseList():List<String>{
        val result = ArrayList<String>()
        chooseState.entries.forEach {
            if(it.value){
                result.add(it.key)
            }
        }
        return result
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PhotoListHolder {
        return PhotoListHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_photogrammetry_edit_photo, parent, false)
            .apply { layoutParams.height = itemWidth })
    }

    override fun getItemCount(): Int {
        return pathList.size
    }

    /**
     * Visibility, checked state and the click listener are reset on every bind, so a recycled view
     * carries nothing over from its previous path.
     */
    override fun onBindViewHolder(holder: PhotoListHolder, position: Int) {
        val name = pathList[position]
        holder.checkbox.visibility = if(chooseMode)View.VISIBLE else View.GONE
        holder.checkbox.isChecked = chooseState[name]?:false

        // Center-crops the image, then rounds its corners by 8 dp converted to pixels.
        Glide.with(holder.image).load(pathList[position])
            .transform(CenterCrop(), RoundedCorners(SizeUtils.dp2px(8f)))
            .into(holder.image)

        // A click listener is used rather than a checked-change listener, so setting isChecked
        // during bind does not write back. The map takes the box's state after the tap has toggled
        // it.
        holder.checkbox.setOnClickListener {
            chooseState[name] = holder.checkbox.isChecked
            listener?.onChooseChange(name, holder.checkbox.isChecked)
        }
    }

    inner class PhotoListHolder(itemView : View):RecyclerView.ViewHolder(itemView){
        var checkbox : CheckBox = itemView.findViewById(R.id.imageViewSelect)
        var image: ImageView = itemView.findViewById(R.id.imageView)
    }
}
