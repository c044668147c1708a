/*
 * A dispute type option with a selection flag, where every field has a default.
 */
package com.velleren.judicial.entity

class DisputeTypeEntity(
    var areaCode: String = "",
    var disputeTypeId: Int = 0,
    var disputeTypeName:String = "",
    var disputeClass: String = "",
    var isSelected: Boolean = false
)
