package com.velleren.judicial.entity

/**
 * 行业调解委员会 (item of api/dmc/hytj/listCouncilByArea)
 */
class IndustryMediateCommitteeEntity(
    var id: String = "",
    var councilName: String = ""
)
