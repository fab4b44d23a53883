/*
 * Forwards to the setVisible extension, giving Java callers ViewUtils.INSTANCE.setVisible.
 */
package com.rensatra.core.manager.ui.util

import android.view.View
import com.rensatra.core.manager.ui.extensions.setVisible

object ViewUtils {

    fun setVisible(view: View, visible: Boolean) {
        view.setVisible(visible)
    }
}
