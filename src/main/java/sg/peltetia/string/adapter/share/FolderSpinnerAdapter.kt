package sg.peltetia.string.adapter.share

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import sg.peltetia.string.R
import sg.peltetia.string96.vo.feature.Folder

/**
 * The image folders of the toolbar spinner. arrayData is the list the adapter shows, so clear()
 * and addAll() change it too; each row (layoutRes) shows the folder name in tvFolderName.
 */
class FolderSpinnerAdapter(
    context: Context,
    private val layoutRes: Int,
    val arrayData: ArrayList<Folder>
) : ArrayAdapter<Folder>(context, layoutRes, arrayData) {

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View =
        createView(position, convertView, parent)

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View =
        createView(position, convertView, parent)

    private fun createView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view = convertView ?: LayoutInflater.from(context).inflate(layoutRes, parent, false)
        view.findViewById<TextView>(R.id.tvFolderName)?.text = arrayData.getOrNull(position)?.folderName
        return view
    }
}
