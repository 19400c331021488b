package com.example.data

// Service model
data class ServiceItem(
    val id: String,
    val title: String,
    val category: ServiceCategory,
    val shortDescription: String,
    val fullDescription: String,
    val keyFeatures: List<String>,
    val turnaroundTime: String,
    val documentationNeeded: List<String>,
    val tag: String
)
