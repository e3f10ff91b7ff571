/*
 * Holds error details, each nullable with a default; status, code and message can be reassigned.
 */
package com.belvelia.gongbizb2c.repository.model

import app.click.getEmptyText

data class ErrorResponse(
    val timestamp: String? = String.getEmptyText(),
    var status: Int? = 0,
    var code: String? = String.getEmptyText(),
    var message: String? = String.getEmptyText()
) {
}
