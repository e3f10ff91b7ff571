/*
 * Carries only a numeric id with no default, so callers must supply it.
 */
package com.belvelia.gongbizb2c.repository.model

data class DataDrariRexMark(
        val id: Long
)
