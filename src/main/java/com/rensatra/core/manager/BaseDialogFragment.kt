/*
 * Base for injected dialogs. show() tags each one with its class name.
 */
package com.rensatra.core.manager

import androidx.fragment.app.FragmentManager
import dagger.android.support.DaggerDialogFragment

abstract class BaseDialogFragment : DaggerDialogFragment() {

    fun show(manager: FragmentManager) {
        super.show(manager, javaClass.name)
    }
}
