package com.belvelia.gongbizb2c.repository.model

/**
 * DataUserDelete.kt : 사용자 탈퇴 데이터 클래스
 */
class DataUserDelete
