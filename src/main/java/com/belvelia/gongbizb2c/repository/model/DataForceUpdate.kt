/*
 * Holds two required strings: a popup kind and its context.
 */
package com.belvelia.gongbizb2c.repository.model

data class DataForceUpdate(
        val popupKind: String,
        val context: String
)
