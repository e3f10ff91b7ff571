/*
 * Holds a named group of products plus a mutable expansion flag.
 */
package com.belvelia.gongbizb2c.repository.model

import app.click.getEmptyText

data class Classifications(
        val name: String? = String.getEmptyText(),
        val products: List<Products>?,
        var isExpanded: Boolean? = false
)
