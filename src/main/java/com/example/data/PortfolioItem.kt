package com.example.data

/**
 * date is a String; data-class equality compares both lists element by element.
 */
data class PortfolioItem(
    val id: String,
    val title: String,
    val category: PortfolioCategory,
    val clientName: String,
    val date: String,
    val description: String,
    val challenge: String,
    val solution: String,
    val impact: List<String>,
    val technologies: List<String>,
    val highlightTag: String
)
