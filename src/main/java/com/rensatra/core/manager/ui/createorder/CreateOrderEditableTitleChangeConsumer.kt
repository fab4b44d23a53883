/*
 * As an RxJava Consumer, passes every emitted string unchanged to the editable title item's
 * textChangedListener, so that item handles each value.
 */
package com.rensatra.core.manager.ui.createorder

import com.rensatra.core.manager.ui.createorder.model.CreateOrderEditableTitleItemUiModel
import io.reactivex.functions.Consumer

class CreateOrderEditableTitleChangeConsumer(private val item: CreateOrderEditableTitleItemUiModel): Consumer<String> {

    override fun accept(t: String) {
        item.textChangedListener(t)
    }
}
