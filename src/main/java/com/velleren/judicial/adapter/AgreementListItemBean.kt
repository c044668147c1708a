/*
 * Holds an agreement's display name and URL, and is open so subclasses can extend it.
 */
package com.velleren.judicial.adapter

open class AgreementListItemBean(
    var agreementUrl: String,
    var agreementName: String,
)
