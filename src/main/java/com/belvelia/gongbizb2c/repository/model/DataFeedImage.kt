/*
 * One feed image with its id, URL and a visibility flag that is false by default.
 */
package com.belvelia.gongbizb2c.repository.model

import app.click.getEmptyText

data class DataFeedImage(
        val id: Long = 0,
        val imageUrl: String = String.getEmptyText(),
        val visibility: Boolean = false
)
