/*
 * Success row for an active order, identified by id and carrying a Flowable of its detail models.
 * The Flowable defaults to Flowable.never(), which emits nothing and never completes.
 */
package com.rensatra.core.manager.ui.orderlist.uimodel

import io.reactivex.Flowable

class ActiveOrderItemSuccessUiModel @JvmOverloads constructor(
    val id: String,
    val detailsUiModelFlowable: Flowable<ActiveOrderDetailsUiModel> = Flowable.never()
) : ActiveOrderItemUiModel() {
    companion object {}

    /**
     * Only id counts, so rows with the same id but different flowables are equal and hash alike.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ActiveOrderItemSuccessUiModel) return false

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
