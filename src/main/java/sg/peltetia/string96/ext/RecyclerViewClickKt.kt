/*
 * Both extensions fetch ItemClickSupport.from(this) for the RecyclerView and hand it the listener.
 * The two typealiases describe the callbacks they accept.
 */
package sg.peltetia.string96.ext

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import sg.peltetia.string96.util.ItemClickSupport

/**
 * Set onItemClick for [RecyclerView] without define [RecyclerView.ViewHolder] as T in [RecyclerView.Adapter]<T>
 */
fun RecyclerView.setOnItemClickListener(listener: RecyclerViewClickBlock) {
    ItemClickSupport.from(this)
        .setOnItemClickListener(listener)
}

/**
 * listIdChildren defaults to null and is passed on unchanged with the parent listener.
 */
fun RecyclerView.setOnItemParentAndChildrenClickListener(
    listener: RecyclerViewClickBlock,
    listIdChildren: ArrayList<RecyclerViewClickItemChildrenBlock>? = null
) {
    ItemClickSupport.from(this)
        .setOnItemParentAndChildrenClickListener(
            listener,
            listIdChildren
        )
}

/**
 * Receives the RecyclerView, a View, a position and an id for each click.
 */
typealias RecyclerViewClickBlock = (recyclerView: RecyclerView, View, position: Int, id: Long) -> Unit

typealias RecyclerViewClickItemChildrenBlock = (View) -> Unit
