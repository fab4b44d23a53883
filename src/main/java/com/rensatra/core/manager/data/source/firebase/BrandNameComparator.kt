/*
 * Orders brands by name, using the natural ordering of the names.
 */
package com.rensatra.core.manager.data.source.firebase

import com.rensatra.core.manager.data.model.Brand

class BrandNameComparator : java.util.Comparator<Brand> {

	override fun compare(o1: Brand, o2: Brand): Int {
		return compareValues(o1.name, o2.name)
	}

}
