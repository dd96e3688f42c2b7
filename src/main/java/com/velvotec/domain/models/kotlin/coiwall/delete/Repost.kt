/*
 * Three non-null counts, n, ok and deletedCount, nested inside a delete Result.
 */
package com.velvotec.domain.models.kotlin.coiwall.delete

data class Repost(
    val n: Int,
    val ok: Int,
    val deletedCount: Int
)
