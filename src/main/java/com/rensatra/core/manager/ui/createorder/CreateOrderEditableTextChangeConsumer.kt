/*
 * As an RxJava Consumer, passes every emitted string unchanged to the editable text item's
 * textChangedListener, so that item handles each value.
 */
package com.rensatra.core.manager.ui.createorder

import com.rensatra.core.manager.ui.createorder.model.CreateOrderEditableTextItemUiModel
import io.reactivex.functions.Consumer

class CreateOrderEditableTextChangeConsumer(private val item: CreateOrderEditableTextItemUiModel): Consumer<String>{

    override fun accept(t: String) {
        item.textChangedListener(t)
    }
}
