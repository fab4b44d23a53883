package com.rensatra.core.manager.ui.createorder.geocoordinate

import com.rensatra.core.manager.data.model.Address as Address2
import com.rensatra.core.manager.data.model.Resource
import io.reactivex.functions.Function

object ErrorResultMapper2 : Function<Throwable, Resource<out Address2>> {
    override fun apply(throwable: Throwable): Resource<out Address2> = Resource.error(throwable)
}
