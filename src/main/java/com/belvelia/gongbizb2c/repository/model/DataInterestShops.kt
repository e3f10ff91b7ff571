/*
 * Holds a list of DataVisitShop entries as content, plus a mutable last flag.
 */
package com.belvelia.gongbizb2c.repository.model

data class DataInterestShops(
        val content: List<DataVisitShop>,
        var last: Boolean
)
