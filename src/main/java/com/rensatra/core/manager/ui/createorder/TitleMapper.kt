package com.rensatra.core.manager.ui.createorder

import com.rensatra.core.manager.data.model.Resource
import io.reactivex.functions.Function

/**
 * Wraps the title unchanged as success. Empty titles are accepted.
 */
internal object TitleMapper : Function<String, Resource<String>> {
    override fun apply(title: String): Resource<String> =
        Resource.success(title)
}
