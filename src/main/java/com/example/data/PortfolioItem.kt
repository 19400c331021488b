package com.example.data

/**
 * year is a String; data-class equality compares both lists element by element.
 */
data class PortfolioItem(
    val id: String,
    val title: String,
    val category: PortfolioCategory,
    val client: String,
    val year: String,
    val summary: String,
    val challenge: String,
    val solution: String,
    val impactMetrics: List<String>,
    val technologies: List<String>,
    val badge: String
)
