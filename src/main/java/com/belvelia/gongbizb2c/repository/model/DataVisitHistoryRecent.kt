package com.belvelia.gongbizb2c.repository.model

import com.google.gson.annotations.SerializedName

//서버의 procedure 필드를 procedures로 받는다
data class DataVisitHistoryRecent(
    @SerializedName("procedure")
    val procedures: List<Procedure>?,
)
