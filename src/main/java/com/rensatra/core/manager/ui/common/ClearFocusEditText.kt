/*
 * A Material text field that gives up focus and hides the soft keyboard when Back is pressed or
 * when the Done editor action fires. Both paths go through the overridden clearFocus, so any
 * caller that clears focus on this field also dismisses the keyboard.
 */
package com.rensatra.core.manager.ui.common

import android.content.Context
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import com.google.android.material.textfield.TextInputEditText

open class ClearFocusEditText : TextInputEditText {

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    override fun onKeyPreIme(keyCode: Int, event: KeyEvent?): Boolean {
        com.bugfender.sdk.Bugfender.d("ClearFocusEditText", "onKeyPreIme keyCode=$keyCode event=$event")

        // Returning true consumes Back before the input method gets it, so focus clearing and
        // keyboard hiding happen here instead; this runs for both the down and the up event of the
        // key.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            clearFocus()
            return true
        }
        return super.onKeyPreIme(keyCode, event)
    }

    override fun onEditorAction(actionCode: Int) {
        com.bugfender.sdk.Bugfender.d("ClearFocusEditText", "onEditorAction actionCode=$actionCode")

        // Other actions, such as Next, keep the default handling.
        if (actionCode == EditorInfo.IME_ACTION_DONE) {
            clearFocus()
        } else {
            super.onEditorAction(actionCode)
        }
    }

    override fun clearFocus() {
        super.clearFocus()

        // If the service is not an InputMethodManager the cast yields null and the keyboard is
        // left as it is.
        val inputManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        if (inputManager != null) {
            inputManager.hideSoftInputFromWindow(windowToken, 0)
        }
    }
}
