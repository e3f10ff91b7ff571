package com.belvelia.gongbizb2c.repository.model

import app.click.EMPTY

// 최근 검색어
data class RecentSearch (
    var id: Int = 0,
    var name: String = String.EMPTY
)
