/*
 * As an RxJava Consumer, passes every emitted string unchanged to the phone item's
 * textChangedListener, so that item handles each value.
 */
package com.rensatra.core.manager.ui.createorder

import com.rensatra.core.manager.ui.createorder.model.PhoneItemUiModel
import io.reactivex.functions.Consumer

class PhoneTextChangeConsumer(private val item: PhoneItemUiModel): Consumer<String> {

    override fun accept(t: String) {
        item.textChangedListener(t)
    }
}
