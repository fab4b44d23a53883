// Stand-in for the Kotlin Android Extensions accessors of res/layout/fragment_order_list.xml (the plugin is gone from current Kotlin).
package kotlinx.android.synthetic.main.fragment_order_list

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.rensatra.core.manager.R

val Fragment.refreshLayout: SwipeRefreshLayout get() = requireView().findViewById(R.id.refreshLayout)
val Fragment.recyclerView: RecyclerView get() = requireView().findViewById(R.id.recyclerView)
