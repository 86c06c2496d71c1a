package ru.sylarel.kotlin_lib.models.response.dataset

import java.util.Locale

/**
 * Constant names are lowercase so they match the lowercased input in getByName.
 */
enum class DatasetElementType {
	dataset,
	
	category;
	
	companion object {
		/**
		 * Resolves the element type by name, ignoring surrounding whitespace and case.
		 */
		fun getByName(name: String?): DatasetElementType? {
			// The root locale keeps lowercasing independent of the device locale. A null, blank or
			// unknown name gives null.
			return when (name?.trim()?.lowercase(Locale.ROOT)) {
				dataset.name -> dataset
				category.name -> category
				else -> null
			}
		}
	}
}
