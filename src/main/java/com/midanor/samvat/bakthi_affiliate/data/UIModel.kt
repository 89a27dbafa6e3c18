package com.midanor.samvat.bakthi_affiliate.data

import java.io.Serializable

/**
 * One devotional shop item as the shop API lists it. Amazon items carry their product link;
 * the others open the shop's category page for their _id.
 */
data class UIModel(
    var _id: String? = null,
    var itemName: String? = null,
    var link: String? = null,
    var amazon: Boolean? = null
) : Serializable
