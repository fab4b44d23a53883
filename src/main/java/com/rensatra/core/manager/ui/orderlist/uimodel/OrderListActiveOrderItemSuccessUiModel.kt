package com.rensatra.core.manager.ui.orderlist.uimodel

import io.reactivex.Flowable

class OrderListActiveOrderItemSuccessUiModel @JvmOverloads constructor(
    val id: String,
    val detailsUiModelFlowable: Flowable<OrderListActiveOrderDetailsUiModel> = Flowable.never()
) : ActiveOrderItemUiModel() {
    companion object

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OrderListActiveOrderItemSuccessUiModel) return false

        if (id != other.id) return false

        return true
    }

    override fun hashCode(): Int {
        return id.hashCode()
    }

    override fun toString(): String {
        return "OrderListActiveOrderItemSuccessUiModel(id=$id)"
    }
}
