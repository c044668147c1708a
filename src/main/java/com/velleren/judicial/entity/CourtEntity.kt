package com.velleren.judicial.entity

import java.io.Serializable

/**
 *
 *  法院实体
 */
class CourtEntity(var judicialName: String, var id: Int) : Serializable
