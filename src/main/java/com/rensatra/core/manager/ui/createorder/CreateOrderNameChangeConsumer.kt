/*
 * As an RxJava Consumer, passes every emitted string unchanged to the name item's
 * textChangedListener, so that item handles each value.
 */
package com.rensatra.core.manager.ui.createorder

import com.rensatra.core.manager.ui.createorder.model.CreateOrderNameItemUiModel
import io.reactivex.functions.Consumer

class CreateOrderNameChangeConsumer(private val item: CreateOrderNameItemUiModel): Consumer<String> {

    override fun accept(t: String) {
        item.textChangedListener(t)
    }
}
