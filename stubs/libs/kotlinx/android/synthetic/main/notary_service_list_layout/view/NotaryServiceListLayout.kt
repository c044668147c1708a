// Stand-in for the Kotlin Android Extensions synthetic views of layout notary_service_list_layout (the
// plugin is gone from current Kotlin): each property finds the view of that id under the receiver.
package kotlinx.android.synthetic.main.notary_service_list_layout.view

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.velleren.judicial.R
import com.velleren.judicial.view.SideBarView

val View.view_sidebar: SideBarView
    get() = requireViewById<SideBarView>(R.id.view_sidebar)

val View.recycler_view: RecyclerView
    get() = requireViewById<RecyclerView>(R.id.recycler_view)

val View.tv_letter_show: TextView
    get() = requireViewById<TextView>(R.id.tv_letter_show)
