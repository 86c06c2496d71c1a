/*
 * Holds one search hit read from JSON by Gson. The setters are private, so only the deserializer
 * writes these fields, and each field stays null when its key is absent.
 */
package ru.sylarel.kotlin_lib.models.response

import com.google.gson.annotations.SerializedName

import java.io.Serializable

import ru.sylarel.kotlin_lib.models.response.document.Common
import ru.sylarel.kotlin_lib.models.response.document.CultureDescription

open class SearchDocument : Serializable {
	@SerializedName("common")
	var common: Common? = null
		private set

	@SerializedName("biblio")
	var biblio: Map<String, CultureDescription>? = null
		private set

	@SerializedName("id")
	var id: String? = null
		private set

	@SerializedName("index")
	var index: String? = null
		private set
}
