/*
 * Pairs a device string with a version string in one value object.
 */
package com.belvelia.gongbizb2c.repository.dto

data class RequestForceUpdate (
    val device: String,
    val version: String
)
