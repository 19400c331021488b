/*
 * Immutable record of one review: author, business, integer rating, comment and a timeAgo string.
 */
package com.example.ui

data class CustomerReview(
    val author: String,
    val business: String,
    val rating: Int,
    val comment: String,
    val timeAgo: String
)
