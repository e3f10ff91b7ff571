/*
 * Pairs a mutable ArrayList of DataVisitShop entries with a last flag.
 */
package com.belvelia.gongbizb2c.repository.model

data class DataVisitShops(
    val visitedPlaces: ArrayList<DataVisitShop>,
    val last: Boolean
) {
}
