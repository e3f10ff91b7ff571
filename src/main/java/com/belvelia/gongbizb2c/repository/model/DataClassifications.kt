/*
 * Wraps a nullable list of classifications, each grouping its own products.
 */
package com.belvelia.gongbizb2c.repository.model

data class DataClassifications (val classifications: List<Classifications>?)
