/*
 * Carries one sale's shop, manager, date, amounts, line items and image URLs; no field has a
 * default.
 */
package com.belvelia.gongbizb2c.repository.model

data class DataVisitHistoryDetail (
    val shopName: String,
    val manager: String,
    val saledate: String,
    val saletotal : Long,
    val cash : Long,
    val card : Long,
    val membership : Long,
    val ticket : Long,
    val details: List<Detail>,
    val imageUrls: List<String>,
){
    /**
     * One line item of details.
     */
    data class Detail(
        val procedure: String,
        val amt: Long,
        val index: Long,
    )
}
