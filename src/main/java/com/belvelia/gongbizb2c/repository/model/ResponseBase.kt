package com.belvelia.gongbizb2c.repository.model

import app.click.EMPTY

// Wrapper holding response data together with its error information
data class ResponseBase<T>( // T represents an arbitrary datatype
  val data: T? = null, // "data"
  var errorResponse: ErrorResponse? = ErrorResponse(String.EMPTY, -1, String.EMPTY, String.EMPTY) // if "data" have some problems
)
