/*
 * A brand with its id, its name and the list of branches that belong to it.
 */
package com.rensatra.core.manager.data.model

data class Brand(
    val id: String,
    val name: String,
    val branches: List<Branch>
)
