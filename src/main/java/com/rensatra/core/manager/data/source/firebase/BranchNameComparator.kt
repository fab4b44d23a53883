/*
 * Orders branches by name, using the natural ordering of the names.
 */
package com.rensatra.core.manager.data.source.firebase

import com.rensatra.core.manager.data.model.Branch

class BranchNameComparator : java.util.Comparator<Branch> {

	override fun compare(o1: Branch, o2: Branch): Int {
		return compareValues(o1.name, o2.name)
	}

}
