/*
 * Returns a new list of brands ordered by name and leaves the input untouched. Because sortedWith
 * is stable, brands with equal names keep their input order.
 */
package com.rensatra.core.manager.data.source.firebase

import com.rensatra.core.manager.data.model.Brand
import io.reactivex.functions.Function

internal object SortedBrandsMapper : Function<List<Brand>, List<Brand>> {

	override fun apply(unsortedBrands: List<Brand>): List<Brand> {
		return unsortedBrands.sortedWith(BrandNameComparator())
	}

}
