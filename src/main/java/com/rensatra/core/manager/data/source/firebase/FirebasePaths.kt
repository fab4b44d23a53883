/*
 * Builds slash-joined database paths for managers, orders, branches, brands and the country, city,
 * municipality and neighborhood hierarchy. Each id is inserted exactly as given.
 */
package com.rensatra.core.manager.data.source.firebase

object FirebasePaths {

    fun managerAppVersionPath(managerId: String) = "managers/$managerId/appVersion"

    /**
     * Nests four levels: for example, ids q, c, m and n give
     * countries/q/cities/c/municipalities/m/neighborhoods/n.
     */
    fun neighborhoodPath(countryId: String, cityId: String, municipalityId: String, neighborhoodId: String) =
        "countries/$countryId/cities/$cityId/municipalities/$municipalityId/neighborhoods/$neighborhoodId"

    fun managerNeighborhoodsPath(managerId: String) = "managers/$managerId/neighborhoods"

    fun orderPath(branchId: String) = "orders/$branchId"

    /**
     * Takes a full order path, so it chains with orderPath: orderPath("b1") then yields
     * orders/b1/status.
     */
    fun orderStatusPath(orderPath: String) = "$orderPath/status"

    fun branchPath(branchId: String) = "branches/$branchId"

    fun managerBranchIdsPath(managerId: String): String = "managers/$managerId/branchIds"

    fun brandPath(brandId: String) = "brands/$brandId"

    /**
     * The English and Arabic name paths for each region differ only in their final segment.
     */
    fun countryEnglishNamePath(countryId: String) = "countries/$countryId/englishName"

    fun countryArabicNamePath(countryId: String) = "countries/$countryId/arabicName"

    fun cityEnglishNamePath(countryId: String, cityId: String) = "countries/$countryId/cities/$cityId/englishName"

    fun cityArabicNamePath(countryId: String, cityId: String) = "countries/$countryId/cities/$cityId/arabicName"

    fun municipalityEnglishNamePath(countryId: String, cityId: String, municipalityId: String) =
        "countries/$countryId/cities/$cityId/municipalities/$municipalityId/englishName"

    fun municipalityArabicNamePath(countryId: String, cityId: String, municipalityId: String) =
        "countries/$countryId/cities/$cityId/municipalities/$municipalityId/arabicName"

}
