/*
 * Carries a single Long id that defaults to zero when omitted.
 */
package com.belvelia.gongbizb2c.repository.model

data class DataId(val id: Long = 0)
