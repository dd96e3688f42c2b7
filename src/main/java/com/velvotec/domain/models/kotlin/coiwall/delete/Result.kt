/*
 * Holds the counts n, ok and deletedCount, plus a Repost carrying the same three.
 */
package com.velvotec.domain.models.kotlin.coiwall.delete

data class Result(
    val n: Int,
    val ok: Int,
    val deletedCount: Int,
    val repost: Repost
)
