// Stand-in for the Kotlin Android Extensions accessors of res/layout/fragment_splash.xml (the plugin is gone from current Kotlin).
package kotlinx.android.synthetic.main.fragment_splash

import android.widget.Button
import android.widget.ProgressBar
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.rensatra.core.manager.R

val Fragment.errorTextView: TextView get() = requireView().findViewById(R.id.errorTextView)
val Fragment.progressBar: ProgressBar get() = requireView().findViewById(R.id.progressBar)
val Fragment.retryButton: Button get() = requireView().findViewById(R.id.retryButton)
