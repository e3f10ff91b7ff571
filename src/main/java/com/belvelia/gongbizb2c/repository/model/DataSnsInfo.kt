package com.belvelia.gongbizb2c.repository.model

import app.click.getEmptyText

/**
 * DataSnsInfo : SNS 사용자 정보 데이터 클래스
 *
 * [kind] SNS 타입
 * [id] SNS 식별자 ID
 * [email] 이메일
 * [name] 이름
 * [gender] 성별
 * [birth] 생년월일
 * [phoneNumber] 휴대폰 번호
 * [profileImage] 프로필 사진
 *
 */
data class DataSnsInfo(
    val kind: String,
    val id: String,
    val email: String = String.getEmptyText(),
    val name: String = String.getEmptyText(),
    val gender: Boolean? = null,
    val birth: String? = null,
    val phoneNumber: String = String.getEmptyText(),
    val profileImage: String = String.getEmptyText(),
)
